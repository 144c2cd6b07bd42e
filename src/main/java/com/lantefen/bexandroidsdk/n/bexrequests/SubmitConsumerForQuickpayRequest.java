package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class SubmitConsumerForQuickpayRequest implements Serializable {
    String token;
    String first6;
    String last4;
    String quickPay;
    String uniqueDeviceId;
    String ticketId;

    public SubmitConsumerForQuickpayRequest(String token, String first6, String last4, String quickPay, String uniqueDeviceId, String ticketId) {
        this.token = token;
        this.first6 = first6;
        this.last4 = last4;
        this.quickPay = quickPay;
        this.uniqueDeviceId = uniqueDeviceId;
        this.ticketId = ticketId;
    }
}
