package io.talviren.android.nfc.reader;

/**
 * A chip read failure whose message is meant for the user (or is an error key).
 */
public class CardReaderException extends Exception {

    public CardReaderException(String message) {
        super(message);
    }

    public CardReaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
