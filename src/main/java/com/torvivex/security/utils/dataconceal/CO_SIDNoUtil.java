/*
 * Keeps the first six characters, stars positions 7-14 and shows the rest.
 */
package com.torvivex.security.utils.dataconceal;

/**
 * 登划为社会保障号码脱敏处理
 * 从第七位开始，隐藏8位
 *
 */
public class CO_SIDNoUtil extends ABS_DataConceal{

	public String conceal(Object val){
		return super.maskDesigLoc(val.toString(), 7, 8);
	}
}
