package com.torvivex.security.utils.dataconceal;

/**
 * 登划为姓名脱敏处理
 * 沿用默认规则
 *
 */
public class CO_NameUtil extends ABS_DataConceal{
	
}
