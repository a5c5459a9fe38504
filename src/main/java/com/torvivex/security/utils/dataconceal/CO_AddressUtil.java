/*
 * Replaces every character with an asterisk, so the output has the input's length.
 */
package com.torvivex.security.utils.dataconceal;

/**
 * 登划为地址脱敏处理
 * 直接隐藏
 *
 */
public class CO_AddressUtil extends ABS_DataConceal{

	public String conceal(Object val){
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < val.toString().length(); i++) {
			sb.append("*");
		}
		
		return sb.toString();
	}
}
