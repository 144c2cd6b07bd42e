package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.os.Bundle;

import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.FastPaymentInfo;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse;

/**
 * OTP screen of a card payment, opened by PaymentFlow.proceedPayment with the chosen card and options.
 */
public class OtpForPayment extends AbstractOtpActivity {

    private CardsMWInfo card;
    private String installmentCount;
    private boolean pointUse;
    private String pointAmount;
    private boolean campaignUse;
    private String campaignCode;

    @Override
    public void handleExtras(Bundle extras) {
        card = (CardsMWInfo) extras.getSerializable("CardsMWInfo");
        installmentCount = extras.getString("installmentCount");
        pointUse = extras.getBoolean("pointUse");
        pointAmount = extras.getString("pointAmount");
        campaignUse = extras.getBoolean("campaignUse");
        campaignCode = extras.getString("campaignCode");
        showPaymentInfo(new FastPaymentInfo(extras.getString("merchantName"), extras.getString("totalAmount")));
    }

    @Override
    public void sendOtpRequest(boolean init) {
        OtpRequestHelper.doPayment(this, card, installmentCount, pointUse, pointAmount, campaignUse, campaignCode);
    }

    @Override
    public void onToolbarReady() {
    }

    @Override
    public void onCancelConfirmed() {
    }

    @Override
    public void onOtpSubmitted() {
        OtpRequestHelper.verifyOtpForPayment(this, otpInput.getText().toString());
    }

    public void onPaymentComplete(PaymentCompleteResponse response) {
    }
}
