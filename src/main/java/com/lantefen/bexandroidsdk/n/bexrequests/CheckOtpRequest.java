package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.n.bexdomain.DeviceInfo;
import java.io.Serializable;

public class CheckOtpRequest implements Serializable {
    String ticketId;
    String otpId;
    String otp;
    int submitCount;
    DeviceInfo deviceInfo;

    public CheckOtpRequest(String ticketId, String otpId, String otp, int submitCount, DeviceInfo deviceInfo) {
        this.ticketId = ticketId;
        this.otpId = otpId;
        this.otp = otp;
        this.submitCount = submitCount;
        this.deviceInfo = deviceInfo;
    }
}
