package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.os.Bundle;

import app.starter.StarterHandler;

/**
 * OTP screen of an OTP payment started through BEXStarter; the OTP is tied to StarterHandler.ticketId.
 */
public class OtpForOtpPayment extends AbstractOtpActivity {

    @Override
    public void handleExtras(Bundle extras) {
    }

    @Override
    public void sendOtpRequest(boolean init) {
        OtpRequestHelper.requestOtpInfo(this, init);
    }

    @Override
    public void onToolbarReady() {
    }

    @Override
    public void onCancelConfirmed() {
        StarterHandler.notifyCancelled();
    }

    @Override
    public void onOtpSubmitted() {
        OtpRequestHelper.checkOtp(this, otpInput.getText().toString());
    }
}
