/*
 * A base Retrofit callback that turns a call's outcome into either onSuccess or onError for
 * subclasses, using the given Context for messages and for closing the screen. Transport failures,
 * non-2xx responses and empty bodies become error code "0" with a localized message. A body with
 * status "OK" goes to onSuccess. Error ids "6" or "3" empty the stored cards, clear the session
 * and finish the activity. Any other body first saves a CSRF token carried by payment responses
 * into the session, then reports its own error id and description.
 */
package app.net;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import app.enums.ErrorCode;
import app.starter.SessionManager2;
import app.starter.StarterHandler;
import app.starter.StringUtils;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.DoPaymentResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentCompleteResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentVerifyResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse;
import com.lantefen.bexandroidsdk.ui.activities.CardSelectAndOtpActivity;

import java.net.ConnectException;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseCallback<T extends BaseResponse> implements Callback<T> {

    /**
     * This must be an AppCompatActivity whenever a session-ending error can arrive, because
     * onResponse casts it in order to set a result and finish.
     */
    private Context context;

    public ResponseCallback(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(T response);
    public abstract void onError(String errorCode, String errorMessage);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (t instanceof ConnectException) {
            // Every failure path reports code "0"; only the message changes with the exception
            // type.
            onError("0", context.getString(R.string.bxsdk_no_connection));
        } else if (t instanceof TimeoutException) {
            String message = context.getString(R.string.bxsdk_dialog_timeout_exception);
            onError("0", message);
        } else {
            onError("0", context.getString(R.string.bxsdk_dialog_general_network_exception));
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // A null response or a null body, like a non-2xx status, falls through to the generic
        // error branch at the end.
        T body = response == null ? null : response.body();
        if (body != null && response.isSuccessful()) {

            if ("OK".equals(body.getStatus())) {
                onSuccess(body);
            }

            // Error ids 6 and 3 end the session
            else if (StringUtils.equalsSafely(body.getErrorId(), "6") ||
                    StringUtils.equalsSafely(body.getErrorId(), "3")) {

                SessionManager2.getInstance().setCards(new CardsMWInfo[0]);

                SessionManager2.getInstance().clearSession();

                // Only the card-selection and OTP screen reports SESSION_EXPIRED to the starter
                // handler. Every screen still gets result code 10 and is finished.
                if (context instanceof CardSelectAndOtpActivity) {
                    ErrorCode errorCode = ErrorCode.SESSION_EXPIRED;
                    StarterHandler.notifyFailure(errorCode.getCode(), errorCode.getDescription());
                }

                ((AppCompatActivity) context).setResult(10);
                ((AppCompatActivity) context).finish();
            }

            else {
                // Each of these payment response types may carry a CSRF token. A non-empty one
                // replaces the stored token before the error is reported, and only the first
                // matching type in this chain is checked.
                if (body instanceof DoPaymentResponse && !StringUtils.isEmpty(((DoPaymentResponse) body).getCsrfToken())) {
                    DoPaymentResponse dr = (DoPaymentResponse) body;
                    SessionManager2.getInstance().setCsrfToken(dr.getCsrfToken());
                }

                else if (body instanceof PaymentCompleteResponse && !StringUtils.isEmpty(((PaymentCompleteResponse) body).getCsrfToken())) {
                    PaymentCompleteResponse dr = (PaymentCompleteResponse) body;
                    SessionManager2.getInstance().setCsrfToken(dr.getCsrfToken());
                }

                else if (body instanceof PaymentVerifyResponse && !StringUtils.isEmpty(((PaymentVerifyResponse) body).getCsrfToken())) {
                    PaymentVerifyResponse dr = (PaymentVerifyResponse) body;
                    SessionManager2.getInstance().setCsrfToken(dr.getCsrfToken());
                }

                else if (body instanceof ProceedPaymentResponse) {
                    ProceedPaymentResponse dr = (ProceedPaymentResponse) body;
                    if (!StringUtils.isEmpty(dr.getCsrfToken())) {
                        SessionManager2.getInstance().setCsrfToken(dr.getCsrfToken());
                    }
                }

                // An empty error id falls back to "0" and an empty description falls back to the
                // generic network message. For example, errorId "12" with no description yields
                // onError("12", generic message).
                onError(
                        StringUtils.isEmpty(body.getErrorId()) ? "0" : body.getErrorId(),
                        StringUtils.isEmpty(body.getErrorDesc()) ? context.getString(R.string.bxsdk_dialog_general_network_exception) : body.getErrorDesc());
            }
        } else {
            onError("0", context.getString(R.string.bxsdk_dialog_general_network_exception));
        }
    }
}
