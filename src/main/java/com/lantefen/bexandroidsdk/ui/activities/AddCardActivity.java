/*
 * Collects the first six and last four card digits, the CVC and an identity or customer number,
 * then hands all the fields to CardFlowActions.proceedToOtp from the button or the keyboard's Done
 * action. Reaching six digits in the first field starts one of three CardFlowActions checks,
 * picked by StarterHandler.flowType and StarterHandler.ticketId. A leading '3' switches the CVC to
 * four digits through the static amexCard flag, which the CVC watcher and proceedToOtp also read.
 * The session mode from SessionManager2 decides in onCreate whether the identity field and the
 * citizenship checkbox are shown. Results from the child screen, opened with request code 2, are
 * passed back up through onActivityResult.
 */
package com.lantefen.bexandroidsdk.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.lantefen.bexandroidsdk.R;
import com.google.android.material.textfield.TextInputLayout;

import app.starter.ClickListener;
import app.starter.SessionManager2;

import app.flow.CardFlowActions;

import app.starter.PaymentType2;

import app.starter.DialogHelper;
import app.starter.StarterHandler;
import app.starter.StringUtils;

/**
 * Description: Add Card Activity for BEX
 */
public final class AddCardActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, TextView.OnEditorActionListener {

    // True when the card number starts with '3', which needs a 4-digit CVC.
    private static boolean amexCard;
    private AppCompatButton continueButton;
    private AppCompatEditText cvcEdit;
    private TextInputLayout cvcLayout;
    private AppCompatEditText first6Edit;
    private TextInputLayout first6Layout;
    private AppCompatEditText identityEdit;
    private TextInputLayout identityLayout;
    private AppCompatEditText last4Edit;
    private TextInputLayout last4Layout;
    private AppCompatCheckBox notCitizenCheck;

    /**
     * Clears the CVC only when the card type actually flips, so typing more digits of the same
     * card keeps it. Because amexCard is static, the first call compares against the value left by
     * an earlier instance, or false. The length filter is reapplied on every call: 4 for true, 3
     * for false.
     */
    private void applyCvcLength(boolean z) {
        if (z != amexCard) {
            this.cvcEdit.setText("");
            amexCard = z;
        }
        this.cvcEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(z ? 4 : 3)});
    }

    /**
     * Must run after setContentView and before any listener is attached, because onCreate uses
     * these fields right away.
     */
    private void bindViews() {
        this.first6Layout = (TextInputLayout) findViewById(R.id.tinplay_first6);
        this.first6Edit = (AppCompatEditText) findViewById(R.id.tinpedt_first6);
        this.last4Layout = (TextInputLayout) findViewById(R.id.tinplay_last4);
        this.last4Edit = (AppCompatEditText) findViewById(R.id.tinpedt_last4);
        this.cvcLayout = (TextInputLayout) findViewById(R.id.tinplay_cvc);
        this.cvcEdit = (AppCompatEditText) findViewById(R.id.tinpedt_cvc);
        this.identityLayout = (TextInputLayout) findViewById(R.id.tinplay_identity_customer_no);
        this.identityEdit = (AppCompatEditText) findViewById(R.id.tinpedt_identity_customer_no);
        this.notCitizenCheck = (AppCompatCheckBox) findViewById(R.id.appcbx_not_citizen_turkish);
        this.continueButton = (AppCompatButton) findViewById(R.id.appbtn_continue);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Only request code 2 is handled here; other codes go to the superclass. Codes -1, 10, 5
        // and 7 set a result and finish. Code 6 finishes only when logged out. Any other code
        // returns without finishing.
        if (2 == i) {
            if (i2 != -1) {
                if (i2 == 10) {
                    setResult(10);
                } else if (i2 == 5) {
                    // Copies the child's error details into this activity's own intent, so the
                    // caller receives both extras with result 5.
                    getIntent().putExtra("errorId", intent.getStringExtra("errorId"));
                    getIntent().putExtra("error", intent.getStringExtra("error"));
                    setResult(5, getIntent());
                } else if (i2 != 6) {
                    if (i2 != 7) {
                        return;
                    }
                    // Code 7 is passed on as 7 when logged in and turned into 6 when logged out.
                    if (SessionManager2.getInstance().isLoggedIn()) {
                        setResult(7);
                    } else {
                        setResult(6);
                    }
                } else if (SessionManager2.getInstance().isLoggedIn()) {
                    // A logged-in user who gets code 6 is sent to CardSelectActivity again with
                    // the same request code, so its result comes back through this method and this
                    // screen stays open.
                    startActivityForResult(new Intent(this, CardSelectActivity.class), 2);
                    return;
                } else {
                    setResult(6);
                }
            } else {
                setResult(-1);
            }
            finish();
            return;
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public void onBackPressed() {
        // Logged-in users must confirm before leaving. The dialog message depends on whether the
        // flow is PAYMENT.
        if (SessionManager2.getInstance().isLoggedIn()) {
            DialogHelper.showCancelConfirmDialog(this, getString(R.string.bxsdk_dialog_title_info), getString(StarterHandler.flowType == PaymentType2.PAYMENT ? R.string.bxsdk_dialog_payment_cancel : R.string.bxsdk_dialog_consume_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // In PAYMENT flow, CardFlowActions decides what happens next. In any other
                    // flow the screen finishes with result 9.
                    if (StarterHandler.flowType == PaymentType2.PAYMENT) {
                        CardFlowActions.cancelPaymentBeforeLogin(AddCardActivity.this);
                        return;
                    }
                    AddCardActivity.this.setResult(9);
                    AddCardActivity.this.finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Any error and any typed value are cleared because the field changes meaning. Checked: no
        // length limit and the customer-number hint. Unchecked: at most 11 characters and the
        // identity-number hint.
        this.identityLayout.setErrorEnabled(false);
        this.identityLayout.setError(null);
        this.identityEdit.setText("");
        this.identityEdit.setFilters(z ? new InputFilter[0] : new InputFilter[]{new InputFilter.LengthFilter(11)});
        this.identityLayout.setHint(getString(z ? R.string.bxsdk_customer_no : R.string.bxsdk_turkish_identity_no));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bxsdk_activity_add_card);
        bindViews();
        // Both this button and the Done key in onEditorAction pass the same ten views and the
        // current amexCard value to proceedToOtp.
        this.continueButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                CardFlowActions.proceedToOtp(AddCardActivity.this, AddCardActivity.this.first6Layout, AddCardActivity.this.first6Edit, AddCardActivity.this.last4Layout, AddCardActivity.this.last4Edit, AddCardActivity.this.cvcLayout, AddCardActivity.this.cvcEdit, AddCardActivity.this.identityLayout, AddCardActivity.this.identityEdit, AddCardActivity.this.notCitizenCheck, amexCard);
            }
        });
        this.notCitizenCheck.setOnCheckedChangeListener(this);
        this.identityEdit.setOnEditorActionListener(this);
        this.first6Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Any edit clears the field's error, so an earlier validation message disappears
                // as soon as the user types.
                AddCardActivity.this.first6Layout.setErrorEnabled(false);
                AddCardActivity.this.first6Layout.setError(null);

                if (AddCardActivity.this.first6Edit.getText() != null && AddCardActivity.this.first6Edit.getText().length() != 0) {
                    // Rechecked on every edit, so "4..." followed by replacing the first digit
                    // with "3" switches the CVC from 3 to 4 digits and clears it.
                    AddCardActivity.this.applyCvcLength(AddCardActivity.this.first6Edit.getText().toString().charAt(0) == '3');
                }
                // The check runs each time the text reaches exactly six characters, so deleting
                // and retyping a digit runs it again.
                if (AddCardActivity.this.first6Edit.length() == 6) {
                    // Card number check for PAYMENT, otherwise a BIN check with or without
                    // StarterHandler.ticketId depending on whether that value is empty.
                    if (StarterHandler.flowType == PaymentType2.PAYMENT) {
                        CardFlowActions.checkCardNumber(AddCardActivity.this, AddCardActivity.this.first6Edit, AddCardActivity.this.continueButton);
                    } else if (StringUtils.isEmpty(StarterHandler.ticketId)) {
                        CardFlowActions.checkBin(AddCardActivity.this, AddCardActivity.this.first6Edit, AddCardActivity.this.continueButton);
                    } else {
                        CardFlowActions.checkBinWithTicket(AddCardActivity.this, AddCardActivity.this.first6Edit, AddCardActivity.this.continueButton);
                    }
                }
            }
        });
        this.last4Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                AddCardActivity.this.last4Layout.setErrorEnabled(false);
                AddCardActivity.this.last4Layout.setError(null);
                // Focus moves on to the CVC once four digits are entered.
                if (AddCardActivity.this.last4Edit.length() == 4) {
                    AddCardActivity.this.cvcEdit.requestFocus();
                }
            }
        });
        this.cvcEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                AddCardActivity.this.cvcLayout.setErrorEnabled(false);
                AddCardActivity.this.cvcLayout.setError(null);
                // Focus moves on when the CVC reaches the length set by applyCvcLength: 3 digits,
                // or 4 when amexCard is true.
                if ((!amexCard && AddCardActivity.this.cvcEdit.length() == 3) || (amexCard && AddCardActivity.this.cvcEdit.length() == 4)) {
                    AddCardActivity.this.identityEdit.requestFocus();
                }
            }
        });
        this.identityEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                AddCardActivity.this.identityLayout.setErrorEnabled(false);
                AddCardActivity.this.identityLayout.setError(null);
            }
        });
        // The listener set above is already attached, so if mode 2 changes the checkbox to
        // checked, onCheckedChanged runs and applies the customer-number hint with no length
        // limit. The text is set only after that, so the clear inside onCheckedChanged cannot wipe
        // it.
        int mode = SessionManager2.getInstance().getMode();
        this.notCitizenCheck.setChecked(mode == 2);
        // Mode 1: the identity field is disabled and hidden, and it is filled from getTckn. Mode
        // 0: the checkbox is shown and can be used. Mode 2: the checkbox is checked but hidden.
        // Other modes leave the identity field visible and the checkbox hidden.
        this.identityLayout.setEnabled(mode != 1);
        this.identityEdit.setEnabled(this.identityLayout.isEnabled());
        this.identityEdit.setFocusable(this.identityLayout.isEnabled());
        this.identityEdit.setText(mode == 1 ? String.valueOf(SessionManager2.getInstance().getTckn()) : "");
        this.notCitizenCheck.setEnabled(mode == 0);
        this.notCitizenCheck.setVisibility(this.notCitizenCheck.isEnabled() ? View.VISIBLE : View.GONE);
        this.identityLayout.setVisibility(!this.identityLayout.isEnabled() ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Action id 6 is EditorInfo.IME_ACTION_DONE, sent by the identity field. Returning false
        // lets the framework still run its default handling of the action.
        if (i == 6) {
            CardFlowActions.proceedToOtp(this, this.first6Layout, this.first6Edit, this.last4Layout, this.last4Edit, this.cvcLayout, this.cvcEdit, this.identityLayout, this.identityEdit, this.notCitizenCheck, amexCard);
        }
        return false;
    }
}
