package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class OtpMobileAddCardAndSubmitConsumerRequest implements Serializable {
    String consumerCode;
    String otp;
    String otpId;
    String submitCount;
    int cardRequestType;
    String token;
    String first6;
    String last4;
    boolean quickPay;
    String uniqueDeviceId;
    String ticketId;

    public OtpMobileAddCardAndSubmitConsumerRequest(String consumerCode, String otp, String otpId, String submitCount, int cardRequestType, String token, String first6, String last4, boolean quickPay, String uniqueDeviceId, String ticketId) {
        this.consumerCode = consumerCode;
        this.otp = otp;
        this.otpId = otpId;
        this.submitCount = submitCount;
        this.cardRequestType = cardRequestType;
        this.token = token;
        this.first6 = first6;
        this.last4 = last4;
        this.quickPay = quickPay;
        this.uniqueDeviceId = uniqueDeviceId;
        this.ticketId = ticketId;
    }
}
