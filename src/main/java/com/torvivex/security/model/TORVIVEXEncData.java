/*
 * Carries the outcome of an encryption request: the URL-safe Base64 ciphertext, the MD5 digest of
 * the request parameters and a status from EncResultCode.
 */
package com.torvivex.security.model;

import com.torvivex.security.common.TORVIVEXEncEnum;

/**
 * 加密结果封装实体
 *
 */
public class TORVIVEXEncData {
	/**
	 * 密文
	 */
	private String encContentData;
	
	/**
	 * 摘要
	 */
	private String md5Digest;
	
	/**
	 * 程序执行结果状态码
	 */
	private TORVIVEXEncEnum.EncResultCode encResultCode;
	
	public TORVIVEXEncData() {

	}
	/**
	 * TORVIVEXSecurityUtils passes null for both strings with every non-success code, so callers
	 * should check encResultCode before reading them.
	 */
	public TORVIVEXEncData(String encContentData, String md5Digest,
			TORVIVEXEncEnum.EncResultCode encResultCode) {
		super();
		this.encContentData = encContentData;
		this.md5Digest = md5Digest;
		this.encResultCode = encResultCode;
	}



	public String getMd5Digest() {
		return md5Digest;
	}

	public void setMd5Digest(String md5Digest) {
		this.md5Digest = md5Digest;
	}

	public String getEncContentData() {
		return encContentData;
	}

	public void setEncContentData(String encContentData) {
		this.encContentData = encContentData;
	}

	public TORVIVEXEncEnum.EncResultCode getEncResultCode() {
		return encResultCode;
	}

	public void setEncResultCode(TORVIVEXEncEnum.EncResultCode encResultCode) {
		this.encResultCode = encResultCode;
	}
}
