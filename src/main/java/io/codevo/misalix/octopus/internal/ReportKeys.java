/*
 * Holds one encoded string constant for other code to decode.
 */
package io.codevo.misalix.octopus.internal;

public final class ReportKeys {

    public static final EncodedString keyA = new EncodedString<>("c/23jlNYfTLgbUTOJknoye3XIzpPIETZ", 0);

}
