/*
 * Unchecked error for a failed GPO response not treated as a blocked card.
 */
package io.codevo.misalix.emvauth.sdk;

public final class CommandResponseException extends RuntimeException {
    public CommandResponseException(final String message) {
        super("Command response is " + message);
    }
}
