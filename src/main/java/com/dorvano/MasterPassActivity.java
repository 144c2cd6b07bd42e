/*
 * Runs one of several MasterPass account flows, chosen by the "type" intent extra. It first posts
 * a request to the server for a payment token and stores the token on the app singleton, then
 * hands control to the MFS runner for adding a card, linking an account, or the forgot-password
 * screens that also serve the unblock flow. Runner callbacks are posted with runOnUiThread, and
 * they show or hide the shared progress dialog, set the title and body texts, and show result
 * alerts. Every outcome is also sent to the server through a logging task whose reply is ignored.
 * The progressDialog and alert fields are shared by the token task, all callbacks and handleError,
 * and each new alert dismisses the previous one first.
 */
package com.dorvano;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;
import com.beldevex.common.MfsResponse;
import com.beldevex.mfs.IMfsAction;

import org.json.JSONObject;

/**
 * Each result this activity sets carries a boolean "shouldRefresh" extra. It is true with
 * RESULT_OK after a flow completes, and false with RESULT_CANCELED when the user backs out.
 */
public class MasterPassActivity extends GetirBaseActivity {

    /**
     * Created the first time it is needed and then reused by the token task and every runner
     * callback. It is null until then, which is why each dismiss call sits in a try block.
     */
    private Dialog progressDialog;
    /**
     * Kept so that a new connection warning can cancel the previous toast before showing its own.
     */
    private Toast toast;
    /**
     * Selects the runner call in handleType and drives the back-key and error-dismiss behavior. It
     * stays null when the extra is absent, and also when the cast fails, because that exception is
     * swallowed.
     */
    private Classes.MasterPassType type;
    /**
     * Only setTexts makes this visible. handleError checks its visibility to tell whether any
     * runner screen has been shown yet.
     */
    private LinearLayout mainLayout;
    private TextView titleTextView, textTextView;
    /**
     * Holds the single result or error dialog currently in use. Every code path that builds a new
     * alert first dismisses whatever this holds.
     */
    private GetirAlertDialog alert;
    /**
     * Holds the last message built by handleError, which is either a mapped MasterPass error or
     * the runner's own description.
     */
    String error;
    /**
     * Only used in log extras and as the alias argument of the add-card call.
     */
    private String alias = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_masterpass);

        try {
            // A missing extra yields null. An extra of another type throws ClassCastException,
            // which the empty catch absorbs, leaving type null.
            type = (Classes.MasterPassType) getIntent().getSerializableExtra("type");
        } catch (Exception e) {
        }

        try {
            // Replaces the empty default. When the extra is absent, getStringExtra returns null,
            // so alias can end up null, and org.json's put then leaves the "alias" key out of the
            // log extras.
            alias = getIntent().getStringExtra("alias");
        } catch (Exception e) {
        }

        // These views must be bound before any runner callback reaches setTexts.
        mainLayout = (LinearLayout) findViewById(R.id.masterpass_mainLayout);
        titleTextView = (TextView) findViewById(R.id.masterpass_title_TextView);
        textTextView = (TextView) findViewById(R.id.masterpass_text_TextView);

        // The token request starts the whole chain. handleType is called only from the task's
        // success branch, so a runner flow always starts after a token has been stored.
        Commons.runTask(new getPaymentTokenTask());
    }

    /**
     * Requests a payment token. On returnCode "0" it stores the token and calls handleType,
     * leaving the progress dialog up until a runner callback dismisses it. Any other code shows
     * the server's returnMessage, and a transport exception shows a connection toast.
     */
    private class getPaymentTokenTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
        @Override
        protected void onPreExecute() {
            try {
                // Hides a dialog that may still be up from earlier. On the first run the field is
                // null, and the catch absorbs the resulting exception.
                progressDialog.dismiss();
            } catch (Exception exception1) {
            }
            // The dialog is created once and then kept, so later runner callbacks show and hide
            // this same instance.
            if (progressDialog == null) {
                progressDialog = Commons.getProgressDialog(MasterPassActivity.this);
            }
            try {
                progressDialog.show();
            } catch (Exception exception) {
            }
        }

        @Override
        protected Classes.GenericReturn doInBackground(Object... params) {
            // Stays null when building the request or the post throws. onPostExecute then takes no
            // branch at all.
            Classes.GenericReturn genericReturn = null;
            try {
                JSONObject request_params = new JSONObject();
                // The session token code from the app singleton is sent with every request in this
                // file.
                request_params.put("tokenCode", GetirApp.getInstance().getTokenCode());
                request_params.put("paymentMethod", 1);
                request_params.put("isV2", true);
                request_params.put("masterPassValidationType", "00");

                // Judging by its use below, the returned object carries the response body in
                // result and any transport failure in exception.
                genericReturn = Commons.HttpPostJson("getPaymentToken", request_params);
            } catch (Exception ex) {
            }
            return genericReturn;
        }

        @Override
        protected void onPostExecute(Classes.GenericReturn result) {
            // A null result skips all handling, including dismissing the progress dialog.
            if (result != null) {
                // A non-null exception is treated as a connectivity problem and goes to the toast
                // branch.
                if (result.exception == null) {
                    JSONObject response_params;
                    try {
                        // If the body does not parse or lacks a key, control falls to the catch,
                        // which only hides the progress dialog.
                        response_params = new JSONObject(result.result);
                        // getString coerces values to text, so both a numeric 0 and the string "0"
                        // in the response count as success.
                        if(response_params.getString("returnCode").equals("0")){
                            // success
                            GetirApp.getInstance().setMasterPassToken(response_params.getString("paymentToken"));
                            // The progress dialog is left showing here. The runner's
                            // onFragmentShown or onCompleted callback dismisses it.
                            handleType();
                        }else{
                            // token error
                            try {
                                // isShowing throws on a null field, and the catch absorbs that.
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            } catch (Exception exception1) {
                            }

                            try {
                                alert.dismiss();
                            } catch (Exception exception1) {
                            }

                            try {
                                // Unlike the runner's success alerts, this one has no dismiss
                                // listener, so closing it leaves the activity open.
                                alert = Commons.getAlertDialog(getActivityContext());
                                alert.setMessage(response_params.getString("returnMessage"));
                                alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                                    public void onClick(View view) {
                                        alert.dismiss();
                                    }
                                });
                                alert.show();
                            } catch (Exception ex) {
                            }
                        }
                    } catch (Exception ex) {
                        try {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } catch (Exception exception1) {
                        }
                    }
                } else {
                    try {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception exception1) {
                    }

                    try {
                        // The first time this runs, toast is null, and the resulting exception is
                        // absorbed.
                        toast.cancel();
                    } catch (Exception exception1) {
                    }
                    toast = Toast.makeText(MasterPassActivity.this, R.string.warning_check_connection, Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        }
    }

    /**
     * Starts the runner call that matches type. Each call gets its own IMfsAction whose callbacks
     * post their UI work to the main thread. When type is any other value, including null, no
     * runner call is made.
     */
    private void handleType(){
        if(type == Classes.MasterPassType.ADD_CARD){
            // Runs with the stored token, the alias from the intent and the client's msisdn.
            GetirApp.getInstance().getMfsRunner().AddCardToMasterPass(this,
                    GetirApp.getInstance().getMasterPassToken(),
                    alias,
                    GetirApp.getInstance().getClient().getMsisdn(),
                    new IMfsAction() {
                        @Override
                        public void onCompleted(final MfsResponse result) {
                            // Posted to the main thread because every step below touches dialogs
                            // or views.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception e) {
                                    }
                                    // Hides the keyboard the runner screen may have left open
                                    // before an alert appears.
                                    Commons.hideKeyboard(MasterPassActivity.this);
                                    // getResult decides the branch. Either way, the runner's
                                    // response code and description are logged with the alias.
                                    if (result.getResult()) {
                                        // success
                                        JSONObject logParams = new JSONObject();
                                        try {
                                            logParams.put("alias", alias);
                                        } catch (Exception ex) {
                                        }
                                        Commons.runTask(new logPaymentEventTask("CLIENT_MOVE_CARD_TO_MASTERPASS_SUCCESS", logParams, result.getResponseCode(), result.getResponseDescription()));
                                        try {
                                            // Closes any earlier alert so that only one is on
                                            // screen.
                                            alert.dismiss();
                                        } catch (Exception exception1) {
                                        }
                                        try {
                                            alert = Commons.getAlertDialog(getActivityContext());
                                            alert.setMessage(getString(R.string.masterpass_cardMoved));
                                            alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                                                public void onClick(View view) {
                                                    alert.dismiss();
                                                }
                                            });
                                            // Finishing in a dismiss listener means any way of
                                            // closing the alert, not just the OK button, sets
                                            // RESULT_OK with shouldRefresh true.
                                            alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialogInterface) {
                                                    // kart taşındı
                                                    Intent i = new Intent();
                                                    i.putExtra("shouldRefresh", true);
                                                    setResult(Activity.RESULT_OK, i);
                                                    finish();
                                                }
                                            });
                                            alert.show();
                                        } catch (Exception ex) {
                                            // If building the alert throws, the same success
                                            // result is set at once, so the flow still ends.
                                            Intent i = new Intent();
                                            i.putExtra("shouldRefresh", true);
                                            setResult(Activity.RESULT_OK, i);
                                            finish();
                                        }
                                    } else {
                                        // fail
                                        JSONObject logParams = new JSONObject();
                                        try {
                                            logParams.put("alias", alias);
                                        } catch (Exception ex) {
                                        }
                                        Commons.runTask(new logPaymentEventTask("CLIENT_MOVE_CARD_TO_MASTERPASS_FAIL", logParams, result.getResponseCode(), result.getResponseDescription()));

                                        // Failure shows the mapped error through handleError.
                                        // Whether the activity then finishes depends on mainLayout
                                        // visibility.
                                        handleError(result);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFragmentShown(final MfsResponse result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception e) {
                                    }
                                    setTexts(result.getLastScreen(), getString(R.string.masterpass_moveCard));
                                }
                            });
                        }

                        @Override
                        public void onShowProgress() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The dialog is created lazily here too, because this callback
                                    // can run before the token task has created it.
                                    if (progressDialog == null) {
                                        progressDialog = Commons.getProgressDialog(MasterPassActivity.this);
                                    }
                                    try {
                                        // The isShowing check keeps repeated progress callbacks
                                        // from calling show on a dialog that is already up.
                                        if (!progressDialog.isShowing()) {
                                            progressDialog.show();
                                        }
                                    } catch (Exception ex) {
                                    }
                                }
                            });
                        }

                        @Override
                        public void onMobileNoEntered(String number) {

                        }

                        @Override
                        public void onShowTermsAndConditions() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Opens the terms page in WebViewActivity, using the URL held
                                    // in a string resource.
                                    startActivity(new Intent(MasterPassActivity.this, WebViewActivity.class).putExtra("url", getString(R.string.url_masterpass)));
                                }
                            });
                        }

                        @Override
                        public void onCanceled() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Cancellation goes through onBackPressed, so it follows the
                                    // same back-stack handling and sets the same canceled result
                                    // as the back key.
                                    onBackPressed();
                                }
                            });
                        }

                        @Override
                        public void onGetCardType(int type) {

                        }

                        @Override
                        public void onGetFirst6Digits(String first6digits) {

                        }
                    }, true);
        } else if(type == Classes.MasterPassType.UNBLOCK || type == Classes.MasterPassType.FORGET_PASSWORD){
            // Only the unblock flow logs a start event. The forgot-password flow logs only its
            // outcome.
            if(type == Classes.MasterPassType.UNBLOCK) {
                JSONObject logParams = new JSONObject();
                try {
                    // An empty alias and an empty code and message are sent, because no card or
                    // runner response exists yet.
                    logParams.put("alias", "");
                } catch (Exception ex) {
                }
                Commons.runTask(new logPaymentEventTask("CLIENT_ACCOUNT_UNBLOCK_FLOW_STARTED", logParams, "", ""));
            }
            // Both unblock and forgot-password use this same runner call, and the listener below
            // branches on type to pick messages, titles and log events.
            GetirApp.getInstance().getMfsRunner().ForgotPassword(this,
                    GetirApp.getInstance().getMasterPassToken(),
                    GetirApp.getInstance().getClient().getMsisdn(), null, new IMfsAction() {
                        @Override
                        public void onCompleted(final MfsResponse result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Commons.hideKeyboard(MasterPassActivity.this);
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception e) {
                                    }
                                    if (result.getResult()) {
                                        // success
                                        try {
                                            alert.dismiss();
                                        } catch (Exception exception1) {
                                        }

                                        // The message is filled by one of the two branches below.
                                        // It stays empty only if type matches neither.
                                        String message = "";
                                        if (type == Classes.MasterPassType.UNBLOCK) {
                                            JSONObject logParams = new JSONObject();
                                            try {
                                                logParams.put("alias", alias);
                                            } catch (Exception ex) {
                                            }
                                            Commons.runTask(new logPaymentEventTask("CLIENT_ACCOUNT_UNBLOCK_SUCCESS", logParams, result.getResponseCode(), result.getResponseDescription()));

                                            message = getString(R.string.masterpass_unblocked);
                                            // The pending MasterPass action on the singleton is
                                            // cleared after an unblock, but not after a
                                            // forgot-password reset.
                                            GetirApp.getInstance().setMasterPassAction(null);
                                        } else if (type == Classes.MasterPassType.FORGET_PASSWORD) {
                                            JSONObject logParams = new JSONObject();
                                            try {
                                                logParams.put("alias", alias);
                                            } catch (Exception ex) {
                                            }
                                            Commons.runTask(new logPaymentEventTask("CLIENT_ACCOUNT_FORGET_PASSWORD_SUCCESS", logParams, result.getResponseCode(), result.getResponseDescription()));

                                            message = getString(R.string.masterpass_mPinSet);
                                        }

                                        try {
                                            alert = Commons.getAlertDialog(getActivityContext());
                                            alert.setMessage(message);
                                            alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                                                public void onClick(View view) {
                                                    alert.dismiss();
                                                }
                                            });
                                            // Closing the alert in any way finishes with RESULT_OK
                                            // and shouldRefresh true.
                                            alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialogInterface) {
                                                    Intent i = new Intent();
                                                    i.putExtra("shouldRefresh", true);
                                                    setResult(Activity.RESULT_OK, i);
                                                    finish();
                                                }
                                            });
                                            alert.show();
                                        } catch (Exception ex) {
                                        }
                                    } else {
                                        // fail
                                        if (type == Classes.MasterPassType.UNBLOCK) {
                                            JSONObject logParams = new JSONObject();
                                            try {
                                                logParams.put("alias", alias);
                                            } catch (Exception ex) {
                                            }
                                            Commons.runTask(new logPaymentEventTask("CLIENT_ACCOUNT_UNBLOCK_FAIL", logParams, result.getResponseCode(), result.getResponseDescription()));

                                        } else if (type == Classes.MasterPassType.FORGET_PASSWORD) {
                                            JSONObject logParams = new JSONObject();
                                            try {
                                                logParams.put("alias", alias);
                                            } catch (Exception ex) {
                                            }
                                            Commons.runTask(new logPaymentEventTask("CLIENT_ACCOUNT_FORGET_PASSWORD_FAIL", logParams, result.getResponseCode(), result.getResponseDescription()));

                                        }

                                        // handleError's dismiss listener does nothing for these
                                        // two types, so a failure leaves the user on the current
                                        // runner screen.
                                        handleError(result);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFragmentShown(final MfsResponse result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception e) {
                                    }
                                    // Each flow gets its own title, while the body text still
                                    // comes from the screen id.
                                    String title = "";
                                    if (type == Classes.MasterPassType.FORGET_PASSWORD) {
                                        title = getString(R.string.masterpass_forgotPin);
                                    } else if (type == Classes.MasterPassType.UNBLOCK) {
                                        title = getString(R.string.masterpass_recoverAccount);
                                    }
                                    setTexts(result.getLastScreen(), title);
                                }
                            });
                        }

                        @Override
                        public void onShowProgress() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The dialog is created lazily here as well, for the same
                                    // reason as in the add-card listener.
                                    if (progressDialog == null) {
                                        progressDialog = Commons.getProgressDialog(MasterPassActivity.this);
                                    }
                                    try {
                                        if (!progressDialog.isShowing()) {
                                            progressDialog.show();
                                        }
                                    } catch (Exception ex) {
                                    }
                                }
                            });
                        }

                        @Override
                        public void onMobileNoEntered(String number) {

                        }

                        @Override
                        public void onShowTermsAndConditions() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Opens the same terms page as the other flows.
                                    startActivity(new Intent(MasterPassActivity.this, WebViewActivity.class).putExtra("url", getString(R.string.url_masterpass)));
                                }
                            });
                        }

                        @Override
                        public void onCanceled() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Routes cancellation through the same back handling used by
                                    // the back key.
                                    onBackPressed();
                                }
                            });
                        }

                        @Override
                        public void onGetCardType(int type) {

                        }

                        @Override
                        public void onGetFirst6Digits(String first6digits) {

                        }
                    }, true);
        } else if(type == Classes.MasterPassType.LINK_ACCOUNT){
            // Logs the start of the link flow with an empty alias, because no card is involved.
            JSONObject logParams = new JSONObject();
            try {
                logParams.put("alias", "");
            } catch (Exception ex) {
            }
            Commons.runTask(new logPaymentEventTask("CLIENT_LINK_GETIR_TO_MASTERPASS_FLOW_STARTED", logParams, "", ""));

            // An empty string is passed in the alias position rather than the alias field.
            GetirApp.getInstance().getMfsRunner().LinkCardToMasterPass(this,
                    GetirApp.getInstance().getMasterPassToken(),
                    "",
                    GetirApp.getInstance().getClient().getMsisdn(),
                    new IMfsAction() {
                        @Override
                        public void onCompleted(final MfsResponse result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Commons.hideKeyboard(MasterPassActivity.this);
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception e) {
                                    }
                                    if (result.getResult()) {
                                        // success
                                        JSONObject logParams = new JSONObject();
                                        try {
                                            logParams.put("alias", alias);
                                        } catch (Exception ex) {
                                        }
                                        Commons.runTask(new logPaymentEventTask("CLIENT_LINK_GETIR_TO_MASTERPASS_SUCCESS", logParams, result.getResponseCode(), result.getResponseDescription()));

                                        // The pending MasterPass action is cleared once the
                                        // account is linked.
                                        GetirApp.getInstance().setMasterPassAction(null);
                                        try {
                                            alert.dismiss();
                                        } catch (Exception exception1) {
                                        }
                                        try {
                                            alert = Commons.getAlertDialog(getActivityContext());
                                            alert.setMessage(getString(R.string.masterpass_accountLinked));
                                            // Here the result is set and the activity finished
                                            // inside the OK button handler, not in a dismiss
                                            // listener, so only that button ends the flow.
                                            alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                                                public void onClick(View view) {
                                                    alert.dismiss();
                                                    Intent i = new Intent();
                                                    i.putExtra("shouldRefresh", true);
                                                    setResult(Activity.RESULT_OK, i);
                                                    finish();
                                                }
                                            });
                                            alert.show();
                                        } catch (Exception ex) {
                                        }
                                    } else {
                                        // fail
                                        JSONObject logParams = new JSONObject();
                                        try {
                                            logParams.put("alias", alias);
                                        } catch (Exception ex) {
                                        }
                                        Commons.runTask(new logPaymentEventTask("CLIENT_LINK_GETIR_TO_MASTERPASS_FAIL", logParams, result.getResponseCode(), result.getResponseDescription()));

                                        // A failure before any runner screen appeared finishes the
                                        // activity when the error alert is closed. A later failure
                                        // keeps the current screen open.
                                        handleError(result);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFragmentShown(final MfsResponse result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        progressDialog.dismiss();
                                    } catch (Exception e) {
                                    }
                                    // Sets the link-account title, while the body text follows the
                                    // runner's last screen id.
                                    setTexts(result.getLastScreen(), getString(R.string.masterpass_linkAccount));
                                }
                            });
                        }

                        @Override
                        public void onShowProgress() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The dialog is created lazily, because the runner may ask for
                                    // progress before anything else has made one.
                                    if (progressDialog == null) {
                                        progressDialog = Commons.getProgressDialog(MasterPassActivity.this);
                                    }
                                    try {
                                        if (!progressDialog.isShowing()) {
                                            progressDialog.show();
                                        }
                                    } catch (Exception ex) {
                                    }
                                }
                            });
                        }

                        @Override
                        public void onMobileNoEntered(String number) {

                        }

                        @Override
                        public void onShowTermsAndConditions() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Opens the same terms URL in WebViewActivity.
                                    startActivity(new Intent(MasterPassActivity.this, WebViewActivity.class).putExtra("url", getString(R.string.url_masterpass)));
                                }
                            });
                        }

                        @Override
                        public void onCanceled() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Cancellation uses the activity's back logic, so the same
                                    // result extras apply.
                                    onBackPressed();
                                }
                            });
                        }

                        @Override
                        public void onGetCardType(int type) {

                        }

                        @Override
                        public void onGetFirst6Digits(String first6digits) {

                        }
                    }, true);
        }
    }

    /**
     * Turns a failed runner response into an alert. The response code is mapped through
     * Commons.getMasterPassError, with a fallback to the runner's description when that returns
     * null. If the lookup throws, for example on a null result, the method returns without showing
     * anything.
     */
    public void handleError(MfsResponse result) {
        try {
            error = Commons.getMasterPassError(getApplicationContext(), result.getResponseCode());
            if (error == null) {
                error = result.getResponseDescription();
            }
        } catch (Exception ex) {
            return;
        }

        try {
            // Replaces any alert already on screen.
            alert.dismiss();
        } catch (Exception exception1) {
        }

        try {
            alert = Commons.getAlertDialog(getActivityContext());
            alert.setMessage(error);
            alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                public void onClick(View view) {
                    alert.dismiss();
                }
            });
            // The dismiss listener is attached after show, which still works, because it only
            // fires when the alert later closes.
            alert.show();
            alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Example: an add-card call that fails before onFragmentShown has run leaves
                    // mainLayout hidden, so closing the alert finishes the activity without
                    // setting a result. Once a screen has shown, the activity stays open.
                    if (type == Classes.MasterPassType.ADD_CARD) {
                        if (mainLayout.getVisibility() != View.VISIBLE) {
                            finish();
                        }
                    } else if (type == Classes.MasterPassType.LINK_ACCOUNT) {
                        if (mainLayout.getVisibility() != View.VISIBLE) {
                            finish();
                        }
                    } else if (type == Classes.MasterPassType.FORGET_PASSWORD) {

                    } else if (type == Classes.MasterPassType.UNBLOCK) {

                    }
                }
            });
        } catch (Exception ex) {
        }
    }

    // fragmentId is the id of the last MasterPass screen shown
    public void setTexts(int fragmentId, String title) {
        // The first call reveals the layout. Ids outside 2 to 6 leave the body text as it was,
        // while the title is always replaced.
        titleTextView.setText(title);
        mainLayout.setVisibility(View.VISIBLE);
        if(fragmentId == 2){
            textTextView.setText(getString(R.string.masterpass_sms));
        } else if(fragmentId == 3){
            textTextView.setText(getString(R.string.masterpass_mPin));
        } else if(fragmentId == 4){
            textTextView.setText(getString(R.string.masterpass_setMpin));
        } else if(fragmentId == 5){
            textTextView.setText(getString(R.string.masterpass_forgotPassword));
        } else if(fragmentId == 6){
            textTextView.setText(getString(R.string.masterpass_sms_device));
        }
    }

    @Override
    public void onBackPressed() {
        // Number of fragment back-stack entries, as reported by the support fragment manager.
        int fragments;
        try{
            fragments = getSupportFragmentManager().getBackStackEntryCount();
        } catch (Exception ex) {
            // If the fragment manager cannot be read, the depth is treated as zero, so the
            // activity finishes with a canceled result.
            fragments = 0;
        }
        Commons.hideKeyboard(this);
        // With one entry or none, the activity finishes with RESULT_CANCELED and shouldRefresh
        // false.
        if (fragments > 1) {

            // For add-card with more than one entry, the canceled result is set and finish is
            // requested.
            if (type == Classes.MasterPassType.ADD_CARD) {
                Intent i = new Intent();
                i.putExtra("shouldRefresh", false);
                setResult(Activity.RESULT_CANCELED, i);
                finish();
            }

            if (type == Classes.MasterPassType.FORGET_PASSWORD) {
                // Example: with 3 entries, two pops leave 1 entry, and the body is reset to the
                // text for screen id 5 under the current title. With 2 entries, a single pop
                // leaves 1 entry and no text change.
                if (fragments == 3) {
                    super.onBackPressed();
                    setTexts(5, titleTextView.getText().toString());
                }
                super.onBackPressed();
            } else if (type == Classes.MasterPassType.UNBLOCK) {
                if (fragments == 3) {
                    super.onBackPressed();
                    setTexts(5, titleTextView.getText().toString());
                }
                super.onBackPressed();
            } else {
                // The link flow pops the same way at depth 3 but does not reset the body text.
                if (fragments == 3) {
                    super.onBackPressed();
                }
                super.onBackPressed();
            }
        } else {
            Intent i = new Intent();
            i.putExtra("shouldRefresh", false);
            setResult(Activity.RESULT_CANCELED, i);
            finish();
        }

    }

    @Override
    public boolean onKeyDown ( int keyCode, KeyEvent event ) {
        // The menu key is consumed, so the base class never sees it.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        // Only defers to the base activity.
        super.onResume();
    }

    @Override
    public void onPause() {
        // Only defers to the base activity.
        super.onPause();
    }

    /**
     * Sends one payment event to the server's logPaymentEvent endpoint. Both onPreExecute and
     * onPostExecute are empty, so the reply and any failure never reach the user.
     */
    private class logPaymentEventTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {
        private String event;
        private JSONObject extra;
        private String resultCode, resultMessage;

        /**
         * The values are captured when the task is created. extra is kept as the same JSONObject
         * reference the caller built.
         */
        public logPaymentEventTask(String event, JSONObject extra, String resultCode, String resultMessage) {
            super();
            this.event = event;
            this.extra = extra;
            this.resultCode = resultCode;
            this.resultMessage = resultMessage;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Classes.GenericReturn doInBackground(Object... params) {
            Classes.GenericReturn genericReturn = null;
            try {
                JSONObject request_params = new JSONObject();
                // Every event is tied to the current session through the token code.
                request_params.put("tokenCode", GetirApp.getInstance().getTokenCode());
                request_params.put("event", event);
                // When extra, resultCode or resultMessage is null, org.json's put drops that key
                // instead of sending a null.
                request_params.put("extra", extra);
                request_params.put("resultCode", resultCode);
                request_params.put("resultMessage", resultMessage);

                // Any exception while posting leaves genericReturn null, which nothing reads.
                genericReturn = Commons.HttpPostJson("logPaymentEvent", request_params);
            } catch (Exception ex) {
            }
            return genericReturn;
        }

        @Override
        protected void onPostExecute(Classes.GenericReturn result) {
        }
    }
}
