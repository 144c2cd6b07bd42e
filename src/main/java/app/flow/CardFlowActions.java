/*
 * Static helpers that drive the card screens. Each one shows progress on the given BaseActivity
 * and sends a request through ApiProvider's Retrofit manager. Its ResponseCallback then hides
 * progress and either enables a button, starts an OTP activity with request code 2, finishes the
 * activity or shows an error dialog. Shared state lives in StarterHandler (token, ticketId,
 * flowType) and SessionManager2 (token, language). initConsumer and resubmitConsumerQuickPay also
 * write StarterHandler.consumerCode and consumerDetail from the selected card. proceedToOtp runs
 * validateCardFields first and launches the OTP screen only when every field passes.
 */
package app.flow;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.CancelPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CardsQueryRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckBinWithTicket;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckCardNumberRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.InitConsumerRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse;
import com.lantefen.bexandroidsdk.ui.activities.BaseActivity;
import com.lantefen.bexandroidsdk.ui.activities.otp.OtpForAddCard;
import com.lantefen.bexandroidsdk.ui.activities.otp.OtpForAddCardAndSubmitConsumer;
import com.lantefen.bexandroidsdk.ui.activities.otp.OtpForSubmitConsumer;
import com.lantefen.bexandroidsdk.ui.customviews.CardViewPager;
import com.google.android.material.textfield.TextInputLayout;

import adapters.CardPagerAdapter;
import app.net.ApiProvider;
import app.net.ResponseCallback;
import app.starter.SessionManager2;
import app.starter.DeviceInfoHelper;
import app.starter.DialogHelper;
import app.starter.KeyboardUtils;
import app.starter.StarterHandler;

public class CardFlowActions {

    /**
     * Asks the server to cancel the payment for StarterHandler.token before login. The outcome
     * does not change what the caller sees, because both callbacks end the same way.
     */
    public static void cancelPaymentBeforeLogin(BaseActivity activity) {
        ApiProvider.getRetrofitManager().requestCancelPaymentBeforeLogin(SessionManager2.getInstance().getToken(),
                new CancelPaymentRequest("",
                        StarterHandler.token,
                        "",
                        "MBL_SDK"),
                activity.getString(R.string.bxsdk_py_can_b_l)).enqueue(new ResponseCallback<CancelPaymentResponse>(activity) {

            @Override
            public void onSuccess(CancelPaymentResponse response) {
                // Result code 9 is set on success and on error alike, so the calling screen gets
                // the same result whether or not the cancel went through. setResult comes before
                // finish so the result is delivered with the closing activity.
                activity.setResult(9);
                activity.finish();
            }

            @Override
            public void onError(String code, String message) {
                activity.setResult(9);
                activity.finish();
            }
        });
    }

    /**
     * Sends the typed card number, with the session language, for a server check, and gates the
     * button on the answer. The button is enabled only after a successful response and disabled on
     * any error, so an earlier approval is withdrawn when a later check fails.
     */
    public static void checkCardNumber(BaseActivity activity,
                                       AppCompatEditText input,
                                       AppCompatButton button) {
        activity.showProgress();
        ApiProvider.getRetrofitManager().requestCheckCardNumber(SessionManager2.getInstance().getToken(),
                new CheckCardNumberRequest(
                        "",
                        null,
                        input.getText().toString(),
                        "",
                        null,
                        SessionManager2.getInstance().getLanguage()
                ),
                activity.getString(R.string.bxsdk_chc_p)).enqueue(
                new ResponseCallback<BaseResponse>(activity) {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        activity.hideProgress();
                        button.setEnabled(true);
                    }

                    @Override
                    public void onError(String code, String message) {
                        // hideProgress runs in both branches to balance the showProgress call made
                        // before the request was enqueued.
                        activity.hideProgress();
                        button.setEnabled(false);
                        // The blocking dialog makes the user acknowledge the error. Its click
                        // handler puts the keyboard back on the card number field so the number
                        // can be corrected at once.
                        DialogHelper.showBlockingMessageDialog(activity, activity.getString(R.string.bxsdk_error_title), message, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                KeyboardUtils.showSoftInput2(input);
                            }
                        });
                    }
                });
    }

    /**
     * Starts consumer setup for StarterHandler.token. On success it opens OtpForSubmitConsumer
     * with request code 2 for the card the pager shows at that moment.
     */
    public static void initConsumer(BaseActivity activity,
                                    CardPagerAdapter cardPagerAdapter,
                                    CardViewPager cardViewPager) {
        activity.showProgress();

        ApiProvider.getRetrofitManager().requestInitConsumer(
                SessionManager2.getInstance().getToken(),
                new InitConsumerRequest(
                        StarterHandler.token,
                        "",
                        ""),
                activity.getString(R.string.bxsdk_ic_p)).enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse response) {
                activity.hideProgress();

                // The card is read when the response arrives, not when the request is sent, so a
                // swipe during the request changes which card is used.
                CardsMWInfo cardsMWInfo = cardPagerAdapter.getCard(cardViewPager.getCurrentItem());

                Intent intent = new Intent(activity, OtpForSubmitConsumer.class);
                intent.putExtra("F_EXTRA_KEY", cardsMWInfo.getFirst6Digits());
                StarterHandler.consumerCode = cardsMWInfo.getFirst6Digits();
                intent.putExtra("L_EXTRA_KEY", cardsMWInfo.getLast4Digits());
                // Only the characters after the first two of the last-four digits are kept, e.g.
                // "1234" gives "34". substring(2) throws StringIndexOutOfBoundsException if the
                // value has fewer than two characters.
                StarterHandler.consumerDetail = cardsMWInfo.getLast4Digits().substring(2);
                activity.startActivityForResult(intent,
                        2);
            }

            @Override
            public void onError(String code, String message) {
                activity.hideProgress();
                // A non-blocking dialog is used here, so the user stays on the card screen and can
                // try again.
                DialogHelper.showMessageDialog(activity, activity.getString(R.string.bxsdk_error_title), message);
            }
        });
    }

    /**
     * Checks the card form and marks each failing field with an error on its layout. All checks
     * run without returning early, so several errors can show at once. Errors are only set here,
     * never cleared. Returns true only if no check failed.
     */
    public static boolean validateCardFields(BaseActivity activity, TextInputLayout firstSixLayout,
                                             AppCompatEditText firstSixInput,
                                             TextInputLayout last4Layout,
                                             AppCompatEditText last4Input,
                                             TextInputLayout cvvLayout,
                                             AppCompatEditText cvvInput,
                                             TextInputLayout tcknLayout,
                                             AppCompatEditText tcknInput,
                                             AppCompatCheckBox tcCheckBox,
                                             boolean hasVariableLengthCvv) {

        boolean isValid = true;

        if (firstSixInput.length() != 6) {
            isValid = false;
            firstSixLayout.setError(activity.getString(R.string.bxsdk_validator_message_card_number_first6_non_valid));
        }

        if (last4Input.length() != 4) {
            isValid = false;
            last4Layout.setError(activity.getString(R.string.bxsdk_validator_message_card_number_last4_non_valid));
        }

        // With variable-length CVV any length of three or more passes, e.g. 4 digits. Otherwise
        // exactly three characters are required, so 4 digits fail.
        if (hasVariableLengthCvv) {
            if (cvvInput.length() < 3) {
                isValid = false;
                cvvLayout.setError(activity.getString(R.string.bxsdk_validator_message_cvv_non_valid));
            }
        } else if (cvvInput.length() != 3) {
            isValid = false;
            cvvLayout.setError(activity.getString(R.string.bxsdk_validator_message_cvv_non_valid));
        }

        // The identity field is checked only while it is enabled. With the checkbox unchecked it
        // must be exactly 11 characters. With it checked, any non-empty value passes, and a
        // customer-number message is shown instead of the identity-number one.
        if (tcknInput.isEnabled()) {
            if (!tcCheckBox.isChecked() && tcknInput.length() != 11) {
                isValid = false;
                tcknLayout.setError(activity.getString(R.string.bxsdk_validator_message_turkish_identity_no_non_valid));
            } else if (tcCheckBox.isChecked() && tcknInput.length() == 0) {
                isValid = false;
                tcknLayout.setError(activity.getString(R.string.bxsdk_validator_message_customer_no_non_valid));
            }
        }

        return isValid;
    }

    /**
     * Checks the BIN by building the full request URL from a string resource formatted with
     * StarterHandler.token and the current input text. It then gates the button the same way
     * checkCardNumber does.
     */
    public static void checkBin(BaseActivity activity, AppCompatEditText input, AppCompatButton button) {
        activity.showProgress();
        // The Editable is passed as a format argument, so its text goes into the resource string
        // exactly as typed.
        String url = activity.getString(R.string.bxsdk_rg_ch_b_str, StarterHandler.token, input.getText());
        ApiProvider.getRetrofitManager().requestCheckBin(url).enqueue(
                new ResponseCallback<BaseResponse>(activity) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        activity.hideProgress();
                        button.setEnabled(true);
                    }

                    @Override
                    public void onError(String code, String message) {
                        activity.hideProgress();
                        button.setEnabled(false);
                        DialogHelper.showBlockingMessageDialog(activity, activity.getString(R.string.bxsdk_error_title), message, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                KeyboardUtils.showSoftInput2(input);
                            }
                        });
                    }
                });
    }

    /**
     * Validates the card form and, if it passes, launches the OTP screen that matches
     * StarterHandler.flowType, with the entered card data as extras and request code 2. If
     * validation fails, nothing is launched and only the field errors from validateCardFields
     * appear.
     */
    public static void proceedToOtp(BaseActivity activity,
                                    TextInputLayout firstSixLayout,
                                    AppCompatEditText firstSixInput,
                                    TextInputLayout last4Layout,
                                    AppCompatEditText last4Input,
                                    TextInputLayout cvvLayout,
                                    AppCompatEditText cvvInput,
                                    TextInputLayout tcknLayout,
                                    AppCompatEditText tcknInput,
                                    AppCompatCheckBox tcCheckBox,
                                    boolean hasVariableLengthCvv) {
        if (CardFlowActions.validateCardFields(activity,
                firstSixLayout,
                firstSixInput,
                last4Layout,
                last4Input,
                cvvLayout,
                cvvInput,
                tcknLayout,
                tcknInput,
                tcCheckBox,
                hasVariableLengthCvv)) {
            Intent intent = null;
            // PAYMENT leads to OtpForAddCard and SUBMIT_CONSUMER to
            // OtpForAddCardAndSubmitConsumer. These are the only two cases that assign an intent.
            switch (StarterHandler.flowType) {
                case PAYMENT:
                    intent = new Intent(activity, OtpForAddCard.class);
                    break;
                case SUBMIT_CONSUMER:
                    intent = new Intent(activity, OtpForAddCardAndSubmitConsumer.class);
                    break;
            }

            // The citizen flag is the inverse of the checkbox. Checked means the identity field
            // holds a customer number rather than an 11-character identity number.
            intent.putExtra("IS_TC_CITIZEN_KEY", !tcCheckBox.isChecked());
            intent.putExtra("CC_KEY", cvvInput.getText().toString());
            intent.putExtra("CIT_ID_KEY", tcknInput.getText().toString());
            intent.putExtra("F_EXTRA_KEY", firstSixInput.getText().toString());
            intent.putExtra("L_EXTRA_KEY", last4Input.getText().toString());
            activity.startActivityForResult(intent,
                    2);
        }
    }

    /**
     * Re-submits the consumer for quick pay using StarterHandler.ticketId, the selected card's id
     * and the device info. On success it records the card digits, closes the activity and reports
     * success through StarterHandler.
     */
    public static void resubmitConsumerQuickPay(BaseActivity activity,
                                                CardPagerAdapter cardPagerAdapter,
                                                CardViewPager cardViewPager) {
        activity.showProgress();
        // Unlike initConsumer, the card is captured before the request is sent, so the success
        // handler uses the card that was shown when the user acted.
        CardsMWInfo cardsMWInfo = cardPagerAdapter.getCard(cardViewPager.getCurrentItem());

        ApiProvider.getRetrofitManager().requestReSubmitConsumerForQuickPay(
                new CardsQueryRequest(StarterHandler.ticketId,
                        cardsMWInfo.getCardId(),
                        DeviceInfoHelper.buildDeviceInfo(activity)),
                activity.getString(R.string.bxsdk_ric_p)
        ).enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse response) {
                activity.hideProgress();
                // consumerCode and consumerDetail are written before notifySuccess, so they are
                // already in place when success is reported. The detail uses the same slice as
                // initConsumer, keeping the last-four digits from index 2 on.
                StarterHandler.consumerCode = cardsMWInfo.getFirst6Digits();
                StarterHandler.consumerDetail = cardsMWInfo.getLast4Digits().substring(2);
                activity.finish();
                StarterHandler.notifySuccess(null);
            }

            @Override
            public void onError(String code, String message) {
                activity.hideProgress();
                // On error the activity stays open behind a non-blocking dialog, and
                // StarterHandler fields are left unchanged.
                DialogHelper.showMessageDialog(activity, activity.getString(R.string.bxsdk_error_title), message);
            }
        });
    }

    /**
     * Works like checkBin, but uses a fixed endpoint from a string resource. The BIN, ticket id
     * and language go in the request body along with the session token. Button gating and error
     * handling match checkCardNumber.
     */
    public static void checkBinWithTicket(BaseActivity activity,
                                          AppCompatEditText input,
                                          AppCompatButton button) {
        activity.showProgress();
        String url = activity.getString(R.string.bxsdk_ch_b_tic);
        ApiProvider.getRetrofitManager().requestCheckBinWithTicket(SessionManager2.getInstance().getToken(),
                new CheckBinWithTicket(input.getText().toString(),
                        StarterHandler.ticketId,
                        SessionManager2.getInstance().getLanguage()),
                url).enqueue(
                new ResponseCallback<BaseResponse>(activity) {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        activity.hideProgress();
                        button.setEnabled(true);
                    }

                    @Override
                    public void onError(String code, String message) {
                        activity.hideProgress();
                        button.setEnabled(false);
                        DialogHelper.showBlockingMessageDialog(activity, activity.getString(R.string.bxsdk_error_title), message, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                KeyboardUtils.showSoftInput2(input);
                            }
                        });
                    }
                });
    }
}
