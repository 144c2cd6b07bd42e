package io.codevo.misalix.emvauth.sdk;

/**
 * An exception that indicates that the unpredictable number supplied was not four bytes long.
 *
 */
public final class UnpredictableNumberException extends IllegalArgumentException {

    /**
     * The message tells a null argument apart from a wrong length.
     */
    public UnpredictableNumberException(byte[] unpredictableNumber) {
        super("Unpredictable number must be four bytes long (" + (unpredictableNumber == null ? "null provided)" : (unpredictableNumber.length + " bytes provided)")));
    }
}
