package io.codevo.misalix.sealmfa.exception;

import io.codevo.misalix.sealmfa.Internal;

/**
 * Thrown when the app tries to skip NFC authentication that is mandatory.
 */
@Internal
public final class CannotSkipMandatoryNFCAuthenticationException extends Exception {
}
