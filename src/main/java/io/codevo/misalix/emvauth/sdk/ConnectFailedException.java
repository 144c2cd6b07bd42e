/*
 * Unchecked wrapper for the IOException thrown while opening the IsoDep connection.
 */
package io.codevo.misalix.emvauth.sdk;

import java.io.IOException;

public final class ConnectFailedException extends RuntimeException {
    public ConnectFailedException(final IOException cause) {
        super(cause);
    }
}
