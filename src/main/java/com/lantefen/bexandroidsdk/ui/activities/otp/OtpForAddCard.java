package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.os.Bundle;

/**
 * OTP screen for adding a card in the PAYMENT flow.
 */
public class OtpForAddCard extends AbstractOtpActivity {

    private boolean tcCitizen;
    private String tckn;
    private String cvv;

    @Override
    public void handleExtras(Bundle extras) {
        tcCitizen = extras.getBoolean("IS_TC_CITIZEN_KEY");
        tckn = extras.getString("CIT_ID_KEY");
        cvv = extras.getString("CC_KEY");
    }

    @Override
    public void sendOtpRequest(boolean init) {
        OtpRequestHelper.addCard(this, tcCitizen, tckn, firstExtra, lastExtra, cvv);
    }

    @Override
    public void onToolbarReady() {
    }

    @Override
    public void onCancelConfirmed() {
    }

    @Override
    public void onOtpSubmitted() {
        OtpRequestHelper.verifyOtpForAddCard(this, otpInput.getText().toString());
    }
}
