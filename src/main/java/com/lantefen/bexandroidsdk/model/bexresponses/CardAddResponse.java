package com.lantefen.bexandroidsdk.model.bexresponses;

import com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;

public class CardAddResponse extends BaseResponse {
    OtpMobileInfo otpMobileInfo;

    public OtpMobileInfo getOtpMobileInfo() {
        return otpMobileInfo;
    }
}
