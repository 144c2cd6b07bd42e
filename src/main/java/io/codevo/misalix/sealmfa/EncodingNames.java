package io.codevo.misalix.sealmfa;

/**
 * Names of the ASN.1 encoding formats.
 */
public interface EncodingNames {
    /**
     * Constant representing the DER encoding format.
     */
    String ENCODING_DER = "DER";
    /**
     * Constant representing the DL encoding format.
     */
    String ENCODING_DL = "DL";
    /**
     * Constant representing the BER encoding format.
     */
    String ENCODING_BER = "BER";
}
