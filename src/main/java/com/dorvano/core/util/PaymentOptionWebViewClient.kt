/*
 * WebView client for a payment flow. It keeps each navigation inside the WebView until the URL
 * equals redirectUrl, or contains it when containsUrlEnabled is set. Such a URL is handed to the
 * callback instead of being loaded, and titles are reported as pages finish.
 */
package com.dorvano.core.util

import android.webkit.WebView
import android.webkit.WebViewClient

class PaymentOptionWebViewClient(
    var redirectUrl: String,
    val mGAWebViewCallback: GAWebViewCallback,
) : WebViewClient() {

    var containsUrlEnabled = false
    var errorUrl: String? = null

    override fun onPageFinished(view: WebView, url: String) {
        mGAWebViewCallback.onTitleReceived(view.title)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val containsRedirectUrl = containsUrlEnabled && url.contains(redirectUrl)

        return if (url != redirectUrl && !containsRedirectUrl) {
            view.loadUrl(url)
            true
        } else {
            if (errorUrl != null && containsRedirectUrl && url.contains(errorUrl.orEmpty())) {
                mGAWebViewCallback.onCancelled()
            } else {
                mGAWebViewCallback.onUrlChanged(url)
            }

            true
        }
    }

    interface GAWebViewCallback {
        fun onTitleReceived(title: String?)
        fun onUrlChanged(url: String?)
        fun onCancelled()
    }
}
