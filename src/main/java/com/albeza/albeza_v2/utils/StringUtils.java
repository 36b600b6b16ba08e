/*
 * String helpers for cutting text between markers, masking ID and bank card numbers, removing
 * spaces, truncating dash-separated dates, URL-encoding and comma joining. Each works on its input
 * alone and shares no state.
 */
package com.albeza.albeza_v2.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class StringUtils {


	/**
	 * 截取字符串中间的
	 */
	public static String substringBetween(String str, String open, String close) {
		// Both markers are searched from the start of str. The slice runs from open to the first
		// close, then open is dropped, so "a[bc]d" with "[" and "]" gives "bc". A close found
		// before open makes substring throw.
		int start = str.indexOf(open);
		int end = str.indexOf(close);
		if (start < 0) {
			return "";
		}
		if (end < 0) {
			return "";
		}
		return str.substring(start, end).substring(open.length());
	}

	/**
	 * 身份证中间部分变成*
	 */
	public static String maskIdCard(String idCard) {
		if (!TextUtils.isEmpty(idCard)) {
			// Keeps the first 4 and last 2 characters and stars the rest, preserving the length: 9
			// stars for 15 characters, 12 for 18. Other lengths pass through unchanged.
			if (idCard.length() == 15) {
				//15位身份证
				idCard = idCard.replaceAll("(\\w{4})\\w*(\\w{2})","$1*********$2");
			}
			if (idCard.length() == 18) {
				//18位身份证
				idCard = idCard.replaceAll("(\\w{4})\\w*(\\w{2})","$1************$2");
			}
		}
		return idCard;
	}

	/**
	 * 银行卡中间部分变成****
	 */
	public static String maskBankCard(String cardNumber) {
		if (!TextUtils.isEmpty(cardNumber)) {
			// Keeps the first 3 and last 4 word characters with exactly four stars between,
			// whatever the length, so "6222021234567890" becomes "622****7890". Input with fewer
			// than 7 characters is left as is.
			cardNumber = cardNumber.replaceAll("(\\w{3})\\w*(\\w{4})","$1****$2");
		}
		return cardNumber;
	}

	/**
	 * 字符串去空格
	 */
	public static String removeSpaces(String s) {
		if (TextUtils.isEmpty(s)) return "";
		return s.replaceAll(" ", "");
	}

	/**
	 * 格式化时间 保留按"-"分隔的前三段
	 */
	public static String truncateToDate(String time) {
		if (TextUtils.isEmpty(time)) return time;
		String[] strings = time.split("-");
		// Anything after the third dash is dropped, but the third segment is kept whole, so
		// "2018-09-01 10:00" comes back unchanged.
		if (strings.length < 3) return time;
		return strings[0] + "-" + strings[1] + "-" + strings[2];
	}

	/**
	 * 格式化时间 截取到月 //2018-09-01 --> 2018-09
	 */
	public static String truncateToMonth(String date) {
		if (TextUtils.isEmpty(date)) return date;
		String[] strings = date.split("-");
		if (strings.length < 2) return date;
		return strings[0] + "-" + strings[1];
	}

	/**
	 * 格式化时间 截取到月 //2018-09-01 --> 09
	 */
	public static String getSecondSegment(String date) {
		if (TextUtils.isEmpty(date)) return date;
		String[] strings = date.split("-");
		if (strings.length < 2) return date;
		// Returns the second dash-separated segment, so "2018-09-01" gives "09".
		return strings[1];
	}

	/**
	 * 中文编码成UTF-8
	 */
	public static String urlEncode(String s) {
		String encode = "";
		try {
			// URLEncoder turns spaces into + and other unsafe characters into UTF-8 percent
			// escapes; an encoding failure leaves the result as "".
			encode = URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return encode;
	}

	/**
	 * 用逗号拼接字符串
	 */
	public static String joinWithComma(List<String> stringList) {
		StringBuilder stringBuilder = new StringBuilder();
		if (stringList != null && stringList.size() > 0) {
			// A comma follows every item except the last, so [a, b, c] gives "a,b,c", and a null
			// or empty list gives "".
			for (int i = 0; i < stringList.size(); i++) {
				if (i < stringList.size() - 1) {
					stringBuilder.append(stringList.get(i) + ",");
				} else {
					stringBuilder.append(stringList.get(i));
				}
			}
		}
		return stringBuilder.toString();
	}
}
