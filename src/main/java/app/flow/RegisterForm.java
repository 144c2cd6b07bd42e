/*
 * Runs the first registration screen. It binds the id-number, phone, email and password fields,
 * restores earlier values from the host fragment and from StarterHandler, and formats the phone
 * number while it is typed. Setup also installs a fresh RegistrationWithCardRequest with an empty
 * CardAddRequest on the RegisterActivity. When next is pressed and all fields validate, the values
 * are saved back on the host and a check-new-user request is sent; only on its success is the
 * activity's registration request filled and the next step opened. A checkbox switches the id
 * field between identity-number and customer-number mode, which changes its hint, length limit and
 * validator.
 */
package app.flow;

import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexrequests.CardAddRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckNewUserRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.RegistrationWithCardRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.ui.activities.RegisterActivity;
import com.google.android.material.textfield.TextInputLayout;

import app.fragments.RegisterFirstFragment;
import app.net.ApiProvider;
import app.net.ResponseCallback;
import app.starter.DialogHelper;
import app.starter.InputValidator2;
import app.starter.PasswordVisibilityToggle;
import app.starter.StarterHandler;
import app.starter.StringUtils;

import adapters.DomainFilterAdapter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

public class RegisterForm {

    /**
     * Fragment that keeps values between visits (phone, email, termsAccepted) and is the click
     * listener for every clickable view here.
     */
    public RegisterFirstFragment host;

    /**
     * Root view searched by setupViews; it must be set before setupViews runs.
     */
    public View view;
    public TextInputLayout tcknLayout, phoneLayout, emailLayout, passLayout;
    public AppCompatEditText tcknEdit, phoneEdit, passEdit;
    public AppCompatAutoCompleteTextView emailEdit;
    public AppCompatImageButton eyeButton;
    public AppCompatCheckBox notTcCheck;

    /**
     * State for the phone watcher: savedPhone holds the text from before the current edit and is
     * restored when an edit is rejected, while savedTckn holds the last phone text the watcher
     * handled.
     */
    public String savedPhone = "", savedTckn = "";

    /**
     * host and view are stored before setupViews, which reads both.
     */
    public RegisterForm(RegisterFirstFragment host, View view) {
        setHost(host);
        setView(view);
        setupViews();
    }

    public void goBack() {
        ((RegisterActivity)host.getActivity()).goBack();
    }

    public final void setupViews() {
        AppCompatTextView topLabel = (AppCompatTextView) view.findViewById(R.id.upper_label);
        tcknLayout = (TextInputLayout) view.findViewById(R.id.txtinp_tckn);
        tcknEdit = (AppCompatEditText) view.findViewById(R.id.appedt_tckn);
        notTcCheck = (AppCompatCheckBox) view.findViewById(R.id.not_tc_check);
        AppCompatTextView notTcText = (AppCompatTextView) view.findViewById(R.id.not_tc_text);
        phoneLayout = (TextInputLayout) view.findViewById(R.id.txtinp_phone);
        phoneEdit = (AppCompatEditText) view.findViewById(R.id.appedt_phone);
        emailLayout = (TextInputLayout) view.findViewById(R.id.txtinp_email);
        emailEdit = (AppCompatAutoCompleteTextView) view.findViewById(R.id.appedt_email);
        passLayout = (TextInputLayout) view.findViewById(R.id.txtinp_pass);
        passEdit = (AppCompatEditText) view.findViewById(R.id.appedt_pass);
        eyeButton = (AppCompatImageButton) view.findViewById(R.id.appibtn_eye);
        AppCompatImageButton cancelBtn = (AppCompatImageButton) view.findViewById(R.id.appbtn_cancel_register);
        AppCompatButton next = (AppCompatButton) view.findViewById(R.id.proceed_next);

        next.setOnClickListener(host);
        eyeButton.setOnClickListener(host);
        ((RegisterActivity) host.getActivity()).setRegistrationRequest(new RegistrationWithCardRequest());
        ((RegisterActivity) host.getActivity()).getRegistrationRequest().setAddCardRequest(new CardAddRequest());

        // Turns off the layout's built-in toggle because the separate eye button controls password
        // visibility.
        passLayout.setPasswordVisibilityToggleEnabled(false);

        savedPhone = host.phone;
        topLabel.setText(host.getString(R.string.bxsdk_register_upper_label1));
        // With no stored phone, the field is seeded with the fixed prefix (5, which the watcher
        // keeps by rejecting edits that start below position 2.
        if (StringUtils.isEmpty(savedPhone)) {
            phoneEdit.setText("(5");
        }
        // Puts the cursor at the end so typing continues after the prefix or the restored value.
        phoneEdit.setSelection(phoneEdit.getText().length());
        savedTckn = "";
        notTcText.setOnClickListener(host);
        // The listener is attached before setChecked restores host.termsAccepted, so restoring a
        // checked state runs onTcToggleChanged, which clears the id field; the setText that
        // follows fills it again.
        notTcCheck.setOnCheckedChangeListener((button, checked) -> onTcToggleChanged(button, checked));
        notTcCheck.setChecked(host.termsAccepted);
        tcknEdit.setText(host.email);
        // With an OTP session id, the id field is fixed to that value, the field, checkbox and
        // label are disabled, and a cancel button is shown.
        if (!StringUtils.isEmpty(StarterHandler.otpSessionId)) {
            tcknEdit.setText(StarterHandler.otpSessionId);
            tcknEdit.setEnabled(false);
            notTcCheck.setEnabled(false);
            notTcText.setEnabled(false);
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setOnClickListener(host);
        }
        if (!StringUtils.isEmpty(StarterHandler.pendingKey)) {
            emailEdit.setText(StarterHandler.pendingKey);
        }
        if (!StringUtils.isEmpty(StarterHandler.pendingSecret)) {
            // formatPhone needs at least ten characters; see its example.
            phoneEdit.setText(formatPhone(StarterHandler.pendingSecret));
            phoneEdit.setSelection(phoneEdit.getText().length());
        }

        // Reformats the typed digits as (XXX)XXX XX XX
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Both fields capture the text from before the edit; savedPhone is the fallback
                // used when an edit is rejected.
                savedPhone = s.toString();
                savedTckn = phoneEdit.getText().toString();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phoneLayout.setErrorEnabled(false);
                phoneLayout.setError(null);
                if (s.equals("(5"))
                    return;
                // Stops when the text equals the last handled text, or when the field was empty
                // before this edit.
                if (s.toString().equals(savedTckn) || (s.length() > 0 && savedTckn.length() == 0))
                    return;
                savedTckn = s.toString();
                // Removed while the field is rewritten so setText does not re-enter this watcher;
                // every path below adds it back.
                phoneEdit.removeTextChangedListener(this);
                // An edit that starts inside the first two characters (the (5 prefix), or text
                // longer than 14 characters, the length of a full (532)123 45 67, is undone by
                // restoring the pre-edit text.
                if (start < 2 || s.length() > 14) {
                    phoneEdit.setText(savedPhone);
                    phoneEdit.setSelection(phoneEdit.getText().length());
                    phoneEdit.addTextChangedListener(this);
                    return;
                }
                // Strips parentheses and spaces down to bare digits, then rebuilds the text: a )
                // is added once it reaches 4 characters and a space once it reaches 8 and 11. For
                // 5321234567 the text grows through (532), (532)123 and (532)123 45 to (532)123 45
                // 67.
                String static1 = s.toString().replaceAll("\\(", "").replaceAll("\\)", "").replaceAll(" ", "");
                String static2 = "(";
                for (int cur = 0; cur < static1.length(); cur++) {
                    static2 += static1.charAt(cur);
                    if (static2.length() == 4)
                        static2 += ")";
                    else if (static2.length() == 8 || static2.length() == 11)
                        static2 += " ";
                }
                // When the edit starts at a separator position and the rebuilt text does not end
                // in a separator, the cursor moves past that separator.
                if ((start == 4 || start == 8 || start == 11) && static2.charAt(static2.length() - 1) != ' ' && static2.charAt(static2.length() - 1) != ')')
                    start++;
                phoneEdit.setText(static2);
                // For a deletion (count 0) the cursor stays at start; for an insertion it goes one
                // position further.
                phoneEdit.setSelection(count == 0 ? start : start + 1);
                phoneEdit.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The initial hint and length limit follow the restored checkbox state: 20 characters for
        // a customer number, 11 otherwise; onTcToggleChanged applies the same rule on later
        // toggles.
        tcknLayout.setHint(host.getString(notTcCheck.isChecked()
                ? R.string.bxsdk_register_label_customer
                : R.string.bxsdk_register_label_tckn));
        tcknEdit.setFilters(notTcCheck.isChecked() ?
                new InputFilter[]{new InputFilter.LengthFilter(20)} :
                new InputFilter[]{new InputFilter.LengthFilter(11)});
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

        passEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                passLayout.setErrorEnabled(false);
                passLayout.setError(null);
                // The eye button is visible only while the password field has text.
                eyeButton.setVisibility(passEdit.length() < 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                emailLayout.setErrorEnabled(false);
                emailLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Email suggestions come from the domains string array, shown through DomainFilterAdapter.
        String[] domains = host.getActivity().getResources().getStringArray(R.array.bxsdk_domains);
        DomainFilterAdapter arrayAdapter =
                new DomainFilterAdapter(host.getActivity(),
                        android.R.layout.simple_list_item_1,
                        new ArrayList<String>(Arrays.asList(domains)));
        emailEdit.setAdapter(arrayAdapter);
    }

    /**
     * Clears the error and the current text before changing the limit, so a value typed in one
     * mode is not carried into the other.
     */
    public final void onTcToggleChanged(CompoundButton buttonView, boolean isChecked) {
        tcknLayout.setErrorEnabled(false);
        tcknLayout.setError(null);
        tcknLayout.setHint(host.getString(isChecked
                ? R.string.bxsdk_register_label_customer
                : R.string.bxsdk_register_label_tckn));
        tcknEdit.getText().clear();
        tcknEdit.setFilters(isChecked ?
                new InputFilter[]{new InputFilter.LengthFilter(20)} :
                new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    /**
     * Takes the first ten characters in groups of 3, 3, 2 and 2, so 5321234567 becomes (532)123 45
     * 67. Shorter input makes substring throw StringIndexOutOfBoundsException, and characters
     * after the tenth are dropped.
     */
    public final String formatPhone(String phone) {
        return "(" +
                phone.substring(0, 3) + ")" +
                phone.substring(3, 6) + " " +
                phone.substring(6, 8) + " " +
                phone.substring(8, 10);
    }

    public final void setHost(RegisterFirstFragment host) {
        this.host = host;
    }

    public final void setView(View view) {
        this.view = view;
    }

    public void onClick(View v) {
        if (v.getId() == R.id.proceed_next) {
            if (!validateInputs())
                return;
            else {
                // Values are copied back to the host only after validation passes; host.email
                // receives the id field's text, which setupViews puts back into that same field.
                host.termsAccepted = notTcCheck.isChecked();
                host.email = tcknEdit.getText().toString();
                host.phone = phoneEdit.getText().toString();
            }
            // The email is trimmed and the phone reduced to digits, for example (532)123 45 67
            // becomes 5321234567; isTcCitizen is the inverse of the checkbox.
            String email = emailEdit.getText().toString().trim();
            String tckn = tcknEdit.getText().toString();
            String phone = phoneEdit.getText().toString().replaceAll(" ", "").replace("(", "").replace(")", "");
            boolean isTcCitizen = !notTcCheck.isChecked();
            ((RegisterActivity) host.getActivity()).showProgress();
            // The registration request is filled only after the server accepts this check; a
            // failed check leaves it as setupViews created it and shows the error message.
            ApiProvider
                    .getRetrofitManager()
                    .requestCheckNewUser(new CheckNewUserRequest(phone, tckn, email, isTcCitizen),
                            host.getString(R.string.bxsdk_rg_ch_u_p))
                    .enqueue(new ResponseCallback<BaseResponse>(host.getActivity()) {
                        @Override
                        public void onError(String responseCode, String message) {
                            ((RegisterActivity) host.getActivity()).hideProgress();
                            DialogHelper.showErrorDialog(host.getActivity(), message, false);
                        }

                        @Override
                        public void onSuccess(BaseResponse successData) {
                            ((RegisterActivity) host.getActivity()).hideProgress();
                            try {
                                URLEncoder.encode(host.getString(R.string.bxsdk_default_welcome_msg), "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                            }
                            ((RegisterActivity) host.getActivity()).getRegistrationRequest().setEmail(email);
                            ((RegisterActivity) host.getActivity()).getRegistrationRequest().getAddCardRequest().setTckn(tckn);
                            ((RegisterActivity) host.getActivity()).getRegistrationRequest().setMsisdn(phone);
                            ((RegisterActivity) host.getActivity()).getRegistrationRequest().setPassword(passEdit.getText().toString());
                            ((RegisterActivity) host.getActivity()).getRegistrationRequest().setFlow("MBL");
                            ((RegisterActivity) host.getActivity()).getRegistrationRequest().setChannel("MBL_SDK");
                            ((RegisterActivity) host.getActivity()).getRegistrationRequest().setWelcomeMessage("EXAMPLEPAY");
                            ((RegisterActivity) host.getActivity()).getRegistrationRequest().getAddCardRequest()
                                    .setTcCitizen(isTcCitizen);
                            ((RegisterActivity) host.getActivity()).openNextStep();
                        }
                    });
        } else if (v.getId() == R.id.appibtn_eye) {
            PasswordVisibilityToggle.toggleVisibility(eyeButton, passEdit);
        } else if (v.getId() == R.id.not_tc_text) {
            // Tapping the label toggles the checkbox through performClick, which also fires
            // onTcToggleChanged.
            notTcCheck.performClick();
        } else if (v.getId() == R.id.appbtn_cancel_register) {
            // Cancellation is handed to the host's activity.
            host.activity.cancelRegistration();
        }
        // Every handled click disables the view for 300 ms against repeated taps; failed
        // validation on next returns before this point.
        v.setClickable(false);
        new Handler().postDelayed(() -> {
            v.setClickable(true);
        }, 300);
    }

    /**
     * The single & makes all four validators run, so every invalid field shows its error at once.
     * The id field is checked as an identity number when the box is unchecked and as a customer
     * number when it is checked.
     */
    public final boolean validateInputs() {
        boolean all = true;
        all &= InputValidator2.validateEmail(host.getActivity(), emailEdit, emailLayout) &
                (!notTcCheck.isChecked() ?
                        InputValidator2.validateTckn(host.getActivity(), tcknEdit, tcknLayout) :
                        InputValidator2.validateCustomerNo(host.getActivity(), tcknEdit, tcknLayout))
                & InputValidator2.validatePhone(host.getActivity(), phoneEdit, phoneLayout)
                & InputValidator2.validatePassword(host.getActivity(), passEdit, passLayout);
        return all;
    }
}
