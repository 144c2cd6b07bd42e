package com.lantefen.bexandroidsdk.ui.activities;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the SDK's screens; they set their toolbar through setSupportActionBar.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
