package com.lantefen.bexandroidsdk.n.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo;

public class DoPaymentResponse extends BaseResponse {
    String csrfToken;
    OtpMobileInfo otpMobileInfo;

    public String getCsrfToken() {
        return csrfToken;
    }

    public OtpMobileInfo getOtpMobileInfo() {
        return otpMobileInfo;
    }
}
