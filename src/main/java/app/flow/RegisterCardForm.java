/*
 * Drives the card step of registration: it reads the first six digits, the last four digits and
 * the CVV of a card, checks them, and sends the registration request. It binds its views from a
 * root view that the fragment supplies. All click listeners are set to that fragment, and
 * handleClick decides from the view id what a click does. When six digits are entered, checkBin
 * asks the server about them, and the proceed button is enabled or disabled by the answer. On
 * proceed, the field values go into the activity's shared registration request. The request is
 * sent for the current StarterHandler.flowType, and a successful reply starts the OTP screen for
 * that flow.
 */
package app.flow;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexrequests.RegisterSubmitConsumerAddCardRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.RegisterWithCardResponse;
import com.lantefen.bexandroidsdk.ui.activities.RegisterActivity;
import com.lantefen.bexandroidsdk.ui.activities.otp.OtpForRegisterSubmitConsumer;
import com.lantefen.bexandroidsdk.ui.activities.otp.OtpForRegisterWithCard;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import app.fragments.RegisterSecondFragment;
import app.starter.PaymentType2;
import app.net.ApiProvider;
import app.net.ResponseCallback;
import app.starter.DialogHelper;
import app.starter.KeyboardUtils;
import app.starter.PreferenceStore;
import app.starter.StarterHandler;

/**
 * Holds no card data of its own; the entered values stay in the edit texts until handleClick
 * copies them into the RegisterActivity's registration request.
 */
public class RegisterCardForm {
    private RegisterSecondFragment fragment;
    private View rootView;
    private TextInputLayout first6Layout;
    private AppCompatEditText first6Input;
    private TextInputLayout last4Layout;
    private AppCompatEditText last4Input;
    private TextInputLayout cvvLayout;
    private AppCompatEditText cvvInput;
    private AppCompatCheckBox termsCheckBox;
    private AppCompatCheckBox campaignCheckBox;
    private AppCompatButton proceedButton;
    private CoordinatorLayout coordinatorLayout;
    private Snackbar snackbar;
    /**
     * Stops a second web dialog from opening while one is on screen; it is set before a dialog is
     * shown and cleared only in that dialog's dismiss listener.
     */
    private boolean dialogOpen;
    /**
     * Static, so the 3-or-4 digit CVV mode is shared by every instance and survives a new form
     * being built; applyCvvLength compares against it and validateInputs reads it.
     */
    private static boolean amexMode = false;

    /**
     * setFragment must run before bindViews, because bindViews registers this.fragment as the
     * click listener for the button and the text views.
     */
    public RegisterCardForm(RegisterSecondFragment fragment, View rootView) {
        this.setFragment(fragment);
        this.setRootView(rootView);
        this.bindViews();
    }

    private void bindViews() {
        this.first6Layout = this.rootView.findViewById(R.id.txtinp_f6);
        this.first6Input = this.rootView.findViewById(R.id.appedt_f6);
        this.last4Layout = this.rootView.findViewById(R.id.txtinp_l4);
        this.last4Input = this.rootView.findViewById(R.id.appedt_l4);
        this.cvvLayout = this.rootView.findViewById(R.id.txtinp_cvv);
        this.cvvInput = this.rootView.findViewById(R.id.appedt_cvv);
        this.termsCheckBox = this.rootView.findViewById(R.id.checkbox_terms);
        this.campaignCheckBox = this.rootView.findViewById(R.id.checkbox_campaign);
        AppCompatTextView termsCheckText = this.rootView.findViewById(R.id.terms_check_text);
        AppCompatTextView campainCheckText = this.rootView.findViewById(R.id.campaign_check_text);
        AppCompatTextView personalDataInfo = this.rootView.findViewById(R.id.personal_data_info);
        this.proceedButton = this.rootView.findViewById(R.id.proceed_next);
        this.coordinatorLayout = this.rootView.findViewById(R.id.coordinator_layout);

        // Clicks go to the fragment, not to this class, so handleClick only runs if the fragment
        // passes them on.
        this.proceedButton.setOnClickListener(this.fragment);

        this.dialogOpen = false;
        // sözleşme onaylanınca açık uyarı snackbar'ını kapatır
        this.termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The snackbar stays null until validateInputs first finds the terms box
                // unchecked; checking the box then hides the warning, while unchecking it leaves
                // it alone.
                if (RegisterCardForm.this.snackbar != null) {
                    if (isChecked) {
                        RegisterCardForm.this.snackbar.dismiss();
                    }
                }
            }
        });

        termsCheckText.setOnClickListener(this.fragment);
        campainCheckText.setOnClickListener(this.fragment);
        personalDataInfo.setOnClickListener(this.fragment);

        this.first6Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error that validateInputs set, so a stale message does not
                // stay while the user corrects the field.
                RegisterCardForm.this.first6Layout.setErrorEnabled(false);
                RegisterCardForm.this.first6Layout.setError(null);

                // Only the first character decides the CVV length: "37…" gives a 4-digit limit and
                // "45…" gives 3. An emptied field leaves the current mode unchanged.
                if (first6Input.getText() != null && first6Input.getText().length() != 0) {
                    char c = first6Input.getText().toString().charAt(0);
                    RegisterCardForm.this.applyCvvLength(c == '3');
                }

                // The BIN check fires on every change that leaves exactly six characters, so
                // replacing one digit of a full entry sends a new request.
                if (RegisterCardForm.this.first6Input.length() == 6) {
                    RegisterCardForm.this.checkBin();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.last4Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                RegisterCardForm.this.last4Layout.setErrorEnabled(false);
                RegisterCardForm.this.last4Layout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        this.cvvInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                RegisterCardForm.this.cvvLayout.setErrorEnabled(false);
                RegisterCardForm.this.cvvLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Dispatches on the clicked view's id: proceed validates and submits, and the three text views
     * open their web dialogs.
     */
    public void handleClick(View view) {
        if (view.getId() == R.id.proceed_next) {
            // On failed validation this returns before the registration request is changed, and it
            // also skips the 300 ms click block at the end of the method.
            if (!this.validateInputs()) {
                return;
            }

            ((RegisterActivity) this.fragment.getActivity()).getRegistrationRequest().setAcceptTerms(this.termsCheckBox.isChecked());
            ((RegisterActivity) this.fragment.getActivity()).getRegistrationRequest().setSendCampaignMail(this.campaignCheckBox.isChecked());

            ((RegisterActivity) this.fragment.getActivity()).getRegistrationRequest().getAddCardRequest().setFirst6(this.first6Input.getText().toString());
            ((RegisterActivity) this.fragment.getActivity()).getRegistrationRequest().getAddCardRequest().setLast4(this.last4Input.getText().toString());
            ((RegisterActivity) this.fragment.getActivity()).getRegistrationRequest().getAddCardRequest().setCvv(this.cvvInput.getText().toString());
            ((RegisterActivity) this.fragment.getActivity()).getRegistrationRequest().getAddCardRequest().setChannel("MBL_SDK");

            ((RegisterActivity) this.fragment.getActivity()).showProgress();
            // Only PAYMENT and SUBMIT_CONSUMER send a request; each uses its own endpoint string
            // resource and OTP activity.
            switch (StarterHandler.flowType) {
                case PAYMENT:
                    // Müşterinin kartla üyelik kaydını yapar. İşlem başarılı olursa Register Otp ekranına yönlendirir.
                    ApiProvider.getRetrofitManager().requestRegisterWithCard(((RegisterActivity) RegisterCardForm.this.fragment.getActivity()).getRegistrationRequest()
                            , RegisterCardForm.this.fragment.getString(R.string.bxsdk_rg_rwc_p)).enqueue(new ResponseCallback<RegisterWithCardResponse>(RegisterCardForm.this.fragment.getActivity()) {
                        @Override
                        public void onSuccess(RegisterWithCardResponse response) {
                            ((RegisterActivity) RegisterCardForm.this.fragment.getActivity()).hideProgress();
                            // Both flows store the first six digits and the last four digits from
                            // index 2 on, so "1234" gives consumerDetail "34".
                            StarterHandler.consumerCode = RegisterCardForm.this.first6Input.getText().toString();
                            StarterHandler.consumerDetail = RegisterCardForm.this.last4Input.getText().toString().substring(2);

                            Intent intent = new Intent(RegisterCardForm.this.fragment.getActivity(), OtpForRegisterWithCard.class);
                            intent.putExtra("skip_first_otp_call", true);

                            PreferenceStore.saveTcknLogin(false);

                            PreferenceStore.saveUsername(((RegisterActivity) RegisterCardForm.this.fragment.getActivity()).getRegistrationRequest().getEmail());

                            // The registration request and the server response travel to the OTP
                            // screen as extras, so both types must be Serializable or Parcelable
                            // for putExtra to accept them.
                            intent.putExtra("REGISTRATION_CARD_REQUEST_KEY", ((RegisterActivity) RegisterCardForm.this.fragment.getActivity()).getRegistrationRequest());
                            intent.putExtra("REGISTRATION_CARD_RESPONSE_KEY", response);
                            // Started from the activity, so the result comes back to the
                            // activity's onActivityResult with request code 4, not to this form or
                            // the fragment.
                            RegisterCardForm.this.fragment.getActivity().startActivityForResult(intent, 4);
                        }

                        @Override
                        public void onError(String errorCode, String errorType) {
                            ((RegisterActivity) RegisterCardForm.this.fragment.getActivity()).hideProgress();
                            // errorType is shown as the dialog text; errorCode is not used here.
                            DialogHelper.showErrorDialog(RegisterCardForm.this.fragment.getActivity(), errorType, false);
                        }
                    });
                    break;
                case SUBMIT_CONSUMER:
                    // Üye olmayan müşteriyi sisteme üye eder. Daha sonra otp ekranına yönlendirir.
                    ApiProvider.getRetrofitManager().requestRegisterWithCardAndSubmitConsumer(new RegisterSubmitConsumerAddCardRequest(((RegisterActivity) this.fragment.getActivity()).getRegistrationRequest(), StarterHandler.token)
                            , RegisterCardForm.this.fragment.getString(R.string.bxsdk_rg_rwcsc_p)).enqueue(new ResponseCallback<RegisterWithCardResponse>(RegisterCardForm.this.fragment.getActivity()) {
                        @Override
                        public void onSuccess(RegisterWithCardResponse response) {
                            ((RegisterActivity) RegisterCardForm.this.fragment.getActivity()).hideProgress();
                            StarterHandler.consumerCode = RegisterCardForm.this.first6Input.getText().toString();
                            StarterHandler.consumerDetail = RegisterCardForm.this.last4Input.getText().toString().substring(2);

                            PreferenceStore.saveTcknLogin(false);

                            PreferenceStore.saveUsername(((RegisterActivity) RegisterCardForm.this.fragment.getActivity()).getRegistrationRequest().getEmail());

                            Intent intent = new Intent(RegisterCardForm.this.fragment.getActivity(), OtpForRegisterSubmitConsumer.class);
                            intent.putExtra("skip_first_otp_call", true);
                            intent.putExtra("REGISTRATION_CARD_REQUEST_KEY", ((RegisterActivity) RegisterCardForm.this.fragment.getActivity()).getRegistrationRequest());
                            intent.putExtra("REGISTRATION_CARD_RESPONSE_KEY", response);
                            // Request code 5 lets the activity tell this flow's OTP result apart
                            // from the PAYMENT flow's code 4.
                            RegisterCardForm.this.fragment.getActivity().startActivityForResult(intent, 5);
                        }

                        @Override
                        public void onError(String errorCode, String errorType) {
                            ((RegisterActivity) RegisterCardForm.this.fragment.getActivity()).hideProgress();
                            DialogHelper.showErrorDialog(RegisterCardForm.this.fragment.getActivity(), errorType, false);
                        }
                    });
                    break;
                default:
                    break;
            }
        } else if (view.getId() == R.id.campaign_check_text) {
            // The same dialogOpen flag guards all three web dialogs, so while any one is open,
            // taps on the other two are ignored as well.
            if (!this.dialogOpen) {
                this.dialogOpen = true;
                DialogHelper.showWebDialog(this.fragment.getActivity(), "send_campain_mail_text", new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        RegisterCardForm.this.dialogOpen = false;
                    }
                });
            }
        } else if (view.getId() == R.id.terms_check_text) {
            if (!this.dialogOpen) {
                this.dialogOpen = true;
                DialogHelper.showWebDialog(this.fragment.getActivity(), "accept_terms", new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        RegisterCardForm.this.dialogOpen = false;
                    }
                });
            }
        } else if (view.getId() == R.id.personal_data_info) {
            if (!this.dialogOpen) {
                this.dialogOpen = true;
                DialogHelper.showWebDialog(this.fragment.getActivity(), "personal_data", new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        RegisterCardForm.this.dialogOpen = false;
                    }
                });
            }
        }
        // Blocks the tapped view for 300 ms so a quick double tap cannot send the request twice or
        // reopen a dialog. A failed validation never reaches this line.
        view.setClickable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 300L);
    }

    public void goBack() {
        ((RegisterActivity) this.fragment.getActivity()).goBack();
    }

    private void setFragment(RegisterSecondFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The CVV is cleared only when the mode flips, for example from 4 to 3 digits, so a value
     * typed for the other length does not remain. The length filter is set again on every call.
     */
    private void applyCvvLength(boolean amex) {
        if(amex != amexMode) {
            cvvInput.setText("");
            amexMode = amex;
        }

        // setFilters replaces the whole filter array, so any filter the field had before, such as
        // one from an XML maxLength, is dropped.
        InputFilter[] FilterArray = {new InputFilter.LengthFilter(amex ? 4 : 3)};
        cvvInput.setFilters(FilterArray);
    }

    private void setRootView(View rootView) {
        this.rootView = rootView;
    }

    // alanlar doğru girilmiş mi ve sözleşme onaylanmış mı
    private boolean validateInputs() {
        boolean result = true;

        if (this.first6Input.getText().length() != 6) {
            this.first6Layout.setErrorEnabled(true);
            this.first6Layout.setError(this.fragment.getString(R.string.bxsdk_validator_message_card_number_first6_non_valid));
            result = false;
        }

        if (this.last4Input.getText().length() != 4) {
            this.last4Layout.setErrorEnabled(true);
            this.last4Layout.setError(this.fragment.getString(R.string.bxsdk_validator_message_card_number_last4_non_valid));
            result = false;
        }

        boolean cvvError = false;

        // In 4-digit mode only a lower bound of 3 is checked, and the length filter caps input at
        // 4, so 3 or 4 digits pass; otherwise exactly 3 are needed.
        if (RegisterCardForm.amexMode) {
            if (cvvInput.length() < 3)
                cvvError = true;
        } else if(cvvInput.length() != 3)
            cvvError = true;

        if (cvvError) {
            this.cvvLayout.setError(this.fragment.getString(R.string.bxsdk_validator_message_cvv_non_valid));
            result = false;
        }

        // An unchecked terms box returns false even when all fields are valid. The warning stays
        // until it is dismissed, and its action ticks the box for the user, which also fires the
        // listener set in bindViews.
        if (!this.termsCheckBox.isChecked()) {
            this.snackbar = Snackbar.make(RegisterCardForm.this.coordinatorLayout, R.string.bxsdk_warning_user_agreement_not_checked, Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(ContextCompat.getColor(RegisterCardForm.this.fragment.getActivity(), R.color.bxsdk_red))
                    .setAction(R.string.bxsdk_dialog_ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            KeyboardUtils.hideKeyboard(RegisterCardForm.this.fragment.getActivity());
                            RegisterCardForm.this.termsCheckBox.setChecked(true);
                        }
                    });

            snackbar.show();

            return false;
        }

        return result;
    }

    /**
     * The endpoint string is built from a resource with the six digits, plus StarterHandler.token
     * in every flow other than PAYMENT. The reply decides whether the proceed button can be used.
     */
    private void checkBin() {
        ((RegisterActivity) this.fragment.getActivity()).showProgress();
        ApiProvider.getRetrofitManager().requestCheckBin(StarterHandler.flowType == PaymentType2.PAYMENT
                ? this.fragment.getString(R.string.bxsdk_rg_ch_b_pym, this.first6Input.getText())
                : this.fragment.getString(R.string.bxsdk_rg_ch_b_str, StarterHandler.token, this.first6Input.getText()))
                .enqueue(new ResponseCallback<BaseResponse>(this.fragment.getActivity()) {
                    @Override
                    public void onSuccess(BaseResponse baseResponses) {
                        ((RegisterActivity) RegisterCardForm.this.fragment.getActivity()).hideProgress();
                        // This success handler is the only place the button is enabled, so
                        // proceeding depends on a BIN check that passed.
                        RegisterCardForm.this.proceedButton.setEnabled(true);
                    }

                    @Override
                    public void onError(String errorCode, String errorType) {
                        ((RegisterActivity) RegisterCardForm.this.fragment.getActivity()).hideProgress();
                        // After a failed check the button stays disabled until six digits are
                        // entered again and the new check succeeds. Dismissing the dialog brings
                        // the keyboard back to the first-six field.
                        RegisterCardForm.this.proceedButton.setEnabled(false);
                        DialogHelper.showBlockingMessageDialog(RegisterCardForm.this.fragment.getActivity(), RegisterCardForm.this.fragment.getString(R.string.bxsdk_error_title), errorType, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                KeyboardUtils.showSoftInput2(RegisterCardForm.this.first6Input);
                            }
                        });
                    }
                });
    }
}
