/*
 * Runs the reset-password screen: it binds the code, identity and password fields, validates them,
 * sends the reset request, and on success logs in with the new password before moving to the next
 * activity. After the reset the calls chain asynchronously: performLogin, then saveLoginSession,
 * then fetchAccountInfo, then either fetchCards followed by openNextScreen for SUBMIT_CONSUMER, or
 * openNextScreen directly for PAYMENT. The session token and user id stored by saveLoginSession in
 * SessionManager2 are set before the later requests start. The constructor sets the activity,
 * username and identity flag before bindViews, which reads the flag.
 */
package app.flow;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.LoginRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ResetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CardsResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LoginResponse;
import com.lantefen.bexandroidsdk.ui.activities.CardSelectActivity;
import com.lantefen.bexandroidsdk.ui.activities.PaymentActivity;
import com.lantefen.bexandroidsdk.ui.activities.ResetPasswordActivity;
import com.google.android.material.textfield.TextInputLayout;

import app.dialogs.CustomTitleDialogBuilder;
import app.net.ApiProvider;
import app.net.ResponseCallback;
import app.starter.AppLogger;
import app.starter.DeviceInfoHelper;
import app.starter.DialogHelper;
import app.starter.InputValidator2;
import app.starter.PasswordVisibilityToggle;
import app.starter.PreferenceStore;
import app.starter.StarterHandler;
import app.starter.StringUtils;
import app.starter.SessionManager2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResetPasswordController {

    public ResetPasswordActivity activity;
    public String username;
    /**
     * When true, the identity field is shown, it must hold 11 characters, and its text is sent;
     * when false, an empty identity string is sent.
     */
    public boolean identityRequired;
    public TextInputLayout codeLayout;
    public AppCompatEditText codeInput;
    public TextInputLayout identityLayout;
    public AppCompatEditText identityInput;
    public TextInputLayout passwordLayout;
    public AppCompatEditText passwordInput;
    public AppCompatImageButton eyeButton;
    /**
     * Matches exactly 11 digits whose first is 1-9. For example "12345678901" matches and
     * "01234567890" does not; saveLoginSession passes the result to saveTcknLogin.
     */
    public Pattern phonePattern = Pattern.compile("[1-9]{1}[0-9]{10}");

    /**
     * The setters must run before bindViews, because bindViews uses identityRequired to set the
     * identity field's visibility.
     */
    public ResetPasswordController(ResetPasswordActivity activity, String username, boolean isRequired) {
        setActivity(activity);
        setUsername(username);
        setIdentityRequired(isRequired);
        bindViews();
    }

    /**
     * Both buttons register the activity itself as their click listener, not this controller.
     */
    public final void bindViews() {
        codeLayout = (TextInputLayout) activity.findViewById(R.id.txtinp_code);
        identityLayout = (TextInputLayout) activity.findViewById(R.id.txtinp_turkish_identity_number);
        passwordLayout = (TextInputLayout) activity.findViewById(R.id.txtinp_password);
        // The layout's built-in toggle is turned off because eyeButton takes its place, driven by
        // togglePasswordVisibility.
        passwordLayout.setPasswordVisibilityToggleEnabled(false);

        codeInput = (AppCompatEditText) activity.findViewById(R.id.appedt_code);
        identityInput = (AppCompatEditText) activity.findViewById(R.id.appedt_turkish_identity_number);
        passwordInput = (AppCompatEditText) activity.findViewById(R.id.appedt_password);
        eyeButton = (AppCompatImageButton) activity.findViewById(R.id.appibtn_eye);

        AppCompatButton continuePurchaseButton = (AppCompatButton) activity.findViewById(R.id.appbtn_continue_purchase);
        eyeButton.setOnClickListener(activity);
        continuePurchaseButton.setOnClickListener(activity);

        identityInput.setVisibility(identityRequired ? View.VISIBLE : View.GONE);

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the password error and shows the eye button only while the field
                // has text, so an empty field has no toggle.
                passwordLayout.setErrorEnabled(false);
                passwordLayout.setError(null);
                eyeButton.setVisibility(passwordInput.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing in the code field clears the error that validateInputs may have set on
                // it.
                codeLayout.setErrorEnabled(false);
                codeLayout.setError(null);
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        identityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing in the identity field clears the error that validateInputs may have set
                // on it.
                identityLayout.setErrorEnabled(false);
                identityLayout.setError(null);
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * After routing the click, the tapped view stays unclickable for 300 ms. The Runnable posted
     * to the current thread's looper then re-enables it, so taps within that window are ignored.
     */
    public void onClick(final View view) {
        if (view.getId() == R.id.appibtn_eye) togglePasswordVisibility();
        else if (view.getId() == R.id.appbtn_continue_purchase) onContinueClicked();
        // Block repeated taps for a short moment
        view.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() { view.setClickable(true); }
        }, 300);
    }

    public final void onContinueClicked() {
        if (!validateInputs()) return;
        resetPassword();
    }

    /**
     * Shows loading before the request. The password is URL-encoded as UTF-8, so "a b&c" becomes
     * "a+b%26c"; Java always supports UTF-8, so the catch is not reached. The identity text is
     * sent only when identityRequired is true.
     */
    public final void resetPassword() {
        activity.showLoading();
        String identityNo = "";
        String encodedPassword = "";
        try { encodedPassword = URLEncoder.encode(passwordInput.getText().toString(), "UTF-8"); } catch (UnsupportedEncodingException ignored) {}

        ResetPasswordRequest request = new ResetPasswordRequest(
                identityRequired ? identityInput.getText().toString() : identityNo,
                encodedPassword,
                codeInput.getText().toString(),
                username,
                identityRequired);

        ApiProvider.getRetrofitManager()
                .requestResetPassword(SessionManager2.getInstance().getAuthHeader(), request, activity.getString(R.string.bxsdk_rp_p))
                .enqueue(new ResponseCallback<BaseResponse>(activity) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Loading is hidden here, and performLogin shows it again for the login
                        // request.
                        activity.hideLoading();
                        performLogin();
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        activity.hideLoading();
                        // The dialog's OK button has no action, so the user stays on this screen
                        // with the entered values and can retry.
                        new CustomTitleDialogBuilder(activity)
                                .setTitle(R.string.bxsdk_error_title)
                                .setMessage(errMsg)
                                .setPositiveButton(R.string.bxsdk_ok_button, null)
                                .showDialog();
                    }
                });
    }

    public final void togglePasswordVisibility() {
        PasswordVisibilityToggle.toggleVisibility(eyeButton, passwordInput);
    }

    public void setUsername(String username) { this.username = username; }
    public final void setIdentityRequired(boolean identityRequired) { this.identityRequired = identityRequired; }
    public final void setActivity(ResetPasswordActivity activity) { this.activity = activity; }

    /**
     * Chooses the next activity from StarterHandler.flowType and starts it with request code 2.
     * For any other flow type it calls StarterHandler.notifyCancelled. This is the step that
     * finally hides the loading shown by performLogin.
     */
    public final void openNextScreen() {
        activity.hideLoading();
        Intent intent = null;
        switch (StarterHandler.flowType) {
            case SUBMIT_CONSUMER: intent = new Intent(activity, CardSelectActivity.class); break;
            case PAYMENT:         intent = new Intent(activity, PaymentActivity.class); break;
            default:              StarterHandler.notifyCancelled(); break;
        }
        activity.startActivityForResult(intent, 2);
    }

    /**
     * Loads the user's cards into SessionManager2 and then opens the next screen. A null reply
     * stores an empty array, so later reads see zero cards. On error it only logs and shows a
     * dialog, and the chain stops here.
     */
    public final void fetchCards() {
        ApiProvider.getRetrofitManager()
                .requestCards(SessionManager2.getInstance().getAuthHeader(), SessionManager2.getInstance().getSessionToken(), activity.getString(R.string.bxsdk_crd_p))
                .enqueue(new ResponseCallback<CardsResponse>(activity) {
                    @Override
                    public void onSuccess(CardsResponse cardsResponse) {
                        CardsMWInfo[] infos = new CardsMWInfo[0];
                        if (cardsResponse != null) infos = cardsResponse.getCards();
                        SessionManager2.getInstance().setCards(infos);
                        openNextScreen();
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        AppLogger.logInfo(getClass().getName(), errMsg);
                        DialogHelper.showErrorDialog(activity, errMsg, true);
                    }
                });
    }

    /**
     * Logs in with the stored username and the new password, URL-encoded exactly as in
     * resetPassword. Loading is hidden here only on error; on success it stays up through the
     * account and card requests.
     */
    public final void performLogin() {
        String encodedPassword = "";
        try { encodedPassword = URLEncoder.encode(passwordInput.getText().toString(), "UTF-8"); }
        catch (UnsupportedEncodingException e) { AppLogger.logDebug(e.getLocalizedMessage()); }

        activity.showLoading();
        String rid = activity.getResources().getString(R.string.bxsdk_li_p);
        LoginRequest request = new LoginRequest(username, encodedPassword, DeviceInfoHelper.buildDeviceInfo(activity), "MBL_SDK");
        ApiProvider.getRetrofitManager()
                .requestLogin(request, rid)
                .enqueue(new ResponseCallback<LoginResponse>(activity) {
                    @Override
                    public void onSuccess(LoginResponse loginResponse) {
                        saveLoginSession(loginResponse);
                        // saveLoginSession has already saved this same username, so this second
                        // save stores the same value again.
                        PreferenceStore.saveUsername(loginResponse.getUsername());
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        activity.hideLoading();
                        DialogHelper.showErrorDialog(activity, errMsg, false);
                    }
                });
    }

    /**
     * Stores the username and the phonePattern result for it: an 11-digit value starting 1-9 gives
     * true, while an e-mail address gives false. It then stores the token and user id in
     * SessionManager2 and only afterwards requests account info, so that request runs after the
     * new login is recorded.
     */
    public final void saveLoginSession(LoginResponse response) {
        PreferenceStore.saveUsername(response.getUsername());
        Matcher matcher = phonePattern.matcher(response.getUsername());
        PreferenceStore.saveTcknLogin(matcher.matches());
        SessionManager2.getInstance().setToken(response.getToken());
        SessionManager2.getInstance().setUserId(response.getUserId());
        fetchAccountInfo();
    }

    /**
     * Saves the account reply in the session. For SUBMIT_CONSUMER it fetches cards before opening
     * the next screen, and for PAYMENT it opens the screen directly; any other flow type does
     * nothing further. On error only a dialog is shown.
     */
    public final void fetchAccountInfo() {
        ApiProvider.getRetrofitManager()
                .requestBasicInfo(SessionManager2.getInstance().getAuthHeader(), SessionManager2.getInstance().getSessionToken(), activity.getString(R.string.bxsdk_bi_p))
                .enqueue(new ResponseCallback<AccountResponse>(activity) {
                    @Override
                    public void onSuccess(AccountResponse response) {
                        SessionManager2.getInstance().setAccount(response);
                        switch (StarterHandler.flowType) {
                            case SUBMIT_CONSUMER: fetchCards(); break;
                            case PAYMENT:         openNextScreen(); break;
                            default: break;
                        }
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        DialogHelper.showErrorDialog(activity, errMsg, true);
                    }
                });
    }

    /**
     * Runs every check rather than stopping at the first failure, so all invalid fields show their
     * errors together. The code only has to be non-empty. When required, the identity text must be
     * exactly 11 characters long, so 10 or 12 characters fail; its characters are not checked to
     * be digits.
     */
    public final boolean validateInputs() {
        boolean valid = InputValidator2.validatePasswordNotEmpty(activity, passwordInput, passwordLayout);

        if (codeInput.length() == 0) {
            codeLayout.setError(activity.getString(R.string.bxsdk_warning_empty_code));
            valid = false;
        }

        if (identityRequired) {
            if (StringUtils.isEmpty(identityInput.getText().toString()) || identityInput.getText().toString().length() != 11) {
                identityLayout.setError(activity.getString(R.string.bxsdk_validator_message_turkish_identity_no_non_valid));
                valid = false;
            }
        }

        return valid;
    }
}
