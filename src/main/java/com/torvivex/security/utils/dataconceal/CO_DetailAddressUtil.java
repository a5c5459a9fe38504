/*
 * Keeps the first four characters and stars positions 5 through 54.
 */
package com.torvivex.security.utils.dataconceal;

/**
 * 登划为详细地址脱敏处理
 * 从第五位开始，隐藏50位
 *
 */
public class CO_DetailAddressUtil extends ABS_DataConceal{

	public String conceal(Object val){
		return super.maskDesigLoc(val.toString(), 5, 50);
	}
}
