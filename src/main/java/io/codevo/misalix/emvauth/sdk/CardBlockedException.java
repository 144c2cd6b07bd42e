/*
 * Unchecked error raised when an application's SELECT fails, or its GPO is refused without a PDOL.
 */
package io.codevo.misalix.emvauth.sdk;

public final class CardBlockedException extends RuntimeException {
    public CardBlockedException(final String message) {
        super("Card is inactive or blocked. " + message);
    }
}
