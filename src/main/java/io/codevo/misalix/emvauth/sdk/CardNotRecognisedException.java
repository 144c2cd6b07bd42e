/*
 * Unchecked error thrown when the PPSE SELECT fails or lists no applications.
 */
package io.codevo.misalix.emvauth.sdk;

public final class CardNotRecognisedException extends RuntimeException {
    public CardNotRecognisedException(final String message) {
        super("Card not recognised. " + message);
    }
}
