/*
 * Shows the login screen and hands its behaviour to a LoginForm: clicks, back presses, activity
 * results and the password reset on resume all go to it. onCreate clears and re-initialises the
 * session before super.onCreate, then picks the mode. A non-empty "token" extra sets the token.
 * Otherwise a non-empty StarterHandler.ticketId gives ticket mode with a null token. If neither is
 * present, INVALID_TOKEN is reported and the activity finishes.
 */
package com.lantefen.bexandroidsdk.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.starter.SessionManager2;

import app.flow.LoginForm;

import app.starter.StarterHandler;
import app.starter.StringUtils;

import app.enums.ErrorCode;

/**
 * Provides the UI and other necessary components
 * which will be used in the "Login" screen.
 */
public final class LoginActivity extends BaseActivity implements View.OnClickListener {


    private LoginForm presenter;

    protected String token;

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        SessionManager2.getInstance().clearSession();
        SessionManager2.getInstance().init(getApplicationContext());

        super.onCreate(savedInstanceState);


        final Bundle extras = getIntent().getExtras();

        if (extras != null && ! StringUtils.isEmpty(extras.getString("token"))) {
            // The static StarterHandler.token and this field always receive the same value.
            StarterHandler.token = token = extras.getString("token");
        } else if (! StringUtils.isEmpty(StarterHandler.ticketId)) {
            StarterHandler.token = token = null;
        } else {
            StarterHandler.notifyFailure(ErrorCode.INVALID_TOKEN.getCode(), ErrorCode.INVALID_TOKEN.getDescription());
            // finish() does not end onCreate, so the layout and LoginForm are still created after
            // the failure is reported.
            finish();
        }
        setContentView(com.lantefen.bexandroidsdk.R.layout.bxsdk_activity_login);


        presenter = new LoginForm(LoginActivity.this);


    }


    @Override
    public void onBackPressed() {
       presenter.showLeaveDialog();
    }


    @Override
    public void onResume() {
        super.onResume();

        presenter.resetPasswordView();

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Results fall through to the superclass only if onCreate has not yet created the
        // presenter.
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(final View v) {
        presenter.handleClick(v);
    }
}
