/*
 * Provides the library's three services: encrypting a request body with SM4 plus an MD5 digest
 * over the request parameters, decrypting a received body with or without a digest check, and
 * masking sensitive fields by a type key. Encryption and decryption go through SGMSSL's file-based
 * methods and wrap the gmssl Base64 output in one more URL-safe Base64 layer. Masking resolves the
 * key with ConcealType.getEnumByVal and delegates to one shared masker per category, held in
 * static fields.
 */
package com.torvivex.security.utils;

import com.torvivex.security.common.TORVIVEXEncEnum.ConcealType;
import com.torvivex.security.common.TORVIVEXEncEnum.EncResultCode;
import com.torvivex.security.model.TORVIVEXDecData;
import com.torvivex.security.model.TORVIVEXEncData;
import com.torvivex.security.utils.dataconceal.CO_AddressUtil;
import com.torvivex.security.utils.dataconceal.CO_DetailAddressUtil;
import com.torvivex.security.utils.dataconceal.CO_IDCardUtil;
import com.torvivex.security.utils.dataconceal.CO_NameUtil;
import com.torvivex.security.utils.dataconceal.CO_PhoneUtil;
import com.torvivex.security.utils.dataconceal.CO_SIDNoUtil;
import com.torvivex.security.utils.dataconceal.CO_TimeUtil;
import com.torvivex.security.utils.dataconceal.CO_WorkAndStuPlaceUtil;
import com.torvivex.security.utils.dataconceal.RP_SOSEUtil;
import com.torvivex.security.utils.dataconceal.RP_TimeUtil;

import java.io.IOException;
import java.util.Base64;

/**
 * 信息安全工具类
 * 【敏感信息处理】根据类型进行文字信息掩码处理
 * 【请求信息加密】对请求body加密及生成摘要
 */
public class TORVIVEXSecurityUtils {
	
	/**
	 * The maskers are created once at class load and reused by every dataConceal call.
	 */
	private static CO_NameUtil co_nameUtil = new CO_NameUtil();						//姓名
	private static CO_PhoneUtil co_phoneUtil = new CO_PhoneUtil();					//电话
	private static CO_AddressUtil co_addressUtil = new CO_AddressUtil();			//地址 一般注册地址
	private static CO_IDCardUtil co_idCardUtil = new CO_IDCardUtil();				//各类证件
	private static CO_TimeUtil co_timeUtil = new CO_TimeUtil();						//时间
	private static CO_WorkAndStuPlaceUtil co_workAndStuPlaceUtil = new CO_WorkAndStuPlaceUtil();	//单位信息或学校信息
	private static CO_SIDNoUtil co_sIDNoUtil = new CO_SIDNoUtil();
	private static CO_DetailAddressUtil co_detailAddressUtil = new CO_DetailAddressUtil();			//详细地址
	private static RP_SOSEUtil rp_SOSEUtil = new RP_SOSEUtil();						//社保卡号，医保号
	private static RP_TimeUtil rp_TimeUtil = new RP_TimeUtil();						//时间
	
	/**
	 * 根据请求信息进行加密(密文+密钥)、根据明文参数生成摘要
	 * @param ncAppid 
	 * @param ncMethod
	 * @param ncTimestamp
	 * @param ncVersion
	 * @param ncHistory
	 * @param ncCancel
	 * @param ncNonce
	 * @param ncBranchID
	 * @param ncData
	 * @param appSecret
	 * @return TORVIVEXEncData.encContentData 密文
	 *         TORVIVEXEncData.md5Digest     摘要
	 * @throws IOException
	 */
	public static TORVIVEXEncData getEncDataAndMd5Digest
								(String ncAppid,  String ncMethod,  
									String ncTimestamp,  String ncVersion,  String ncHistory, 
									String ncCancel, String ncNonce, String ncBranchID, String ncData, String appSecret
								) throws IOException {
		String encStr = null;
		String md5Digest = null;
		String urlEncStr = null;
		// Both the body and appSecret must be non-empty. Otherwise nothing runs, and ERROR_PARAM
		// is returned with null fields.
		if( !StringUtil.isEmpty(ncData) && !StringUtil.isEmpty(appSecret)){
			try {
				// Any failure from gmssl, the temp files or the shell is reported as
				// ENC_ENV_EXCEPTION.
				encStr = SGMSSL.encryptionFileModel(ncData, appSecret);
			} catch (Exception e) {
				e.printStackTrace();
				return new TORVIVEXEncData(null, null, EncResultCode.ENC_ENV_EXCEPTION );
			}
			// A failure in either the Base64 step or the digest step is reported as
			// MD5_CREATE_EXCEPTION. The digest covers the eight request parameters and appSecret,
			// but not ncData.
			try {
				//密文由base64再次编码传输
				urlEncStr = Base64.getUrlEncoder().encodeToString(encStr.getBytes());
				//对明文参数md5编码
				md5Digest = MD5Util.getMD5Digest(MD5Util.getMergeParam(ncAppid,ncMethod,ncTimestamp,ncVersion,ncHistory,ncCancel,ncNonce,ncBranchID,appSecret));
				 
			} catch (Exception e) {
				e.printStackTrace();
				return new TORVIVEXEncData(null, null, EncResultCode.MD5_CREATE_EXCEPTION);
			} 
			return  new TORVIVEXEncData(urlEncStr, md5Digest, EncResultCode.ENC_SUCC);
		}else{
			return new TORVIVEXEncData(null, null, EncResultCode.ERROR_PARAM);
		}
		
		
	}
	
	
	/**
	 * 对密文解密，并对密文进行md5摘要，和传入的摘要进行比对
	 * @param encData
	 * @param md5Digest
	 * @param appSecret
	 * @return
	 */
	public static TORVIVEXDecData getDecDataAndVidMd5Digest(String encData, String md5Digest, String appSecret) {
		//首先base64解码
		String urlDecStr = new String(Base64.getUrlDecoder().decode(encData.getBytes()));
		// The Base64 decode above throws IllegalArgumentException on malformed input. It is not
		// caught here, so it reaches the caller.
		String decStr = null;
		//再次对密文解密
		try {
			// An IOException from decryption returns null text with a false check result.
			decStr = SGMSSL.decryptionFileModel(urlDecStr, appSecret);
		} catch (IOException e) {
			e.printStackTrace();
			return new TORVIVEXDecData(null, false);
		}
		//对密文进行摘要
		String tmp_md5Digest = MD5Util.getMD5Digest(encData);
		boolean digestCheckRs = false;
		if(tmp_md5Digest!=null && md5Digest!=null && tmp_md5Digest.equals(md5Digest)){
			digestCheckRs = true;
		}
		return new TORVIVEXDecData(decStr, digestCheckRs);
	}
	
	
	/**
	 * 对密文解密
	 * @param encData
	 * @param appSecret
	 * @return
	 */
	public static TORVIVEXDecData getDecData(String encData, String appSecret) {
		//首先base64解码
		String urlDecStr = new String(Base64.getUrlDecoder().decode(encData.getBytes()));
		String decStr = null;
		//再次对密文解密
		try {
			decStr = SGMSSL.decryptionFileModel(urlDecStr, appSecret);
		} catch (IOException e) {
			e.printStackTrace();
			return new TORVIVEXDecData(null, false);
		}
		// No digest is checked here, so the flag is true on every decryption that doesn't throw.
		return new TORVIVEXDecData(decStr, true);
	}
	
	/**
	 * 敏感信息处理
	 * @param concealTypeVal 掩码类型值
	 * @param data 被处理数据
	 * @param paramVal 特殊处理用
	 * @return
	 */
	@SuppressWarnings("incomplete-switch")
	public static String dataConceal(String concealTypeVal, Object data, Object paramVal){
		// A null type key or value returns null before any lookup.
		if(data == null || concealTypeVal == null ) return null;
		
		String rString = null;
		// The lookup matches exactly or by substring, so "H_dateTime" selects CO_TIME. Unknown
		// keys give UNDEFINED, which falls to the default branch.
		switch (ConcealType.getEnumByVal(concealTypeVal)) {
			case CO_NAME: {
				rString = co_nameUtil.conceal(data);
				break;
			}
			case CO_TIME: {
				rString = co_timeUtil.conceal(data);
				break;
			}
			
			case CO_IDENTI_CARD: {
				// Only this case uses paramVal, as the certificate-type code. A null becomes the
				// string "null" before it reaches CO_IDCardUtil.
				rString = co_idCardUtil.conceal(data , paramVal == null ? "null" : paramVal.toString());
				break;
			}
			case CO_S_IDNO: {
				rString = co_sIDNoUtil.conceal(data);
				break;
			}
			case CO_PHONENO: {
				rString = co_phoneUtil.conceal(data);
				break;
			}
			case CO_ADDRESS: {
				rString = co_addressUtil.conceal(data);
				break;
			}			
			case CO_ALL_ADDRESS: {
				rString = co_detailAddressUtil.conceal(data);
				break;
			}
			case CO_WORKPLACE: {
				rString = co_workAndStuPlaceUtil.conceal(data);
				break;
			}
			
			case RP_SOSE_CARD: {
				rString = rp_SOSEUtil.conceal(data);
				break;
			}
			case RP_TIME: {
				rString = rp_TimeUtil.conceal(data);
				break;
			}
			// Logs the unknown key to stdout and returns null instead of throwing.
			default :{
				rString = null;
				System.out.println("[ERROR]未定义的遮掩枚举类型:"+concealTypeVal);
			}
			
		}
		
		return rString;
	}
}
