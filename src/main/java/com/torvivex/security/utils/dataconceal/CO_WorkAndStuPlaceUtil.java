/*
 * Does not extend the base class; it stars every character and keeps the input's length.
 */
package com.torvivex.security.utils.dataconceal;

/**
 * 登划为工作及学习地点脱敏处理
 * 直接隐藏
 *
 */
public class CO_WorkAndStuPlaceUtil{

	public String conceal(Object val){
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < val.toString().length(); i++) {
			sb.append("*");
		}
		
		return sb.toString();
	}
}
