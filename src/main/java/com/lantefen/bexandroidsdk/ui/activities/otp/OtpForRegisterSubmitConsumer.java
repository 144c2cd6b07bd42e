package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.os.Bundle;

import com.lantefen.bexandroidsdk.n.bexrequests.RegisterSubmitConsumerAddCardRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.RegistrationWithCardRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.RegisterWithCardResponse;

import app.starter.StarterHandler;

/**
 * OTP screen after registering with a card in the SUBMIT_CONSUMER flow. The first OTP comes with the
 * registration response; a resend registers again.
 */
public class OtpForRegisterSubmitConsumer extends AbstractOtpActivity {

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
        OtpRequestHelper.registerWithCardAndSubmitConsumer(this, new RegisterSubmitConsumerAddCardRequest(request, StarterHandler.token), this::onRegistered);
    }

    @Override
    public void onToolbarReady() {
    }

    @Override
    public void onCancelConfirmed() {
    }

    @Override
    public void onOtpSubmitted() {
        OtpRequestHelper.verifyOtpRegisterAndSubmitWithCard(this, response.getToken(), otpInput.getText().toString());
    }

    private void onRegistered(RegisterWithCardResponse response) {
        this.response = response;
    }
}
