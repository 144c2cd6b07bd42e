package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.os.Bundle;

/**
 * OTP screen for submitting the consumer with a saved card, identified by its first six and last
 * four digits.
 */
public class OtpForSubmitConsumer extends AbstractOtpActivity {

    @Override
    public void handleExtras(Bundle extras) {
    }

    @Override
    public void sendOtpRequest(boolean init) {
        OtpRequestHelper.verifyCardForQuickpay(this, firstExtra, lastExtra);
    }

    @Override
    public void onToolbarReady() {
    }

    @Override
    public void onCancelConfirmed() {
    }

    @Override
    public void onOtpSubmitted() {
        OtpRequestHelper.verifyGeneralOtpConsumerCreate(this, otpInput);
    }
}
