/*
 * Package-private holder of a single EncodedString constant, read by callers through decrypt().
 */
package io.codevo.misalix.octopus.internal;

final class CodeKeys {

    public static final EncodedString firstKey = new EncodedString<>("FqYjzjYD6XKFNtu9WwZuiIA=", 0);
}
