/*
 * Static helpers for the payment steps against the remote API: starting a payment, cancelling it,
 * submitting the chosen card, and matching a card against the brands in a verification reply. Each
 * request is built from the user id held by SessionManager2 plus StarterHandler.token and
 * ticketId. It is sent with the session token and a request id read from string resources, and its
 * reply arrives asynchronously through a ResponseCallback bound to the calling activity.
 * initPayment and proceedPayment store a new CSRF token whenever the reply carries a non-empty
 * one. proceedPayment puts whatever PaymentVerifyResponse SessionManager2 holds into its request.
 */
package app.flow;

import android.content.Intent;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexdomain.Brand;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.CancelPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.InitPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentVerifyResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse;
import com.lantefen.bexandroidsdk.ui.activities.BaseActivity;
import com.lantefen.bexandroidsdk.ui.activities.otp.OtpForPayment;

import app.net.ApiProvider;
import app.net.ResponseCallback;
import app.starter.DialogHelper;
import app.starter.StarterHandler;
import app.starter.StringUtils;
import app.starter.SessionManager2;

public class PaymentFlow {

    /**
     * Receives the reply of initPayment. It is called only on success, after the progress
     * indicator is hidden and any new CSRF token is saved.
     */
    public interface PaymentVerifyListener {
        void onPaymentVerified(PaymentVerifyResponse response);
    }

    /**
     * Sends the init request and hands the reply to the listener. This method never calls
     * showProgress, yet both outcomes call hideProgress, so the caller is the one that shows it.
     * On error the listener is not called; an error dialog is shown instead, with true as its
     * third argument.
     */
    public static void initPayment(BaseActivity activity, final PaymentVerifyListener listener) {
        String rid = activity.getString(R.string.bxsdk_py_in_pur);
        InitPaymentRequest request = new InitPaymentRequest(
                SessionManager2.getInstance().getUserId(),
                StarterHandler.token,
                StarterHandler.ticketId,
                "MBL_SDK");

        ApiProvider.getRetrofitManager()
                .requestInitPayment(SessionManager2.getInstance().getToken(), request, rid)
                .enqueue(new ResponseCallback<PaymentVerifyResponse>(activity) {
                    @Override
                    public void onSuccess(PaymentVerifyResponse response) {
                        activity.hideProgress();
                        // An empty token leaves the previously stored CSRF token in place rather
                        // than clearing it.
                        if (!StringUtils.isEmpty(response.getCsrfToken()))
                            SessionManager2.getInstance().setCsrfToken(response.getCsrfToken());
                        listener.onPaymentVerified(response);
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        activity.hideProgress();
                        DialogHelper.showErrorDialog(activity, errMsg, true);
                    }
                });
    }

    /**
     * Asks the server to cancel the payment, then closes the activity with result code 9 whether
     * the call succeeds or fails. The screen that started it therefore sees the same result either
     * way, and the reply body is never read.
     */
    public static void cancelPayment(BaseActivity activity) {
        String rid = activity.getString(R.string.bxsdk_py_can);
        CancelPaymentRequest request = new CancelPaymentRequest(
                SessionManager2.getInstance().getUserId(),
                StarterHandler.token,
                StarterHandler.ticketId,
                "MBL_SDK");

        ApiProvider.getRetrofitManager()
                .requestCancelPayment(SessionManager2.getInstance().getToken(), request, rid)
                .enqueue(new ResponseCallback<CancelPaymentResponse>(activity) {
                    @Override
                    public void onSuccess(CancelPaymentResponse response) {
                        activity.setResult(9);
                        activity.finish();
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        activity.setResult(9);
                        activity.finish();
                    }
                });
    }

    /**
     * Submits the chosen card and options; on success it opens OtpForPayment for a result. Only
     * the card's first six and last four digits are sent.
     */
    public static void proceedPayment(BaseActivity activity, CardsMWInfo card, int installments, int pointUseAmount, boolean campaignUse, String campaignCode, boolean pointUse) {
        activity.showProgress();
        // Installments of 0 are sent as "1", while 3 stays "3". A pointUseAmount of -1 is sent as
        // 0, and any other value is sent unchanged. campaignCode is sent only when campaignUse is
        // true and is null otherwise. The remaining boolean and string fields are fixed literals.
        ProceedPaymentRequest request = new ProceedPaymentRequest(
                SessionManager2.getInstance().getUserId(),
                StarterHandler.token,
                StarterHandler.ticketId,
                card.getFirst6Digits(),
                card.getLast4Digits(),
                installments == 0 ? "1" : String.valueOf(installments),
                false,
                "",
                false,
                "",
                "",
                "MBL_SDK",
                SessionManager2.getInstance().getPaymentVerifyResponse(),
                pointUseAmount == -1 ? 0 : pointUseAmount,
                campaignUse,
                campaignUse ? campaignCode : null,
                pointUse
        );

        String rid = activity.getString(R.string.bxsdk_py_pr);
        ApiProvider.getRetrofitManager()
                .requestProceedPayment(SessionManager2.getInstance().getToken(), request, rid)
                .enqueue(new ResponseCallback<ProceedPaymentResponse>(activity) {
                    @Override
                    public void onSuccess(ProceedPaymentResponse response) {
                        if (!StringUtils.isEmpty(response.getCsrfToken())) {
                            SessionManager2.getInstance().setCsrfToken(response.getCsrfToken());
                        }
                        // The installment count, merchant name and total come from the server
                        // reply, not from the arguments. pointUse, pointAmount, campaignUse and
                        // campaignCode are put as false or empty strings regardless of what was
                        // submitted.
                        Intent intent = new Intent(activity, OtpForPayment.class);
                        intent.putExtra("installmentCount", response.getInstallmentNumber());
                        intent.putExtra("pointUse", false);
                        intent.putExtra("pointAmount", "");
                        intent.putExtra("CardsMWInfo", card);
                        intent.putExtra("campaignUse", false);
                        intent.putExtra("campaignCode", "");
                        intent.putExtra("merchantName", response.getMerchantName());
                        intent.putExtra("totalAmount", response.getTotalAmount());
                        // Request code 3 lets this activity tell the OTP screen's result apart in
                        // onActivityResult; the progress indicator is hidden only after the
                        // launch.
                        activity.startActivityForResult(intent, 3);
                        activity.hideProgress();
                    }

                    @Override
                    public void onError(String errCode, String errMsg) {
                        activity.hideProgress();
                        // Unlike initPayment, the error dialog here gets false as its third
                        // argument.
                        DialogHelper.showErrorDialog(activity, errMsg, false);
                    }
                });
    }

    /**
     * Returns the first brand whose card has the same first six and last four digits as the given
     * card, compared as strings, or null when no brand matches. Because only these digits are
     * compared, two cards sharing both parts resolve to whichever brand comes first in the list.
     */
    public static Brand findMatchingBrand(PaymentVerifyResponse verifyResponse, CardsMWInfo card) {
        for (Brand b : verifyResponse.getBankListHolder().getBrands()) {
            if (b.getCard().getCcFirst6Digits().equals(card.getFirst6Digits()) &&
                    b.getCard().getCcLast4Digits().equals(card.getLast4Digits()))
                return b;
        }
        return null;
    }
}
