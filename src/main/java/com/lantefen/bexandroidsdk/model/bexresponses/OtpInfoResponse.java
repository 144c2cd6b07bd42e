package com.lantefen.bexandroidsdk.model.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.FastPaymentInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.SentOtpInfo;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;

public class OtpInfoResponse extends BaseResponse {
    SentOtpInfo sentOtpInfo;
    FastPaymentInfo fastPaymentInfo;

    public SentOtpInfo getSentOtpInfo() {
        return sentOtpInfo;
    }

    public FastPaymentInfo getFastPaymentInfo() {
        return fastPaymentInfo;
    }
}
