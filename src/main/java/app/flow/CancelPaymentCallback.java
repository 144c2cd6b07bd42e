/*
 * Handles the server's reply to the cancel-payment request sent when the user confirms leaving the
 * login screen. Success and error are treated alike: each hides the progress indicator, reports
 * cancellation through StarterHandler, and finishes the login activity from a new thread after a
 * 200 ms pause.
 */
package app.flow;

import android.content.Context;

import com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse;

import app.net.ResponseCallback;
import app.starter.StarterHandler;

class CancelPaymentCallback extends ResponseCallback<CancelPaymentResponse> {
    private final LoginForm loginForm;

    public CancelPaymentCallback(LoginForm LoginForm, Context context) {
        super(context);
        this.loginForm = LoginForm;
    }

    @Override
    public void onSuccess(CancelPaymentResponse successData) {
        LoginForm.getActivity(loginForm).hideProgress();

        new Thread(this::waitAndFinishAfterLogin).start();
        StarterHandler.notifyCancelled();
    }

    /**
     * The sleep runs on the new thread, so the caller is never blocked. An interrupt only prints
     * the trace, and the activity is still finished.
     */
    public final void waitAndFinishAfterLogin() {

        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        LoginForm.getActivity(loginForm).finish();

    }

    @Override
    public void onError(String errorCode, String errorMessage) {


        LoginForm.getActivity(loginForm).hideProgress();

        new Thread(this::waitAndFinishAfterLogout).start();
        StarterHandler.notifyCancelled();

    }

    public final void waitAndFinishAfterLogout() {

        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        LoginForm.getActivity(loginForm).finish();

    }


}
