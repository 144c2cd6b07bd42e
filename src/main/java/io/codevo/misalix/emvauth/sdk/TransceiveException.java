/*
 * Unchecked wrapper for any other IOException raised while transceiving an APDU.
 */
package io.codevo.misalix.emvauth.sdk;

import java.io.IOException;

public final class TransceiveException extends RuntimeException {
    public TransceiveException(final IOException cause) {
        super(cause);
    }
}
