package com.dorvano.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvano.DonationActivity;
import com.dorvano.WebViewActivity;

/**
 * Web view client of the screens that load a page by URL. Phone and mail links leave the web view
 * for the dialer or a mail app; a finished page hands its title to the screen, which also closes
 * the screen's progress dialog.
 */
public class GetirWebViewClient extends WebViewClient
{
    private Activity parent;

    public GetirWebViewClient(Activity parent) {
        super();
        this.parent = parent;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            if (url.startsWith("tel:")) {
                parent.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                return true;
            } else if (url.startsWith("mailto:")) {
                parent.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                return true;
            }
        }
        catch(Exception e)
        { }
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try{
            if(parent instanceof WebViewActivity)
                ((WebViewActivity) parent).setPageTitle(view.getTitle());
            else if(parent instanceof DonationActivity)
                ((DonationActivity) parent).setPageTitle(view.getTitle());
        }
        catch(Exception e)
        { }
    }

}
