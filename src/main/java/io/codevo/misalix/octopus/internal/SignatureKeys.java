/*
 * Package-private holder of three EncodedString constants that callers decode through decrypt()
 * instead of reading the literals.
 */
package io.codevo.misalix.octopus.internal;

final class SignatureKeys {

    public static final EncodedString firstKey = new EncodedString<>("95czXdcy+eFkB8k5szJa", 0);

    public static final EncodedString secondKey = new EncodedString<>("EvLh7TJXK1GBYhqRTkWIpQ==", 0);

    public static final EncodedString thirdKey = new EncodedString<>("1VzDEvX5Ca5GzDtji/2mWUQ=", 0);
}
