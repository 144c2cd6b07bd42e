/*
 * Signs a user in either with country code, phone number and password or with a Facebook access
 * token, then opens the next screen according to the client status the server returns. Button
 * taps, the Facebook callback and onResume each start a loginTask. Its doInBackground posts a JSON
 * body to the "login" endpoint, and its onPostExecute stores the client and order on the GetirApp
 * singleton and opens the matching activity. The progressDialog and alert fields are shared
 * between the activity and the task: each new alert first dismisses the previous one, and onPause
 * dismisses both. Results from the country picker and from the Facebook login screen both arrive
 * through onActivityResult.
 */
package com.dorvano;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.AccessToken;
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
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Extends GetirBaseActivity, which supplies the getActivityContext used when building alert
 * dialogs.
 */
public class LoginActivity extends GetirBaseActivity {

    private ImageView countryCodeImageView;
    private RelativeLayout countryCodeRelativeLayout;
    private TextView countryCodeTextView;
    private EditText gsmEditText;
    private EditText passwordEditText;
    private Button loginButton;
    private LinearLayout fbLoginLinearLayout;
    private TextView signUpTextView;
    private TextView forgotPasswordTextView;

    /**
     * Set from the "fbLogin" intent extra; while true, every onResume starts a token-only Facebook
     * login with no profile object.
     */
    private boolean fbLogin = false;

    /**
     * Shared progress dialog, created lazily by loginTask.onPreExecute and reused by later tasks;
     * it is null until the first task runs, so each dismiss call is wrapped in a try block.
     */
    private Dialog progressDialog;
    /**
     * Most recent alert; each new alert dismisses this one first so only one is on screen, and an
     * OK button dismisses whatever this field holds when it is tapped.
     */
    private GetirAlertDialog alert;

    private Toolbar toolbar;

    /**
     * Receives Facebook login results once onActivityResult forwards them; created before the
     * callback is registered on it.
     */
    private CallbackManager callbackManager;
    /**
     * Request code for the country picker, compared against requestCode in onActivityResult.
     */
    private int SELECT_COUNTRY_CODE = 6002;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns the screen on and keeps it on while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Initialises the Facebook SDK before any CallbackManager or LoginManager call below.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        // On a successful Facebook login, fetches the user's profile with a Graph "me" request and
        // then runs loginTask with that profile and the access token; cancel does nothing, and
        // errors are only reported as an analytics event.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {

                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        try {
                                            // Reports the Graph error code as an event; any
                                            // exception here, for instance when the response has
                                            // no error object to read, is swallowed so the login
                                            // below still runs.
                                            Commons.sendEvent("FacebookError", response.getError().getErrorCode() + "");
                                        } catch (Exception e) {
                                        }

                                        try {
                                            // The task keeps the profile object so that a
                                            // returnCode of 121 can forward it to sign-up.
                                            Commons.runTask(new loginTask(object, loginResult.getAccessToken().getToken()));
                                        } catch (Exception e1) {
                                        }

                                    }
                                });
                        // Runs the Graph request asynchronously; onCompleted above is called when
                        // it finishes.
                        request.executeAsync();

                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        try {
                            Commons.sendEvent("FacebookError", exception.getMessage());
                        } catch (Exception e1) {
                        }
                    }
                });

        setContentView(R.layout.activity_login);

        toolbar = (Toolbar) findViewById(R.id.login_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        gsmEditText = (EditText) findViewById(R.id.login_gsmEditText);
        countryCodeTextView = (TextView) findViewById(R.id.login_countryCodeTextView);
        countryCodeImageView = (ImageView) findViewById(R.id.login_countryCodeImageView);
        countryCodeRelativeLayout = (RelativeLayout) findViewById(R.id.login_countryCodeRelativeLayout);
        passwordEditText = (EditText) findViewById(R.id.login_passwordEditText);
        forgotPasswordTextView = (TextView) findViewById(R.id.login_forgotPasswordTextView);
        loginButton = (Button) findViewById(R.id.login_loginButton);
        fbLoginLinearLayout = (LinearLayout) findViewById(R.id.login_fbLinearLayout);
        fbLoginLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the tap, then asks Facebook for the read permissions listed in the app's
                // init config; the outcome comes back through onActivityResult to the callback
                // registered above.
                Commons.sendEvent("FacebookLoginTap");

                ArrayList fbPermissions = (ArrayList) GetirApp.getInstance().getInitConfig().getFbPermissions();

                LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, GetirApp.getInstance().getInitConfig().getFbPermissions());

            }
        });
        signUpTextView = (TextView) findViewById(R.id.login_signUpTextView);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Commons.hideKeyboard(LoginActivity.this);
                // Writes the trimmed values back into the fields so the lengths checked below and
                // the values sent match what the user sees.
                gsmEditText.setText(gsmEditText.getText().toString().trim());
                passwordEditText.setText(passwordEditText.getText().toString().trim());
                // Strips the plus sign and spaces from the displayed code before sending it, e.g.
                // "+90 " becomes "90".
                String cCode = countryCodeTextView.getText().toString().replace("+", "").replaceAll(" ", "");

                // Requires at least 5 characters for the number and 4 for the password; otherwise
                // an alert lists every rule that failed.
                if (gsmEditText.getText().toString().length() >= 5 && passwordEditText.getText().toString().length() >= 4) {
                    Commons.runTask(new loginTask(cCode, gsmEditText.getText().toString(), passwordEditText.getText().toString()));
                } else {
                    String warningMessage = "";
                    if (gsmEditText.getText().toString().length() < 5) {
                        warningMessage = warningMessage + getString(R.string.error_gsm) + "\n";
                    }
                    if (passwordEditText.getText().toString().length() < 4) {
                        warningMessage = warningMessage + getString(R.string.error_password) + "\n";
                    }
                    // Drops the trailing newline; this branch runs only when a check failed, so at
                    // least one message was appended, e.g. both failing gives the gsm error, a
                    // newline, then the password error.
                    warningMessage = warningMessage.substring(0, warningMessage.length() - 1);

                    // Dismisses any earlier alert; the field may still be null, which the empty
                    // catch absorbs.
                    try {
                        alert.dismiss();
                    } catch (Exception e) {
                    }

                    try {
                        alert = Commons.getAlertDialog(LoginActivity.this.getActivityContext());
                        alert.setMessage(warningMessage);
                        alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alert.dismiss();
                            }
                        });
                        alert.show();
                    } catch (Exception e) {
                        // If building or showing the alert throws, the activity is closed.
                        finish();
                    }

                }
            }
        });

        signUpTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the country code text as displayed (with its plus sign), the number and
                // the password so sign-up starts pre-filled.
                startActivity(new Intent(LoginActivity.this, SignUpActivity.class)
                        .putExtra("countryCode", countryCodeTextView.getText().toString())
                        .putExtra("gsm", gsmEditText.getText().toString())
                        .putExtra("password", passwordEditText.getText().toString()));
            }
        });

        forgotPasswordTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
            }
        });

        try {
            // A missing extra yields false, so a normal launch does not trigger the Facebook login
            // in onResume.
            fbLogin = getIntent().getBooleanExtra("fbLogin", false);
        } catch (Exception e) {
        }

        countryCodeRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen code comes back in onActivityResult under SELECT_COUNTRY_CODE.
                startActivityForResult(new Intent(LoginActivity.this, CountryCodesActivity.class), SELECT_COUNTRY_CODE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Uses the token the Facebook SDK already holds and no profile object, so this path posts
        // only the token.
        if (fbLogin) {
            Commons.runTask(new loginTask(null, AccessToken.getCurrentAccessToken().getToken()));
        }

        startService(new Intent(getApplicationContext(), LocationService.class));
        stopService(new Intent(getApplicationContext(), SocketService.class));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Either dialog may be null or already dismissed; exceptions are ignored so pausing always
        // completes.
        try {
            alert.dismiss();
        } catch (Exception e) {
        }

        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded here first so the Facebook login started by
        // logInWithReadPermissions reaches its callback; the country-code handling below is
        // separate from it.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves the current code unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_COUNTRY_CODE) {
                try {
                    // A null result intent throws here and is caught, leaving the code as it was.
                    String countryCode = data.getStringExtra("countryCode");
                    countryCodeTextView.setText(countryCode);
                    // The image is shown only when the code is exactly "+90" and hidden for every
                    // other code.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Carries one login attempt: the constructor that is used fixes isFb, which decides whether
     * doInBackground posts the access token or the phone credentials.
     */
    private class loginTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

        private String accessToken;
        private String countryCode;
        private String gsm;
        private String password;
        private boolean isFb;
        private JSONObject fbObject;


        /**
         * Phone login; the button handler passes the country code with the plus sign and spaces
         * already removed.
         */
        private loginTask(String countryCode, String gsm, String password) {
            this.countryCode = countryCode;
            this.gsm = gsm;
            this.password = password;
            isFb = false;
        }

        /**
         * Facebook login; fbObject is null when the task is started from onResume, and accessToken
         * is the only credential sent.
         */
        private loginTask(JSONObject fbObject, String accessToken) {
            this.fbObject = fbObject;
            this.accessToken = accessToken;
            isFb = true;
        }

        @Override
        protected Classes.GenericReturn doInBackground(Object... params) {
            // Stays null if anything below throws, and onPostExecute then shows nothing beyond
            // hiding the progress dialog.
            Classes.GenericReturn response = null;
            try {
                JSONObject jsonObject = new JSONObject();
                // Every request carries the app's tokenCode, the notification id when one is
                // available, and then the credentials for one login type.
                jsonObject.put("tokenCode", GetirApp.getInstance().getTokenCode());
                try {
                    // GCM registration runs on this background thread; if it fails, ntfId is left
                    // out and the login still proceeds.
                    GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(LoginActivity.this);
                    String regid = gcm.register("YOUR_GCM_SENDER_ID");
                    jsonObject.put("ntfId", regid);
                } catch (Exception ex) {

                }

                if (isFb) {
                    jsonObject.put("accessToken", accessToken);
                } else {
                    jsonObject.put("countryCode", countryCode);
                    jsonObject.put("gsm", gsm);
                    jsonObject.put("password", password);
                }

                // Posts the body to the "login" endpoint; the returned object holds either the
                // response text in result or the failure in exception.
                response = Commons.HttpPostJson("login", jsonObject);

            } catch (Exception e) {

            }
            return response;
        }

        @Override
        protected void onPostExecute(Classes.GenericReturn response) {

            try {
                // Hides the progress dialog first, whatever the outcome.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            } catch (Exception e) {
            }

            if (response != null) {
                if (response.exception == null) {
                    try {
                        // returnCode "0" means success, "121" sends the Facebook user to sign-up,
                        // and any other code shows the server's returnMessage.
                        JSONObject jsonResponse = new JSONObject(response.result);
                        if (jsonResponse.getString("returnCode").equals("0")) {
                            try {
                                // Stores the client first, since the status checks below read it
                                // back from GetirApp.
                                GetirApp.getInstance().setClient(jsonResponse.getString("client"));
                                try{
                                    // The order is optional: it is parsed with the app's shared
                                    // gson and its delivery address is stored; if the response has
                                    // no order or it fails to parse, the login continues without
                                    // one.
                                    JSONObject orderObject = jsonResponse.getJSONObject("order");
                                    GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderObject.toString(), Classes.Order.class));
                                    GetirApp.getInstance().setDeliveryAddress(GetirApp.getInstance().getCurrentOrder().deliveryAddress);
                                } catch (Exception e){}

                                // Statuses 300 and 800 open tracking, 900 opens rating, 1000 opens
                                // the cancelled-order screen, and other statuses open MainActivity
                                // without the splash; each branch then finishes this activity.
                                if (GetirApp.getInstance().getClient().status == 300 || GetirApp.getInstance().getClient().status == 800) {
                                    // For tracking, the order is parsed again with dates read in
                                    // this pattern and replaces the order stored above.
                                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create();
                                    JSONObject orderObject = jsonResponse.getJSONObject("order");
                                    GetirApp.getInstance().setCurrentOrder(gson.fromJson(orderObject.toString(), Classes.Order.class));
                                    // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
                                    // instance of the target, and finish() takes this screen off
                                    // the back stack.
                                    startActivity(new Intent(LoginActivity.this, TrackActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    finish();
                                } else if (GetirApp.getInstance().getClient().status == 900) {
                                    startActivity(new Intent(LoginActivity.this, RateOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    finish();
                                } else if (GetirApp.getInstance().getClient().status == 1000) {
                                    startActivity(new Intent(LoginActivity.this, OrderCanceledActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    finish();
                                } else {

                                    if (GetirApp.getInstance().getClient() != null && !GetirApp.getInstance().getClient().isAnonymous) {
                                        if (GetirApp.getInstance().getClient().status == 300 || GetirApp.getInstance().getClient().status == 800)
                                            startActivity(new Intent(LoginActivity.this, TrackActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                        else if (GetirApp.getInstance().getClient().status == 900)
                                            startActivity(new Intent(LoginActivity.this, RateOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                        else {
                                            startActivity(new Intent(LoginActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("showSplash", false));
                                        }
                                    } else {
                                        startActivity(new Intent(LoginActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("showSplash", false));
                                    }

                                    finish();
                                }
                            } catch (Exception e) {
                                // Fallback when storing the client or reading the order threw,
                                // e.g. status 300 with no order object; routing uses whatever
                                // client GetirApp holds, and a missing or anonymous client opens
                                // MainActivity.
                                if (GetirApp.getInstance().getClient() != null && !GetirApp.getInstance().getClient().isAnonymous) {
                                    if (GetirApp.getInstance().getClient().status == 300 || GetirApp.getInstance().getClient().status == 800)
                                        startActivity(new Intent(LoginActivity.this, TrackActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    else if (GetirApp.getInstance().getClient().status == 900)
                                        startActivity(new Intent(LoginActivity.this, RateOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    else {
                                        startActivity(new Intent(LoginActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("showSplash", false));
                                    }
                                } else {
                                    startActivity(new Intent(LoginActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("showSplash", false));
                                }

                                finish();
                            }
                        } else if (jsonResponse.getString("returnCode").equals("121")) {
                            //open signup activity with facebook user information
                            startActivity(new Intent(LoginActivity.this, SignUpActivity.class)
                                    .putExtra("fbObject", fbObject.toString())
                                    .putExtra("accessToken", accessToken));
                        } else {
                            try {
                                alert.dismiss();
                            } catch (Exception e) {
                            }

                            try {
                                alert = Commons.getAlertDialog(LoginActivity.this.getActivityContext());
                                alert.setMessage(jsonResponse.getString("returnMessage"));
                                alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                    }
                                });
                                // Closing this alert logs the user out of Facebook after
                                // re-initialising the SDK, so a later Facebook tap starts a new
                                // login.
                                alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        FacebookSdk.sdkInitialize(getApplicationContext());
                                        LoginManager.getInstance().logOut();
                                    }
                                });
                                alert.show();
                            } catch (Exception e) {
                            }
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // The request itself failed, so a generic check-your-connection message is
                    // shown, with the same Facebook log-out when it is dismissed.
                    try {
                        alert.dismiss();
                    } catch (Exception e) {
                    }

                    try {
                        alert = Commons.getAlertDialog(LoginActivity.this.getActivityContext());
                        alert.setMessage(getString(R.string.warning_check_connection));
                        alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alert.dismiss();
                            }
                        });
                        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                FacebookSdk.sdkInitialize(getApplicationContext());
                                LoginManager.getInstance().logOut();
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
            try {
                // Closes a dialog still open from an earlier task; on the first run the field is
                // null and the exception is caught.
                progressDialog.dismiss();
            } catch (Exception e) {
            }
            // Created once and kept in the activity field, so later tasks reuse the same dialog.
            if (progressDialog == null)
                progressDialog = Commons.getProgressDialog(LoginActivity.this);
            try {
                progressDialog.show();
            } catch (Exception e) {
            }
        }
    }
}
