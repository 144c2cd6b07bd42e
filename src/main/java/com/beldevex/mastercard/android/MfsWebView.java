/*
 * loadUrl turns on JavaScript, installs a WebViewClient that checks every page start, then opens
 * the response's url3D. The client compares each new address with the success and error prefixes
 * of that same response; on the first match it builds a new MfsResponse from the address's query,
 * keeps the token and msisdn of the original response, and closes the 3D screen before reporting.
 */
package com.beldevex.mastercard.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.beldevex.common.MfsResponse;
import com.beldevex.mastercard.db.Utils;
import com.beldevex.mfs.IMfsAction;
import com.beldevex.mfs.MfsManager;

/**
 * Shows the bank's 3D Secure page of a 5010 response. When the page goes on to the response's
 * success or error address, the 3D screen is closed and the outcome goes to action.onCompleted.
 */
public class MfsWebView extends WebView {

    public MfsWebView(Context context) {
        super(context);
    }

    public MfsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MfsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loadUrl(final MfsResponse response, final IMfsAction action, final MfsManager mfsManager, final FragmentActivity activity) {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            // Set on the first matching address, so later page starts, such as redirects of the
            // result page, report no second outcome.
            private boolean finished;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (finished || url == null) {
                    return;
                }
                // Empty prefixes are skipped because every URL starts with the empty string and
                // would otherwise match.
                boolean success = !response.getUrl3DSuccess().isEmpty() && url.startsWith(response.getUrl3DSuccess());
                boolean error = !response.getUrl3DError().isEmpty() && url.startsWith(response.getUrl3DError());
                if (!success && !error) {
                    return;
                }
                finished = true;
                Uri uri = Uri.parse(url);
                MfsResponse result = new MfsResponse();
                result.setResult(success);
                result.setToken(response.getToken());
                result.setMsisdn(response.getMsisdn());
                String code = uri.getQueryParameter("responseCode");
                // Query values win; without responseCode, success gives "0000" and error gives "".
                // E.g. a success address followed by ?responseCode=0000&responseDescription=OK
                // yields result true, code "0000" and description "OK".
                result.setResponseCode(code != null ? code : (success ? "0000" : ""));
                String description = uri.getQueryParameter("responseDescription");
                result.setResponseDescription(description != null ? description : "");
                // The pop flag tells PinFragment3D.onDetach that this is no cancel.
                Utils.setIsFragmentPop(true);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // The inclusive pop removes the "pin3d" entry itself and every entry added above
                // it; the flag is set just before, so the detach this causes is read as a
                // completion.
                fragmentManager.popBackStack("pin3d", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                action.onCompleted(result);
            }
        });
        // Loaded only after the client is installed, so the first page start already reaches it.
        loadUrl(response.getUrl3D());
    }
}
