/*
 * Runs the login screen of an SDK flow. It binds the host activity's views, validates the typed
 * credentials and submits them, then chains follow-up requests before opening the next screen. A
 * successful login stores the token and user id in the SessionManager2 singleton and loads account
 * info. The consumer-submission flow also loads cards before openFlowActivity starts the payment
 * or card-selection screen. Every child screen is started with request code 2, and
 * onActivityResult turns its result code into a StarterHandler success, cancel or failure notice.
 * State shared between steps lives in static StarterHandler fields and SessionManager2, and
 * StarterHandler.flowType is read as soon as the form is built.
 */
package app.flow;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.CancelPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CardsListRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckExistingUserRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.LoginRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CardsResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CheckExistingUserResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LoginResponse;
import com.lantefen.bexandroidsdk.ui.activities.BaseActivity;
import com.lantefen.bexandroidsdk.ui.activities.CardSelectActivity;
import com.lantefen.bexandroidsdk.ui.activities.LoginActivity;
import com.lantefen.bexandroidsdk.ui.activities.PasswordResetActivity;
import com.lantefen.bexandroidsdk.ui.activities.PaymentActivity;
import com.lantefen.bexandroidsdk.ui.activities.RegisterActivity;
import com.google.android.material.textfield.TextInputLayout;

import app.starter.SessionManager2;
import adapters.DomainFilterAdapter;
import app.dialogs.CustomTitleDialogBuilder;
import app.net.ApiProvider;
import app.net.ResponseCallback;
import app.starter.AppLogger;
import app.starter.DeviceInfoHelper;
import app.starter.DialogHelper;
import app.starter.InputValidator2;
import app.starter.MaskedPasswordTransformation;
import app.starter.PasswordVisibilityToggle;
import app.starter.PreferenceStore;
import app.starter.StarterHandler;
import app.starter.StringUtils;
import app.enums.ErrorCode;
import app.starter.PaymentType2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

public class LoginForm {

    public LoginActivity activity;
    /**
     * The result-7 branch of onActivityResult sets this to false, so the next resetPasswordView
     * call keeps the session once; resetPasswordView then sets it back to true.
     */
    public boolean shouldClearSession = true;
    /**
     * Matches exactly 11 digits whose first digit is 1-9. For example 12345678901 matches, while
     * 01234567890 or an email address does not.
     */
    public Pattern pattern;
    /**
     * Set after the username watcher has done its first-edit handling, or before credentials
     * returned by a child screen are filled in, so that handling runs at most once.
     */
    public boolean prefilled = false;
    public AppCompatEditText passwordField;
    public AppCompatImageButton eyeButton;
    public TextInputLayout passwordLayout;
    public AppCompatAutoCompleteTextView usernameField;
    public TextInputLayout usernameLayout;
    public AppCompatButton registerButton;

    public LoginForm(LoginActivity activity) {
        this.pattern = Pattern.compile("[1-9]{1}[0-9]{10}");
        setActivity(activity);
        // The activity must be assigned first, because bindViews looks up every view through it.
        initialize();
    }

    /**
     * Picks the next screen from StarterHandler.flowType: PAYMENT opens PaymentActivity,
     * SUBMIT_CONSUMER opens CardSelectActivity, and any other type notifies cancellation. Request
     * code 2 sends the child's result back to onActivityResult.
     */
    public final void openFlowActivity() {

        // Progress shown by login stays up through the account and card requests and is hidden
        // only here on the success path.
        activity.hideProgress();

        Intent intent = null;


        switch (StarterHandler.flowType) {
            case PAYMENT: {
                intent = new Intent(activity, PaymentActivity.class);
                break;
            }
            case SUBMIT_CONSUMER: {
                intent = new Intent(activity, CardSelectActivity.class);
                break;
            }
            default:
                StarterHandler.notifyCancelled();
                break;
        }

        activity.startActivityForResult(intent, 2);

    }

    public final void openRegister() {

        Intent registerIntent = new Intent(activity, RegisterActivity.class);
        activity.startActivityForResult(registerIntent, 2);

    }

    /**
     * Requests the user's cards with the session token and user id plus the StarterHandler token
     * and ticket id, stores them in SessionManager2, and then opens the flow screen.
     */
    public final void loadCards() {
        ApiProvider.getRetrofitManager()
                .requestCardsWithPost(SessionManager2.getInstance().getToken(), new CardsListRequest(StarterHandler.token, SessionManager2.getInstance().getUserId(), StarterHandler.ticketId),
                        activity.getString(R.string.bxsdk_crd_mtc))
                .enqueue(new ResponseCallback<CardsResponse>(activity) {
                    @Override
                    public void onSuccess(CardsResponse apiResponse) {
                        // A null response body is stored as an empty array rather than null.
                        CardsMWInfo[] cards = new CardsMWInfo[0];

                        if (apiResponse != null) {
                            cards = apiResponse.getCards();
                        }

                        SessionManager2.getInstance().setCards(cards);

                        continueFlow(LoginForm.this);

                    }

                    @Override
                    public void onError(String rc, String rd) {
                        AppLogger.logInfo(getClass().getName(), rd);
                        DialogHelper.showErrorDialog(LoginForm.getActivity(LoginForm.this), rd, true);

                    }
                });

    }

    /**
     * Static bridge for the anonymous callbacks; it just calls openFlowActivity on the given form.
     */
    public static void continueFlow(LoginForm loginForm) {
        loginForm.openFlowActivity();

    }

    public static void loadCards(LoginForm loginForm) {
        loginForm.loadCards();
    }

    /**
     * Sends the username, the URL-encoded password and device info. On success, handleLoginSuccess
     * stores the session and starts the account request.
     */
    public final void login() {

        String encodedPassword = "";

        try {
            // The password is URL-encoded as UTF-8 before it goes into LoginRequest, so characters
            // such as & or + reach the server escaped.
            encodedPassword = URLEncoder.encode(passwordField.getText().toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            AppLogger.logDebug(e.getLocalizedMessage());
        }

        activity.showProgress();
        String progressMessage = activity.getResources().getString(
                R.string.bxsdk_li_p);
        ApiProvider.getRetrofitManager()
                .requestLogin(new LoginRequest(usernameField.getText().toString(), encodedPassword,
                                DeviceInfoHelper.buildDeviceInfo(activity), "MBL_SDK"),
                        progressMessage
                ).enqueue(new ResponseCallback<LoginResponse>(activity) {
            @Override
            public void onError(String rc, String rd) {
                // Only the error path hides progress here, because the success path keeps it up
                // until openFlowActivity.
                LoginForm.getActivity(LoginForm.this).hideProgress();
                DialogHelper.showErrorDialog(LoginForm.getActivity(LoginForm.this), rd, false);
            }

            @Override
            public void onSuccess(LoginResponse apiResponse) {

                handleLoginSuccess(LoginForm.this, apiResponse);

            }
        });


    }

    public static void handleLoginSuccess(LoginForm loginForm, LoginResponse apiResponse) {
        loginForm.onLoginResponse(apiResponse);
    }

    /**
     * Stores the account response. PAYMENT then goes straight to the flow screen, while
     * SUBMIT_CONSUMER first loads cards, which opens the flow screen itself. Other flow types stop
     * with nothing launched.
     */
    public final void loadAccountInfo() {

        ApiProvider.getRetrofitManager()
                .requestBasicInfo(SessionManager2.getInstance().getToken(), SessionManager2.getInstance().getUserId(), activity.getString(R.string.bxsdk_bi_p))
                .enqueue(new ResponseCallback<AccountResponse>(activity) {
                    @Override
                    public void onSuccess(AccountResponse apiResponse) {

                        SessionManager2.getInstance().setAccount(apiResponse);

                        switch (StarterHandler.flowType) {
                            case PAYMENT:
                                continueFlow(LoginForm.this);
                                break;
                            case SUBMIT_CONSUMER:

                                LoginForm.loadCards(LoginForm.this);

                                break;
                            default:
                                // do nothing
                        }

                    }

                    @Override
                    public void onError(String rc, String rd) {
                        DialogHelper.showErrorDialog(LoginForm.getActivity(LoginForm.this), rd, true);
                    }
                });


    }

    public final void togglePasswordVisibility() {
        PasswordVisibilityToggle.toggleVisibility(eyeButton, passwordField);
    }


    /**
     * The logged-in flag is reset each time the form is created. For SUBMIT_CONSUMER the server is
     * asked whether the user already exists, so the form can prefill the username or go to
     * registration.
     */
    public final void initialize() {
        bindViews();
        SessionManager2.getInstance().setLoggedIn(false);

        if (StarterHandler.flowType == PaymentType2.SUBMIT_CONSUMER) {
            checkExistingUser();
        }
    }

    /**
     * Checks the StarterHandler token and ticket id against the server. On success it may write
     * the returned identity into the username field and lock it, and it decides between
     * registration and login.
     */
    public final void checkExistingUser() {
        ApiProvider.getRetrofitManager()
                .requestCheckExistingUser(SessionManager2.getInstance().getToken(),
                        new CheckExistingUserRequest(StarterHandler.token, StarterHandler.ticketId),
                        activity.getString(R.string.bxsdk_check_existing_user_req))
                .enqueue(new ResponseCallback<CheckExistingUserResponse>(activity) {
                    @Override
                    public void onError(String rc, String rd) {
                        LoginForm.getActivity(LoginForm.this).hideProgress();
                    }

                    @Override
                    public void onSuccess(CheckExistingUserResponse apiResponse) {
                        LoginForm.getActivity(LoginForm.this).hideProgress();

                        // A response with an invalid merchant type leaves the form and
                        // StarterHandler unchanged.
                        if (!apiResponse.isValidMerchantType()) return;

                        // The identity, email and msisdn are kept in static StarterHandler fields;
                        // the username watcher reads otpSessionId later.
                        StarterHandler.otpSessionId = apiResponse.getIdentity();
                        StarterHandler.pendingKey = apiResponse.getEmail();
                        StarterHandler.pendingSecret = apiResponse.getMsisdn();

                        if (!(StringUtils.isEmpty(StarterHandler.otpSessionId))) {

                            getUsernameField(LoginForm.this).setText(StarterHandler.otpSessionId);
                            getUsernameField(LoginForm.this).setEnabled(false);

                        }

                        // A user who does not exist is sent straight to registration; for an
                        // existing user the register button is hidden so only login remains.
                        if (!apiResponse.isExist()) {
                            LoginForm.openRegister(LoginForm.this);
                        } else {
                            getRegisterButton(LoginForm.this).setVisibility(View.GONE);
                        }

                    }
                });
    }

    public static void openRegister(LoginForm loginForm) {
        loginForm.openRegister();
    }

    /**
     * Only request code 2 is handled. Codes that reach the end of the switch finish the activity,
     * while 7, 11, 13 and unknown codes return and keep the login screen open.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (2 == requestCode) {

            switch (resultCode) {
                // -1 is Activity.RESULT_OK; together with 12 it reports success with the POS
                // result held by SessionManager2.
                case -1: // success
                case 12: {

                    StarterHandler.notifySuccess(SessionManager2.getInstance().getPosResult());
                    break;
                }

                case 9: { // cancel
                    StarterHandler.notifyCancelled();
                    break;
                }
                case 10: { // session expired
                    StarterHandler.notifyFailure(ErrorCode.SESSION_EXPIRED.getCode(), ErrorCode.SESSION_EXPIRED.getDescription());
                    break;
                }
                // Resets the logged-in state and reopens the flow screen. shouldClearSession is
                // set to false so the next resetPasswordView call does not wipe the session.
                case 7: {
                    SessionManager2.getInstance().setLoggedIn(false);
                    openFlowActivity();
                    shouldClearSession = false;
                    return;

                }
                // The child screen hands back email and pass extras. prefilled is set before
                // setText so the username watcher skips its first-edit handling, and then login is
                // retried through validation.
                case 11:
                case 13: {
                    String email = intent.getStringExtra("email");
                    String password = intent.getStringExtra("pass");
                    prefilled = true;
                    usernameField.setTransformationMethod(null);
                    usernameField.setText(email);
                    usernameField.setSelection(usernameField.getText().length());
                    passwordField.setText(password);
                    attemptLogin();
                    return;

                }

                case 5: {
                    // With no intent, or an empty errorId or error extra, a generic internal
                    // system error is reported.
                    if (intent == null || StringUtils.isEmpty(intent.getStringExtra("errorId"))
                            || StringUtils.isEmpty(intent.getStringExtra("error"))) {

                        ErrorCode errorCode = ErrorCode.INTERNAL_SYSTEM_ERROR;

                        StarterHandler.notifyFailure(errorCode.getCode(), errorCode.getDescription());

                    } else {

                        // A non-numeric errorId is reported as -1 with the given message; for
                        // example errorId "abc" with error "x" gives notifyFailure(-1, "x").
                        int errorCode = -1;
                        try {
                            errorCode = Integer.parseInt(intent.getStringExtra("errorId"));
                        } catch (NumberFormatException ignored) {
                        }

                        StarterHandler.notifyFailure(errorCode, intent.getStringExtra("error"));


                    }
                    break;
                }

                default:
                    // else do nothing
                    return;
            }


            activity.finish();

        }
    }

    /**
     * SUBMIT_CONSUMER notifies cancellation at once and finishes the activity from a new thread
     * after about 200 ms. PAYMENT first asks the server to cancel the payment and leaves the rest
     * to CancelPaymentCallback.
     */
    public final void onLogoutConfirmed(DialogInterface dialogInterface, int i) {
        if (StarterHandler.flowType == PaymentType2.SUBMIT_CONSUMER) {

            new Thread(LoginForm.this::delayedFinish).start();
            StarterHandler.notifyCancelled();

        } else if (StarterHandler.flowType == PaymentType2.PAYMENT) {
            activity.showProgress();

            ApiProvider.getRetrofitManager()
                    .requestCancelPaymentBeforeLogin(SessionManager2.getInstance().getToken(), new CancelPaymentRequest("", StarterHandler.token, "", "MBL_SDK"),
                            activity.getString(R.string.bxsdk_py_can_b_l))
                    .enqueue(new CancelPaymentCallback(this, activity));

        }

    }

    /**
     * Saves the typed username and whether it matched pattern; for example 12345678901 saves true
     * and an email saves false. bindViews later uses that flag to mask the restored username.
     */
    public final void onLoginResponse(LoginResponse apiResponse) {

        PreferenceStore.saveUsername(usernameField.getText().toString());
        PreferenceStore.saveTcknLogin(pattern.matcher(usernameField.getText().toString()).matches());

        // The token and user id must be stored before loadAccountInfo, which sends both.
        SessionManager2.getInstance().setToken(apiResponse.getToken());
        SessionManager2.getInstance().setUserId(apiResponse.getUserId());

        loadAccountInfo();

    }

    public final void setActivity(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * The non-short-circuit & makes the password check run even when the username check failed, so
     * both fields show their errors. Focus goes to the username when it is invalid, otherwise to
     * the password.
     */
    public final boolean validateForm(BaseActivity activity,
                                 AppCompatAutoCompleteTextView usernameEditText, TextInputLayout usernameInputLayout,
                                 AppCompatEditText passwordEditText, TextInputLayout passwordInputLayout) {
        boolean isUsernameValid = InputValidator2.validateEmailOrTckn(activity,
                usernameEditText, usernameInputLayout);
        boolean isValid = InputValidator2
                .validatePasswordNotEmpty(activity, passwordEditText,
                        passwordInputLayout) & isUsernameValid;

        if (!isValid) {

            if (!isUsernameValid) {
                usernameEditText.requestFocus();
            } else {
                passwordEditText.requestFocus();
            }

        }

        return isValid;
    }

    /**
     * The typed username is passed to the reset screen only when it is non-empty and rejected by
     * isValidTcknText.
     */
    public final void openPasswordReset() {

        Intent newIntent = new Intent(activity, PasswordResetActivity.class);

        if (!StringUtils.isEmpty(usernameField.getText().toString()) &&
                !InputValidator2.isValidTcknText(usernameField.getText().toString()))
            newIntent.putExtra("username", usernameField.getText().toString());

        activity.startActivityForResult(newIntent, 2);

    }

    /**
     * Dispatches on the clicked view's id. Afterwards the view is made unclickable for 300 ms so
     * rapid repeat taps are dropped.
     */
    public void handleClick(View view) {

        if (view.getId() == R.id.appbtn_login) {
            attemptLogin();
        } else if (view.getId() == R.id.appbtn_register) {
            openRegister();
        } else if (view.getId() == R.id.appibtn_eye) {
            togglePasswordVisibility();
        } else if (view.getId() == R.id.appbtn_forgot_password) {
            openPasswordReset();
        } else if (view.getId() == R.id.appbtn_cancel_merchant) {
            showLeaveDialog();
        }

        view.setClickable(false);
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(() -> makeClickable(view), 300);


    }

    public static void makeClickable(View v) {
        v.setClickable(true);
    }


    /**
     * Looks up all views, wires their clicks to the activity, restores a saved username and sets
     * up domain autocompletion.
     */
    public final void bindViews() {

        usernameLayout = activity.findViewById(R.id.txtinp_user_name);
        usernameField = activity.findViewById(R.id.appedt_user_name);

        passwordLayout = activity.findViewById(R.id.txtinp_password);
        // The layout's own toggle is turned off, and eyeButton starts hidden; the password watcher
        // shows it once text exists.
        passwordLayout.setPasswordVisibilityToggleEnabled(false);
        passwordField = activity.findViewById(R.id.appedt_password);
        eyeButton = activity.findViewById(R.id.appibtn_eye);
        eyeButton.setVisibility(View.GONE);
        registerButton = activity.findViewById(R.id.appbtn_register);
        registerButton.setOnClickListener(activity);
        eyeButton.setOnClickListener(activity);

        activity.findViewById(R.id.appbtn_login).setOnClickListener(activity);
        activity.findViewById(R.id.appbtn_forgot_password).setOnClickListener(activity);
        activity.findViewById(R.id.appbtn_cancel_merchant).setOnClickListener(activity);

        // Registration is offered only when no ticket id is set.
        registerButton.setVisibility(!StringUtils.isEmpty(StarterHandler.ticketId) ? View.GONE : View.VISIBLE);

        // Attached only when a saved username is restored. On the first edit it unmasks the field
        // and moves the cursor to the end. When no OTP identity is set and the saved username
        // matched pattern, it also clears the field.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getUsernameLayout(LoginForm.this).setErrorEnabled(false);
                getUsernameLayout(LoginForm.this).setError(null);

                if (!isPrefilled(LoginForm.this)) {
                    getUsernameField(LoginForm.this).setTransformationMethod(null);
                    getUsernameField(LoginForm.this).setSelection(getUsernameField(LoginForm.this).getText().length());

                    if (StringUtils.isEmpty(StarterHandler.otpSessionId) && PreferenceStore.isTcknLogin()) {
                        getUsernameField(LoginForm.this).getText().clear();
                    }

                    setPrefilled(LoginForm.this, true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getPasswordLayout(LoginForm.this).setErrorEnabled(false);
                getPasswordLayout(LoginForm.this).setError(null);
                // The eye button is visible only while the password has at least one character.
                getEyeButton(LoginForm.this).setVisibility(getPasswordField(LoginForm.this).length() < 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A saved username is shown masked when it matched pattern. The watcher is added after
        // setText, so restoring the text does not trigger it, and focus moves to the password.
        if (!StringUtils.isEmpty(PreferenceStore.getUsername())) {

            usernameField
                    .setTransformationMethod(PreferenceStore.isTcknLogin() ? new MaskedPasswordTransformation() : null);
            usernameField.setText(PreferenceStore.getUsername());
            usernameField.addTextChangedListener(textWatcher);
            passwordField.requestFocus();

        }

        // The domain list from resources feeds the username field's autocomplete adapter.
        String[] strdomains = activity.getResources().getStringArray(R.array.bxsdk_domains);

        ArrayList<String> domainList = new ArrayList<>(Arrays.asList(strdomains));

        DomainFilterAdapter adapter = new DomainFilterAdapter(activity,
                android.R.layout.simple_list_item_1, domainList);

        usernameField.setAdapter(adapter);
    }

    /**
     * Sleeps the calling thread for about 200 ms before finishing. onLogoutConfirmed runs it on a
     * new thread so the UI thread is not blocked.
     */
    public final void delayedFinish() {

        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        activity.finish();

    }

    public final void attemptLogin() {
        // The login request is sent only when both fields pass validation.
        if (validateForm(activity, usernameField, usernameLayout, passwordField, passwordLayout)) {
            login();
        }
    }


    /**
     * Asks the user to confirm leaving. The positive button runs onLogoutConfirmed, and the
     * negative one only closes the dialog.
     */
    public void showLeaveDialog() {

        CustomTitleDialogBuilder builder = new CustomTitleDialogBuilder(activity);

        builder.setTitle(R.string.bxsdk_leave_button)
                .setMessage(R.string.bxsdk_warning_question_leave)
                .setPositiveButton(R.string.bxsdk_dialog_logout, (dialog, which) -> onLogoutConfirmed(dialog, which))
                .setNegativeButton(R.string.bxsdk_dialog_close, null)
                .create()
                .show();

    }

    /**
     * Clears the session unless the result-7 path has just reopened the flow, then sets the flag
     * back to true. It re-masks the password and, when the field is focused and non-empty, puts
     * the cursor at the end.
     */
    public void resetPasswordView() {

        if (shouldClearSession) {
            SessionManager2.getInstance().clearSession();
        }

        shouldClearSession = true;
        passwordField
                .setTransformationMethod(new PasswordTransformationMethod());
        if ((passwordField.hasFocus())
                && (passwordField.getText().length() != 0))
            passwordField.setSelection(passwordField.getText().length());
    }

    /**
     * Static accessors used by the anonymous listeners and callbacks; they read and write the
     * public fields directly, and setPrefilled returns the value it assigned.
     */
    public static boolean isPrefilled(LoginForm loginForm) {
        return loginForm.prefilled;
    }

    public static TextInputLayout getPasswordLayout(LoginForm loginForm) {
        return loginForm.passwordLayout;
    }

    public static AppCompatEditText getPasswordField(LoginForm loginForm) {
        return loginForm.passwordField;
    }

    public static AppCompatImageButton getEyeButton(LoginForm loginForm) {
        return loginForm.eyeButton;
    }

    public static LoginActivity getActivity(LoginForm loginForm) {
        return loginForm.activity;
    }

    public static boolean setPrefilled(LoginForm loginForm, boolean prefilled) {
        return loginForm.prefilled = prefilled;
    }

    public static AppCompatAutoCompleteTextView getUsernameField(LoginForm loginForm) {
        return loginForm.usernameField;
    }

    public static AppCompatButton getRegisterButton(LoginForm loginForm) {
        return loginForm.registerButton;
    }

    public static TextInputLayout getUsernameLayout(LoginForm loginForm) {
        return loginForm.usernameLayout;
    }

}
