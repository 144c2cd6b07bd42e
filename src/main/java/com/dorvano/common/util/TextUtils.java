/*
 * Null-safe string checks built on whole-string regex matches.
 */
package com.dorvano.common.util;

public class TextUtils {

	public static boolean isEmpty(CharSequence str) {
		return str == null || str.length() == 0;
	}

	public static boolean isHttp(String str) {
		if (isEmpty(str)) return false;
		return str.startsWith("http://") || str.startsWith("https://");
	}

	public static boolean isNumber(String str) {
		return str.matches("[0-9]");
	}

	public static boolean isObjectId(String str) {
		if (str == null || str.isEmpty()) return false;
		// Exactly 24 lowercase hex characters; uppercase fails.
		return str.matches("[0-9a-f]{24}");
	}

	public static boolean isRecommendationSetId(String str) {
		if (str == null || str.isEmpty()) return false;
		// The guard matters because the star pattern alone would accept an empty string.
		return str.matches("[0-9a-f-]*");
	}

	public static boolean isValidPassword(int min, int max, String password) {
		// Needs at least one letter, Turkish letters included, and one digit, with total length
		// from min to max. For min 6 and max 12, abc123 passes and abcdef fails.
		return password != null && password.matches("((?=.*[a-zA-ZığüşöçİĞÜŞÖÇ])(?=.*[0-9]).{" + min + "," + max + "})");
	}
}
