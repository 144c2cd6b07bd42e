/*
 * Hosts the password reset screen, passing an optional username from the launch extras into a
 * PasswordResetController that owns the flow. The system back button, the action bar home item and
 * activity results are all routed to the controller. getPresenter and startReset expose the
 * controller to other code.
 */
package com.lantefen.bexandroidsdk.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import app.flow.PasswordResetController;

import app.starter.StringUtils;

public class PasswordResetActivity extends BaseActivity {

    private PasswordResetController presenter;
    private String username;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.lantefen.bexandroidsdk.R.layout.bxsdk_activity_password_reset);


        final Bundle extras = getIntent().getExtras();

        // The "" default makes a missing key count as empty; in both cases username stays null.
        if (extras != null && !StringUtils.isEmpty(extras.getString("username", ""))) {
            this.username = extras.getString("username");
        }

        initPresenter();

    }


    private void initPresenter() {
        this.presenter = new PasswordResetController(this, username);
    }

    public PasswordResetController getPresenter() {
        return presenter;
    }

    public void startReset() {
        // startReset does nothing itself; it calls the controller's goBack.
        presenter.goBack();
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the controller's onBackFragment instead of the default close, so the
        // controller decides what back does.
        presenter.onBackFragment();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Results go to the controller once it exists, and to the superclass otherwise.
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The action bar home item follows the same path as the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
