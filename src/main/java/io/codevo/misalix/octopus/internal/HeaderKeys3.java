/*
 * Public holder of one EncodedString constant, read through decrypt().
 */
package io.codevo.misalix.octopus.internal;

public final class HeaderKeys3 {

    public static final EncodedString firstKey = new EncodedString<>("Uv+90HJad2zBb0L4", 0);
}
