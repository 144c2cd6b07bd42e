/*
 * Runs the email step of the forgot-password screen inside ForgotPasswordActivity. The constructor
 * stores the activity and any prefilled address, then binds views so the field, its error layout
 * and the send button are wired. On a tap, the global StarterHandler.flowType picks one of two
 * network calls. Both calls show progress first and hide it in every callback, whatever the
 * outcome. Any other flow type makes the button do nothing.
 */
package app.flow;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexrequests.EmailQueryRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.EmailQueryResponse;
import com.lantefen.bexandroidsdk.ui.activities.ForgotPasswordActivity;
import com.lantefen.bexandroidsdk.ui.activities.ResetPasswordActivity;
import com.google.android.material.textfield.TextInputLayout;

import app.net.ApiProvider;
import app.net.ResponseCallback;
import app.starter.DialogHelper;
import app.starter.InputValidator2;
import app.starter.KeyboardUtils;
import app.starter.PreferenceStore;
import app.starter.StarterHandler;
import app.starter.StringUtils;
import app.starter.ClickListener;
import app.starter.SessionManager2;

/**
 * Its fields are public and are assigned only through the constructor and bindViews, so they stay
 * null until construction finishes.
 */
public class ForgotPasswordEmailController {

    public ForgotPasswordActivity activity;
    public TextInputLayout inputLayout;
    public AppCompatEditText contentField;
    public String email;

    /**
     * The activity must be set before bindViews, since every view lookup goes through it. The
     * email must also be set first so the field can be prefilled.
     */
    public ForgotPasswordEmailController(ForgotPasswordActivity activity, String txt) {
        setActivity(activity);
        setEmail(txt);
        bindViews();
    }


    public final void bindViews() {
        inputLayout = activity.findViewById(R.id.txtinp_user_name);
        contentField = activity.findViewById(R.id.appedt_user_name);
        AppCompatButton confirmButton = activity.findViewById(R.id.appbtn_send_mail);
        // A null or empty address leaves the field blank instead of showing text.
        contentField.setText(StringUtils.isEmpty(email) ? "" : email);
        contentField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error left by a failed validation, so the message only stays
                // until the user types.
                inputLayout.setErrorEnabled(false);
                inputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        confirmButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Only PAYMENT and SUBMIT_CONSUMER are handled; for any other value the click is
                // ignored.
                switch (StarterHandler.flowType) {
                    case PAYMENT:
                        queryEmailForReset();
                        break;
                    case SUBMIT_CONSUMER:
                        submitEmailQuery();
                        break;
                }
            }
        });

    }

    public final void setActivity(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    public void setEmail(String email){
        this.email = email;
    }


    /**
     * Returns without any request when validation fails; the validator is handed the layout, so
     * any error it sets shows there.
     */
    public final void submitEmailQuery() {
        if (!InputValidator2.validateEmail(activity, contentField, inputLayout))
            return;
        // The keyboard is hidden before the progress indicator appears, so the indicator is not
        // covered.
        KeyboardUtils.hideSoftInput(contentField);

        activity.showProgress();
        ApiProvider.getRetrofitManager().requestEmailQuery(new EmailQueryRequest(contentField.getText().toString()),activity.getString(R.string.bxsdk_eq_p))
                .enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse response) {
                activity.hideProgress();
                // The dialog blocks until dismissed, and the next steps run only from its button.
                DialogHelper.showBlockingMessageDialog(activity, activity.getString(R.string.bxsdk_dialog_title_info),activity.getString(R.string.bxsdk_forgot_pass_success_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The username is read from the field when the dialog button is pressed,
                        // not when the request was sent, and is saved before the activity closes.
                        PreferenceStore.saveUsername(contentField.getText().toString());
                        activity.finish();
                    }
                });
            }

            @Override
            public void onError(String internalCode, String errorMessage) {
                activity.hideProgress();
                DialogHelper.showMessageDialog(activity, activity.getString(R.string.bxsdk_error_title), errorMessage);
            }
        });

    }


    /**
     * Unlike submitEmailQuery, this sends the field text with no validation step. The session
     * token from SessionManager2 goes with the request.
     */
    public final void queryEmailForReset() {
        activity.showProgress();
        ApiProvider.getRetrofitManager().requestQueryEmailForResetPassword(SessionManager2.getInstance().getToken(), new QueryEmailForPasswordResetRequest(contentField.getText().toString()),activity.getString(R.string.bxsdk_fp_q_e))
                .enqueue(new ResponseCallback<EmailQueryResponse>(activity) {
            @Override
            public void onError(String internalCode, String errorMessage) {
                activity.hideProgress();
                DialogHelper.showMessageDialog(activity, activity.getString(R.string.bxsdk_error_title), errorMessage);
            }

            @Override
            public void onSuccess(EmailQueryResponse response) {
                activity.hideProgress();
                // On success the next screen gets the response's hasCard flag and the typed
                // address. It is started for a result under request code 2.
                Intent intent = new Intent(activity, ResetPasswordActivity.class);
                intent.putExtra("hasCard", response.isHasCard());
                intent.putExtra("email", contentField.getText().toString());
                activity.startActivityForResult(intent, 2);
            }
        });
    }

}
