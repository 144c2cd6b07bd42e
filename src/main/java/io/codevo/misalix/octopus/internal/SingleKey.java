/*
 * Package-private holder of a single EncodedString constant.
 */
package io.codevo.misalix.octopus.internal;

final class SingleKey {
    public static final EncodedString key =
            new EncodedString("NYBxxxUlu3umEICyZDQNkK+g4HkaWrOLfkU=", 0);
}
