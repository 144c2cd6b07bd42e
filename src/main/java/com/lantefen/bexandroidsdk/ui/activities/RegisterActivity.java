package com.lantefen.bexandroidsdk.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexrequests.RegistrationWithCardRequest;

import app.flow.RegisterController;

/**
 * Hosts the two registration steps in the register frame; the request they fill is kept here.
 */
public class RegisterActivity extends BaseActivity {

    private RegisterController presenter;
    private RegistrationWithCardRequest registrationRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(R.id.register_frame);
        setContentView(frame);
        presenter = new RegisterController(this);
    }

    public RegistrationWithCardRequest getRegistrationRequest() {
        return registrationRequest;
    }

    public void setRegistrationRequest(RegistrationWithCardRequest registrationRequest) {
        this.registrationRequest = registrationRequest;
    }

    public void goBack() {
        presenter.goBack();
    }

    public void cancelRegistration() {
        finish();
    }

    public void openNextStep() {
        presenter.showStepTwo();
    }

    @Override
    public void onBackPressed() {
        presenter.goBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleActivityResult(requestCode, resultCode, data);
    }
}
