/*
 * Runs a card add, card move, account link, account recovery or forgotten-PIN flow whose steps are
 * fragments, and fills in and wires their views. The intent's screenReason and screenAlias choose
 * the toolbar title and are passed to the presenter in requestScreen. The presenter reports each
 * dialog through showDialog, which stores its dialogId in step. For step 1 (card form) and step 2
 * (one-time code), showDialog looks up views in the last fragment returned by u0(). step,
 * screenReason and toggled together decide what dismissal and switchScreenReason do. saveInputs
 * and restoreInputs keep the card form values across a submit, so error states appear with the
 * user's input intact.
 */
package com.dorvano.core.feature.masterpass;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.base.ui.mvp.BaseActivity;
import com.dorvano.base.ui.mvp.BasePresenter;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.ui.customview.GAOTPEditText;
import com.dorvano.core.ui.customview.GAPaymentInputLayout;
import com.dorvano.databinding.ActivityMasterPassBinding;
import com.dorvano.widget.spinner.adapter.PaymentSpinnerAdapter;
import com.beldevex.mastercard.android.MfsEditText;

public class MasterPassActivity extends BaseActivity implements MasterPassView {
    public MasterPassPresenter presenter;
    public MasterPassNavigator navigator;
    private ActivityMasterPassBinding binding;
    private SpannableString termsText;
    private GAPaymentInputLayout cardNoLayout;
    private GAPaymentInputLayout cardNameLayout;
    private GAPaymentInputLayout expMonthLayout;
    private GAPaymentInputLayout expYearLayout;
    private Button registerButton;
    /**
     * Flips on each switchScreenReason call; true means screenReason was switched to 2, false
     * means it was switched to 0.
     */
    private boolean toggled;
    /**
     * -1 when the intent has no screenReason; values outside 0 to 4 get no title and no success
     * event.
     */
    private int screenReason;
    private String screenAlias;
    /**
     * Id of the last dialog reported through showDialog; it is -1 before any dialog and after
     * switchScreenReason. The error setters and clearErrorStates act only when it is 1, and
     * onDialogDismissed for reasons 1 and 2 acts only when it is -1.
     */
    private int step = -1;

    private void initFromIntent(){
        {
            setSupportActionBar(binding.toolbarLayout.toolbar);
        }
        getSupportActionBar().o(true);
        getSupportActionBar().t(true);
        getSupportActionBar().p(false);
        // Only reason 0 calls presenter.prepareAddCard, and it does so before onCreate calls
        // presenter.onViewCreated and initMasterPass.
        screenReason = getIntent().getIntExtra("screenReason", -1);
        screenAlias = getIntent().getStringExtra("screenAlias");

        // Screen reasons: 0 add card, 1 move card, 2 link account, 3 recover account, 4 forgot PIN
        switch (screenReason) {
            case 0: {
                binding.toolbarLayout.titleTextView.setText(getString(R.string.addCard_title));
                presenter.prepareAddCard();
                break;
            }
            case 1: {
                binding.toolbarLayout.titleTextView.setText(getString(R.string.masterpass_titleMoveCard));
                break;
            }
            case 2: {
                binding.toolbarLayout.titleTextView.setText(getString(R.string.masterpass_titleLinkAccount));
                break;
            }
            case 3: {
                binding.toolbarLayout.titleTextView.setText(getString(R.string.masterpass_titleRecoverAccount));
                break;
            }
            case 4: {
                binding.toolbarLayout.titleTextView.setText(getString(R.string.masterpass_titleForgotPin));
                break;
            }
        }
    }

    /**
     * Copies the card name, number and spinner positions into the saved fields, then clears the
     * form and moves both spinners to 0. submitRegistration calls it right after clicking
     * register, so the click still sees the entered values.
     */
    private void saveInputs() {
        savedCardName = cardNameLayout.getText();
        savedCardNumber = cardNoLayout.getText();
        savedExpMonthPosition = expMonthSpinner.getSelectedItemPosition();
        savedExpYearPosition = expYearSpinner.getSelectedItemPosition();
        cardNoLayout.setText("");
        cardNameLayout.setText("");
        setSpinnerPosition(expMonthSpinner, 0);
        setSpinnerPosition(expYearSpinner, 0);
    }

    /**
     * Does nothing while the terms box is unchecked; otherwise it clears old error marks before
     * the presenter registers the name and number currently in the form.
     */
    private void onTermsSubmit(CheckBox checkTerms, View v) {
        if (checkTerms.isChecked()) {
            clearErrorStates();
            presenter.registerCard(cardNameLayout.getText(), cardNoLayout.getText(), MasterPassHelper.getInstance());
        }
    }

    String savedCardName;
    String savedCardNumber;
    Spinner expMonthSpinner;
    Spinner expYearSpinner;
    /**
     * -1 means nothing has been saved yet; setSpinnerPosition skips it, so the spinner keeps its
     * current selection.
     */
    int savedExpMonthPosition = -1;
    int savedExpYearPosition = -1;

    /**
     * Called when the card form is built and after each error state is set, so values cleared by
     * saveInputs come back; empty saved texts are skipped rather than written.
     */
    private void restoreInputs() {
        restoreText(savedCardName, cardNameLayout);
        restoreText(savedCardNumber, cardNoLayout);

        setSpinnerPosition(expMonthSpinner, savedExpMonthPosition);
        setSpinnerPosition(expYearSpinner, savedExpYearPosition);
    }

    /**
     * The selection is deferred with post so it runs after the current code, for example after the
     * adapters just set in showDialog; -1 is ignored.
     */
    private void setSpinnerPosition(Spinner spinner, int position) {
        if (position != -1) {
            spinner.post(() -> spinner.setSelection(position));
        }
    }

    /**
     * The parameter names shadow the fields, but the method works only on its arguments;
     * restoreInputs uses it for both the name and the number.
     */
    private void restoreText(String savedCardName, GAPaymentInputLayout cardNameLayout) {
        if (!TextUtils.isEmpty(savedCardName)) {
            cardNameLayout.setText(savedCardName);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so presenter and navigator exist for
        // initFromIntent and the presenter calls below.
        MasterPassComponent.Builder builder = DaggerMasterPassComponent.builder();
        builder.appComponent(GetirApplication.getInstance().getAppComponent());
        builder.masterPassModule(new MasterPassModule(this));
        builder.build().inject(this);
        // The base class receives null instead of savedInstanceState, so no saved state is handed
        // up; the screen is set up again from the intent extras.
        super.onCreate(null);
        binding = ActivityMasterPassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Order matters: initFromIntent sets screenReason and screenAlias, and for reason 0 calls
        // prepareAddCard, before the presenter is told the view exists and initMasterPass runs.
        initFromIntent();
        presenter.onViewCreated();
        presenter.initMasterPass(MasterPassHelper.getInstance());
    }

    /**
     * Returning true for the menu key consumes it; every other key goes to the base handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Disable options menu.
        return keyCode == KeyEvent.KEYCODE_MENU || super.onKeyDown(keyCode, event);
    }

    @Override
    public void requestScreen() {
        // Uses the current reason and alias, which switchScreenReason may have changed since the
        // intent was read.
        presenter.loadScreen(screenAlias, screenReason);
    }

    @Override
    public void showDialog(MasterPassDialogModel state) {
        // step is updated before any view lookup, so it reflects this dialog even if the lookup
        // fails and the screen closes.
        this.step = state.dialogId;
        if (!TextUtils.isEmpty(state.title)) {
            // Only a non-empty title replaces the toolbar text, and the change is posted through
            // runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.toolbarLayout.titleTextView.setText(state.title);
                }
            });
        }
        if (step == 1) {
            try {
                // Views are taken from the last fragment returned by u0(). Any exception while
                // finding or wiring them, such as a missing view leaving a null, closes the
                // screen.
                Fragment fragment = getSupportFragmentManager().u0().get(getSupportFragmentManager().u0().size() - 1);
                View topFragment = fragment.getView();
                cardNoLayout = topFragment.findViewById(R.id.addcard_cardNoGAMfsInputLayout);
                cardNameLayout = topFragment.findViewById(R.id.addcard_cardNameGAMfsInputLayout);
                expMonthLayout = topFragment.findViewById(R.id.addcard_expMonthMfsInputLayout);
                expYearLayout = topFragment.findViewById(R.id.addcard_expYearMfsInputLayout);
                expMonthSpinner = topFragment.findViewById(R.id.expMonth);
                expYearSpinner = topFragment.findViewById(R.id.expYear);
                ConstraintLayout bottomInfoLayout = topFragment.findViewById(R.id.addcard_infoHolderBottomConstraintLayout);
                ConstraintLayout infoLayout = topFragment.findViewById(R.id.addcard_infoHolderConstraintLayout);
                CheckBox checkTerms = topFragment.findViewById(R.id.checkTerms);
                TextView termsTv = topFragment.findViewById(R.id.addcard_termsTextView);
                Button continueButton = topFragment.findViewById(R.id.addcard_continueButton);
                registerButton = topFragment.findViewById(R.id.btnRegister);

                // Hints replace the layout's defaults only when the dialog state supplies
                // non-empty ones.
                if (!TextUtils.isEmpty(state.cardNoHint)) {
                    this.cardNoLayout.setHintText(state.cardNoHint);
                }
                if (!TextUtils.isEmpty(state.cardNameHint)) {
                    this.cardNameLayout.setHintText(state.cardNameHint);
                }

                // Spinner contents come from the dialog state; restoreInputs runs after
                // setAdapter, so saved positions apply to the new adapters.
                PaymentSpinnerAdapter monthAdapter = new PaymentSpinnerAdapter(this, R.layout.row_paymentspinner, state.expMonths,
                        R.color.gaEditTextHint, R.color.ga_gray_950);
                PaymentSpinnerAdapter yearAdapter = new PaymentSpinnerAdapter(this, R.layout.row_paymentspinner, state.expYears,
                        R.color.gaEditTextHint, R.color.ga_gray_950);
                expMonthSpinner.setAdapter(monthAdapter);
                expYearSpinner.setAdapter(yearAdapter);
                restoreInputs();
                // termsText is whatever setTermsText last built, so setTermsText must run before
                // this dialog for the terms link to appear.
                termsTv.setText(termsText);
                termsTv.setMovementMethod(LinkMovementMethod.getInstance());
                // The continue button is enabled only while the terms box is checked, and
                // onTermsSubmit checks the box again on click.
                checkTerms.setOnCheckedChangeListener((buttonView, isChecked) -> continueButton.setEnabled(isChecked));
                continueButton.setOnClickListener(v -> onTermsSubmit(checkTerms, v));

                infoLayout.setVisibility(View.VISIBLE);
                bottomInfoLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                navigator.close();
            }
        } else if (step == 2) {
            try {
                // The one-time-code step uses the same top-fragment lookup, and any failure there
                // also closes the screen.
                Fragment fragment = getSupportFragmentManager().u0().get(getSupportFragmentManager().u0().size() - 1);
                View topFragment = fragment.getView();
                TextView topInfoTextView = topFragment.findViewById(R.id.onetimepassword_infoTextView);
                GAOTPEditText codeText = topFragment.findViewById(R.id.onetimepassword_codeGAOTPEditText);
                LinearLayout resendCodeLayout = topFragment.findViewById(R.id.onetimepassword_resendCodeLinearLayout);
                LinearLayout cancelLayout = topFragment.findViewById(R.id.onetimepassword_cancelLinearLayout);
                MfsEditText pinText = topFragment.findViewById(R.id.pin);
                MfsEditText confirmPin = topFragment.findViewById(R.id.confirmPin);
                Button cancelButton = topFragment.findViewById(R.id.btnCancel);
                Button purchaseButton = topFragment.findViewById(R.id.btnPurchase);

                topInfoTextView.setText(getString(R.string.masterpass_infoSms));
                // Resend is hidden, and the visible cancel row forwards its click to the
                // fragment's own cancel button.
                resendCodeLayout.setVisibility(View.GONE);
                cancelLayout.setVisibility(View.VISIBLE);
                cancelLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelButton.performClick();
                    }
                });
                codeText.setPlaceHolder(getString(R.string.masterpass_otpPlaceholder));
                // A completed code is copied into both pin and confirmPin before purchase is
                // clicked, so the fragment's PIN fields carry the code typed into the custom view.
                codeText.setCodeEnterCallback(new GAOTPEditText.CodeEnterCallback() {
                    @Override
                    public void onCodeEntered(String text) {
                        pinText.setText(text);
                        confirmPin.setText(text);
                        purchaseButton.performClick();
                        hideKeyboard();
                    }
                });
                // Focus and keyboard come up right away, and then the presenter is told the code
                // screen is shown.
                codeText.requestCodeFocus();
                showKeyboard();
                presenter.onOtpScreenShown();
            } catch (Exception e) {
                navigator.close();
            }
        }
    }

    @Override
    public void onDialogDismissed() {
        // For reasons 1 and 2, a dismissal with step -1 switches the reason again when toggled is
        // set, and closes the screen otherwise. Reason 0 always closes, and reasons 3 and 4 do
        // nothing here. Example: after a switch from 0 to 2, step is -1 and toggled is true, so a
        // dismissal switches back to 0 and reloads.
        if (screenReason == 1 || this.screenReason == 2) {
            if (toggled) {
                if (step == -1) {
                    switchScreenReason();
                }
            } else if (step == -1) {
                navigator.close();
            }
        } else if (screenReason == 0) {
            navigator.close();
        }
    }

    @Override
    public void setCardNameErrorState(boolean b) {
        // Applies only while the card form (step 1) is showing and its view was found.
        // restoreInputs then puts back what saveInputs cleared, so the flagged value is still
        // visible.
        if (step == 1 && cardNameLayout != null) {
            cardNameLayout.setErrorState(b);
            restoreInputs();
        }
    }

    @Override
    public void setCardNoErrorState(boolean b) {
        if (step == 1 && cardNoLayout != null) {
            cardNoLayout.setErrorState(b);
            restoreInputs();
        }
    }

    @Override
    public void setExpYearErrorState(boolean b) {
        if (step == 1 && expYearLayout != null) {
            expYearLayout.setErrorState(b);
            restoreInputs();
        }
    }

    /**
     * Acts in step 1 only; each layout is null-checked because findViewById in showDialog may have
     * returned null.
     */
    void clearErrorStates() {
        if (step == 1) {
            if (cardNoLayout != null)
                cardNoLayout.setErrorState(false);
            if (cardNameLayout != null)
                cardNameLayout.setErrorState(false);
            if (expMonthLayout != null)
                expMonthLayout.setErrorState(false);
            if (expYearLayout != null)
                expYearLayout.setErrorState(false);
        }
    }

    @Override
    public void submitRegistration() {
        // The fragment's register button is clicked while the form still holds the values, and
        // only then are they saved and cleared. registerButton is set only once a step 1 dialog
        // has been wired.
        registerButton.performClick();
        saveInputs();
    }

    @Override
    public void setExpMonthErrorState(boolean b) {
        if (step == 1 && expMonthLayout != null) {
            expMonthLayout.setErrorState(b);
            restoreInputs();
        }
    }

    @Override
    public void switchScreenReason() {
        // Alternates between reason 2 (toggled) and reason 0. The alias is cleared and step reset
        // to -1 before the screen is requested again, so dismissals of the new screen follow the
        // step -1 rules in onDialogDismissed.
        toggled = !toggled;
        if (toggled) {
            screenReason = 2;
        } else {
            screenReason = 0;
        }
        screenAlias = "";
        step = -1;
        requestScreen();
    }

    @Override
    public void onMasterPassSuccess() {
        hideKeyboard();
        String eventName = null;
        // Reasons 3 and 4 share one event. Any other value leaves eventName null, so no Intent is
        // created, and the screen closes either way.
        switch (screenReason) {
            case 0: {
                eventName = "masterPassRegisterSuccess";
                break;
            }
            case 1: {
                eventName = "masterPassMoveCardSuccess";
                break;
            }
            case 2: {
                eventName = "masterPassAccountLinkSuccess";
                break;
            }
            case 3:
            case 4: {
                eventName = "masterPassForgotPassOrUnblockSuccess";
                break;
            }
        }
        if(!TextUtils.isEmpty(eventName)){
            g.p.a.a.b(this).d(new Intent(eventName));
        }
        navigator.close();
    }

    @Override
    public void goBack() {
        // Goes through the same back handling as the system back press below.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        try {
            // An n0() value of 1 or less closes the screen, and so does reason 1 at any value.
            // Otherwise super.onBackPressed runs twice when n0() is 3 and once in other cases. Any
            // exception also closes the screen.
            int index = getSupportFragmentManager().n0();
            if (index <= 1) {
                navigator.close();
            } else if (screenReason == 1) {
                navigator.close();
            } else {
                if (getSupportFragmentManager().n0() == 3) {
                    super.onBackPressed();
                }
                super.onBackPressed();
            }
        } catch (Exception e) {
            navigator.close();
        }
    }

    @Override
    public void setTermsText(String text, final String url) {
        // A click opens the url only when it is non-empty. Drawing drops the underline and uses
        // colorPrimary, and prints the stack trace rather than failing if the color lookup throws.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (!TextUtils.isEmpty(url)) {
                    navigator.openUrl(url);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                try {
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.colorPrimary));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Stored rather than applied here: the step 1 branch of showDialog puts it on the terms
        // TextView.
        termsText = CommonHelperImpl.generateSpannedText(clickableSpan, text);
    }
}
