/*
 * Keeps the first four characters and stars positions 5-19, so a 19-character timestamp shows only
 * its first four.
 */
package com.torvivex.security.utils.dataconceal;

import com.torvivex.security.utils.StringUtil;

/**
 * 登划为时间脱敏处理
 * 从第五位开始，隐藏15位
 *
 */
public class CO_TimeUtil extends ABS_DataConceal{

	public String conceal(Object val){
		String orgString = val.toString();
		if(StringUtil.isEmpty(orgString))
			return "";
		return super.maskDesigLoc(val.toString(), 5, 15);
	}
}
