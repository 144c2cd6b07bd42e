/*
 * Holds three package-private EncodedString constants, each built from an encoded literal with 0
 * as the second argument, and read elsewhere through EncodedString.
 */
package io.codevo.misalix.octopus;

import io.codevo.misalix.octopus.internal.EncodedString;

final class OctopusKeys {

    public static final EncodedString clientKey = new EncodedString<>("FT5nsTWbrQ2GrpGCeKMqwtpKhw==", 0);
    public static final EncodedString sessionKey = new EncodedString<>("oy1sCYOIprUwvZo6zrAhemxYjA==", 0);
    public static final EncodedString nonceKey = new EncodedString<>("n23gQL/IKvwM/RZz8vCtM1AbAA==", 0);
}
