package io.codevo.misalix.emvauth.common;

import java.util.Arrays;

/**
 * EMV data object tags (EMV Book 3, Annex A) that the reader looks up or supplies. fromTagBytes
 * gives UNKNOWN for any tag not listed here.
 */
public enum EmvTag {
    /** Application Identifier (AID), card. */
    TAG_4F(new byte[]{(byte) 0x4F}, "Application Identifier (AID)"),
    /** Card Risk Management Data Object List 1 (CDOL1). */
    TAG_8C(new byte[]{(byte) 0x8C}, "CDOL1"),
    TVR(new byte[]{(byte) 0x95}, "Terminal Verification Results"),
    TRAN_DATE(new byte[]{(byte) 0x9A}, "Transaction Date"),
    TRAN_TYPE(new byte[]{(byte) 0x9C}, "Transaction Type"),
    TRAN_CURR_CODE(new byte[]{(byte) 0x5F, (byte) 0x2A}, "Transaction Currency Code"),
    AMOUNT_AUTH(new byte[]{(byte) 0x9F, (byte) 0x02}, "Amount, Authorised (Numeric)"),
    AMOUNT_OTHER(new byte[]{(byte) 0x9F, (byte) 0x03}, "Amount, Other (Numeric)"),
    TAG_9F15(new byte[]{(byte) 0x9F, (byte) 0x15}, "Merchant Category Code"),
    TRM_COUNTRY_CODE(new byte[]{(byte) 0x9F, (byte) 0x1A}, "Terminal Country Code"),
    TAG_9F21(new byte[]{(byte) 0x9F, (byte) 0x21}, "Transaction Time"),
    TAG_9F26(new byte[]{(byte) 0x9F, (byte) 0x26}, "Application Cryptogram"),
    TAG_9F34(new byte[]{(byte) 0x9F, (byte) 0x34}, "CVM Results"),
    TAG_9F35(new byte[]{(byte) 0x9F, (byte) 0x35}, "Terminal Type"),
    UNP_NUM(new byte[]{(byte) 0x9F, (byte) 0x37}, "Unpredictable Number"),
    PDOL(new byte[]{(byte) 0x9F, (byte) 0x38}, "PDOL"),
    TAG_9F45(new byte[]{(byte) 0x9F, (byte) 0x45}, "Data Authentication Code"),
    TAG_9F4B(new byte[]{(byte) 0x9F, (byte) 0x4B}, "Signed Dynamic Application Data"),
    TAG_9F4C(new byte[]{(byte) 0x9F, (byte) 0x4C}, "ICC Dynamic Number"),
    TAG_9F5C(new byte[]{(byte) 0x9F, (byte) 0x5C}, "DS Requested Operator ID"),
    TTQ(new byte[]{(byte) 0x9F, (byte) 0x66}, "Terminal Transaction Qualifiers"),
    TAG_9F7C(new byte[]{(byte) 0x9F, (byte) 0x7C}, "Customer Exclusive Data"),
    UNKNOWN(new byte[0], "Unknown");

    private final byte[] tagBytes;
    private final String name;

    EmvTag(final byte[] tagBytes, final String name) {
        this.tagBytes = tagBytes;
        this.name = name;
    }

    public byte[] getTagBytes() {
        return Arrays.copyOf(tagBytes, tagBytes.length);
    }

    public String getName() {
        return name;
    }

    /** The value as spaced hex bytes, e.g. "9F 02". */
    public String formatValue(final byte[] value) {
        return Util.toHexString(value);
    }

    public static EmvTag fromTagBytes(final byte[] tagBytes) {
        for (final EmvTag tag : values()) {
            if (Arrays.equals(tag.tagBytes, tagBytes)) {
                return tag;
            }
        }
        return UNKNOWN;
    }
}
