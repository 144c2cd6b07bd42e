/*
 * Drives the final password-reset screen. It binds the code, optional identity-number and
 * new-password fields from the given view, validates them and sends them in the supplied
 * ValidateMsisdnForgetPasswordRequest. A successful reset is then handled as a login: the returned
 * token and user id go into SessionManager2, basic account info is fetched, and for the
 * SUBMIT_CONSUMER flow the card list is fetched as well, before the next activity starts. Each
 * network step runs asynchronously and starts the next step from its success callback. The
 * progress indicator shown before the first request is hidden either by an error callback or by
 * startNextActivity.
 */
package app.flow;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.CardsListRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ValidateMsisdnForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CardsResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LoginResponse;
import com.lantefen.bexandroidsdk.ui.activities.CardSelectActivity;
import com.lantefen.bexandroidsdk.ui.activities.PaymentActivity;
import com.google.android.material.textfield.TextInputLayout;

import app.fragments.PasswordResetStepThreeFragment;
import app.net.ApiProvider;
import app.net.ResponseCallback;
import app.starter.ResetChannel;
import app.starter.SessionManager2;
import app.starter.AppLogger;
import app.starter.DeviceInfoHelper;
import app.starter.DialogHelper;
import app.starter.InputValidator2;
import app.starter.PasswordVisibilityToggle;
import app.starter.PreferenceStore;
import app.starter.StarterHandler;
import app.starter.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PasswordResetForm {

    /**
     * Fragment that supplies strings, the phone number and the reset activity used for progress,
     * dialogs and navigation; it is also set as the click listener of both buttons.
     */
    public PasswordResetStepThreeFragment host;

    public AppCompatTextView topLabel;
    public TextInputLayout codeLayout, tcknLayout, newPassLayout;
    public AppCompatEditText codeEdit, tcknEdit, newPassEdit;
    public AppCompatImageButton eyeButton;
    public AppCompatButton continueButton;

    /**
     * When true and the request has no id number yet, the identity-number field stays visible and
     * is validated; in every other case it is hidden.
     */
    public boolean showTckn = false;
    /**
     * The caller's request object, changed in place: onClick adds device info, new password and
     * code, and validateInputs may set the id number.
     */
    public ValidateMsisdnForgetPasswordRequest request;
    public ResetChannel resetType;

    /**
     * All views are bound and all arguments stored before setupViews runs, because setupViews
     * reads request, resetType, showTckn and host and uses every bound view.
     */
    public PasswordResetForm(PasswordResetStepThreeFragment host, View view,
                             ValidateMsisdnForgetPasswordRequest request, ResetChannel resetType,
                             boolean showTckn) {
        setTopLabel((AppCompatTextView) view.findViewById(R.id.top_label));
        setCodeLayout((TextInputLayout) view.findViewById(R.id.txtinp_code));
        setCodeEdit((AppCompatEditText) view.findViewById(R.id.appedt_code));
        setTcknLayout((TextInputLayout) view.findViewById(R.id.txtinp_tckn));
        setTcknEdit((AppCompatEditText) view.findViewById(R.id.appedt_tckn));
        setNewPassLayout((TextInputLayout) view.findViewById(R.id.txtinp_new_pass));
        setNewPassEdit((AppCompatEditText) view.findViewById(R.id.appedt_new_pass));
        setEyeButton((AppCompatImageButton) view.findViewById(R.id.appibtn_eye));
        setContinueButton((AppCompatButton) view.findViewById(R.id.appcmpbtn_continue3));
        setHost(host);
        setRequest(request);
        setResetType(resetType);
        setShowTckn(showTckn);
        setupViews();
    }

    public final void setupViews() {
        // The field stays visible only when both conditions hold; validateInputs later checks this
        // visibility to decide whether to validate the field and copy it into the request.
        if (StringUtils.isEmpty(request.getIdNo()) && showTckn) {

        } else {
            tcknLayout.setVisibility(View.GONE);
        }

        String phone = host.getPhone();
        // Mask the middle digits of the phone number
        if (resetType == ResetChannel.PHONE && !StringUtils.isEmpty(phone)) {
            // Replaces the characters at indexes 3 to 5, so the phone must have at least six
            // characters; for example 5321234567 becomes 532***4567.
            char[] chars = phone.toCharArray();
            chars[3] = '*';
            chars[4] = '*';
            chars[5] = '*';
            phone = String.copyValueOf(chars);
        }
        // Fills the label template with the phone, masked only for the PHONE channel, and with a
        // channel word chosen by resetType.
        topLabel.setText(host.getString(R.string.bxsdk_code_pass_res, phone,
                host.getString(resetType == ResetChannel.PHONE
                        ? R.string.bxsdk_phone_label_pass_reset
                        : R.string.bxsdk_email_label_pass_reset)));
        newPassEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the previous validation error; the eye button is shown only
                // while the password field is non-empty.
                newPassLayout.setErrorEnabled(false);
                newPassLayout.setError(null);
                eyeButton.setVisibility(newPassEdit.length() < 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing in the code field clears the error that validateInputs left there.
                codeLayout.setErrorEnabled(false);
                codeLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // setFilters replaces any filters already on the field, leaving only the upper-casing of
        // typed code characters.
        codeEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        tcknEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tcknLayout.setErrorEnabled(false);
                tcknLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Clicks go to the host as listener; onClick below tells the two buttons apart by view id.
        eyeButton.setOnClickListener(host);
        continueButton.setOnClickListener(host);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.appibtn_eye) {
            // The eye button switches the new-password field between masked and plain display.
            PasswordVisibilityToggle.toggleVisibility(eyeButton, newPassEdit);
        } else if (v.getId() == R.id.appcmpbtn_continue3) {
            // A failed validation returns before the debounce at the end, so the button stays
            // clickable for another attempt.
            if (!validateInputs()) {
                return;
            }

            // Request fields are filled only after validation has passed; the id number, if any,
            // was already set by validateInputs.
            request.setDeviceInfo(DeviceInfoHelper.buildDeviceInfo(host.getActivity()));
            request.setNewPwd(newPassEdit.getText().toString());
            request.setCode(codeEdit.getText().toString());
            // Shown here and hidden by whichever step ends the chain: an error callback or
            // startNextActivity.
            host.getPasswordResetActivity().showProgress();
            ApiProvider
                    .getRetrofitManager()
                    .requestValidateMsisdnForgetPassword(request, host.getString(R.string.bxsdk_rp_c))
                    .enqueue(new ResponseCallback<LoginResponse>(host.getPasswordResetActivity()) {
                        @Override
                        public void onError(String responseCode, String message) {
                            // Any reset error hides the progress indicator and shows the server
                            // message; nothing further is requested.
                            host.getPasswordResetActivity().hideProgress();
                            DialogHelper.showErrorDialog(host.getPasswordResetActivity(), message, false);
                        }

                        @Override
                        public void onSuccess(LoginResponse successData) {
                            // Success continues in handleLogin, which stores the session and
                            // starts the account-info request.
                            handleLogin(successData);
                            PreferenceStore.saveUsername(successData.getUsername());
                        }
                    });
        }
        // Disables the clicked view for 300 ms to absorb repeated taps; the no-argument Handler
        // posts to the calling thread's looper, which is the UI thread for click callbacks.
        v.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setClickable(true);
            }
        }, 300);
    }

    /**
     * Stores the username and whether it is exactly eleven digits with a non-zero first digit;
     * matches() tests the whole string, so 12345678901 gives true, while 01234567890 or an email
     * address gives false. The token and user id must be stored before requestAccountInfo, which
     * reads them back from SessionManager2.
     */
    public final void handleLogin(LoginResponse response) {
        PreferenceStore.saveUsername(response.getUsername());
        Pattern pattern = Pattern.compile("[1-9]{1}[0-9]{10}");
        Matcher matcher = pattern.matcher(response.getUsername());
        PreferenceStore.saveTcknLogin(matcher.matches());
        SessionManager2.getInstance().setToken(response.getToken());
        SessionManager2.getInstance().setUserId(response.getUserId());
        requestAccountInfo();
    }

    /**
     * Uses the session token and user id stored by handleLogin. On success the account is stored
     * and StarterHandler.flowType picks the next step: PAYMENT goes straight to startNextActivity
     * and SUBMIT_CONSUMER loads the cards first; other flow types have no case here.
     */
    public final void requestAccountInfo() {
        ApiProvider
                .getRetrofitManager()
                .requestBasicInfo(SessionManager2.getInstance().getToken(),
                        SessionManager2.getInstance().getUserId(),
                        host.getString(R.string.bxsdk_bi_p))
                .enqueue(new ResponseCallback<AccountResponse>(host.getPasswordResetActivity()) {
                    @Override
                    public void onError(String responseCode, String message) {
                        host.getPasswordResetActivity().hideProgress();
                        DialogHelper.showErrorDialog(host.getPasswordResetActivity(), message, true);
                    }

                    @Override
                    public void onSuccess(AccountResponse successData) {
                        SessionManager2.getInstance().setAccount(successData);
                        switch (StarterHandler.flowType) {
                            case PAYMENT:
                                startNextActivity();
                                break;
                            case SUBMIT_CONSUMER:
                                loadCards();
                                break;
                        }
                    }
                });
    }

    /**
     * Returns to the start of the reset flow through the host's activity.
     */
    public void goBack() {
        host.getPasswordResetActivity().startReset();
    }

    public final void setTopLabel(AppCompatTextView view) {
        topLabel = view;
    }

    public final void setCodeLayout(TextInputLayout view) {
        codeLayout = view;
    }

    public final void setHost(PasswordResetStepThreeFragment host) {
        this.host = host;
    }

    public final void setTcknLayout(TextInputLayout view) {
        tcknLayout = view;
    }

    public final void setNewPassLayout(TextInputLayout view) {
        newPassLayout = view;
    }

    public final void setCodeEdit(AppCompatEditText codeEdit) {
        this.codeEdit = codeEdit;
    }

    public final void setTcknEdit(AppCompatEditText tcknEdit) {
        this.tcknEdit = tcknEdit;
    }

    public final void setNewPassEdit(AppCompatEditText newPassEdit) {
        this.newPassEdit = newPassEdit;
    }

    public final void setEyeButton(AppCompatImageButton view) {
        eyeButton = view;
    }

    public final void setContinueButton(AppCompatButton continueButton) {
        this.continueButton = continueButton;
    }

    public final void setShowTckn(boolean showTckn) {
        this.showTckn = showTckn;
    }

    /**
     * Uses the non-short-circuit & so the password and code validators both run, and each can show
     * its own error even when the other fails. The id-number validator runs only when its field is
     * visible. The id is copied into the request only if every check so far passed, so a valid id
     * entered with a bad code leaves idNo as an empty string.
     */
    public final boolean validateInputs() {
        boolean all = true;
        all &= InputValidator2.validatePassword(host.getPasswordResetActivity(), newPassEdit, newPassLayout)
                & InputValidator2.validatePassResetCode(host.getPasswordResetActivity(), codeEdit, codeLayout, 0);
        if (tcknLayout.getVisibility() == View.VISIBLE) {
            all &= InputValidator2.validateTckn(host.getPasswordResetActivity(), tcknEdit, tcknLayout);
            request.setIdNo(all ? tcknEdit.getText().toString() : "");
        }
        return all;
    }

    /**
     * Restores the dotted password display and, when the field is focused and non-empty, puts the
     * cursor after the last character so typing continues at the end.
     */
    public void maskPassword() {
        newPassEdit.setTransformationMethod(new PasswordTransformationMethod());
        if (newPassEdit.hasFocus() && newPassEdit.getText().length() != 0) {
            newPassEdit.setSelection(newPassEdit.getText().length());
        }
    }

    /**
     * Requests the card list with the session token and user id plus StarterHandler.token and
     * ticketId. A null response body yields an empty array, and the result is stored in
     * SessionManager2 before the next activity starts. Errors are also logged under the anonymous
     * callback's class name.
     */
    public final void loadCards() {
        ApiProvider
                .getRetrofitManager()
                .requestCardsWithPost(SessionManager2.getInstance().getToken(),
                        new CardsListRequest(StarterHandler.token,
                                SessionManager2.getInstance().getUserId(), StarterHandler.ticketId),
                        host.getPasswordResetActivity().getString(R.string.bxsdk_crd_mtc))
                .enqueue(new ResponseCallback<CardsResponse>(host.getPasswordResetActivity()) {
                    @Override
                    public void onError(String responseCode, String message) {
                        host.getPasswordResetActivity().hideProgress();
                        AppLogger.logInfo(getClass().getName(), message);
                        DialogHelper.showErrorDialog(host.getPasswordResetActivity(), message, true);
                    }

                    @Override
                    public void onSuccess(CardsResponse successData) {
                        CardsMWInfo[] cards = new CardsMWInfo[0];
                        if (successData != null) {
                            cards = successData.getCards();
                        }
                        SessionManager2.getInstance().setCards(cards);
                        startNextActivity();
                    }
                });
    }

    /**
     * Hides the progress indicator and picks the target by flowType: PAYMENT opens
     * PaymentActivity, SUBMIT_CONSUMER opens CardSelectActivity, and any other value notifies
     * StarterHandler of cancellation. The activity is started for a result with request code 2.
     */
    public final void startNextActivity() {
        host.getPasswordResetActivity().hideProgress();
        Intent next = null;
        switch (StarterHandler.flowType) {
            case PAYMENT:
                next = new Intent(host.getPasswordResetActivity(), PaymentActivity.class);
                break;
            case SUBMIT_CONSUMER:
                next = new Intent(host.getPasswordResetActivity(), CardSelectActivity.class);
                break;
            default:
                StarterHandler.notifyCancelled();
                break;
        }
        host.getPasswordResetActivity().startActivityForResult(next, 2);
    }

    public void setResetType(ResetChannel resetType) {
        this.resetType = resetType;
    }

    public final void setRequest(ValidateMsisdnForgetPasswordRequest request) {
        this.request = request;
    }
}
