/*
 * Hosts the forgot-password screen, passing the username from the launch extras to a
 * ForgotPasswordEmailController that drives it. When a non-zero result arrives for request code 2,
 * that result is passed to the caller and this screen finishes.
 */
package com.lantefen.bexandroidsdk.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import app.flow.ForgotPasswordEmailController;

public class ForgotPasswordActivity extends BaseActivity {

    private ForgotPasswordEmailController presenter;
    private String username;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.lantefen.bexandroidsdk.R.layout.bxsdk_activity_forgot_password);


        final Bundle extras = getIntent().getExtras();
        // Without extras, username stays null and the controller receives null.
        if (extras != null) {

            username = extras.getString("username");

        }

        this.presenter = new ForgotPasswordEmailController(this, username);

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (2 == requestCode) {
            // Result 0 (RESULT_CANCELED) keeps this screen open; any other code, such as -1
            // (RESULT_OK), is forwarded.
            if (resultCode != 0) {
                setResult(resultCode);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }
}
