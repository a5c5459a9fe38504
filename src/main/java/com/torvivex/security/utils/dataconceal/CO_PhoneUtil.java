/*
 * Chooses a window by length. "123456" becomes "12****". An 8-character value has positions 6-9
 * starred. "13812345678" becomes "138****5678".
 */
package com.torvivex.security.utils.dataconceal;

import com.torvivex.security.utils.StringUtil;

/**
 * 登划为电话脱敏处理
 * 
 * 长度<=6的，从第3位起隐藏4位
 * 长度7~9的，从第6位起隐藏4位
 * 其余从第4位起隐藏4位
 *
 */
public class CO_PhoneUtil extends ABS_DataConceal{

	public String conceal(Object val){
		String orgString = val.toString();
		if(StringUtil.isEmpty(orgString))
			return "";
		if(orgString.length()<=6){
			return super.maskDesigLoc(val.toString(), 3, 4);
		}else if(orgString.length()>6 && orgString.length()<=9){
			return super.maskDesigLoc(val.toString(), 6, 4);
		}
		return super.maskDesigLoc(val.toString(), 4, 4);
	}
}
