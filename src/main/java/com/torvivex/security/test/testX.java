/*
 * Demo entry point that prints masked samples for each conceal type key. It then prints an MD5
 * digest built from sample request parameters, round-trips text through URL-safe Base64 and writes
 * a string with NIOUtils. It only prints results and asserts nothing.
 */
package com.torvivex.security.test;

import java.util.Base64;
import com.torvivex.security.utils.MD5Util;
import com.torvivex.security.utils.TORVIVEXSecurityUtils;
import com.torvivex.security.utils.NIOUtils;
import com.torvivex.security.utils.dataconceal.ABS_DataConceal;
import com.torvivex.security.utils.dataconceal.CO_NameUtil;

public class testX {
	public static void main(String[] args) {
		
		// Calls a masker directly, bypassing the type-key lookup in dataConceal.
		ABS_DataConceal ncu = new CO_NameUtil();
		
		System.out.println(ncu.conceal("王欣欣"));
		
		System.out.println(TORVIVEXSecurityUtils.dataConceal("H_pName", "王刚", null));
		System.out.println(TORVIVEXSecurityUtils.dataConceal("H_pName", "王丁华", null));
		System.out.println(TORVIVEXSecurityUtils.dataConceal("H_pName", "语文成都", null));
		
		System.out.println(TORVIVEXSecurityUtils.dataConceal("H_Date", "20190405", null));
		// An empty value shows how the time masker treats blank input.
		System.out.println(TORVIVEXSecurityUtils.dataConceal("H_Date", "", null));
		System.out.println(TORVIVEXSecurityUtils.dataConceal("H_dateTime", "20190405030303", null));
		System.out.println(TORVIVEXSecurityUtils.dataConceal("H_idNo", "370204197012142314", null));
		// The third argument reaches only the certificate masker, as its type code; for every
		// other key dataConceal ignores it.
		System.out.println(TORVIVEXSecurityUtils.dataConceal("HT_credentialNo", "370204197012142314", "01"));
		System.out.println("__________");
		System.out.println(TORVIVEXSecurityUtils.dataConceal("H_allAddr", "华润大楼A999光华路", null));
		System.out.println(TORVIVEXSecurityUtils.dataConceal("H_schoolName", "华润大楼A999光华路", null));
		System.out.println(TORVIVEXSecurityUtils.dataConceal("HT_credentialNo", "军官证6666998服", "04f"));
		
		// Both social-security keys resolve to RP_SOSE_CARD through the substring match in
		// ConcealType.getEnumByVal.
		System.out.println(TORVIVEXSecurityUtils.dataConceal("D_insuranceCardNo", "111222333", null));
		System.out.println(TORVIVEXSecurityUtils.dataConceal("D_healthCardNo", "111222333", null));
		System.out.println(TORVIVEXSecurityUtils.dataConceal("D_Date", "20190603", null));
		System.out.println(TORVIVEXSecurityUtils.dataConceal("D_dateTime", "20190603010101", null));
		
		//测试
		//对明文参数进行md5摘要(原始明文串)
		String ncAppid = "YOUR_APP_ID";
		String ncMethod = "imageologyexam";
		String ncTimestamp ="20191216175220";
		String ncVersion = "0.0.1";
		String ncHistory = "0";
		String ncCancel = "0";
		String ncNonce = "wfal0cqs";
		String ncBranchID = "0";
		String appSecret = "YOUR_APP_SECRET";
			
		// Uses the same nine merged parameters, appSecret included, that getEncDataAndMd5Digest
		// digests, so the printed value can be compared with a real request.
		String md5Dig = MD5Util.getMD5Digest(MD5Util.getMergeParam(ncAppid,ncMethod,ncTimestamp,ncVersion,ncHistory,ncCancel,ncNonce,ncBranchID,appSecret));
		System.out.println("md5Dig："+md5Dig);
		
		// getBytes() and new String use the platform default charset, so the output depends on the
		// runtime encoding.
		String urlEncStr = new String(Base64.getUrlEncoder().encode("56999所得税".getBytes()));
		System.out.println(urlEncStr);
		String encData = "VTJGc2RHVmtYMSt5SGlEUVlKTmFEOC9Cc1ZpUzYrb0hxZ09EVy94Q0VVOD0=";
		String urlDecStr = new String(Base64.getUrlDecoder().decode(encData.getBytes()));
		System.out.println(urlDecStr);
		// Runs last, so any failure writing the file happens after all other output has printed.
		NIOUtils.writeNIO("E://axx.json", "U2FsdGVkX1++wNTlHtAOzbwnVYqTS+ByrDNEi5RN8h0=种种zz86", false);
	}
}
