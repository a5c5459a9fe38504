/*
 * Shared string literals for masking characters and joining key=value parameters.
 */
package com.torvivex.security.common;

/**
 * 一些常量
 */
public class Constant {
	//掩码处理用
	public static final String STR_ASTERISK = "*";
	//参数串用
	public static final String STR_AND = "&";
	public static final String STR_EQ  = "=";
}
