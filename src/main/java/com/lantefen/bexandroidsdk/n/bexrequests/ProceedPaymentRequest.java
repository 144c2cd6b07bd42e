package com.lantefen.bexandroidsdk.n.bexrequests;

import com.lantefen.bexandroidsdk.n.bexresponses.PaymentVerifyResponse;
import java.io.Serializable;

public class ProceedPaymentRequest implements Serializable {
    String sessionToken;
    String token;
    String ticketId;
    String first6;
    String last4;
    String installment;
    boolean allowInstallment;
    String storepAmount;
    boolean allowComission;
    String accountType;
    String cvv;
    String channel;
    PaymentVerifyResponse paymentDetails;
    int pointUseAmount;
    boolean campaignUse;
    String campaignCode;
    boolean pointUse;

    public ProceedPaymentRequest(String sessionToken, String token, String ticketId, String first6, String last4, String installment, boolean allowInstallment, String storepAmount, boolean allowComission, String accountType, String cvv, String channel, PaymentVerifyResponse paymentDetails, int pointUseAmount, boolean campaignUse, String campaignCode, boolean pointUse) {
        this.sessionToken = sessionToken;
        this.token = token;
        this.ticketId = ticketId;
        this.first6 = first6;
        this.last4 = last4;
        this.installment = installment;
        this.allowInstallment = allowInstallment;
        this.storepAmount = storepAmount;
        this.allowComission = allowComission;
        this.accountType = accountType;
        this.cvv = cvv;
        this.channel = channel;
        this.paymentDetails = paymentDetails;
        this.pointUseAmount = pointUseAmount;
        this.campaignUse = campaignUse;
        this.campaignCode = campaignCode;
        this.pointUse = pointUse;
    }
}
