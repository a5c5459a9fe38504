/*
 * Abstract base for masking helpers used by the concealment utilities. The default conceal keeps
 * the first and last characters and stars the middle. maskDesigLoc stars a fixed window.
 * trsfCharOrder shuffles the characters. trsfStartNumberToAST stars everything from the first
 * digit. Subclasses either inherit conceal or override it with a call to one of these helpers.
 */
package com.torvivex.security.utils.dataconceal;

import com.torvivex.security.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;

/**************
 * <PRE>
 * 数据脱敏抽象类
 * 
 * 默认规则：保留首尾字符，中间字符替换为*
 * </PRE>
 * 
 *****************/
public abstract class ABS_DataConceal {
	
	
	public String conceal(Object val){
		String orgString = val.toString();
		if (StringUtil.isEmpty(orgString))
			return "";
		// Two characters keep only the first, so "ab" becomes "a*".
		if (orgString.length() == 2) {
			StringBuilder sb = new StringBuilder();
			sb.append(orgString.substring(0, 1)).append("*");
			return sb.toString();
		} else if (orgString.length() > 2) {
			StringBuilder sb = new StringBuilder();
			int nameLength = orgString.length();
			sb.append(orgString.substring(0, 1));
			for (int i = 0; i < nameLength - 2; i++) {
				sb.append("*");
			}
			sb.append(orgString.substring(nameLength - 1));	
			return sb.toString();
		} else {
			return null;
		}

	}
	
	/**
	 * 从第x位（含）开始，隐藏y位
	 * @param orgStr 原字符串
	 * @param x 起始位置（从1开始）
	 * @param y 隐藏位数
	 * @return 脱敏后的字符串，原字符串为空时返回null
	 */
	public String maskDesigLoc(String orgStr,int x,int y){
		if(StringUtil.isEmpty(orgStr))
			return null;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < orgStr.length(); i++) {
			// x is 1-based, so this masks 0-based indices x-1 through x+y-2; for "abcdefgh" with
			// x=3 and y=2 the result is "ab**efgh". Window positions past the end are ignored.
			if(i>=x-1 && i < x+y-1){
				sb.append("*");
			}else{
				sb.append(Character.toString(orgStr.charAt(i)));
			}
		}
		return sb.toString();
	}
	
	/**
	 * 顺序随机化,并保持末位不变；长度大于6时前三位也保持不变
	 */
	public String trsfCharOrder(Object obj){
		StringBuffer sb = new StringBuffer();
		try {
			char[] charArr= obj.toString().toCharArray();
			ArrayList<String> unchangeCharList = new ArrayList<String>();
			ArrayList<String> changeCharList = new ArrayList<String>();
			// 长度大于6时，保留前三位不变
			int  unchangeIndex = charArr.length>6?3:0;
			// With "abcdefgh" (length 8), "abc" and "h" are kept and "defg" is shuffled. With
			// "abcd" only "d" stays put.
			for (int i = 0; i < charArr.length; i++) {
				if( i<unchangeIndex || i == charArr.length -1)
					unchangeCharList.add(Character.toString(charArr[i]));
				else
					changeCharList.add(Character.toString(charArr[i]));
			}
			// Uses the default random source, so repeated calls can give different results.
			Collections.shuffle(changeCharList);
			// 打乱的字符插在保留的前缀与末位之间
			unchangeCharList.addAll(unchangeIndex, changeCharList);
			for (String tmp : unchangeCharList) {
				sb.append(tmp);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return sb.length()==0?"":sb.toString();
	}

	/**
	 * 从第一个数字起，其后所有字符均替换为*
	 */
	public String trsfStartNumberToAST(Object obj){
		if(obj == null)
			return "";
		String tmp = obj.toString();
		StringBuffer sb = new StringBuffer();
		boolean startTrsf = false;
		for (int i = 0; i < tmp.length(); i++) {
			// Once the first digit is seen, every later character is starred, letters included, so
			// "AB12C" becomes "AB***".
			if(!startTrsf && !Character.isDigit(tmp.charAt(i)))
				sb.append(Character.toString(tmp.charAt(i)));
			else{
				sb.append("*");
				startTrsf = true;
			}
		}
		return sb.toString();
	}

}
