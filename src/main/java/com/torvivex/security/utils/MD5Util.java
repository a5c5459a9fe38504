/*
 * Joins request parameters into a fixed-order key=value string ending with the app secret, and
 * turns a string into a lowercase hex MD5 digest of its UTF-8 bytes. Callers pass the merged
 * string to getMD5Digest to get the signature. The two methods share no state and can be called in
 * any order.
 */
package com.torvivex.security.utils;

import com.torvivex.security.common.Constant;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要工具类
 */
public class MD5Util {

	/**
	 * 生成md5摘要（UTF-8字节，32位小写十六进制）
	 * @param str
	 * @return 摘要，无法生成时返回null
	 */
	public static String getMD5Digest(String str) {
		try {
			// UTF-8 makes non-ASCII values, such as a Chinese app id, digest the same on every
			// platform; a null str throws NullPointerException here, outside the catch.
			byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// %02x keeps leading zeros, so each of the 16 digest bytes gives exactly two chars
				// and the result is 32 chars: byte 10 gives "0a", and byte -1 gives "ff" because
				// the formatter treats a byte as unsigned.
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 拼接待摘要的参数串
	 * appid=…&method=…&timestamp=…&version=…&history=…&cancel=…&nonce=…&branchID=…&appSecret=…
	 * @return 参数串
	 */
	public static String getMergeParam(String ncAppid, String ncMethod, String ncTimestamp, String ncVersion,
			String ncHistory, String ncCancel, String ncNonce, String ncBranchID, String appSecret) {
		StringBuilder sb = new StringBuilder();
		// The key names and their order are fixed, so both sides must build the same string or the
		// digests will differ; a null argument is appended as the text null.
		sb.append("appid").append(Constant.STR_EQ).append(ncAppid).append(Constant.STR_AND)
			.append("method").append(Constant.STR_EQ).append(ncMethod).append(Constant.STR_AND)
			.append("timestamp").append(Constant.STR_EQ).append(ncTimestamp).append(Constant.STR_AND)
			.append("version").append(Constant.STR_EQ).append(ncVersion).append(Constant.STR_AND)
			.append("history").append(Constant.STR_EQ).append(ncHistory).append(Constant.STR_AND)
			.append("cancel").append(Constant.STR_EQ).append(ncCancel).append(Constant.STR_AND)
			.append("nonce").append(Constant.STR_EQ).append(ncNonce).append(Constant.STR_AND)
			.append("branchID").append(Constant.STR_EQ).append(ncBranchID).append(Constant.STR_AND)
			.append("appSecret").append(Constant.STR_EQ).append(appSecret);
		return sb.toString();
	}
}
