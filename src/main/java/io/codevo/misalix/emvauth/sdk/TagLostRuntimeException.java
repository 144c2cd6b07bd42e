/*
 * Unchecked wrapper for TagLostException, raised when the card leaves the field mid-transceive.
 */
package io.codevo.misalix.emvauth.sdk;

public final class TagLostRuntimeException extends RuntimeException {
    public TagLostRuntimeException(final Throwable cause) {
        super(cause);
    }
}
