/*
 * Runs one payment or consumer flow at a time through static fields. Each start method checks its
 * arguments, records its listener and flowType, resets the shared strings, stores the environment
 * in SessionManager2 and launches an activity. The notify methods later read flowType to choose
 * which stored listener hears success, cancellation or failure. A start method must therefore run
 * first, because a switch on a null flowType throws NullPointerException.
 */
package app.starter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.core.BEXOtpPaymentListener;
import com.lantefen.bexandroidsdk.core.BEXPaymentListener;
import com.lantefen.bexandroidsdk.core.BEXSubmitConsumerListener;
import com.lantefen.bexandroidsdk.en.Environment;
import com.lantefen.bexandroidsdk.n.bexdomain.PosResult;
import com.lantefen.bexandroidsdk.ui.activities.CardSelectAndOtpActivity;
import com.lantefen.bexandroidsdk.ui.activities.LoginActivity;
import com.lantefen.bexandroidsdk.ui.activities.otp.OtpForOtpPayment;

public class StarterHandler {

    private static final String LOG_TAG = "StarterHandler";

    /**
     * Shared flow strings. Every start method sets each of them to "", except the token or ticket
     * it was given.
     */
    public static String token;
    public static String ticketId;
    public static String consumerCode;
    public static String consumerDetail;
    public static String otpSessionId;
    public static String pendingSecret;
    public static String pendingKey;
    /**
     * Chooses the listener branch in the notify methods; RESUBMIT_CONSUMER and SUBMIT_CONSUMER
     * share one branch.
     */
    public static PaymentType2 flowType;

    /**
     * Each start method replaces only its own flow's listener, so listeners from earlier flows of
     * other types stay referenced here.
     */
    public static BEXOtpPaymentListener otpListener;
    public static BEXPaymentListener paymentListener;
    public static BEXSubmitConsumerListener consumerListener;

    // Reports success to the listener of the currently running flow
    public static void notifySuccess(final PosResult result) {
        switch (flowType) {
            case PAYMENT:
                if (paymentListener == null) return;
                paymentListener.onSuccess(result);
                break;
            case OTP_PAYMENT:
                if (otpListener == null) return;
                otpListener.onSuccess();
                break;
            case SUBMIT_CONSUMER:
            case RESUBMIT_CONSUMER:
                if (consumerListener == null) return;
                consumerListener.onSuccess(consumerCode, consumerDetail);
                break;
        }
    }

    public static void notifyCancelled() {
        switch (flowType) {
            case PAYMENT:
                if (paymentListener == null) return;
                paymentListener.onCancelled();
                break;
            case OTP_PAYMENT:
                if (otpListener == null) return;
                otpListener.onCancelled();
                break;
            case SUBMIT_CONSUMER:
            case RESUBMIT_CONSUMER:
                if (consumerListener == null) return;
                consumerListener.onCancelled();
                break;
        }
    }

    public static void notifyFailure(final int errorCode, String errorMessage) {
        switch (flowType) {
            case PAYMENT:
                if (paymentListener == null) return;
                paymentListener.onFailure(errorCode, errorMessage);
                break;
            case OTP_PAYMENT:
                if (otpListener == null) return;
                otpListener.onFailure(errorCode, errorMessage);
                break;
            case SUBMIT_CONSUMER:
            case RESUBMIT_CONSUMER:
                if (consumerListener == null) return;
                consumerListener.onFailure(errorCode, errorMessage);
                break;
        }
    }

    /**
     * Launches CardSelectAndOtpActivity with no extras; the ticket is passed only through the
     * static ticketId, and token is cleared.
     */
    public static void startResubmitConsumer(
            final Context context,
            final Environment environment,
            final String ticket,
            final BEXSubmitConsumerListener listener
    ) {

        // A null context can only be logged, since a Toast needs a context. The later checks show
        // a long Toast and return without changing any state.
        if (context == null) {
            Log.i(LOG_TAG, "Context is null");
            return;
        }
        if (environment == null) {
            Toast.makeText(context, "Environment null olamaz!!", Toast.LENGTH_LONG).show();
            return;
        }
        if (StringUtils.isEmpty(ticket)) {
            Toast.makeText(context, "TicketId empty olamaz!!", Toast.LENGTH_LONG).show();
            return;
        }
        if (listener == null) {
            Toast.makeText(context, "BEXSubmitConsumerListener null olamaz!!", Toast.LENGTH_LONG).show();
            return;
        }

        // State is written only after every check passes, so a rejected call leaves the previous
        // flow untouched.
        StarterHandler.consumerListener = listener;
        StarterHandler.flowType = PaymentType2.RESUBMIT_CONSUMER;
        Intent intent = new Intent(context, CardSelectAndOtpActivity.class);

        token = "";
        consumerCode = "";
        consumerDetail = "";
        otpSessionId = "";
        pendingKey = "";
        pendingSecret = "";
        StarterHandler.ticketId = ticket;

        SessionManager2.getInstance().setEnvironment(environment);
        // startActivity comes last, after the listener, flowType, shared strings and environment
        // are all in place.
        context.startActivity(intent);
    }

    public static void startPayment(
            final Context context,
            final Environment environment,
            final String token,
            final BEXPaymentListener listener
    ) {

        if (context == null) {
            Log.i(LOG_TAG, "Context is null");
            return;
        }
        if (environment == null) {
            Toast.makeText(context, "Environment null olamaz!!", Toast.LENGTH_LONG).show();
            return;
        }
        if (StringUtils.isEmpty(token)) {
            Toast.makeText(context, "Token empty olamaz!!", Toast.LENGTH_LONG).show();
            return;
        }
        if (listener == null) {
            Toast.makeText(context, "BEXPaymentListener null olamaz!!", Toast.LENGTH_LONG).show();
            return;
        }

        StarterHandler.paymentListener = listener;
        StarterHandler.flowType = PaymentType2.PAYMENT;
        Intent intent = new Intent(context, LoginActivity.class);

        // The parameter shadows the field, so the class prefix is needed; a bare token = token
        // would assign the parameter to itself.
        StarterHandler.token = token;
        consumerCode = "";
        consumerDetail = "";
        ticketId = "";
        otpSessionId = "";
        pendingKey = "";
        pendingSecret = "";

        // The token is also sent as an intent extra, keyed by the bxsdk_token_key string resource.
        intent.putExtra(context.getString(R.string.bxsdk_token_key), token);

        SessionManager2.getInstance().setEnvironment(environment);
        context.startActivity(intent);
    }

    /**
     * Same steps as startPayment, but it stores a consumer listener and sets SUBMIT_CONSUMER.
     */
    public static void startSubmitConsumer(
            final Context context,
            final Environment environment,
            final String token,
            final BEXSubmitConsumerListener listener
    ) {

        if (context == null) {
            Log.i(LOG_TAG, "Context is null");
            return;
        }
        if (environment == null) {
            Toast.makeText(context, "Environment null olamaz!!", Toast.LENGTH_LONG).show();
            return;
        }
        if (StringUtils.isEmpty(token)) {
            Toast.makeText(context, "Token empty olamaz!!", Toast.LENGTH_LONG).show();
            return;
        }
        if (listener == null) {
            Toast.makeText(context, "BEXSubmitConsumerListener null olamaz!!", Toast.LENGTH_LONG).show();
            return;
        }

        StarterHandler.consumerListener = listener;
        StarterHandler.flowType = PaymentType2.SUBMIT_CONSUMER;
        Intent intent = new Intent(context, LoginActivity.class);

        StarterHandler.token = token;
        consumerCode = "";
        consumerDetail = "";
        ticketId = "";
        otpSessionId = "";
        pendingKey = "";
        pendingSecret = "";

        intent.putExtra(context.getString(R.string.bxsdk_token_key), token);

        SessionManager2.getInstance().setEnvironment(environment);
        context.startActivity(intent);
    }

    public static void startOtpPayment(
            final Context context,
            final Environment environment,
            final String ticketId,
            final BEXOtpPaymentListener listener
    ) {

        if (context == null) {
            Log.i(LOG_TAG, "Context is null");
            return;
        }
        if (environment == null) {
            Toast.makeText(context, "Environment null olamaz!!", Toast.LENGTH_LONG).show();
            return;
        }
        // This check tests ticketId although its message names the token.
        if (StringUtils.isEmpty(ticketId)) {
            Toast.makeText(context, "Token empty olamaz!!", Toast.LENGTH_LONG).show();
            return;
        }
        if (listener == null) {
            Toast.makeText(context, "BEXPaymentListener null olamaz!!", Toast.LENGTH_LONG).show();
            return;
        }

        StarterHandler.otpListener = listener;
        StarterHandler.flowType = PaymentType2.OTP_PAYMENT;
        Intent intent = new Intent(context, OtpForOtpPayment.class);

        token = "";
        consumerCode = "";
        consumerDetail = "";
        // The ticketId parameter shadows the field, hence the class prefix.
        StarterHandler.ticketId = ticketId;
        otpSessionId = "";
        pendingKey = "";
        pendingSecret = "";

        // A boolean extra under "OTP_PAYMENT_KEY" marks the launched OtpForOtpPayment screen as
        // part of this flow.
        intent.putExtra("OTP_PAYMENT_KEY", true);

        SessionManager2.getInstance().setEnvironment(environment);
        context.startActivity(intent);
    }
}
