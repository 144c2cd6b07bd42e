/*
 * Registers a new account from a form of phone number, country code, name, e-mail, password and
 * two check boxes, typed by hand or partly prefilled from a Facebook login. onCreate registers the
 * Facebook callback, binds the views and their listeners, then prefills fields from the intent
 * extras. A Facebook login, or an accessToken extra, sets isFb and accessToken and hides the
 * password row. The sign-up button checks the trimmed fields and runs signUpTask, which posts them
 * with the token code and any last known location, then opens the activation or login screen or
 * shows an alert. The chosen country code comes back from CountryCodesActivity through
 * onActivityResult.
 */
package com.dorvano;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.services.LocationService;
import com.dorvano.services.SocketService;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;

import org.json.JSONObject;

public class SignUpActivity extends GetirBaseActivity {
    private Toolbar toolbar;
    private EditText gsmEditText;
    private TextView countryCodeTextView;
    private ImageView countryCodeImageView;
    private RelativeLayout countryCodeRelativeLayout;
    private EditText nameEditText;
    private EditText emailEditText;
    private EditText passwordEditText;
    private RelativeLayout passwordRelativeLayout;
    private CheckBox isEmailAllowedCheckBox;
    private RelativeLayout isEmailAllowedRelativeLayout;
    private CheckBox termsCheckBox;
    private RelativeLayout termsRelativeLayout;
    private Button signUpButton;

    private LinearLayout fbLoginLinearLayout;
    private CallbackManager callbackManager;

    private Dialog progressDialog;
    private GetirAlertDialog alert;

    /**
     * True once a Facebook token is held, set by the Graph callback or by the accessToken extra;
     * it makes the password rule pass and makes signUpTask send accessToken instead of password.
     */
    private boolean isFb = false;
    private String accessToken;
    private JSONObject fbObject;

    /**
     * Request code for the country picker; onActivityResult applies a returned code only when the
     * request code matches this value.
     */
    private int SELECT_COUNTRY_CODE = 8801;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK is initialised before the callback manager and LoginManager below are used.
        FacebookSdk.sdkInitialize(getApplicationContext());

        callbackManager = CallbackManager.Factory.create();
        // The registered callback only receives a login result because onActivityResult forwards
        // every result to callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {

                        // After a successful login a Graph "me" request fetches the profile
                        // asynchronously, and onCompleted prefills the form from it.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(
                                            JSONObject object,
                                            GraphResponse response) {
                                        // Logs the Graph error code; when the response holds no
                                        // error the call throws and the catch skips the event.
                                        try {
                                            Commons.sendEvent("FacebookError", response.getError().getErrorCode() + "");
                                        } catch (Exception e) {
                                        }

                                        // Each field is filled in its own try, so a missing name
                                        // key or a null object does not stop the e-mail line, and
                                        // a failed field keeps its old text.
                                        try {
                                            nameEditText.setText(object.getString("name"));
                                        } catch (Exception e) {
                                        }
                                        try {
                                            emailEditText.setText(object.getString("email"));
                                        } catch (Exception e) {
                                        }

                                        // These steps run even when neither field could be filled,
                                        // so the form switches to Facebook mode whenever a Graph
                                        // response arrives.
                                        passwordRelativeLayout.setVisibility(View.GONE);
                                        accessToken = loginResult.getAccessToken().getToken();
                                        isFb = true;


                                    }
                                });
                        request.executeAsync();
                    }

                    // A cancelled login leaves the form unchanged.
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // The error message is logged as an event and also shown to the user as a
                        // long toast.
                        try {
                            Commons.sendEvent("FacebookError", exception.getMessage());
                        } catch (Exception e) {
                        }

                        Toast.makeText(SignUpActivity.this, exception.getMessage(), Toast.LENGTH_LONG)
                                .show();
                    }
                });

        setContentView(R.layout.activity_signup);

        toolbar = (Toolbar) findViewById(R.id.signup_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        gsmEditText = (EditText) findViewById(R.id.signup_gsmEditText);
        countryCodeTextView = (TextView) findViewById(R.id.signup_countryCodeTextView);
        countryCodeImageView = (ImageView) findViewById(R.id.signup_countryCodeImageView);
        countryCodeRelativeLayout = (RelativeLayout) findViewById(R.id.signup_countryCodeRelativeLayout);
        nameEditText = (EditText) findViewById(R.id.signup_nameEditText);
        emailEditText = (EditText) findViewById(R.id.signup_emailEditText);
        passwordEditText = (EditText) findViewById(R.id.signup_passwordEditText);
        passwordRelativeLayout = (RelativeLayout) findViewById(R.id.signup_passwordRelativeLayout);
        isEmailAllowedCheckBox = (CheckBox) findViewById(R.id.signup_isEmailAllowedCheckBox);
        isEmailAllowedRelativeLayout = (RelativeLayout) findViewById(R.id.signup_isEmailAllowedRelativeLayout);
        termsCheckBox = (CheckBox) findViewById(R.id.signup_termsCheckBox);
        termsRelativeLayout = (RelativeLayout) findViewById(R.id.signup_termsRelativeLayout);
        signUpButton = (Button) findViewById(R.id.signup_signUpButton);
        fbLoginLinearLayout = (LinearLayout) findViewById(R.id.signup_fbLinearLayout);

        // Starts the Facebook login with the read permissions from the app's init config; the
        // outcome arrives through onActivityResult to the callback above.
        fbLoginLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.sendEvent("FacebookRegisterTap");

                LoginManager.getInstance().logInWithReadPermissions(
                        SignUpActivity.this,
                        GetirApp.getInstance().getInitConfig().getFbPermissions());
            }
        });

        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Commons.hideKeyboard(SignUpActivity.this);

                String gsmString = gsmEditText.getText().toString().trim();
                String nameString = nameEditText.getText().toString().trim();
                String emailString = emailEditText.getText().toString().trim();
                String passwordString = passwordEditText.getText().toString().trim();

                // The trimmed values are written back, so the user sees exactly what is checked
                // and sent; the phone check below reads the field again and therefore sees the
                // trimmed text.
                gsmEditText.setText(gsmString);
                nameEditText.setText(nameString);
                emailEditText.setText(emailString);
                passwordEditText.setText(passwordString);

                boolean isPasswordOk = false;
                // Outside Facebook mode the password needs at least 4 characters; for example
                // "abc" fails with isFb false but passes with isFb true, where no password is
                // sent.
                if (isFb || passwordString.length() >= 4) {
                    isPasswordOk = true;
                }

                // Removes the plus sign and every space from the displayed code, so "+1 23"
                // becomes "123".
                String countryCode = countryCodeTextView.getText().toString().replace("+", "").replaceAll(" ", "");

                // All five rules must hold: phone of at least 5 characters, non-empty name and
                // e-mail, password rule, and terms checked; the e-mail permission box is optional
                // and only passed through.
                if (gsmEditText.getText().toString().length() >= 5
                        && nameString.length() != 0
                        && emailString.length() != 0
                        && isPasswordOk
                        && termsCheckBox.isChecked()) {
                    Commons.runTask(new signUpTask(
                            countryCode,
                            gsmString,
                            nameString,
                            emailString,
                            passwordString,
                            isEmailAllowedCheckBox.isChecked(),
                            accessToken));
                } else {
                    // Collects one line per failed rule, in the same order as the checks above.
                    String errorMessage = "";
                    if (gsmEditText.getText().toString().length() < 5) {
                        errorMessage += getString(R.string.error_gsm) + "\n";
                    }
                    if (nameString.length() == 0) {
                        errorMessage += getString(R.string.error_name) + "\n";
                    }
                    if (emailString.length() == 0) {
                        errorMessage += getString(R.string.error_email) + "\n";
                    }
                    if (!isPasswordOk) {
                        errorMessage += getString(R.string.error_password) + "\n";
                    }
                    if (!termsCheckBox.isChecked()) {
                        errorMessage += getString(R.string.error_terms) + "\n";
                    }

                    // Drops the final newline; this branch runs only when at least one rule
                    // failed, so the string is never empty here.
                    errorMessage = errorMessage.substring(0, errorMessage.length() - 1);

                    // Closes any alert still showing before the shared field is replaced; the
                    // catch covers the first use, when alert is still null.
                    try {
                        alert.dismiss();
                    } catch (Exception e) {
                    }

                    try {
                        alert = Commons.getAlertDialog(getActivityContext());
                        alert.setMessage(errorMessage);
                        alert.setButton(
                                Dialog.BUTTON_NEUTRAL,
                                getString(R.string.alert_OK),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                    }
                                });
                        alert.show();
                    } catch (Exception e) {
                    }
                }
            }
        });
        // Tapping the terms row opens WebViewActivity with the terms address under the "url"
        // extra.
        termsRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(
                        SignUpActivity.this,
                        WebViewActivity.class).putExtra("url", getString(R.string.url_terms)));

            }
        });
        // Tapping anywhere on the row toggles the box through performClick, so the box's own
        // listeners run too.
        isEmailAllowedRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEmailAllowedCheckBox.performClick();
            }
        });

        // Prefills the form from the launching intent; with no extras the bundle is null and the
        // outer catch skips all prefilling.
        try {
            Bundle bundle = getIntent().getExtras();
            accessToken = bundle.getString("accessToken");
            // A non-null accessToken extra puts the form in Facebook mode and reads name and
            // e-mail from the fbObject JSON string.
            if (accessToken != null) {
                isFb = true;
                fbObject = new JSONObject(bundle.getString("fbObject"));

                try {
                    nameEditText.setText(fbObject.getString("name"));
                } catch (Exception e) {
                }
                try {
                    emailEditText.setText(fbObject.getString("email"));
                } catch (Exception e) {
                }

                passwordRelativeLayout.setVisibility(View.GONE);
            } else {
                // Otherwise restores country code, phone and password extras, each in its own try
                // so one missing extra does not block the others.
                try {
                    String countryCodeString = bundle.getString("countryCode");
                    countryCodeTextView.setText(countryCodeString);
                    // The image is shown only for the code "+90" and hidden for any other, the
                    // same rule onActivityResult applies.
                    if (countryCodeString.equals("+90")) {
                        countryCodeImageView.setVisibility(View.VISIBLE);
                    } else {
                        countryCodeImageView.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                }
                try {
                    gsmEditText.setText(bundle.getString("gsm"));
                } catch (Exception e) {
                }
                try {
                    passwordEditText.setText(bundle.getString("password"));
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }

        // Opens the country picker for a result under SELECT_COUNTRY_CODE.
        countryCodeRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(SignUpActivity.this, CountryCodesActivity.class),
                        SELECT_COUNTRY_CODE);
            }
        });

    }

    /**
     * Closes both dialogs so neither stays open over a paused screen; the catches cover fields
     * that were never created.
     */
    @Override
    public void onPause() {
        super.onPause();

        try {
            alert.dismiss();
        } catch (Exception e) {
        }
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Each time the screen comes to the front, LocationService is started and SocketService
     * stopped.
     */
    @Override
    public void onResume() {
        super.onResume();

        startService(new Intent(getApplicationContext(),
                LocationService.class));
        stopService(new Intent(getApplicationContext(),
                SocketService.class));

    }

    /**
     * Returns true without inflating anything, so the toolbar offers no menu items and only the
     * home button is handled.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The toolbar's up arrow behaves like the back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwarded first and for every request code, so Facebook login results reach the callback
        // registered in onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, intent);

        // Only a successful picker result changes the code; a null intent or missing extra throws
        // and the old code stays.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_COUNTRY_CODE) {
                try {
                    String countryCode = intent.getStringExtra("countryCode");
                    countryCodeTextView.setText(countryCode);
                    if (countryCode.equals("+90")) {
                        countryCodeImageView.setVisibility(View.VISIBLE);
                    } else {
                        countryCodeImageView.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Runs one sign-up request: onPreExecute shows the progress dialog, doInBackground posts the
     * form, onPostExecute acts on the reply. Form values are copied in at construction, but isFb
     * is read from the activity when the request body is built.
     */
    private class signUpTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

        private String countryCode;
        private String gsm;
        private String name;
        private String email;
        private String password;
        private boolean isEmailAllowed;
        private String accessToken;

        private signUpTask(
                String countryCode,
                String gsm,
                String name,
                String email,
                String password,
                boolean isEmailAllowed,
                String accessToken) {
            this.countryCode = countryCode;
            this.gsm = gsm;
            this.name = name;
            this.email = email;
            this.password = password;
            this.isEmailAllowed = isEmailAllowed;
            this.accessToken = accessToken;
        }

        @Override
        protected Classes.GenericReturn doInBackground(Object... params) {
            // Stays null if building or posting fails; onPostExecute then only closes the progress
            // dialog and shows nothing.
            Classes.GenericReturn result = null;
            try {
                JSONObject tmpData = new JSONObject();
                tmpData.put("tokenCode", GetirApp.getInstance().getTokenCode());
                tmpData.put("countryCode", countryCode);
                tmpData.put("gsm", gsm);
                tmpData.put("name", name);
                tmpData.put("email", email);
                tmpData.put("isEmailAllowed", isEmailAllowed);
                // Exactly one credential is sent: the Facebook token in Facebook mode, otherwise
                // the password.
                if (isFb)
                    tmpData.put("accessToken", accessToken);
                else
                    tmpData.put("password", password);
                // Location is optional; if it is not known the exception skips the remaining
                // fields and the request goes without them.
                try {
                    tmpData.put("lat", Commons.lastKnownUserLocation.getLatitude());
                    tmpData.put("lon", Commons.lastKnownUserLocation.getLongitude());
                    tmpData.put("acc", Commons.lastKnownUserLocation.getAccuracy());
                } catch (Exception e) {
                }

                // Posts the body to the "signUp" endpoint; the returned GenericReturn carries
                // either the reply text or an exception.
                result = Commons.HttpPostJson("signUp", tmpData);
            } catch (Exception e) {
            }

            return result;
        }

        @Override
        protected void onPostExecute(Classes.GenericReturn result) {
            // The progress dialog is closed first, whatever the outcome.
            try {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            } catch (Exception e) {
            }

            if (result != null) {
                // A null exception means the server answered; its text is parsed as JSON holding
                // returnCode and returnMessage.
                if (result.exception == null) {
                    try {
                        JSONObject tmpJSONObject = new JSONObject(result.result);

                        // Return code "0" records the sign-up events, shows the server message and
                        // moves to ActivationActivity once that alert closes.
                        if (tmpJSONObject.getString("returnCode").equals("0")) {
                            Commons.sendEvent("GsmAdded");

                            try {
                                // Sends an Adjust event with the client id as callback parameter;
                                // any failure is ignored so navigation still follows.
                                AdjustEvent adjustEvent = new AdjustEvent("fngogc");
                                adjustEvent.addCallbackParameter("clientId", GetirApp.getInstance().getClient().id);
                                Adjust.trackEvent(adjustEvent);
                            } catch (Exception e) {
                            }

                            try {
                                alert.dismiss();
                            } catch (Exception e) {
                            }
                            try {
                                alert = Commons.getAlertDialog(getActivityContext());
                                alert.setMessage(tmpJSONObject.getString("returnMessage"));
                                alert.setButton(
                                        Dialog.BUTTON_NEUTRAL,
                                        getString(R.string.alert_OK),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alert.dismiss();
                                            }
                                        });
                                // Navigation is tied to dismissal rather than to the OK button, so
                                // any way of closing the alert continues to activation and
                                // finishes this screen.
                                alert.setOnDismissListener(
                                        new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                startActivity(new Intent(
                                                        SignUpActivity.this,
                                                        ActivationActivity.class));
                                                finish();
                                            }
                                        });
                                alert.show();
                            } catch (Exception e) {
                                // If the alert cannot be built or shown, activation is opened
                                // directly so a successful sign-up never leaves the user on this
                                // form.
                                try {
                                    startActivity(new Intent(
                                            SignUpActivity.this,
                                            ActivationActivity.class));
                                    finish();
                                } catch (Exception ee) {
                                }
                            }
                        } else if (tmpJSONObject.getString("returnCode").equals("119")) {
                            // Return code "119" opens LoginActivity with fbLogin set and
                            // FLAG_ACTIVITY_CLEAR_TOP, then finishes this screen.
                            startActivity(new Intent(
                                    SignUpActivity.this,
                                    LoginActivity.class)
                                    .putExtra("fbLogin", true)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            finish();

                        } else {
                            // Any other code shows the server message and keeps the form open for
                            // another attempt.
                            try {
                                alert.dismiss();
                            } catch (Exception e) {
                            }
                            try {
                                alert = Commons.getAlertDialog(getActivityContext());
                                alert.setMessage(tmpJSONObject.getString("returnMessage"));
                                alert.setButton(
                                        Dialog.BUTTON_NEUTRAL,
                                        getString(R.string.alert_OK),
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alert.dismiss();
                                            }
                                        });
                                alert.show();
                            } catch (Exception e) {
                            }
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // A transport exception shows the generic check-connection alert instead of a
                    // server message.
                    try {
                        alert.dismiss();
                    } catch (Exception e) {
                    }
                    try {
                        alert = Commons.getAlertDialog(getActivityContext());
                        alert.setMessage(getString(R.string.warning_check_connection));
                        alert.setButton(
                                Dialog.BUTTON_NEUTRAL,
                                getString(R.string.alert_OK),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                    }
                                });
                        alert.show();
                    } catch (Exception e) {
                    }
                }
            }
        }

        @Override
        protected void onPreExecute() {
            // Closes a dialog left from an earlier run, creates the dialog once per activity and
            // shows it; the same field is closed in onPause and onPostExecute.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }
            if (progressDialog == null) {
                progressDialog = Commons.getProgressDialog(SignUpActivity.this);
            }
            try {
                progressDialog.show();
            } catch (Exception e) {
            }
        }

    }
}
