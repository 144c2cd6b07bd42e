package com.lantefen.bexandroidsdk.n.bexrequests;

import java.io.Serializable;

public class DoPaymentRequest implements Serializable {
    String consumerCode;
    String token;
    String sessionCode;
    String first6;
    String last4;
    String installment;
    boolean pointUse;
    String pointAmount;
    boolean campaignUse;
    String campaignCode;
    String cvv;
    String language;

    public DoPaymentRequest(String consumerCode, String token, String sessionCode, String first6, String last4, String installment, boolean pointUse, String pointAmount, boolean campaignUse, String campaignCode, String cvv, String language) {
        this.consumerCode = consumerCode;
        this.token = token;
        this.sessionCode = sessionCode;
        this.first6 = first6;
        this.last4 = last4;
        this.installment = installment;
        this.pointUse = pointUse;
        this.pointAmount = pointAmount;
        this.campaignUse = campaignUse;
        this.campaignCode = campaignCode;
        this.cvv = cvv;
        this.language = language;
    }
}
