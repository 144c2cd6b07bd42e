package io.codevo.misalix.emvauth.sdk;

/**
 * A listener whose methods will be invoked when a card read has either succeeded or failed.
 */
public interface OnReadCompleteListener {
    /**
     * Invoked when the card read was successfully completed
     *
     * @param cryptogram payment transaction cryptogram.
     */
    void onReadComplete(byte[] cryptogram);

    /**
     * Invoked when the card read failed.
     *
     * @param error the error that occurred.
     */
    void onReadError(ReadError error);
}
