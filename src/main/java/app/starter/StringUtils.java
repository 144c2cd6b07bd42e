package app.starter;

/**
 * Null-tolerant string checks. Only null and "" count as empty, so whitespace-only text is not
 * empty.
 */
public class StringUtils {

    public static String emptyIfNull(String s) {
        return defaultIfEmpty(s, "");
    }

    public static String defaultIfEmpty(String s, String s2) {
        return isEmpty(s) ? s2 : s;
    }

    public static boolean isEmptyText(CharSequence charSequence) {
        return charSequence == null || charSequence.toString().equals("");
    }

    public static boolean isEmpty(String str) {
        return str == null || str.equals("");
    }

    /**
     * Returns false when either argument is null, including when both are null.
     */
    public static boolean equalsSafely(String str, String str2) {
        return (str == null || str2 == null) ? false : str.equals(str2);
    }
}
