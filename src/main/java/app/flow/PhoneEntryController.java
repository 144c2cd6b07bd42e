/*
 * Drives step one of a password reset, where the user enters an email or a value that
 * InputValidator2 accepts as TCKN. setupViews prefills the field and wires the error reset and the
 * continue button. A non-empty StarterHandler.otpSessionId overrides the field. onContinueClick
 * validates the text and starts the reset on the server. The response either jumps to verification
 * or goes back to the start step.
 */
package app.flow;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexrequests.StartForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ValidateMsisdnForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.StartForgetPasswordResponse;
import com.google.android.material.textfield.TextInputLayout;

import app.fragments.PasswordResetStepOneFragment;
import app.starter.ResetChannel;
import app.net.ApiProvider;
import app.net.ResponseCallback;
import app.starter.DialogHelper;
import app.starter.InputValidator2;
import app.starter.StarterHandler;
import app.starter.StringUtils;

public class PhoneEntryController {

    public PasswordResetStepOneFragment listener;
    public TextInputLayout inputLayout;
    public AppCompatEditText emailField;
    public AppCompatButton continueButton;
    public String email;

    /**
     * The view setters run before setupViews because it uses the field, the layout and the button.
     */
    public PhoneEntryController(PasswordResetStepOneFragment listener, View rootView, final String value) {
        setListener(listener);
        setInputLayout(rootView.findViewById(R.id.txtinp_user_name));
        setEmailField(rootView.findViewById(R.id.appedt_user_name));
        setContinueButton(rootView.findViewById(R.id.appcmpbtn_continue1));
        setEmail(value);
        setupViews();
    }

    public final void setContinueButton(AppCompatButton continueButton) {
        this.continueButton = continueButton;
    }

    public final void setEmailField(AppCompatEditText emailField) {
        this.emailField = emailField;
    }

    public final void setInputLayout(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    public final void setListener(PasswordResetStepOneFragment listener) {
        this.listener = listener;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public final void setupViews() {
        if (!StringUtils.isEmpty(email))
            emailField.setText(email);
        // Moves the cursor to the end of any prefilled text; with no prefill this is position 0.
        emailField.setSelection(emailField.getText().length());
        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit clears the validation error, including the setText call from the
                // override below, since the watcher is already attached.
                inputLayout.setErrorEnabled(false);
                inputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The fragment gets the click and must hand it to onContinueClick, which checks the view
        // id.
        continueButton.setOnClickListener(listener);

        // A preset value replaces the entered one and locks the field
        if (!StringUtils.isEmpty(StarterHandler.otpSessionId)) {
            emailField.setText(StarterHandler.otpSessionId);
            emailField.setEnabled(false);
        }
    }

    public void onContinueClick(final View view) {

        if (view.getId() == R.id.appcmpbtn_continue1) {
            // When validation fails, the method returns here, before the tap lock below, so the
            // button stays clickable.
            if (!InputValidator2.validateEmailOrTckn(listener.getPasswordResetActivity(), emailField, inputLayout))
                return;

            listener.getPasswordResetActivity().showProgress();

            ApiProvider.getRetrofitManager().requestStartForgetPassword(new StartForgetPasswordRequest(emailField.getText().toString()),listener.getString(R.string.bxsdk_rp_s))
                    .enqueue(new ResponseCallback<StartForgetPasswordResponse>(listener.getPasswordResetActivity()) {
                @Override
                public void onError(String internalCode, String errorMessage) {
                    listener.getPasswordResetActivity().hideProgress();
                    DialogHelper.showMessageDialog(listener.getPasswordResetActivity(), listener.getString(R.string.bxsdk_error_title), errorMessage);
                }

                @Override
                public void onSuccess(StartForgetPasswordResponse response) {
                    listener.getPasswordResetActivity().hideProgress();
                    // The TCKN value is forwarded only when the typed text passes isValidTcknText;
                    // an email gives an empty string.
                    String tcknNumber = InputValidator2.isValidTcknText(emailField.getText().toString()) ? emailField.getText().toString() : "";

                    // When isSended is true, the server has already sent a code. The flow goes
                    // straight to verification, and a type of exactly "EMAIL" picks the email
                    // channel and address. Any other type picks the phone channel and MSISDN.
                    if (response.isSended()) {
                        ValidateMsisdnForgetPasswordRequest request = new ValidateMsisdnForgetPasswordRequest(tcknNumber, "", "", null);
                        listener.getPasswordResetActivity().getPresenter().showVerificationStep(request,
                                (response.getProccesType().equals("EMAIL") ? ResetChannel.EMAIL : ResetChannel.PHONE),
                                (response.getProccesType().equals("EMAIL") ? response.getEmail() : response.getMsisdn()),
                                response.isTcknRequired());
                        return;
                    }
                    // Otherwise the start step is shown again with the response and the TCKN
                    // value, such as "" for an email entry.
                    listener.getPasswordResetActivity().getPresenter().showStartStep(response,tcknNumber);
                }
            });
        }
        // Block repeated taps for a short moment
        view.setClickable(false);

        // The lock lasts a fixed 300 ms on the main-thread Handler, not until the request
        // finishes. It also applies to views with other ids.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 300);
    }

    /**
     * Despite its name, this only restarts the reset flow through the activity's startReset.
     */
    public void dismissProgress() {
        listener.getPasswordResetActivity().startReset();
    }
}
