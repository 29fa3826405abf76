/*
 * String helpers that mostly treat null as empty through safe: empty and blank tests, content
 * equality and null-aware ordering, phone validation and masking, and formatting such as
 * capitalizing, grouping by four, repeating, padding, URL parameter appending and length-limited
 * display. padBefore and padAfter both build on duplicate through padStr.
 */
package com.android.base.utils;

public class Str {

	/**
	 * return obj == null ? "" : obj.toString();
	 */
	public static String safe(Object obj) {
		return obj == null ? "" : obj.toString();
	}

	public static String trim(Object obj) {
		return safe(obj).trim();
	}

	public static boolean empty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean notEmpty(String str) {
		return !empty(str);
	}

	public static boolean blank(String str) {
		return empty(str) || str.trim().length() == 0;
	}

	public static boolean notBlank(String str) {
		return !blank(str);
	}

	/**
	 * return cs1.toString().equals(cs2.toString()), true if both are null
	 */
	public static boolean equals(CharSequence cs1, CharSequence cs2) {
		if (cs1 == cs2) return true;
		if (cs1 == null || cs2 == null) return false;
		int len = cs1.length();
		if (len != cs2.length()) return false;
		// Two Strings use String.equals; any other CharSequence pair, such as a StringBuilder, is
		// compared char by char after the length check.
		if (cs1 instanceof String && cs2 instanceof String) {
			return cs1.equals(cs2);
		} else {
			for (int i = 0; i < len; i++) {
				if (cs1.charAt(i) != cs2.charAt(i))
					return false;
			}
		}
		return true;
	}

	/**
	 * return str1.compareTo(str2) > 0;
	 */
	public static boolean gt(String str1, String str2) {
		// Null sorts lowest: gt(null, anything) is false and gt(non-null, null) is true. A longer
		// string that starts with the shorter one is greater, e.g. gt("abc", "ab") is true.
		if (str1 == null) {
			return false;
		}
		if (str2 == null) {
			return true;
		}
		if (str1.startsWith(str2) && str1.length() > str2.length()) {
			return true;
		}
		if (str2.startsWith(str1)) {
			return false;
		}
		return str1.compareTo(str2) > 0;
	}

	/**
	 * return str1.compareTo(str2) < 0;
	 */
	public static boolean lt(String str1, String str2) {
		// Mirrors gt with null lowest, but lt(null, null) returns true where gt(null, null)
		// returns false.
		if (str1 == null) {
			return true;
		}
		if (str2 == null) {
			return false;
		}
		if (str2.startsWith(str1) && str2.length() > str1.length()) {
			return true;
		}
		if (str1.startsWith(str2)) {
			return false;
		}
		return str1.compareTo(str2) < 0;
	}

	public static boolean isPhone(String str) {
		if (str == null) return false;
		return str.matches("^1\\d{10}$") || str.matches("^1(70[059]|(3[5-9]|5[017-9]|8[278])\\d)\\d{7}$");
	}

	/**
	 * 手机号码，不足够11位无掩码，也无异常
	 */
	public static String phoneAsterisk(String phone) {
		if (Str.empty(phone)) {
			return "";
		}
		// Masks digits four to seven of each 11-digit run, e.g. "13812345678" becomes
		// "138****5678"; shorter input has no match and comes back unchanged.
		return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
	}

	/**
	 * str.chartAt(0).toUpperCase()+str.substring(1)
	 */
	public static String capitalize(String str) {
		if (empty(str)) return "";
		char ch = str.charAt(0);
		if ('a' <= ch && ch <= 'z') {
			// Subtracting 32 maps ASCII a-z to A-Z; any other first character, non-ASCII letters
			// included, is left as is.
			ch = (char) (ch - 32);
			str = ch + str.substring(1);
		}
		return str;
	}

	/**
	 * 1234567812345678 => 1234 5678 1234 5678
	 */
	public static String pan(String str) {
		if (blank(str)) {
			return "";
		}
		StringBuilder sbf = new StringBuilder(str.length());
		// Steps by four with i as group start and k as group end, adding a space only when more
		// characters follow, so "123456789" gives "1234 5678 9" and an 8-character input gets no
		// trailing space.
		for (int i = 0, imax = str.length(), k = 4;; i = k, k += 4) {
			if (k < imax) {
				sbf.append(str.substring(i, k));
				sbf.append(" ");
			} else {
				sbf.append(str.substring(i, imax));
				break;
			}
		}
		return sbf.toString();
	}

	/**
	 * return a if num==1, "" if a==null || num&lt;1
	 */
	public static String duplicate(String a, int num) {
		if (empty(a) || num < 1) {
			return "";
		}
		StringBuilder sbf = new StringBuilder(a.length() * num);
		for (int i = 0; i < num; i++) {
			sbf.append(a);
		}
		return sbf.toString();
	}

	public static String padBefore(Object obj, int length, String padStr) {
		return padStr(true, obj, length, padStr);
	}

	public static String padAfter(Object obj, int length, String padStr) {
		return padStr(false, obj, length, padStr);
	}

	private static String padStr(boolean before, Object obj, int length, Object padStr) {
		String str = safe(obj);
		String pad = safe(padStr);
		// The repeat count uses integer division, so padBefore("7", 3, "0") gives "007" but
		// padBefore("7", 4, "ab") gives "ab7"; a string already at or past length gets no padding.
		String becnt = pad.length() == 0 ? "" : duplicate(pad, (length - str.length()) / pad.length());
		return before ? becnt + str : str + becnt;
	}

	/**
	 * urlAppendParam("http://host.example", "a", "b") => http://host.example?a=b
	 * urlAppendParam("http://host.example?", "a", "b") => http://host.example?a=b
	 * urlAppendParam("http://host.example?c=d", "a", "b") => http://host.example?c=d&a=b
	 */
	public static String urlAppendParam(String url, String name,
			String nvalue) {
		if (url == null || name == null || nvalue == null)
			return "";
		int pos = url.indexOf("?");
		if (pos < 0)
			url += "?";
		else if (pos < url.length() - 1)
			url += "&";
		return url + name + "=" + nvalue;
	}

	public static String subStringWithSuffix(String orginName, int count,
			String suffix, String parentheses) {
		StringBuilder sb = new StringBuilder();
		// orginName must be non-null; parentheses is appended in both branches, suffix only when
		// the name is cut to count characters.
		if (orginName.length() > count) {
			sb.append(orginName.substring(0, count));
			sb.append(suffix);
			sb.append(parentheses);
		} else {
			sb.append(orginName);
			sb.append(parentheses);
		}
		return sb.toString();
	}

	/**
	 * 对一个文本文件的名字进行截取，便于好的显示在UI上
	 *
	 * @param name
	 *            文本文件的名字
	 * @param maxLength
	 *            名字的最大长度
	 * @return 显示在UI上
	 */
	public static String getDisplayName(String name, int maxLength) {
		if (empty(name))
			return "";
		if (maxLength >= name.length())
			return name;
		// The result can reach maxLength plus three characters, since the ellipsis is added after
		// the cut.
		return name.substring(0, maxLength) + "...";
	}
}
