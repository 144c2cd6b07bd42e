package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class OtpVerifyRequest implements Serializable {
    String consumerCode;
    String otp;
    String otpId;
    String submitCount;
    int actionCode;

    public OtpVerifyRequest(String consumerCode, String otp, String otpId, String submitCount, int actionCode) {
        this.consumerCode = consumerCode;
        this.otp = otp;
        this.otpId = otpId;
        this.submitCount = submitCount;
        this.actionCode = actionCode;
    }
}
