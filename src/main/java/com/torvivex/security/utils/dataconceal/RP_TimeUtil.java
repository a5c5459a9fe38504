/*
 * Strips '-', ':' and spaces, then keeps the first four characters followed by four asterisks.
 * Shorter stripped values are returned as they are, and null gives "".
 */
package com.torvivex.security.utils.dataconceal;

/**
 * @description: 时间脱敏，去除分隔符后保留前四位
 */
public class RP_TimeUtil {

	public String conceal(Object orgVal){
		if(orgVal == null)
			return "";
		String tmp = orgVal.toString().replaceAll("-", "").replaceAll(":", "").replaceAll(" ", "");
		if(tmp.length()>=4)
			return new StringBuilder(tmp.substring(0, 4)).append("****").toString();
		else
			return tmp;
	}
}
