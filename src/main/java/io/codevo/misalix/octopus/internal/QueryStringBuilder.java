/*
 * Joins a MapView2's pairs into key=value text separated by commas, in the order forEach yields
 * them. An empty map gives an empty string.
 */
package io.codevo.misalix.octopus.internal;

public final class QueryStringBuilder {

    public static String build(MapView2 params) {

        if (params.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder(512);

        params.forEach((k, v) -> appendPair(sb, k, v));

        return sb.toString();
    }

    public static void appendPair(StringBuilder sb, String key, String value) {

        // Adds a comma only before pairs after the first, so {a=1, b=2} becomes a=1,b=2. Keys and
        // values are appended without escaping.
        if (sb.length() != 0) {
            sb.append(',');
        }

        sb.append(key)
                .append('=')
                .append(value);
    }
}
