/*
 * Maps OTP action names to integer codes 0 to 18, which here match their declaration order;
 * getValue and getCode return the same number.
 */
package com.lantefen.bexandroidsdk.en;

import androidx.annotation.Keep;

@Keep
public enum OtpActionCodes {

    ENABLE_TRANSFER_METHOD(0),
    ENABLE_PAYMENT_METHOD(1),
    NO_ACTION(2),
    UPDATE_MSISDN(3),
    DO_PAYMENT(4),
    ADD_CARD(5),
    DO_TRANSFER(6),
    PLACEHOLDER1(7),
    PLACEHOLDER2(8),
    PLACEHOLDER3(9),
    REGISTRATION(10),
    CONSUMER_CREATE(11),
    ASSIGN_KKB(12),
    ADDCARD_AND_SHOPPING(13),
    GET_TOKEN(14),
    TOKEN_PAYMENT(15),
    JET_PAYMENT(16),
    JET_PAYMENT_OVER_LIMIT(17),
    ADDCARD_WITH_QUICKPAY(18);

    private int value;

    OtpActionCodes(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public int getCode() {
        return this.value;
    }

    /**
     * Scans all constants in order: get(13) returns ADDCARD_AND_SHOPPING, while a code with no
     * constant, such as 19, throws a RuntimeException rather than returning null.
     */
    public static OtpActionCodes get(int responseCode) {
        for (OtpActionCodes type : OtpActionCodes.values()) {
            if (type.getCode() == responseCode) {
                return type;
            }
        }
        throw new RuntimeException("Response code not found");
    }
}
