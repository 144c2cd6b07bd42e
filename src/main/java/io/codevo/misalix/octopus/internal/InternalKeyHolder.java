/*
 * Package-private holder for one EncodedString constant built from an encoded literal and 0.
 */
package io.codevo.misalix.octopus.internal;

final class InternalKeyHolder {

    public static final EncodedString key = new EncodedString<>("EoTNuzIhBweBFDrIQD+n9omlYBQ=", 0);
}
