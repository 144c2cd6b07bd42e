package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.os.Bundle;

/**
 * OTP screen for adding a card and submitting the consumer in the SUBMIT_CONSUMER flow.
 */
public class OtpForAddCardAndSubmitConsumer extends AbstractOtpActivity {

    private boolean tcCitizen;
    private String tckn;
    private String cvv;
    private int cardRequestType;

    @Override
    public void handleExtras(Bundle extras) {
        tcCitizen = extras.getBoolean("IS_TC_CITIZEN_KEY");
        tckn = extras.getString("CIT_ID_KEY");
        cvv = extras.getString("CC_KEY");
    }

    @Override
    public void sendOtpRequest(boolean init) {
        OtpRequestHelper.addCardAndSubmitConsumer(this, tcCitizen, tckn, firstExtra, lastExtra, cvv);
    }

    @Override
    public void onToolbarReady() {
    }

    @Override
    public void onCancelConfirmed() {
    }

    @Override
    public void onOtpSubmitted() {
        OtpRequestHelper.verifyOtpAddCardAndSubmitConsumer(this, otpInput);
    }

    public int getCardRequestType() {
        return cardRequestType;
    }

    public void onActionCode(int code) {
        this.cardRequestType = code;
    }
}
