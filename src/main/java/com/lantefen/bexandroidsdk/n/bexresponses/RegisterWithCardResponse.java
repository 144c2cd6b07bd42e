package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo;

public class RegisterWithCardResponse extends BaseResponse {
    String token;
    OtpMobileInfo otpMobileInfo;

    public String getToken() {
        return token;
    }

    public OtpMobileInfo getOtpMobileInfo() {
        return otpMobileInfo;
    }
}
