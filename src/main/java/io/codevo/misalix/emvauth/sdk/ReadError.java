package io.codevo.misalix.emvauth.sdk;

import org.jetbrains.annotations.NotNull;

/**
 * Errors encountered by the SDK during reading of the cryptogram comprise of a categorisation
 * and the exceptions that produced them.
 */
public class ReadError {
    /**
     * Types of errors that can be encountered when reading a payment card.
     */
    public enum Type {
        /**
         * NFC connection could not be made to payment card.
         */
        UNABLE_TO_CONNECT_TO_TAG,

        /**
         * Payment card was "lost" during communication.
         */
        TAG_LOST,

        /**
         * Communication with payment card failed.
         */
        TRANSCEIVE_FAILED,

        /**
         * A non-specific error has occurred. Examine the exception details for more information.
         */
        GENERAL_ERROR,

        /**
         * The unpredictable number provided was not four bytes long.
         **/
        BAD_CHALLENGE,

        /**
         * The tag is not supported.
         */
        TAG_NOT_SUPPORTED,

        /**
         * The card was not recognised as a payment card.
         */
        NOT_A_PAYMENT_CARD,

        /**
         * The payment card is blocked.
         */
        INACTIVE_CARD;
        /**
         * Keep this list in step with the constants above; unlike values(), it does not pick up
         * new ones by itself.
         */
        public static Type[] allTypes() {
            return new Type[] {
                    UNABLE_TO_CONNECT_TO_TAG, TAG_LOST, TRANSCEIVE_FAILED, GENERAL_ERROR,
                    BAD_CHALLENGE, TAG_NOT_SUPPORTED, NOT_A_PAYMENT_CARD, INACTIVE_CARD
            };
        }
    }

    public final ReadError.Type type;
    public final Exception exception;

    /**
     * The first matching instanceof wins, so if one of these exception classes extends another,
     * the subclass must be tested first.
     */
    public ReadError(Exception exception) {
        if (exception instanceof ConnectFailedException) {
            this.type = Type.UNABLE_TO_CONNECT_TO_TAG;
        } else if (exception instanceof TagLostRuntimeException) {
            this.type = Type.TAG_LOST;
        } else if (exception instanceof TransceiveException) {
            this.type = Type.TRANSCEIVE_FAILED;
        } else if (exception instanceof UnpredictableNumberException) {
            this.type = Type.BAD_CHALLENGE;
        } else if (exception instanceof CardNotRecognisedException) {
            this.type = Type.NOT_A_PAYMENT_CARD;
        } else if (exception instanceof CardBlockedException) {
            this.type = Type.INACTIVE_CARD;
        } else {
            this.type = Type.GENERAL_ERROR;
        }

        // Stored as given, so it may be null.
        this.exception = exception;
    }

    /**
     * Returns the exception that was encountered when attempting to create the cryptogram.
     * @return the exception.
     */
    @NotNull
    public Exception getException() {
        return exception;
    }

    /**
     * Returns the {@link ReadError.Type} of this error
     * @return the error type.
     */
    @NotNull
    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        // Prints only the exception message, not its class, and copes with a null exception.
        return "SdkError{" +
                "type=" + type +
                ", exception=" + (exception != null ? exception.getMessage() : "null") +
                '}';
    }
}
