/*
 * Holds a decryption result: the plaintext, which is null on failure, and whether the digest check
 * passed. Both are set through the constructor or the setters.
 */
package com.torvivex.security.model;

public class TORVIVEXDecData {
	//解密后明文
	private String decData;
	//md5校验结果
	private boolean md5VildateRs;
	
	public TORVIVEXDecData() {
	}
	
	public TORVIVEXDecData(String decData, boolean md5VildateRs) {
		super();
		this.decData = decData;
		this.md5VildateRs = md5VildateRs;
	}

	public boolean isMd5VildateRs() {
		return md5VildateRs;
	}

	public void setMd5VildateRs(boolean md5VildateRs) {
		this.md5VildateRs = md5VildateRs;
	}

	public String getDecData() {
		return decData;
	}

	public void setDecData(String decData) {
		this.decData = decData;
	}
	
}
