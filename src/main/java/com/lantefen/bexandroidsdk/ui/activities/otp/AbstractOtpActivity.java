/*
 * Base screen for entering a one-time password during a payment, with subclasses supplying how
 * extras are read, how the OTP is requested and what happens on submit or cancel. onCreate binds
 * the views, reads the intent extras, hands them to handleExtras and normally fires the first OTP
 * request; showOtpInfo then applies each server response, resetting attempts, labels and a
 * countdown. The single send button acts as either submit or resend, chosen by its current label,
 * which the countdown switches to resend when it expires. An SMS User Consent receiver lives
 * between onResume and onPause, and a consented message is parsed in onActivityResult into the
 * input, whose watcher auto-submits once the length matches.
 */
package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexdomain.FastPaymentInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo;
import com.lantefen.bexandroidsdk.ui.activities.BaseActivity;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.textfield.TextInputLayout;

import app.dialogs.CustomTitleDialogBuilder;
import app.starter.KeyboardUtils;
import app.starter.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

public abstract class AbstractOtpActivity extends BaseActivity {
    protected AppCompatTextView headerInfoText;
    protected AppCompatTextView timerText;
    protected AppCompatEditText otpInput;
    protected TextInputLayout otpInputLayout;
    protected AppCompatTextView refText;
    protected AppCompatTextView bankText;
    protected AppCompatButton sendButton;
    protected AppCompatTextView merchantText;
    protected AppCompatTextView amountText;
    /**
     * Runs both countdown tasks on its own background thread; replaced on each startCountdown and
     * cancelled by stopTimer, including from onDestroy.
     */
    private Timer timer;

    /**
     * Milliseconds counted so far by the running countdown, advanced by 1000 on each tick.
     */
    private long elapsedMillis;
    private long savedElapsed;
    /**
     * Set only in showOtpInfo and treated as milliseconds by the countdown arithmetic.
     */
    private int otpDuration;
    int submitCount = 0;
    /**
     * Cap on resendCount before resending is refused; starts at 3 and is replaced by each OTP
     * response.
     */
    private int allowedAttempts = 3;
    /**
     * Counts OTP requests including the first, so with allowedAttempts 3 the first request makes
     * 1, two resends make 3, and the next resend tap shows the limit dialog.
     */
    private int resendCount = 0;

    /**
     * Read from the intent in onCreate before handleExtras runs, so subclasses can rely on them
     * there.
     */
    protected String firstExtra, lastExtra;

    /**
     * Matches the SMS consent activity's result in onActivityResult.
     */
    private final int smsRequestCode = 1559;
    private OtpMobileInfo otpInfo;

    /**
     * Called from onCreate only when extras exist, after firstExtra and lastExtra are set and
     * before the countdown check and the first request.
     */
    public abstract void handleExtras(Bundle extras);

    /**
     * init is true for the request made from onCreate and false for resends from the send button.
     */
    public abstract void sendOtpRequest(boolean init);

    public abstract void onToolbarReady();

    public abstract void onCancelConfirmed();

    /**
     * Reached only for a valid OTP while the button is labelled for completion; submitCount is
     * incremented first and the button stays disabled.
     */
    public abstract void onOtpSubmitted();


    /**
     * Clears the title, shows the up arrow, then lets the subclass customise the bar; it runs at
     * the end of bindViews, so every view field is already bound.
     */
    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.tlbr_green_payment);
        toolbar.setTitle("");

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);

        onToolbarReady();
    }

    /**
     * The toast only appears when resendCount exceeds 1, meaning this response follows at least
     * one resend rather than the first request. Applying the response restarts the attempt count,
     * the labels and a full countdown.
     */
    public void showOtpInfo(OtpMobileInfo otpMobileInfo) {
        if (resendCount > 1) {
            Toast.makeText(AbstractOtpActivity.this, R.string.bxsdk_toast_otp_resend, Toast.LENGTH_SHORT).show();
        }
        this.otpInfo = otpMobileInfo;
        otpDuration = otpMobileInfo.getOtpDurInMin();
        allowedAttempts = otpMobileInfo.getAllowedOtpAttempts();
        submitCount = 0;
        showMaskedPhone();
        refText.setText(getString(R.string.bxsdk_referenceText, otpMobileInfo.getRefNo()));
        showBankName();
        resetForNewOtp();

        KeyboardUtils.showSoftInput2(otpInput);
    }

    /**
     * The first tick fires immediately, so elapsedMillis starts one step back. With otpDuration
     * 180000 and a start of 0, the first tick gives 0 and shows 03:00, and sixty ticks later
     * 02:00. A second one-shot task fires after the remaining time, stops the timer and relabels
     * the button to resend.
     */
    private void startCountdown(long startCountDownTimerFrom) {
        if (this.timer != null) {
            timer.cancel();
            timer = null;
        }
        this.timer = new Timer();
        elapsedMillis = startCountDownTimerFrom - 1000;
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                elapsedMillis += 1000;
                int s = (int) elapsedMillis;
                s = (otpDuration - s) / 1000;
                int minutes = s / 60;
                int seconds = s % 60;

                // Timer tasks run off the main thread, so the text must be posted to the UI
                // thread; minutes and seconds are zero-padded to two digits.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        timerText.setText((minutes <= 9 ? "0" + minutes : minutes) + ":" + (seconds <= 9 ? "0" + seconds : seconds));
                    }
                });
            }
        }, 0, 1000);

        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                stopTimer();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        resetTimerView();
                    }
                });
            }
        }, otpDuration - startCountDownTimerFrom);
    }

    private void resetTimerView() {
        timerText.setText("00:00");
        sendButton.setText(R.string.bxsdk_resend_otp);
    }

    /**
     * The counter rises after the request is sent, whatever its outcome.
     */
    private void requestOtp(boolean init) {
        sendOtpRequest(init);
        resendCount++;
    }

    public OtpMobileInfo getOtpInfo() {
        return otpInfo;
    }

    /**
     * Each line is hidden when the info is null or its value is null or empty.
     */
    public void showPaymentInfo(FastPaymentInfo fastPaymentInfo) {
        if (fastPaymentInfo != null && fastPaymentInfo.getMerchantName() != null && !fastPaymentInfo.getMerchantName().isEmpty()) {
            merchantText.setVisibility(View.VISIBLE);
            merchantText.setText(getString(R.string.bxsdk_merchantText, fastPaymentInfo.getMerchantName()));
        } else {
            merchantText.setVisibility(View.GONE);
        }

        if (fastPaymentInfo != null && fastPaymentInfo.getAmount() != null && !fastPaymentInfo.getAmount().isEmpty()) {
            amountText.setVisibility(View.VISIBLE);
            amountText.setText(getString(R.string.bxsdk_amountText, fastPaymentInfo.getAmount()));
        } else {
            amountText.setVisibility(View.GONE);
        }
    }

    public void setOtpInfo(OtpMobileInfo otpInfo) {
        this.otpInfo = otpInfo;
    }

    public void showErrorDialog(String message, DialogInterface.OnDismissListener onDismissListener) {
        new CustomTitleDialogBuilder(this)
                .setTitle(R.string.bxsdk_error_title)
                .setMessage(message)
                .setPositiveButton(R.string.bxsdk_dialog_ok, null)
                .setOnDismissListener(onDismissListener)
                .show();
    }

    /**
     * On dismiss the button is re-enabled and the input cleared, then the screen either finishes
     * or returns the keyboard for another try.
     */
    public void showErrorDialogFlag(String message, boolean finishWhenDismiss) {
        new CustomTitleDialogBuilder(this)
                .setTitle(R.string.bxsdk_error_title)
                .setMessage(message)
                .setPositiveButton(R.string.bxsdk_dialog_ok, null)
                .setOnDismissListener(dialog -> {
                    sendButton.setEnabled(true);
                    clearOtpInput();
                    if (finishWhenDismiss) {
                        finish();
                    } else {
                        KeyboardUtils.showSoftInput2(otpInput);
                    }
                })
                .show();
    }

    /**
     * On a successful SMS_RETRIEVED broadcast, launches the consent intent from the extras so the
     * user can allow reading that one message; the text arrives in onActivityResult. A missing
     * bundle or status ends it silently.
     */
    private final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();

                if (extras == null) return;

                Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                if (status == null) return;

                if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    Intent messageIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                    startActivityForResult(messageIntent, smsRequestCode);
                }
            }
        }
    };


    private void bindViews() {
        headerInfoText = findViewById(R.id.apptxt_otp_header_info);
        timerText = findViewById(R.id.apptxt_otp_timer);
        otpInputLayout = findViewById(R.id.txtinp_otp_input);
        otpInput = findViewById(R.id.appedt_otp_input);
        refText = findViewById(R.id.apptxt_otp_ref_info);
        merchantText = findViewById(R.id.apptxt_otp_merchant_info);
        amountText = findViewById(R.id.apptxt_otp_amount_info);
        bankText = findViewById(R.id.apptxt_otp_bank_info);
        sendButton = findViewById(R.id.appbtn_otp_send);

        // Any edit removes a shown validation error. Reaching the exact OTP length submits
        // automatically, including when the text is filled from a consented SMS.
        otpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                otpInputLayout.setErrorEnabled(false);
                otpInputLayout.setError(null);

                if (otpInfo != null && s.length() == otpInfo.getOtpLenght()) {
                    submitOtp();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitOtp();
            }
        });

        setUpToolbar();
    }

    /**
     * The button label picks the action. In complete mode a valid code is handed to
     * onOtpSubmitted. In resend mode the button is re-enabled, since no submission follows, and a
     * new OTP is requested until resendCount reaches allowedAttempts, after which a non-cancelable
     * dialog finishes the screen on dismiss.
     */
    private void submitOtp() {
        sendButton.setEnabled(false);
        KeyboardUtils.hideSoftInput(otpInput);

        if (StringUtils.equalsSafely(sendButton.getText().toString(), getString(R.string.bxsdk_complete_job)) && isOtpValid()) {
            submitCount++;
            onOtpSubmitted();
        } else if (StringUtils.equalsSafely(sendButton.getText().toString(), getString(R.string.bxsdk_resend_otp))) {
            sendButton.setEnabled(true);
            if (resendCount < allowedAttempts) {
                requestOtp(false);
            } else {
                new CustomTitleDialogBuilder(this)
                        .setTitle(R.string.bxsdk_error_title)
                        .setCancelable(false)
                        .setMessage(R.string.bxsdk_dialog_body_otp_retry_limit_exceeded)
                        .setPositiveButton(R.string.bxsdk_dialog_ok, null)
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                finish();
                            }
                        })
                        .show();
            }
        }
    }

    private void registerSmsReceiver() {
        // A null sender lets consent prompts come for messages from any number. The receiver is
        // exported because the broadcast comes from Play services, and requiring SEND_PERMISSION
        // restricts who may deliver it.
        SmsRetriever.getClient(this).startSmsUserConsent(null);
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        ContextCompat.registerReceiver(this, smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Uses the card's bank short name when present and non-empty, otherwise a fixed literal in the
     * same template.
     */
    private void showBankName() {
        if (otpInfo != null && otpInfo.getCardInfo() != null && otpInfo.getCardInfo().getBankShortName() != null &&
                !otpInfo.getCardInfo().getBankShortName().isEmpty()) {
            bankText.setText(getString(R.string.bxsdk_senderText, otpInfo.getCardInfo().getBankShortName()));
        } else {
            bankText.setText(getString(R.string.bxsdk_senderText, "Bankanız"));
        }
    }

    /**
     * Requires otpInfo to be set, as showOtpInfo does just before calling this.
     */
    private void showMaskedPhone() {
        if (otpInfo.getOtpLenght() != 0) {
            clearOtpInput();
        }

        String msisdn = otpInfo.getVerifyOtpWSResponse().getMsisdn();

        // With no number on the response, a generic message without it is shown.
        if (StringUtils.isEmpty(msisdn)) {
            headerInfoText.setText(getString(R.string.bxsdk_otp_label_warning1_part2));
            return;
        }

        // Drop the leading trunk zero of an 11-digit number
        if (msisdn.length() == 11 && msisdn.charAt(0) == '0') {
            msisdn = otpInfo.getVerifyOtpWSResponse().getMsisdn().substring(1);
        }

        String msisdnFormatted;

        // Mask the middle digits of the phone number
        if (msisdn.length() >= 10) {
            msisdnFormatted = msisdn.substring(0, 3) + " *** " + msisdn.substring(6, msisdn.length());
        } else {
            msisdnFormatted = msisdn;
        }

        headerInfoText.setText(getString(R.string.bxsdk_otp_label_warning1_part1, msisdnFormatted));
    }

    private void resetForNewOtp() {
        sendButton.setText(R.string.bxsdk_complete_job);
        startCountdown(0);
    }

    /**
     * Only the length is checked against the server's OTP length; a mismatch also puts an error on
     * the input layout.
     */
    public boolean isOtpValid() {
        boolean isValid = true;

        if (otpInput.length() != otpInfo.getOtpLenght()) {
            isValid = false;
            otpInputLayout.setError(getString(R.string.bxsdk_validator_message_non_valid_otp));
        }

        return isValid;
    }

    public void clearOtpInput() {
        otpInput.setText("");
        // Caps typing at the OTP length, or 8 before any OTP info has arrived.
        otpInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(otpInfo == null ? 8 : otpInfo.getOtpLenght())});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == smsRequestCode) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                    if (message != null) {
                        // Take the OTP from the consented SMS at the position given by the server
                        if (otpInfo != null && otpInfo.getRefNo() != null && message.contains(otpInfo.getRefNo()) && !isFinishing() &&
                                otpInfo.getOtpIndex() < message.length()) {
                            String otp = message.substring(otpInfo.getOtpIndex(), otpInfo.getOtpIndex() + otpInfo.getOtpLenght());
                            otpInput.setText(otp);
                            otpInput.setSelection(otpInput.length());
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaving needs confirmation; the positive button runs the default back handling before
     * notifying the subclass, and the negative one brings the keyboard back.
     */
    @Override
    public void onBackPressed() {
        KeyboardUtils.hideSoftInput(otpInput);
        new CustomTitleDialogBuilder(this)
                .setTitle(R.string.bxsdk_dialog_title_confirm)
                .setMessage(R.string.bxsdk_dialog_message_do_you_want_to_cancel)
                .setPositiveButton(R.string.bxsdk_dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AbstractOtpActivity.super.onBackPressed();
                        onCancelConfirmed();
                    }
                })
                .setNegativeButton(R.string.bxsdk_dialog_dismiss, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        KeyboardUtils.showSoftInput2(otpInput);
                    }
                })
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bxsdk_activity_otp);
        bindViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            firstExtra = extras.getString("F_EXTRA_KEY");
            lastExtra = extras.getString("L_EXTRA_KEY");
            // When set, the first request is treated as already made: it counts toward resendCount
            // but none is sent.
            boolean skipFirstOtp = extras.getBoolean("skip_first_otp_call", false);
            handleExtras(extras);
            // otpDuration is set only by showOtpInfo, so the countdown starts here only if
            // handleExtras led to that call; savedElapsed is 0 in this code, so the count starts
            // from the full duration.
            if (savedElapsed < otpDuration) {
                startCountdown(savedElapsed);
            }

            if (skipFirstOtp) {
                resendCount++;
            } else {
                requestOtp(true);
            }

        } else {
            // Without extras there is nothing to verify, so the screen closes.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timer thread from posting ticks to a destroyed activity.
        stopTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with registration in onResume, so the receiver is registered once per visible
        // period.
        unregisterReceiver(smsReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerSmsReceiver();
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
