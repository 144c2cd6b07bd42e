/*
 * Runs a two-step password reset: the user submits a phone number, then an activation code and a
 * new password. Each button checks its fields locally and then launches an AsyncTask that posts
 * JSON through Commons.HttpPostJson and handles the reply on the UI thread. The first task's
 * success reveals the hidden activation-code section and continue button. The second task's
 * success stores the returned client and order in the GetirApp singleton and moves to a screen
 * chosen by the client status. The alert and progress dialogs live in shared fields, and every
 * path dismisses the old dialog before building a new one.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvano.helpers.Classes;
import com.dorvano.helpers.Commons;
import com.dorvano.helpers.GetirApp;
import com.dorvano.views.GetirAlertDialog;
import com.dorvano.views.GetirBaseActivity;

import org.json.JSONObject;

/**
 * The nested task classes read the EditTexts and write the dialog fields below directly, so these
 * views are shared between the click handlers and both tasks.
 */
public class ForgotPasswordActivity extends GetirBaseActivity{

    private EditText gsmEditText;
    private TextView countryCodeTextView;
    private RelativeLayout countryCodeRelativeLayout;
    private ImageView countryCodeImageView;
    private EditText passwordEditText;
    private EditText activationCodeEditText;
    private LinearLayout activationCodeLinearLayout;
    private Button sendButton;
    private Button continueButton;

    /**
     * Holds at most one live alert: each new message first dismisses the previous alert and then
     * replaces this reference, and onPause dismisses whatever is here.
     */
    private GetirAlertDialog alert;
    /**
     * Created lazily by the first task's onPreExecute and reused by every later task, so it is
     * null until a request has been started.
     */
    private Dialog progressDialog;
    private Toolbar toolbar;

    /**
     * Request code for the country-code picker; onActivityResult only acts on results that carry
     * this value.
     */
    private int SELECT_COUNTRY_CODE = 4200;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotpassword);

        // The action bar setup is skipped if the layout has no toolbar with this id, so the home
        // arrow is only present when it exists.
        toolbar = (Toolbar) findViewById(R.id.forgotpassword_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        gsmEditText = (EditText) findViewById(R.id.forgotpassword_gsmEditText);
        countryCodeTextView = (TextView) findViewById(R.id.forgotpassword_countryCodeTextView);
        countryCodeRelativeLayout = (RelativeLayout) findViewById(R.id.forgotpassword_countryCodeRelativeLayout);
        countryCodeImageView = (ImageView) findViewById(R.id.forgotpassword_countryCodeImageView);
        passwordEditText = (EditText) findViewById(R.id.forgotpassword_passwordEditText);
        activationCodeEditText = (EditText) findViewById(R.id.forgotpassword_activationCodeEditText);
        activationCodeLinearLayout = (LinearLayout) findViewById(R.id.forgotpassword_activationCodeLinearLayout);
        sendButton = (Button) findViewById(R.id.forgotpassword_sendButton);
        continueButton = (Button) findViewById(R.id.forgotpassword_continueButton);

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Commons.hideKeyboard(ForgotPasswordActivity.this);

                // The trimmed text is written back into the field, because forgotPasswordTask
                // later reads the field itself rather than a local copy.
                gsmEditText.setText(gsmEditText.getText().toString().trim());

                // The phone number must have at least 5 characters after trimming; " 1234 "
                // becomes "1234" (4 characters) and is rejected.
                if(gsmEditText.getText().toString().length()>=5){
                    Commons.runTask( new forgotPasswordTask());
                }
                else{
                    String errorMessage = "";
                    if(gsmEditText.getText().toString().length()<5){
                        errorMessage+=getString(R.string.error_gsm)+"\n";
                    }
                    // Drops the trailing newline from the last message, for example "msg\n"
                    // becomes "msg". The string is never empty here, because this branch only runs
                    // when the length check failed and appended a line.
                    errorMessage = errorMessage.substring(0, errorMessage.length()-1);
                    // On the first error alert is still null, and the empty catch swallows the
                    // exception from dismissing it.
                    try{alert.dismiss();}catch(Exception e){}
                    try{
                        alert = Commons.getAlertDialog(getActivityContext());
                        alert.setMessage(errorMessage);
                        alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alert.dismiss();
                            }
                        });
                        alert.show();
                    }
                    catch (Exception e){}
                }
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Commons.hideKeyboard(ForgotPasswordActivity.this);

                // Both fields are trimmed in place so that resetPasswordTask sends exactly what
                // the user now sees.
                activationCodeEditText.setText(activationCodeEditText.getText().toString().trim());
                passwordEditText.setText(passwordEditText.getText().toString().trim());

                // The code and the password each need at least 4 characters, and the request is
                // sent only if both pass.
                if(activationCodeEditText.getText().toString().length()>=4 && passwordEditText.getText().toString().length()>=4){
                    Commons.runTask( new resetPasswordTask());
                }
                else{
                    // Collects one line per failing field; if both fail, "codeErr\npassErr\n"
                    // becomes "codeErr\npassErr" after the trim on the next lines.
                    String errorMessage = "";
                    if(activationCodeEditText.getText().toString().length()<4){
                        errorMessage+=getString(R.string.error_activationCode)+"\n";
                    }
                    if(passwordEditText.getText().toString().length()<4){
                        errorMessage+=getString(R.string.error_password)+"\n";
                    }
                    errorMessage = errorMessage.substring(0, errorMessage.length()-1);
                    try{alert.dismiss();}catch(Exception e){}
                    try{
                        alert = Commons.getAlertDialog(getActivityContext());
                        alert.setMessage(errorMessage);
                        alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alert.dismiss();
                            }
                        });
                        alert.show();
                    }
                    catch (Exception e){}
                }
            }
        });

        countryCodeRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen code comes back asynchronously through onActivityResult; nothing here
                // waits for it.
                startActivityForResult(new Intent(ForgotPasswordActivity.this,
                        CountryCodesActivity.class), SELECT_COUNTRY_CODE);
            }
        });
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onPause(){
        super.onPause();

        // Dismissing here also fires any dismiss listener set on the alert. After a successful
        // reset, pausing the screen therefore triggers the same navigation as pressing OK.
        try{alert.dismiss();}catch(Exception e){}
        try{progressDialog.dismiss();}catch(Exception e){}
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        // The toolbar home arrow acts as Back and reports the event as handled; any other item
        // falls through to the superclass.
        boolean prevValue = true;
        switch(item.getItemId()){
            case android.R.id.home:
                this.onBackPressed();
                break;
            default:
                prevValue = super.onOptionsItemSelected(item);
        }
        return prevValue;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker, or any other request code, leaves the current country code and flag
        // image as they were.
        if(resultCode == RESULT_OK && requestCode == SELECT_COUNTRY_CODE){
            try{
                // If the extra is missing, setText(null) clears the label and then equals throws;
                // the catch swallows it and the image visibility stays unchanged.
                String countryCode = data.getStringExtra("countryCode");
                countryCodeTextView.setText(countryCode);
                // The image is shown only for the exact string "+90", and hidden for every other
                // code.
                if(countryCode.equals("+90")) countryCodeImageView.setVisibility(View.VISIBLE);
                else countryCodeImageView.setVisibility(View.INVISIBLE);
            }catch (Exception e){}
        }
    }

    /**
     * First step: sends the token, country code and phone number. A "0" returnCode reveals the
     * activation-code inputs; any other code or failure only shows a message.
     */
    private class forgotPasswordTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

        @Override
        protected Classes.GenericReturn doInBackground(Object... informations) {

            // Stays null if building the JSON or the post throws. onPostExecute then only hides
            // the progress dialog and shows no message.
            Classes.GenericReturn genericReturn = null;

            try	{
                JSONObject obj = new JSONObject();
                obj.put("tokenCode",GetirApp.getInstance().getTokenCode());
                // Strips the plus sign and all spaces from the label text, so "+49 " is sent as
                // "49".
                obj.put("countryCode",countryCodeTextView.getText().toString().replace("+","").replaceAll(" ",""));
                obj.put("gsm",gsmEditText.getText().toString());

                genericReturn = Commons.HttpPostJson("forgotPassword", obj);
            }
            catch (Exception e)	{

            }
            return genericReturn;
        }

        @Override
        protected void onPostExecute(Classes.GenericReturn genericReturn) {

            // The progress dialog is always hidden first, before any result is examined.
            try{if ( progressDialog.isShowing()) progressDialog.dismiss();} catch (Exception e){	}

            if (genericReturn!=null){
                // A non-null exception in the result means the request itself failed, so the
                // generic connection warning is shown instead of a server message.
                if (genericReturn.exception==null){
                    JSONObject resultJSONObject = null;
                    try {
                        // The body must be JSON with string fields returnCode and returnMessage; a
                        // missing key or invalid JSON falls into the silent catch below and no
                        // alert is shown.
                        resultJSONObject = new JSONObject(genericReturn.result);

                        if(resultJSONObject.getString("returnCode").equals("0")){
                            // The activation section and continue button become visible only here
                            // and are never hidden again, so a repeated send keeps them shown.
                            activationCodeLinearLayout.setVisibility(View.VISIBLE);
                            continueButton.setVisibility(View.VISIBLE);

                            try{alert.dismiss();}catch(Exception e){}
                            try{
                                alert = Commons.getAlertDialog(getActivityContext());
                                alert.setMessage(resultJSONObject.getString("returnMessage"));
                                alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                    }
                                });
                                alert.show();
                            }
                            catch (Exception e){}
                        }
                        else{
                            // A non-zero returnCode shows the server's message and leaves the
                            // second step hidden.
                            try{alert.dismiss();}catch(Exception e){}
                            try{
                                alert = Commons.getAlertDialog(getActivityContext());
                                alert.setMessage(resultJSONObject.getString("returnMessage"));
                                alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                    }
                                });
                                alert.show();
                            }
                            catch (Exception e){}
                        }
                    }
                    catch (Exception e) {	}
                }
                else{
                    try{alert.dismiss();}catch(Exception e){}
                    try{
                        alert = Commons.getAlertDialog(getActivityContext());
                        alert.setMessage(getString(R.string.warning_check_connection));
                        alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alert.dismiss();
                            }
                        });
                        alert.show();
                    }
                    catch (Exception e){}
                }
            }
        }

        @Override
        protected void onPreExecute() {

            // Closes a dialog left open by an earlier task, then creates one only if none exists,
            // so every task shares the same dialog object.
            try{progressDialog.dismiss();} catch (Exception e){	}
            if (progressDialog == null) progressDialog = Commons.getProgressDialog(ForgotPasswordActivity.this);
            try{progressDialog.show();} catch (Exception e){	}
        }
    }

    /**
     * Second step: sends the token, the new password and the activation code. On a "0" returnCode
     * it logs the client in and leaves this screen once the success alert is dismissed.
     */
    private class resetPasswordTask extends AsyncTask<Object, Integer, Classes.GenericReturn> {

        @Override
        protected Classes.GenericReturn doInBackground(Object... informations) {

            Classes.GenericReturn genericReturn = null;

            try	{
                JSONObject obj = new JSONObject();
                obj.put("tokenCode",GetirApp.getInstance().getTokenCode());
                obj.put("password",passwordEditText.getText().toString());
                // The phone number and country code are not sent again.
                obj.put("activationCode",activationCodeEditText.getText().toString());

                genericReturn = Commons.HttpPostJson("resetPassword", obj);
            }
            catch (Exception e)	{

            }
            return genericReturn;
        }

        @Override
        protected void onPostExecute(Classes.GenericReturn genericReturn) {

            try{if ( progressDialog.isShowing()) progressDialog.dismiss();} catch (Exception e){	}

            if (genericReturn!=null){
                if (genericReturn.exception==null){
                    try {
                        // Declared final so that the dismiss listener below can read the client
                        // and order after this method has returned.
                        final JSONObject resultJSONObject = new JSONObject(genericReturn.result);

                        if(resultJSONObject.getString("returnCode").equals("0")){

                            try{alert.dismiss();}catch(Exception e){}
                            try{
                                alert = Commons.getAlertDialog(getActivityContext());
                                alert.setMessage(resultJSONObject.getString("returnMessage"));
                                alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                    }
                                });
                                // Navigation is deferred until the alert closes, whether through
                                // OK or through the dismissal in onPause.
                                alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                        try{
                                            // The client is stored before the order is parsed,
                                            // because the routing below reads its status.
                                            GetirApp.getInstance().setClient(resultJSONObject.getString("client"));

                                            try{
                                                // The order is optional: a missing or unparsable
                                                // order is swallowed by its own catch, and routing
                                                // still runs with the previously stored order and
                                                // address.
                                                JSONObject orderJsonObject = resultJSONObject.getJSONObject("order");

                                                // The order JSON is turned back into a string so the
                                                // app's Gson instance can map it to Classes.Order;
                                                // the delivery address is then copied from the order
                                                // just set.
                                                GetirApp.getInstance().setCurrentOrder(GetirApp.getInstance().gson.fromJson(orderJsonObject.toString(), Classes.Order.class));

                                                GetirApp.getInstance().setDeliveryAddress(GetirApp.getInstance().getCurrentOrder().deliveryAddress);
                                            }catch (Exception e){	}

                                            // Routes by client status: 300 or 800 opens
                                            // TrackActivity, 900 opens RateOrderActivity, 1000
                                            // opens OrderCanceledActivity, and any other value
                                            // opens MainActivity. Each branch clears activities
                                            // above the target and finishes this one.
                                            if(GetirApp.getInstance().getClient().status==300 ||
                                                    GetirApp.getInstance().getClient().status==800){
                                                startActivity(new Intent(ForgotPasswordActivity.this, TrackActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                finish();
                                            }
                                            else if(GetirApp.getInstance().getClient().status==900){
                                                startActivity(new Intent(ForgotPasswordActivity.this, RateOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                finish();
                                            }
                                            else if(GetirApp.getInstance().getClient().status==1000){
                                                startActivity(new Intent(ForgotPasswordActivity.this, OrderCanceledActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                finish();
                                            }
                                            else{
                                                startActivity(new Intent(ForgotPasswordActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                finish();
                                            }
                                        }catch (Exception e){
                                            if(GetirApp.getInstance().getClient().status==300 ||
                                                    GetirApp.getInstance().getClient().status==800){
                                                startActivity(new Intent(ForgotPasswordActivity.this, TrackActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                finish();
                                            }
                                            else if(GetirApp.getInstance().getClient().status==900){
                                                startActivity(new Intent(ForgotPasswordActivity.this, RateOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                finish();
                                            }
                                            else if(GetirApp.getInstance().getClient().status==1000){
                                                startActivity(new Intent(ForgotPasswordActivity.this, OrderCanceledActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                finish();
                                            }
                                            else{
                                                startActivity(new Intent(ForgotPasswordActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                finish();
                                            }
                                        }
                                    }
                                });
                                alert.show();
                            }
                            catch (Exception e){
                                try{
                                    if(GetirApp.getInstance().getClient().status==300 || GetirApp.getInstance().getClient().status==800){
                                        startActivity(new Intent(ForgotPasswordActivity.this, TrackActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                        finish();
                                    }
                                    else if(GetirApp.getInstance().getClient().status==900){
                                        startActivity(new Intent(ForgotPasswordActivity.this, RateOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                        finish();
                                    }
                                    else if(GetirApp.getInstance().getClient().status==1000){
                                        startActivity(new Intent(ForgotPasswordActivity.this, OrderCanceledActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                        finish();
                                    }
                                    else{
                                        startActivity(new Intent(ForgotPasswordActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                        finish();
                                    }
                                }catch (Exception e2){	}
                            }
                        }
                        else{
                            // A rejected code or password shows the server's message; the fields
                            // keep their values so the user can correct them and press continue
                            // again.
                            try{alert.dismiss();}catch(Exception e){}
                            try{
                                alert = Commons.getAlertDialog(getActivityContext());
                                alert.setMessage(resultJSONObject.getString("returnMessage"));
                                alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert.dismiss();
                                    }
                                });
                                alert.show();
                            }
                            catch (Exception e){}
                        }
                    }
                    catch (Exception e) {	}
                }
                else{
                    // Same connection warning as in the first task when the request itself failed.
                    try{alert.dismiss();}catch(Exception e){}
                    try{
                        alert = Commons.getAlertDialog(getActivityContext());
                        alert.setMessage(getString(R.string.warning_check_connection));
                        alert.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.alert_OK), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alert.dismiss();
                            }
                        });
                        alert.show();
                    }
                    catch (Exception e){}
                }
            }
        }

        @Override
        protected void onPreExecute() {

            // Same lazy create-and-show sequence as in forgotPasswordTask, shown before the
            // background work starts.
            try{progressDialog.dismiss();} catch (Exception e){	}
            if (progressDialog == null) progressDialog = Commons.getProgressDialog(ForgotPasswordActivity.this);
            try{progressDialog.show();} catch (Exception e){	}
        }
    }
}
