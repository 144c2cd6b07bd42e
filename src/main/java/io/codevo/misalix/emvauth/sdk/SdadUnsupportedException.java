/*
 * Thrown by readCard when no application yielded 9F26 and nothing failed.
 */
package io.codevo.misalix.emvauth.sdk;

public final class SdadUnsupportedException extends UnsupportedOperationException {
    public SdadUnsupportedException() {
        super("Card does not support SDAD generation. ");
    }
}
