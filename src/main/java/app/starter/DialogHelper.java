/*
 * Builds and shows the SDK's modal dialogs through CustomTitleDialogBuilder: a policy text viewer
 * whose HTML comes from the app-parameters service, plain message, confirm, error and leave
 * prompts, and a logout flow. The methods that make network calls show the BaseActivity progress
 * indicator before enqueueing a request and hide it in both the success and the error callback.
 * The logout prompt hands off to logout, which ends the server session, clears the cards and
 * session held by SessionManager2 on either outcome, and finishes the activity with a result code.
 * Dialogs tied to an activity check isFinishing first, so nothing is shown on a closing window.
 */
package app.starter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.CustomTitleDialogBuilder;
import app.net.ApiProvider;
import app.net.ResponseCallback;

import com.lantefen.bexandroidsdk.R;
import com.lantefen.bexandroidsdk.n.bexdomain.BKMNameValuePair;
import com.lantefen.bexandroidsdk.n.bexdomain.CardsMWInfo;
import com.lantefen.bexandroidsdk.n.bexrequests.AppParametersRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.AppParametersResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LogoutResponse;
import com.lantefen.bexandroidsdk.ui.activities.BaseActivity;

public class DialogHelper {


    /**
     * Fetches the HTML for one policy key from the server and shows it in a WebView dialog; key
     * must not be null, since equals is called on it. Example: "personal_data" picks the personal
     * data title, "accept_terms" the terms title, and any other key falls back to the commercial
     * communication title.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void showWebDialog(final Context context, final String key, final DialogInterface.OnDismissListener onDismissListener) {
        final boolean isTermsOfService = key.equals("accept_terms");
        LayoutInflater li = LayoutInflater.from(context);
        View wv = li.inflate(R.layout.bxsdk_dialog_webview, null);
        final WebView webView = (WebView) wv.findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // A cached copy is served when one exists, and the network is used only otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The transparent background lets the dialog's own background show behind the page.
        webView.setBackgroundColor(Color.TRANSPARENT);

        // This initial value matches the else branch below, so the else only restates the default.
        int title = R.string.bxsdk_policy_on_commercial_communication;
        if (key.equals("personal_data")) {
            title = R.string.bxsdk_personal_data_dialog_title;
        } else if (isTermsOfService) {
            title = R.string.bxsdk_terms_of_service;
        } else {
            title = R.string.bxsdk_policy_on_commercial_communication;
        }

        // The dialog is created now but shown only from the success callback, after the page data
        // has been loaded into the WebView.
        final AlertDialog d = new CustomTitleDialogBuilder(context, context.getString(title))
                .setView(wv)
                .setPositiveButton(R.string.bxsdk_dialog_ok, null)
                .setOnDismissListener(onDismissListener)
                .create();

        // The request asks for a single parameter named by key with an empty value, and the
        // response is then read back by the same key.
        BKMNameValuePair[] pairs = new BKMNameValuePair[1];
        pairs[0] = new BKMNameValuePair(key, "");

        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showProgress();
        }
        ApiProvider.getRetrofitManager().requestAppParameters(new AppParametersRequest(pairs), context.getString(R.string.bxsdk_a_pr_p))
                .enqueue(new ResponseCallback<AppParametersResponse>(context) {
                    @Override
                    public void onSuccess(AppParametersResponse response) {
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).hideProgress();
                        }
                        // Data Fetched
                        String res = response.getValueByKey(key);
                        // An empty or missing value leaves the WebView blank, but the dialog is
                        // still shown.
                        if (!StringUtils.isEmpty(res)) {
                            webView.loadData(res, "text/html; charset=UTF-8", "UTF-8");
                        }
                        d.show();
                    }

                    @Override
                    public void onError(String code, String message) {
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).hideProgress();
                        }
                        // Falls back to a bundled asset page: the terms key loads
                        // terms_of_service.html, and every other key, personal_data included,
                        // loads the commercial communication page.
                        webView.loadUrl("file:///android_asset/htmls/" + (isTermsOfService ? "terms_of_service.html" : "policy_on_commercial_communication.html"));
                    }
                });
    }

    /**
     * A non-blocking notice whose single OK button only closes the dialog.
     */
    public static void showMessageDialog(Context context, String title, String body) {
        new CustomTitleDialogBuilder(context)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(context.getString(R.string.bxsdk_dialog_ok), null)
                .show();
    }

    /**
     * The positive button, labelled with the cancel string, runs onClickListener, and the dismiss
     * button only closes; back press and outside taps are disabled, so the user must pick one of
     * the two.
     */
    public static void showCancelConfirmDialog(Context context, String title, String message, DialogInterface.OnClickListener onClickListener) {
        new CustomTitleDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.bxsdk_dialog_cancel), onClickListener)
                .setNegativeButton(context.getString(R.string.bxsdk_dialog_dismiss), null)
                .show();
    }

    /**
     * context must be an Activity, because it is cast for isFinishing and finish; when
     * finishContext is true, tapping OK also finishes that activity, and otherwise OK only closes
     * the dialog.
     */
    public static void showErrorDialog(final Context context, String error, boolean finishContext) {
        if (!((Activity) context).isFinishing()) {
            new CustomTitleDialogBuilder(context)
                    .setTitle(R.string.bxsdk_error_title)
                    .setMessage(error)
                    .setPositiveButton(R.string.bxsdk_dialog_ok, finishContext ? new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int n) {
                            ((Activity) context).finish();
                        }
                    } : null)
                    .show();
        }
    }

    /**
     * Asks for confirmation before calling logout; the close button does nothing else, and unlike
     * showLeaveDialog this dialog can still be dismissed with back press.
     */
    public static void showLogoutPrompt(final AppCompatActivity activity) {
        Dialog d = new CustomTitleDialogBuilder(activity)
                .setTitle(R.string.bxsdk_leave_button)
                .setMessage(R.string.bxsdk_warning_question_leave)
                .setPositiveButton(R.string.bxsdk_dialog_logout, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logout(activity);
                    }
                })
                .setNegativeButton(R.string.bxsdk_dialog_close, null)
                .create();
        if (!activity.isFinishing())
            d.show();
    }

    /**
     * Sends the current session token to the logout endpoint and then tears down local state
     * whatever the server answers.
     */
    public static void logout(final AppCompatActivity activity) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgress();
        }
        ApiProvider.getRetrofitManager().requestLogout(SessionManager2.getInstance().getToken(), activity.getString(R.string.bxsdk_lo_p))
                .enqueue(new ResponseCallback<LogoutResponse>(activity) {
                    @Override
                    public void onSuccess(LogoutResponse response) {
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).hideProgress();
                        }
                        // Cards are reset to an empty array and the session is cleared, the same
                        // steps as in onError, so local state ends the same on both outcomes.
                        SessionManager2.getInstance().setCards(new CardsMWInfo[0]);
                        SessionManager2.getInstance().clearSession();

                        // Result 9 on success and 0 on error let the caller tell the outcomes
                        // apart after finish; 0 equals Activity.RESULT_CANCELED.
                        activity.setResult(9);
                        activity.finish();
                    }

                    @Override
                    public void onError(String code, String message) {
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).hideProgress();
                        }
                        SessionManager2.getInstance().setCards(new CardsMWInfo[0]);
                        SessionManager2.getInstance().clearSession();
                        activity.setResult(0);
                        activity.finish();
                    }
                });
    }

    /**
     * Uses the same text as showLogoutPrompt but leaves the logout action to the caller's
     * listener, and it cannot be dismissed by back press or outside taps.
     */
    public static void showLeaveDialog(final AppCompatActivity activity, DialogInterface.OnClickListener pl) {
        Dialog errorDialog = new CustomTitleDialogBuilder(activity)
                .setTitle(R.string.bxsdk_leave_button)
                .setMessage(R.string.bxsdk_warning_question_leave)
                .setPositiveButton(R.string.bxsdk_dialog_logout, pl)
                .setNegativeButton(R.string.bxsdk_dialog_close, null)
                .setCancelable(false)
                .create();
        if (!activity.isFinishing())
            errorDialog.show();
    }

    /**
     * Like showMessageDialog but not cancelable, so the only way out is OK, which runs
     * onClickListener.
     */
    public static void showBlockingMessageDialog(Context context, String title, String message, DialogInterface.OnClickListener onClickListener) {
        new CustomTitleDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.bxsdk_dialog_ok), onClickListener)
                .show();
    }

}
