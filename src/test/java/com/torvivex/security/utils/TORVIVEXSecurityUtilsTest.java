/*
 * Checks the masking rules of TORVIVEXSecurityUtils for each type code, the MD5Util signature over
 * merged parameters, and encrypt/decrypt round trips that share one KEY. Shuffled card numbers are
 * checked by sorting the shuffled part. PARAM_MD5 is used by both the signing test and the
 * encryption test, so changing the field order in getMergeParam breaks both.
 */
package com.torvivex.security.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.torvivex.security.common.TORVIVEXEncEnum.EncResultCode;
import com.torvivex.security.model.TORVIVEXDecData;
import com.torvivex.security.model.TORVIVEXEncData;

/**
 * 掩码、摘要及SM4加解密测试（SM4经stubs/gmssl）
 */
public class TORVIVEXSecurityUtilsTest {
	private static final String KEY = "0123456789abcdeffedcba9876543210";
	//appid=应用1&method=m&timestamp=t&version=v&history=h&cancel=c&nonce=n&branchID=b&appSecret=KEY 的md5（md5sum算出）
	private static final String PARAM_MD5 = "245c1575b10a99c261dfa1778e2638f6";

	/**
	 * paramVal is the credential type code for HT_credentialNo and null for every other type.
	 */
	private static String conceal(String type, Object data, Object paramVal) {
		return TORVIVEXSecurityUtils.dataConceal(type, data, paramVal);
	}

	@Test
	public void dataConcealMasksByType() {
		//姓名
		assertNull(conceal("H_pName", "王", null));
		// Two chars keep the first char, and four chars keep the first and last chars with stars
		// between them.
		assertEquals("王*", conceal("H_pName", "王刚", null));
		assertEquals("语**都", conceal("H_pName", "语文成都", null));
		assertEquals("", conceal("H_pName", "", null));
		//时间
		assertEquals("2019****", conceal("H_Date", "20190405", null));
		assertEquals("2019****", conceal("D_dateTime", "2019-06-03 01:01:01", null));
		//证件
		assertEquals("370204********2314", conceal("HT_credentialNo", "370204197012142314", "01"));
		assertEquals("E1234****", conceal("HT_credentialNo", "E12345678", "03"));
		assertEquals("军官证********", conceal("HT_credentialNo", "军官证6666998服", "04"));
		assertEquals("H12******", conceal("HT_credentialNo", "H12345678", "06"));
		assertNull(conceal("HT_credentialNo", "H12345678", "04f"));
		//电话
		assertEquals("12****", conceal("H_telNo", "123456", null));
		assertEquals("12345***", conceal("H_telNo", "12345678", null));
		assertEquals("138****5678", conceal("H_telNo", "13812345678", null));
		//地址、社会保障号码、学校
		assertEquals("***", conceal("H_dtAddr", "光华路", null));
		// Fifty NUL chars become stars; the input swaps them for 9s, so of the 4 + 50 + 6 chars
		// only the middle 50 are masked.
		String stars = new String(new char[50]).replace('\0', '*');
		assertEquals("华润大楼" + stars + "ABCDEF", conceal("H_allAddr", "华润大楼" + stars.replace('*', '9') + "ABCDEF", null));
		assertEquals("370204********2314", conceal("H_idNo", "370204197012142314", null));
		assertEquals("******", conceal("H_schoolName", "华润光华学校", null));
		//未定义类型
		assertNull(conceal("X_unknown", "abc", null));
	}

	@Test
	public void insuranceCardNoKeepsPrefixAndLastAndShufflesMiddle() {
		// With 8 chars the first 3 and the last stay in place while the middle 4 are shuffled, so
		// the middle is sorted back to defg before it is compared.
		String longRs = conceal("D_insuranceCardNo", "abcdefgh", null);
		assertEquals("abc", longRs.substring(0, 3));
		assertEquals("defg", sorted(longRs.substring(3, 7)));
		assertEquals("h", longRs.substring(7));
		//长度不大于6时只保留末位
		String shortRs = conceal("D_healthCardNo", "abcdef", null);
		assertEquals("abcde", sorted(shortRs.substring(0, 5)));
		assertEquals("f", shortRs.substring(5));
	}

	private static String sorted(String s) {
		char[] arr = s.toCharArray();
		Arrays.sort(arr);
		return new String(arr);
	}

	@Test
	public void md5DigestSignsMergedParams() {
		assertEquals(PARAM_MD5, MD5Util.getMD5Digest(MD5Util.getMergeParam("应用1", "m", "t", "v", "h", "c", "n", "b", KEY)));
	}

	@Test
	public void encryptedBodyDecryptsAndDigestIsChecked() throws Exception {
		String body = "{\"name\":\"王欣欣\",\"addr\":\"华润大楼A999光华路\",\"note\":\"a\\tb\"}";
		// The returned digest covers the merged parameters, not the body, which is why it equals
		// PARAM_MD5.
		TORVIVEXEncData enc = TORVIVEXSecurityUtils.getEncDataAndMd5Digest("应用1", "m", "t", "v", "h", "c", "n", "b", body, KEY);
		assertEquals(EncResultCode.ENC_SUCC, enc.getEncResultCode());
		assertEquals(PARAM_MD5, enc.getMd5Digest());
		String encData = enc.getEncContentData();
		assertEquals(body, TORVIVEXSecurityUtils.getDecData(encData, KEY).getDecData());

		// Validation hashes the ciphertext: the MD5 of encData passes and PARAM_MD5 fails.
		TORVIVEXDecData dec = TORVIVEXSecurityUtils.getDecDataAndVidMd5Digest(encData, MD5Util.getMD5Digest(encData), KEY);
		assertEquals(body, dec.getDecData());
		assertTrue(dec.isMd5VildateRs());
		assertFalse(TORVIVEXSecurityUtils.getDecDataAndVidMd5Digest(encData, PARAM_MD5, KEY).isMd5VildateRs());
	}

	@Test
	public void emptyBodyOrKeyIsErrorParam() throws Exception {
		// An empty body or key comes back as a result code, not an exception.
		assertEquals(EncResultCode.ERROR_PARAM, TORVIVEXSecurityUtils.getEncDataAndMd5Digest("a", "m", "t", "v", "h", "c", "n", "b", "", KEY).getEncResultCode());
		assertEquals(EncResultCode.ERROR_PARAM, TORVIVEXSecurityUtils.getEncDataAndMd5Digest("a", "m", "t", "v", "h", "c", "n", "b", "{}", "").getEncResultCode());
	}

	@Test
	public void sgmsslPipeEncryptsAndDecrypts() throws Exception {
		//长于48字节，密文base64超过一行；含反斜杠
		String text = "{\"name\":\"王欣欣\",\"path\":\"C:\\\\tmp\\\\new\",\"phone\":\"13812345678\"}";
		String encData = SGMSSL.encryption(text, KEY);
		assertEquals(text, SGMSSL.decryption(encData, KEY));
	}
}
