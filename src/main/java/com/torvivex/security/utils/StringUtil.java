/*
 * Checks whether a string is null or empty, and builds random letter-and-digit strings from one
 * shared Random.
 */
package com.torvivex.security.utils;

import java.util.Random;

/**
 * 字符串工具类
 */
public class StringUtil {
	//随机串用字符（字母及数字）
	private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
	private static final Random random = new Random();

	/**
	 * 判断字符串是否为空（null或""）
	 * @param str
	 * @return
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * 生成指定长度的随机串（字母及数字）
	 * @param length 长度
	 * @return
	 */
	public static String getRandomString(int length) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < length; i++) {
			// Each char is drawn uniformly from the 62 letters and digits; a length of zero or
			// less returns an empty string.
			sb.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
		}
		return sb.toString();
	}
}
