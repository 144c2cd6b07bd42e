/*
 * Holds one encoded string constant for other code to decode.
 */
package io.codevo.misalix.octopus.internal;

final class SessionKeys3 {

    public static final EncodedString keyA = new EncodedString<>("OI+l9Bgqb0irH0u8dTXataPrLG4kGVW+a0EF", 0);

}
