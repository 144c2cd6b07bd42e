/*
 * Sets the hosting screen's title once a WebView page finishes loading. A title passed to the
 * constructor wins, and with none the page's own document title is used. Nothing happens unless
 * the parent is a WebViewActivity.
 */
package com.dorvano.helpers;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvano.WebViewActivity;

public class ContentWebViewClient extends WebViewClient
{
    private Activity parent;
    private String   title;

    public ContentWebViewClient(Activity parent, String title   ) {
        super();
        this.parent = parent;
        this.title  = title;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try{
            // Compares simple class names, so a subclass of WebViewActivity has a different name
            // and is skipped. The check also guards the cast below.
            if(parent.getClass().getSimpleName().equals(WebViewActivity.class.getSimpleName()))
            {
                if(title == null)
                    ((WebViewActivity) parent).setPageTitle(view.getTitle());
                else
                    ((WebViewActivity) parent).setPageTitle(title);
            }
        }
        catch(Exception e)
        { }
    }

}
