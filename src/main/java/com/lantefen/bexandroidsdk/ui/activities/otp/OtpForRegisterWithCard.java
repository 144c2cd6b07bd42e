package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.os.Bundle;

import com.lantefen.bexandroidsdk.n.bexrequests.RegistrationWithCardRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.RegisterWithCardResponse;

/**
 * OTP screen after registering with a card in the PAYMENT flow. The first OTP comes with the registration
 * response; a resend registers again.
 */
public class OtpForRegisterWithCard extends AbstractOtpActivity {

    private RegistrationWithCardRequest request;
    private RegisterWithCardResponse response;

    @Override
    public void handleExtras(Bundle extras) {
        request = (RegistrationWithCardRequest) extras.getSerializable("REGISTRATION_CARD_REQUEST_KEY");
        response = (RegisterWithCardResponse) extras.getSerializable("REGISTRATION_CARD_RESPONSE_KEY");
        setOtpInfo(response.getOtpMobileInfo());
        showOtpInfo(response.getOtpMobileInfo());
    }

    @Override
    public void sendOtpRequest(boolean init) {
        OtpRequestHelper.registerWithCard(this, request, this::onRegistered);
    }

    @Override
    public void onToolbarReady() {
    }

    @Override
    public void onCancelConfirmed() {
    }

    @Override
    public void onOtpSubmitted() {
        OtpRequestHelper.verifyOtpRegisterWithCard(this, response.getToken(), otpInput.getText().toString());
    }

    private void onRegistered(RegisterWithCardResponse response) {
        this.response = response;
    }
}
