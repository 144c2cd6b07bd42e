package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class OtpVerifyRegisterCardAddRequest implements Serializable {
    String consumerCode;
    String otp;
    String otpId;
    String submitCount;
    int actionCode;
    String token;
    String uniqueDeviceId;

    public OtpVerifyRegisterCardAddRequest(String consumerCode, String otp, String otpId, String submitCount, int actionCode, String token, String uniqueDeviceId) {
        this.consumerCode = consumerCode;
        this.otp = otp;
        this.otpId = otpId;
        this.submitCount = submitCount;
        this.actionCode = actionCode;
        this.token = token;
        this.uniqueDeviceId = uniqueDeviceId;
    }
}
