/*
 * Runs the network calls behind the SDK's OTP screens: card verification for quick pay,
 * registration with a card, adding cards, starting a payment, quick-pay consumer submission and
 * OTP verification. Each public method reads session values from SessionManager2 and
 * StarterHandler and builds a request object. It then enqueues a Retrofit call with a string
 * resource as the last argument and, in the callback, drives the given AbstractOtpActivity by
 * hiding progress, showing OTP info or error dialogs, setting a result and finishing. Several
 * flows chain into one another: consumer-create verification leads into the quick-pay submit, and
 * add-card verification or a card reload ends in the basic-info request, which picks the result
 * through setResultByAction.
 */
package com.lantefen.bexandroidsdk.ui.activities.otp;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.widget.AppCompatEditText;

import retrofit2.Call;

import app.starter.SessionManager2;
import app.net.ApiProvider;
import app.net.ResponseCallback;
import app.starter.DeviceInfoHelper;
import app.starter.DialogHelper;
import app.starter.KeyboardUtils;
import app.starter.StarterHandler;
import app.starter.StringUtils;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.en.OtpActionCodes;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.OtpMobileInfo;
import com.lantefen.bexandroidsdk.n.bexdomain.PosResult;
import com.lantefen.bexandroidsdk.n.bexrequests.AddCardAndSubmitConsumerRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CardAddRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CardsListRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckOtpRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.DoPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.OtpInfoRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.OtpMobileAddCardAndSubmitConsumerRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.OtpVerifyRegisterCardAddRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.OtpVerifyRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.QuickPayVerfiyCardRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.RegisterSubmitConsumerAddCardRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.RegistrationWithCardRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.SubmitConsumerForQuickpayRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse;
import com.lantefen.bexandroidsdk.model.bexresponses.AddCardAndSubmitConsumerResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.model.bexresponses.CardAddResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CardsResponse;
import com.lantefen.bexandroidsdk.model.bexresponses.CheckOtpResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.DoPaymentResponse;
import com.lantefen.bexandroidsdk.model.bexresponses.OtpInfoResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse;
import com.lantefen.bexandroidsdk.model.bexresponses.QuickPayVerfiyCardResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.RegisterWithCardResponse;

/**
 * Holds only static methods and no fields of its own, so all state lives in the activity passed
 * in, in the SessionManager2 singleton and in StarterHandler's static fields.
 */
public class OtpRequestHelper {

    /**
     * Public entry to the quick-pay submit. It is also the success step of
     * verifyGeneralOtpConsumerCreate, which leaves its progress indicator showing for this call's
     * callbacks to hide.
     */
    public static void submitConsumerForQuickPay(final AbstractOtpActivity activity) {
        sendQuickPaySubmitConsumer(activity);
    }

    /**
     * Delegates to requestBasicInfo2. It is the last step after add-card OTP verification and
     * after a card reload, and it finishes the activity whichever way the request ends.
     */
    public static void loadBasicInfo(final AbstractOtpActivity activity) {
        requestBasicInfo2(activity);
    }

    /**
     * Only sets a result code chosen from StarterHandler.flowType and does not finish. Every
     * caller here calls finish() itself right after.
     */
    public static void finishWithResultCode(final AbstractOtpActivity activity) {
        setResultByAction(activity);
    }

    /**
     * Submits the consumer for quick pay with StarterHandler's token and ticket id plus the device
     * id, while the session token travels separately as the call's first argument. On success the
     * activity stays open behind a blocking info dialog, and only its button sets RESULT_OK and
     * finishes. On failure it finishes at once with result 5 and the error on the intent.
     */
    private static void sendQuickPaySubmitConsumer(final AbstractOtpActivity activity) {
        // The two empty strings and the string "true" are fixed positional values for this
        // request's constructor.
        final SubmitConsumerForQuickpayRequest submitConsumerForQuickpayRequest = new SubmitConsumerForQuickpayRequest(StarterHandler.token,
                "",
                "",
                "true",
                DeviceInfoHelper.getUniqueDeviceId(activity),
                StarterHandler.ticketId);
        String token = SessionManager2.getInstance().getToken();
        Call<BaseResponse> responseCall =
                ApiProvider.getRetrofitManager().requestSubmitConsumerForQuickPay(token,
                        submitConsumerForQuickpayRequest,
                        activity.getString(R.string.bxsdk_sc_p));
        responseCall.enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse response) {
                activity.hideProgress();
                DialogHelper.showBlockingMessageDialog(activity,
                        activity.getString(R.string.bxsdk_dialog_title_info),
                        activity.getString(R.string.bxsdk_quickpay_submit_consumer_success),
                        (dialog, which) -> {
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        });
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                activity.hideProgress();
                // The error id and message go onto the activity's own intent, which is then handed
                // back as the result data, so the caller reads them from the "errorId" and "error"
                // extras.
                activity.getIntent().putExtra("errorId",errorCode);
                activity.getIntent().putExtra("error",errorMessage);
                activity.setResult(5,activity.getIntent());
                activity.finish();
            }
        });
    }

    /**
     * Fetches account data for the session user with the session token. Both outcomes end alike,
     * with the flow-based result set and the activity finished, so a failed lookup does not hold
     * the flow back. The only difference is whether the account is stored.
     */
    private static void requestBasicInfo2(final AbstractOtpActivity activity) {
        Call<AccountResponse> accountResponseCall = ApiProvider.getRetrofitManager().requestBasicInfo(SessionManager2.getInstance().getToken(),
                SessionManager2.getInstance().getUserId(),
                activity.getString(R.string.bxsdk_bi_p));
        accountResponseCall.enqueue(new ResponseCallback<AccountResponse>(activity) {
            @Override
            public void onSuccess(AccountResponse response) {
                // The account is stored before the activity finishes, so a caller reading
                // SessionManager2 when the result arrives sees the fresh data.
                SessionManager2.getInstance().setAccount(response);
                activity.hideProgress();
                // For flow types other than PAYMENT and SUBMIT_CONSUMER no result is set here, so
                // the activity finishes with whatever result it already had.
                finishWithResultCode(activity);
                activity.finish();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                activity.hideProgress();
                finishWithResultCode(activity);
                activity.finish();
            }
        });
    }

    /**
     * Verifies the OTP typed into etOtp and, in the same request, adds the card and submits the
     * consumer. The activity is cast to OtpForAddCardAndSubmitConsumer to read the card request
     * type, so passing any other AbstractOtpActivity throws ClassCastException before the call is
     * sent.
     */
    public static void verifyOtpAddCardAndSubmitConsumer(final AbstractOtpActivity activity, final AppCompatEditText etOtp) {
        String kullaniciKodu = SessionManager2.getInstance().getUserId();
        String otp = etOtp.getText().toString();
        // If no OTP info has been stored on the activity yet, an empty OTP id is sent instead of
        // failing locally. Every verify method here follows the same pattern.
        String otpId = activity.getOtpInfo() == null ? "" : activity.getOtpInfo().getOtpId();
        // submitCount is sent as its decimal string, so a count of 2 becomes "2".
        String denSayisfi = activity.submitCount + "";
        activity.showProgress();
        String token = SessionManager2.getInstance().getToken();
        OtpMobileAddCardAndSubmitConsumerRequest otpMobileAddCardAndSubmitConsumerRequest = new OtpMobileAddCardAndSubmitConsumerRequest(kullaniciKodu, otp,
                otpId, denSayisfi, ((OtpForAddCardAndSubmitConsumer) activity).getCardRequestType(),
                StarterHandler.token, "",
                "", true, DeviceInfoHelper.getUniqueDeviceId(activity), StarterHandler.ticketId);
        Call<BaseResponse> baseResponseCall = ApiProvider.getRetrofitManager().requestVerifyOtpAddCardWithSubmitConsumer(token, otpMobileAddCardAndSubmitConsumerRequest,
                activity.getString(R.string.bxsdk_o_ac_sc_p));
        baseResponseCall.enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse response) {
                // The timer is stopped before the dialog, so the countdown cannot run out while
                // the user reads the success message.
                activity.stopTimer();
                activity.hideProgress();
                DialogHelper.showBlockingMessageDialog(activity, activity.getString(R.string.bxsdk_dialog_title_info),
                        activity.getString(R.string.bxsdk_quickpay_submit_consumer_success),
                        (dialog, which) -> {
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        });
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // Error code "174" does not keep the user on the OTP screen. The message is shown,
                // and on dismissal the card list and then basic info are reloaded, which ends the
                // activity.
                if ("174".equals(errorCode)) {
                    activity.hideProgress();
                    showErrorAndReloadCards(activity, errorMessage);

                } else {
                    activity.hideProgress();
                    // The flag is false only for error code "15" and true for every other code.
                    // The same expression recurs in the other verify methods.
                    activity.showErrorDialogFlag(errorMessage, !"15".equals(errorCode));
                }
            }
        });
    }


    /**
     * Verifies the OTP through the general endpoint with the CONSUMER_CREATE action code and the
     * session user id. On success it goes straight into the quick-pay submit without hiding
     * progress, since that call's callbacks hide it. On error the user stays on the screen with
     * the error dialog.
     */
    public static void verifyGeneralOtpConsumerCreate(final AbstractOtpActivity activity, final AppCompatEditText etOtp) {
        String kullaniciKodu = SessionManager2.getInstance().getUserId();
        String otp = etOtp.getText().toString();
        String otpId = activity.getOtpInfo() == null ? "" : activity.getOtpInfo().getOtpId();
        String denSayisfi = activity.submitCount + "";
        activity.showProgress();
        String token = SessionManager2.getInstance().getToken();
        OtpVerifyRequest otpVerifyRequest = new OtpVerifyRequest(kullaniciKodu, otp,
                otpId, denSayisfi, OtpActionCodes.CONSUMER_CREATE.getValue());
        Call<BaseResponse> baseResponseCall = ApiProvider.getRetrofitManager().requestVerifyGeneralOTP(token, otpVerifyRequest,
                activity.getString(R.string.bxsdk_og_p));
        baseResponseCall.enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse response) {
                activity.stopTimer();
                submitConsumerForQuickPay(activity);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                activity.hideProgress();
                activity.showErrorDialogFlag(errorMessage, !"15".equals(errorCode));
            }
        });
    }

    /**
     * Checks the OTP against StarterHandler's ticket id, passing 0 and null for the constructor's
     * last two fields. On success it notifies StarterHandler with null and finishes with
     * RESULT_OK. On error the dialog's dismissal decides: code "15" reopens the keyboard for
     * another try, and any other code reports the failure, stops the timer and finishes.
     */
    public static void checkOtp(final AbstractOtpActivity activity, final String otp) {
        activity.showProgress();
        String otpId = activity.getOtpInfo() == null ? "" : activity.getOtpInfo().getOtpId();
        CheckOtpRequest checkOtpRequest = new CheckOtpRequest(StarterHandler.ticketId,otpId,otp,0,null);
        String token = SessionManager2.getInstance().getToken();
        Call<CheckOtpResponse> logoutResponseCall = ApiProvider.getRetrofitManager()
                .requestCheckOtp(token, checkOtpRequest,
                        activity.getString(R.string.bxsdk_check_otp_req));
        logoutResponseCall.enqueue(new ResponseCallback<CheckOtpResponse>(activity) {
            @Override
            public void onSuccess(CheckOtpResponse response) {
                activity.stopTimer();
                activity.hideProgress();
                StarterHandler.notifySuccess(null);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                activity.hideProgress();
            activity.showErrorDialog(errorMessage, dialog -> {
                // The input is cleared on every dismissal, whether the screen stays open or
                // finishes.
                activity.clearOtpInput();
                if(!"15".equals(errorCode)){
                    // The error code goes through Integer.parseInt, so this path expects a numeric
                    // string.
                    StarterHandler.notifyFailure(Integer.parseInt(errorCode),errorMessage);
                    activity.stopTimer();
                    activity.finish();
                }else {
                    KeyboardUtils.showSoftInput2(activity.otpInput);
                }
            });
            }
        });
    }

    /**
     * Verifies the OTP for a payment with the DO_PAYMENT action code. The activity is cast to
     * OtpForPayment on success, so it must be that subclass. On success the steps run in order:
     * stop the timer, pass the response to the activity, store the CSRF token if one came back,
     * store the PosResult, then finish with RESULT_OK.
     */
    public static void verifyOtpForPayment(final AbstractOtpActivity activity, final String otp) {
        activity.showProgress();
        String kullaniciKodu = SessionManager2.getInstance().getUserId();
        String otpId = activity.getOtpInfo() == null ? "" : activity.getOtpInfo().getOtpId();
        String denSayisfi = activity.submitCount + "";
        OtpVerifyRequest otpVerifyRequest = new OtpVerifyRequest(kullaniciKodu, otp, otpId, denSayisfi, OtpActionCodes.DO_PAYMENT.getValue());
        String token = SessionManager2.getInstance().getToken();
        Call<PaymentCompleteResponse> logoutResponseCall = ApiProvider.getRetrofitManager()
                .requestVerifyOtpPayment(token, otpVerifyRequest,
                        activity.getString(R.string.bxsdk_og_p));
        logoutResponseCall.enqueue(new ResponseCallback<PaymentCompleteResponse>(activity) {
            @Override
            public void onSuccess(PaymentCompleteResponse response) {
                activity.stopTimer();
                ((OtpForPayment) activity).onPaymentComplete(response);
                // An empty or missing CSRF token leaves the previously stored token in place
                // rather than clearing it.
                if (!StringUtils.isEmpty(response.getCsrfToken())) {
                    SessionManager2.getInstance().setCsrfToken(response.getCsrfToken());
                }
                // The PosResult built from the response is kept in the session, so it stays
                // readable after this activity has finished.
                SessionManager2.getInstance().setPosResult(new PosResult(response));
                activity.hideProgress();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                activity.hideProgress();
                activity.showErrorDialogFlag(errorMessage, !"15".equals(errorCode));
            }
        });
    }


    /**
     * Shows the error and acts only when the user dismisses it: it clears the OTP input, fetches
     * the user's cards with StarterHandler's token and ticket id, and stores them. It then loads
     * basic info, which finishes the activity. If the card request fails, it finishes with result
     * 5 and the error on the intent, the same way the quick-pay submit does.
     */
    private static void showErrorAndReloadCards(final AbstractOtpActivity activity, String errorMessage) {
        activity.showErrorDialog(errorMessage,
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        activity.clearOtpInput();
                        // The progress shown here stays visible through the card request and is
                        // hidden by the basic-info callbacks.
                        activity.showProgress();

                        String token = SessionManager2.getInstance().getToken();
                        CardsListRequest cardsListRequest = new CardsListRequest(StarterHandler.token,
                                SessionManager2.getInstance().getUserId(),
                                StarterHandler.ticketId);
                        Call<CardsResponse> responseCall = ApiProvider.getRetrofitManager().requestCardsWithPost(token, cardsListRequest,
                                activity.getString(R.string.bxsdk_crd_mtc));
                        responseCall.enqueue(new ResponseCallback<CardsResponse>(activity) {
                            @Override
                            public void onSuccess(CardsResponse response) {
                                // A null response stores an empty array, so this path never puts
                                // null cards into the session.
                                CardsMWInfo[] cardsList = response != null ? response.getCards() : new CardsMWInfo[]{};
                                SessionManager2.getInstance().setCards(cardsList);
                                loadBasicInfo(activity);
                            }

                            @Override
                            public void onError(String errorCode, String errorMessage) {
                                activity.hideProgress();
                                activity.getIntent().putExtra("errorId",errorCode);
                                activity.getIntent().putExtra("error",errorMessage);
                                activity.setResult(5,activity.getIntent());
                                activity.finish();
                            }
                        });
                    }
                });

    }

    /**
     * Starts a payment with the chosen card's first six and last four digits, the CVV, the amount
     * and the option flags. The server replies with OTP delivery info, which is shown for the user
     * to enter. A null card sends empty digit strings instead of failing locally.
     */
    public static void doPayment(final AbstractOtpActivity activity, CardsMWInfo cardsMWInfo,
                                 String cvv, boolean allowInstallmentEnabled,
                                 String storepAmount,
                                 boolean allowComission,
                                 String accountType) {
        activity.showProgress();
        String cardFirst6 = "";
        String cardLast4 = "";
        if (cardsMWInfo != null) {
            cardFirst6 = cardsMWInfo.getFirst6Digits();
            cardLast4 = cardsMWInfo.getLast4Digits();
        }

        String token = SessionManager2.getInstance().getToken();
        String consumerSessionCode = SessionManager2.getInstance().getUserId();
        String sessionCode = SessionManager2.getInstance().getSessionCode();
        DoPaymentRequest doPaymentRequest = new DoPaymentRequest(consumerSessionCode, StarterHandler.token, sessionCode, cardFirst6, cardLast4,
                cvv, allowInstallmentEnabled, storepAmount, allowComission, accountType,
                "", SessionManager2.getInstance().getLanguage());
        Call<DoPaymentResponse> doPaymentResponseCall = ApiProvider.getRetrofitManager().requestDoPayment(token, doPaymentRequest,
                activity.getString(R.string.bxsdk_o_pym_p));
        doPaymentResponseCall.enqueue(
                new ResponseCallback<DoPaymentResponse>(activity) {
                    @Override
                    public void onSuccess(DoPaymentResponse response) {
                        activity.hideProgress();
                        // As in verifyOtpForPayment, the CSRF token is stored only when the
                        // response carries a non-empty one.
                        if (!StringUtils.isEmpty(response.getCsrfToken())) {
                            SessionManager2.getInstance().setCsrfToken(response.getCsrfToken());
                        }
                        // Here the OTP info is only shown and not passed to setOtpInfo, so
                        // getOtpInfo keeps the value it already had.
                        activity.showOtpInfo(response.getOtpMobileInfo());
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        activity.hideProgress();
                        // The flag is always true here, whatever the error code.
                        activity.showErrorDialogFlag(errorMessage, true);
                    }
                });
    }

    /**
     * Verifies the OTP for adding a card with the ADD_CARD action code through the general
     * endpoint. On success it marks the OTP as verified in the session and loads basic info, which
     * sets the flow-based result and finishes. The progress indicator stays visible until then.
     */
    public static void verifyOtpForAddCard(final AbstractOtpActivity activity, final String otp) {

        String kullaniciKodu = SessionManager2.getInstance().getUserId();
        String otpId = activity.getOtpInfo() == null ? "" : activity.getOtpInfo().getOtpId();
        String denSayisfi = activity.submitCount + "";
        activity.showProgress();
        String token = SessionManager2.getInstance().getToken();
        OtpVerifyRequest otpVerifyRequest =
                new OtpVerifyRequest(kullaniciKodu, otp, otpId, denSayisfi, OtpActionCodes.ADD_CARD.getValue());
        Call<BaseResponse> baseResponseCall = ApiProvider.getRetrofitManager().requestVerifyGeneralOTP(token, otpVerifyRequest, activity.getString(R.string.bxsdk_og_p));
        baseResponseCall.enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse response) {
                activity.stopTimer();
                SessionManager2.getInstance().setOtpVerified(true);
                loadBasicInfo(activity);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                activity.hideProgress();
                activity.showErrorDialogFlag(errorMessage, !"15".equals(errorCode));

            }
        });

    }

    /**
     * Verifies a card for quick pay with the user id, card number and expiry. The last request
     * field is true only when the session mode equals 1. On success the OTP info is stored on the
     * activity before it is shown, so later verify calls send its OTP id.
     */
    public static void verifyCardForQuickpay(final AbstractOtpActivity activity,
                                             final String cardNumber,
                                             final String yearMonth) {
        activity.showProgress();
        QuickPayVerfiyCardRequest quickPayVerfiyCardRequest = new QuickPayVerfiyCardRequest(SessionManager2.getInstance().getUserId() + "",
                cardNumber,
                yearMonth,
                SessionManager2.getInstance().getMode() == 1);
        String token = SessionManager2.getInstance().getToken();
        Call<QuickPayVerfiyCardResponse> verifyCardResponseCall = ApiProvider.getRetrofitManager().requestVerifyCardForQuickpay(token,
                quickPayVerfiyCardRequest,
                activity.getString(R.string.bxsdk_o_q_p));
        verifyCardResponseCall.enqueue(new ResponseCallback<QuickPayVerfiyCardResponse>(activity) {
            @Override
            public void onSuccess(QuickPayVerfiyCardResponse response) {
                activity.hideProgress();
                activity.setOtpInfo(response.getOtpMobileInfo());
                activity.showOtpInfo(response.getOtpMobileInfo());
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                activity.hideProgress();
                activity.showErrorDialogFlag(errorMessage, true);
            }
        });
    }

    /**
     * Lets the caller see the registration response before the OTP info is stored and shown. The
     * registration methods below call it first in onSuccess.
     */
    public interface RegisterCardCallback {
        public void onRegistered(RegisterWithCardResponse response);
    }

    /**
     * Registers the user with a card and submits the consumer in one request. No session token is
     * passed to this request method, unlike most calls here. registerCardCallback is called
     * without a null check, so it must not be null.
     */
    public static void registerWithCardAndSubmitConsumer(final AbstractOtpActivity activity, RegisterSubmitConsumerAddCardRequest registrationWithCardRequest
            , RegisterCardCallback registerCardCallback) {
        activity.showProgress();
        ApiProvider.getRetrofitManager().requestRegisterWithCardAndSubmitConsumer(
                registrationWithCardRequest, activity.getString(R.string.bxsdk_rg_rwcsc_p))
                .enqueue(new ResponseCallback<RegisterWithCardResponse>(activity) {
                    @Override
                    public void onSuccess(RegisterWithCardResponse response) {
                        registerCardCallback.onRegistered(response);
                        activity.hideProgress();
                        activity.setOtpInfo(response.getOtpMobileInfo());
                        activity.showOtpInfo(response.getOtpMobileInfo());
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        activity.hideProgress();
                        activity.showErrorDialogFlag(errorMessage, true);
                    }
                });
    }

    /**
     * Verifies the OTP for registration with consumer submit, using the caller's token as the
     * request's first field instead of a SessionManager2 value. On success a blocking dialog is
     * shown, and its button finishes with result 12. On error, code "15" reopens the keyboard,
     * "174" stops the timer and finishes with result 13, and any other code stops the timer and
     * finishes without setting a result here.
     */
    public static void verifyOtpRegisterAndSubmitWithCard(final AbstractOtpActivity activity, String token, String otp) {
        String otpId = activity.getOtpInfo() == null ? "" : activity.getOtpInfo().getOtpId();
        String denSayisfi = activity.submitCount + "";
        activity.showProgress();
        OtpVerifyRegisterCardAddRequest otpVerifyRequest = new OtpVerifyRegisterCardAddRequest(token, otp, otpId, denSayisfi,
                OtpActionCodes.ADD_CARD.getValue(),StarterHandler.token, DeviceInfoHelper.getUniqueDeviceId(activity));
        Call<BaseResponse> baseResponseCall = ApiProvider.getRetrofitManager().
                requestVerifyOtpRegisterAndSubmitWithCard(otpVerifyRequest,
                        activity.getString(R.string.bxsdk_orsc_p));
        baseResponseCall.enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse response) {
                DialogHelper.showBlockingMessageDialog(activity, activity.getString(R.string.bxsdk_dialog_title_info),
                        activity.getString(R.string.bxsdk_quickpay_submit_consumer_success),
                        (dialog, which) -> {
                            activity.setResult(12);
                            activity.finish();
                        });

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                activity.hideProgress();
                activity.showErrorDialog(errorMessage,dialog -> {
                    // The input is cleared before any branch, so a retry after code "15" starts
                    // from an empty field.
                    activity.clearOtpInput();
                    if ("15".equals(errorCode)) {
                        KeyboardUtils.showSoftInput2(activity.otpInput);
                    } else {
                        if ("174".equals(errorCode)) {
                            activity.stopTimer();
                            activity.setResult(13);
                        } else {
                            activity.stopTimer();
                        }
                        activity.finish();
                    }
                });
            }
        });
    }

    /**
     * Follows registerWithCardAndSubmitConsumer but sends a plain RegistrationWithCardRequest to
     * its own endpoint. Its callback and OTP handling are the same.
     */
    public static void registerWithCard(final AbstractOtpActivity activity, RegistrationWithCardRequest registrationWithCardRequest
            , RegisterCardCallback registerCardCallback) {
        activity.showProgress();
        ApiProvider.getRetrofitManager().requestRegisterWithCard(
                registrationWithCardRequest, activity.getString(R.string.bxsdk_rg_rwc_p))
                .enqueue(new ResponseCallback<RegisterWithCardResponse>(activity) {
                    @Override
                    public void onSuccess(RegisterWithCardResponse response) {
                        registerCardCallback.onRegistered(response);
                        activity.hideProgress();
                        activity.setOtpInfo(response.getOtpMobileInfo());
                        activity.showOtpInfo(response.getOtpMobileInfo());
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        activity.hideProgress();
                        activity.showErrorDialogFlag(errorMessage, true);
                    }
                });
    }

    /**
     * Adds a card and submits the consumer with the session user id and ticket id. A fixed
     * "MBL_SDK" string and an empty string fill their constructor slots. On success the OTP info
     * is stored and shown, and then the activity, which must be an OtpForAddCardAndSubmitConsumer
     * because of the cast, is given the ADDCARD_WITH_QUICKPAY code.
     */
    public static void addCardAndSubmitConsumer(final AbstractOtpActivity activity,
                                                boolean doPaymentParam,
                                                String cardNumberParam,
                                                String cvv2Param,
                                                String expiryYearParam,
                                                String expiryMonthParam) {
        activity.showProgress();

        AddCardAndSubmitConsumerRequest request = new AddCardAndSubmitConsumerRequest(doPaymentParam,
                cardNumberParam,
                cvv2Param,
                expiryYearParam,
                expiryMonthParam,
                SessionManager2.getInstance().getUserId(),
                "MBL_SDK",
                "",
                StarterHandler.ticketId);
        ApiProvider.getRetrofitManager().requestAddCardWithSubmitConsumer(SessionManager2.getInstance().getToken(),
                request,
                activity.getString(R.string.bxsdk_ac_sc_p))
                .enqueue(new ResponseCallback<AddCardAndSubmitConsumerResponse>(activity) {
                    @Override
                    public void onSuccess(AddCardAndSubmitConsumerResponse response) {
                        activity.hideProgress();
                        activity.setOtpInfo(response.getOtpMobileInfo());
                        activity.showOtpInfo(response.getOtpMobileInfo());
                        ((OtpForAddCardAndSubmitConsumer) activity).onActionCode(OtpActionCodes.ADDCARD_WITH_QUICKPAY.getCode());
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        activity.hideProgress();
                        activity.showErrorDialogFlag(errorMessage, true);
                    }
                });
    }

    /**
     * Public wrapper around showErrorAndReloadCards for callers outside this class.
     */
    public static void reloadCardsAfterError(final AbstractOtpActivity activity, String errorMessage) {
        showErrorAndReloadCards(activity, errorMessage);
    }

    /**
     * Verifies the OTP after plain registration with a card. The caller's token takes the first
     * OtpVerifyRequest field, the slot where the other verify methods pass the user id. Success
     * stops the timer and finishes with RESULT_OK at once, without a dialog.
     */
    public static void verifyOtpRegisterWithCard(final AbstractOtpActivity activity, String token, String otp) {
        String otpId = activity.getOtpInfo() == null ? "" : activity.getOtpInfo().getOtpId();
        String denSayisfi = activity.submitCount + "";
        activity.showProgress();
        OtpVerifyRequest otpVerifyRequest = new OtpVerifyRequest(token, otp, otpId, denSayisfi, OtpActionCodes.ADD_CARD.getValue());
        Call<BaseResponse> baseResponseCall = ApiProvider.getRetrofitManager().
                requestVerifyOtpRegisterWithCard(otpVerifyRequest,
                        activity.getString(R.string.bxsdk_orc_p));
        baseResponseCall.enqueue(new ResponseCallback<BaseResponse>(activity) {
            @Override
            public void onSuccess(BaseResponse response) {
                activity.stopTimer();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                activity.hideProgress();
                activity.showErrorDialogFlag(errorMessage, !"15".equals(errorCode));
            }
        });
    }

    /**
     * Fetches OTP delivery and payment info for StarterHandler's ticket id. firstCall only chooses
     * which of two string resources is sent with the call. On success the sent OTP info and the
     * payment info are shown, but the OTP info is not stored through setOtpInfo. On error a
     * blocking dialog is shown, and its button ends the flow.
     */
    public static void requestOtpInfo(final AbstractOtpActivity activity, final boolean firstCall) {
        activity.showProgress();
        OtpInfoRequest otpInfoRequest = new OtpInfoRequest(StarterHandler.ticketId);
        Call<OtpInfoResponse> getOtpInfo = ApiProvider.getRetrofitManager().requestGetOtpInfo(
                SessionManager2.getInstance().getToken(), otpInfoRequest,
                activity.getString(firstCall ? R.string.bxsdk_get_otp_info_req : R.string.bxsdk_resend_otp_req));
        getOtpInfo.enqueue(new ResponseCallback<OtpInfoResponse>(activity) {
            @Override
            public void onSuccess(OtpInfoResponse response) {
                activity.hideProgress();
                activity.showOtpInfo(new OtpMobileInfo(response.getSentOtpInfo()));
                activity.showPaymentInfo(response.getFastPaymentInfo());
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                activity.hideProgress();
                DialogHelper.showBlockingMessageDialog(activity,activity.getString(R.string.bxsdk_error_title),errorMessage,
                        (dialog, which) -> {
                            // The activity is finished before StarterHandler is told of the
                            // failure, and the error code must parse as an integer.
                            activity.finish();
                            StarterHandler.notifyFailure(Integer.parseInt(errorCode),errorMessage);
                        });
            }
        });
    }

    /**
     * Adds a card with an empty first field and two fixed "MBL_SDK" strings, sending doPayment as
     * given. On success it only shows the returned OTP info, and on error the flag passed to
     * showErrorDialogFlag is always true.
     */
    public static void addCard(final AbstractOtpActivity activity, boolean doPayment, String cardNumber, String cvc2, String expiryYear, String expiryMonth) {
        activity.showProgress();
        CardAddRequest cardAddReq = new CardAddRequest("", cardNumber, cvc2, expiryYear, expiryMonth,
                SessionManager2.getInstance().getUserId(),
                doPayment, "MBL_SDK", "MBL_SDK");
        String token = SessionManager2.getInstance().getToken();
        final Call<CardAddResponse> addCardResponseCall = ApiProvider.getRetrofitManager().requestCardAdd(token, cardAddReq,
                activity.getString(R.string.bxsdk_o_ac_p));
        addCardResponseCall.enqueue(new ResponseCallback<CardAddResponse>(activity) {
            @Override
            public void onSuccess(CardAddResponse response) {
                activity.hideProgress();
                activity.showOtpInfo(response.getOtpMobileInfo());
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                activity.hideProgress();
                activity.showErrorDialogFlag(errorMessage, true);
            }
        });
    }


    /**
     * Sets result 7 for the PAYMENT flow and 6 for SUBMIT_CONSUMER. Any other flow type leaves the
     * activity's current result untouched, and finishing is left to the caller.
     */
    private static void setResultByAction(final AbstractOtpActivity ac) {
        switch (StarterHandler.flowType) {
            case PAYMENT:
                ac.setResult(7);
                break;
            case SUBMIT_CONSUMER:
                ac.setResult(6);
                break;
            default:
                break;
        }
    }
}
