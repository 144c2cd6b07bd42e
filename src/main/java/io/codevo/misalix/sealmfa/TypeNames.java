/*
 * Returns s with o's fully qualified runtime class name appended after it; for example "x:" and a
 * String give "x:java.lang.String".
 */
package io.codevo.misalix.sealmfa;

public final class TypeNames {
    public static String prefixWithClassName(Object o, String s) {
        return s.concat(o.getClass().getName());
    }
}
