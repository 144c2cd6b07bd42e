/*
 * Serializable holder for the state of an OTP step, created either empty or from a SentOtpInfo.
 * The converting constructor copies the id, length, reference number, duration and attempt limit.
 * It wraps the bank short name in a new CardInfo and the msisdn in a new VerifyOtpWS, so readers
 * reach those two values through getCardInfo and getVerifyOtpWSResponse. It leaves count, otpIndex
 * and txId unset, and only the setters fill them. Serializing an instance also needs CardInfo and
 * VerifyOtpWS to be serializable, since both are held as fields.
 */
package com.lantefen.bexandroidsdk.n.bexdomain;

import java.io.Serializable;

/**
 * Description: OTP Mobile Info Domain file for BEX
 */

public class OtpMobileInfo implements Serializable {
    int allowedOtpAttempts;
    CardInfo cardInfo;
    String count;
    int otpDurInMin;
    String otpId;
    int otpIndex;
    int otpLenght;
    String refNo;
    String txId;
    VerifyOtpWS verifyOtpWSResponse;

    /**
     * Reads sentOtpInfo's fields directly, so a null argument throws NullPointerException.
     */
    public OtpMobileInfo(SentOtpInfo sentOtpInfo) {
        otpId = sentOtpInfo.otpId;
        otpLenght = sentOtpInfo.otpLength;
        refNo = sentOtpInfo.otpRefNo;
        otpDurInMin = sentOtpInfo.otpDurInMin;
        allowedOtpAttempts = sentOtpInfo.allowedOtpAttempts;
        // Only bankShortName is filled; the other CardInfo fields keep their defaults.
        CardInfo cardInfo = new CardInfo();
        cardInfo.bankShortName = sentOtpInfo.bankShortName;
        this.cardInfo = cardInfo;
        VerifyOtpWS verifyOtpWS = new VerifyOtpWS();
        verifyOtpWS.msisdn = sentOtpInfo.msisdn;
        this.verifyOtpWSResponse = verifyOtpWS;
    }

    /**
     * Leaves every object field null and every int zero.
     */
    public OtpMobileInfo() {
    }

    public int getAllowedOtpAttempts() {
        return allowedOtpAttempts;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public String getCount() {
        return count;
    }

    public int getOtpDurInMin() {
        return otpDurInMin;
    }

    public String getOtpId() {
        return otpId;
    }

    public int getOtpIndex() {
        return otpIndex;
    }

    public int getOtpLenght() {
        return otpLenght;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getTxId() {
        return txId;
    }

    public VerifyOtpWS getVerifyOtpWSResponse() {
        return verifyOtpWSResponse;
    }

    public void setAllowedOtpAttempts(int allowedOtpAttempts) {
        this.allowedOtpAttempts = allowedOtpAttempts;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setOtpDurInMin(int otpDurInMin) {
        this.otpDurInMin = otpDurInMin;
    }

    public void setOtpId(String otpId) {
        this.otpId = otpId;
    }

    public void setOtpIndex(int otpIndex) {
        this.otpIndex = otpIndex;
    }

    public void setOtpLenght(int otpLenght) {
        this.otpLenght = otpLenght;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    public void setVerifyOtpWSResponse(VerifyOtpWS verifyOtpWSResponse) {
        this.verifyOtpWSResponse = verifyOtpWSResponse;
    }
}
