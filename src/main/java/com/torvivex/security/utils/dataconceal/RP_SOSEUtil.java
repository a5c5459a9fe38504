/*
 * Delegates to trsfCharOrder, so the output is a shuffle that keeps the last character.
 */
package com.torvivex.security.utils.dataconceal;

/**
 * @description: 字符顺序随机化处理
 */
public class RP_SOSEUtil extends ABS_DataConceal{

	public String conceal(Object orgVal){
		return super.trsfCharOrder(orgVal);
	}
}
