/*
 * Lookup enums for encryption result codes, masking categories and certificate-type codes, each
 * constant holding one string value. Every getEnumByVal scans values() in declaration order and
 * returns the first match, so order decides ties. EncResultCode returns null when nothing matches;
 * the other two return UNDEFINED.
 */
package com.torvivex.security.common;

/**
 * 加密相关枚举类
 *
 */
public class TORVIVEXEncEnum {
	/**
	 * 加解密操作时环境异常，md5创建异常，参数异常等枚举
	 */
	public static enum EncResultCode {
		ENC_SUCC("加密操作成功"),
		ENC_ENV_EXCEPTION("加密操作环境异常,请确定运行环境为linux centos7 并且正确安装了gmssl三方插件"),
		MD5_CREATE_EXCEPTION("MD5摘要生成异常"),
		ERROR_PARAM("参数异常")
		;
		private String val;
		EncResultCode(String val){
			this.val = val;
		}
		public String getVal() {
			return val;
		}
		
		/**
		 * Matches on the message text, not the constant name. A null input is compared as an empty
		 * string.
		 */
		public static EncResultCode getEnumByVal(String v) {
			for (EncResultCode tu : EncResultCode.values()) {
				if(tu.getVal().trim().equals(v==null?"":v.trim())) return tu;
			}
			return null;
		}
	}
	/**
	 * 掩码 类型
	 */
	public static enum ConcealType {
		//掩码 需处理项
		CO_NAME("H_pName")
		,CO_TIME("H_Date,H_dateTime")
		,CO_IDENTI_CARD("HT_credentialNo")
		,CO_S_IDNO("H_idNo")
		,CO_PHONENO("H_telNo")
		,CO_ADDRESS("H_dtAddr")
		,CO_ALL_ADDRESS("H_allAddr")
		,CO_WORKPLACE("H_schoolName")
		
		,RP_SOSE_CARD("D_insuranceCardNo,D_healthCardNo")
		,RP_TIME("D_Date,D_dateTime")
		
		,UNDEFINED("-1")
		;
		private String val;
		ConcealType(String val){
			this.val = val;
		}
		public String getVal() {
			return val;
		}
		
		public static ConcealType getEnumByVal(String v) {
			for (ConcealType tu : ConcealType.values()) {
				// A key also matches when it is a substring of a comma-joined list. So
				// "D_healthCardNo" returns RP_SOSE_CARD, and "H_Date" returns CO_TIME even though
				// no value equals it exactly.
				if(tu.getVal().trim().equals(v==null?"":v.trim()) || tu.getVal().contains(v)) return tu;
			}
			return UNDEFINED;
		}
	}
	
	/**
	 * 证件号类型
	 */
	public static enum IdentiNoType {
		ID_CARD("01")
		,HOUSE_REG_BOOK("02")
		,PASSPORT("03")
		,CERTI_OFFICERS("04")
		,DRIVERS_LICENSE("05")
		,HK_MA_PASSPORT("06")
		,TAIWAN_PASSPORT("07")
		,MOTHER_IDNO("19")
		,OTHER_PASSPORT("99")
		
		,UNDEFINED("-1")
		;
		private String val;
		IdentiNoType(String val){
			this.val = val;
		}
		public String getVal() {
			return val;
		}
		
		/**
		 * Exact match on the trimmed code, e.g. " 01 " gives ID_CARD. An unknown code such as
		 * "04f" gives UNDEFINED.
		 */
		public static IdentiNoType getEnumByVal(String v) {
			for (IdentiNoType tu : IdentiNoType.values()) {
				if(tu.getVal().trim().equals(v==null?"":v.trim()) ) return tu;
			}
			return UNDEFINED;
		}
	}
}
