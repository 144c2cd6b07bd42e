/*
 * Routes links tapped in a WebView. shouldOverrideUrlLoading picks a handler by URL scheme, by a
 * getirOpenBrowser flag or by host, and always claims the navigation itself. Mail and phone links
 * become send or dial intents, and flagged URLs go to an external browser or back into the WebView
 * with the flag stripped. Listed hosts reload with the headers from setCustomHeaders, and anything
 * else opens externally. onCompleted follows each external hand-off, and onPageFinished reports
 * the page title through the same callback.
 */
package com.dorvano.core.util

import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zaltario.extensions.ignoreException

class GAWebViewClient(private val gaWebViewClientWebViewTitleCallback: GAWebViewClientWebViewTitleCallback) : WebViewClient() {

    companion object {}

    /**
     * Null until setCustomHeaders runs, so in-app loads before then send an empty header map.
     */
    private var customHeaderMap: Map<String, String>? = null

    fun setCustomHeaders(customHeaders: Map<String, String>) {
        this.customHeaderMap = customHeaders
    }

    /**
     * Removes the parameter whether it comes first, in the middle or last; e.g.
     * "a.com/?getirOpenBrowser=1&x=2" matches the second replace and becomes "a.com/?x=2".
     */
    fun replaceBrowserParam(browser: String, url: String): String {
        return url
            .replace("&$browser", "")
            .replace("?$browser&", "?")
            .replace("?$browser", "")
    }

    fun openInExternalBrowser(view: WebView, url: String) {
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(replaceBrowserParam("getirOpenBrowser=1", url)))
        view.context.startActivity(i)
        gaWebViewClientWebViewTitleCallback.onCompleted()
    }

    private fun isInAppUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val host = uri.host?.lowercase() ?: return false
        // Matches the exact host or any subdomain, so "m.shop.example" matches but
        // "othershop.example" does not.
        fun matches(domain: String) = host == domain || host.endsWith(".$domain")
        return matches("shop.example") || matches("playablefactory.com") || matches("playablefactory.app") ||
            (matches("s3.amazonaws.com") && uri.path.orEmpty().startsWith("/shop"))
    }

    fun loadInWebView(view: WebView, url: String) {
        // Strips the flag first, so the URL the WebView loads no longer contains
        // "getirOpenBrowser=0".
        view.loadUrl(replaceBrowserParam("getirOpenBrowser=0", url))
    }

    fun composeEmail(view: WebView, url: String) {
        val mailTo = MailTo.parse(url)
        val mailIntent = Intent(Intent.ACTION_SEND)

        mailIntent.type = "text/plain"
        mailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
        mailIntent.putExtra(Intent.EXTRA_CC, mailTo.cc)
        mailIntent.putExtra(Intent.EXTRA_TEXT, mailTo.body)

        view.context.startActivity(mailIntent)
        gaWebViewClientWebViewTitleCallback.onCompleted()
    }

    fun dialPhone(view: WebView, url: String) {
        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
        view.context.startActivity(dialIntent)
        gaWebViewClientWebViewTitleCallback.onCompleted()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        view?.let {
            // A title beginning with "cdn.shop.example" is reported as empty, and a null title is
            // reported as null.
            gaWebViewClientWebViewTitleCallback.onTitleReceived(view.title?.let { title -> if (title.startsWith("cdn.shop.example")) "" else view.title })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (!url.isNullOrEmpty() && view != null) {
            try {
                when {
                    url.startsWith("mailto:") -> {
                        composeEmail(view, url)
                    }
                    url.startsWith("tel:") -> {
                        dialPhone(view, url)
                    }
                    // The scheme checks come first, so a mailto: link that carries the flag still
                    // composes an email.
                    url.contains("getirOpenBrowser=1") -> {
                        openInExternalBrowser(view, url)
                    }
                    url.contains("getirOpenBrowser=0") -> {
                        loadInWebView(view, url)
                    }
                    isInAppUrl(url) -> {
                        //load this url in the current webView with custom headers
                        view.loadUrl(url, customHeaderMap.orEmpty())
                    }
                    else -> {
                        view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        gaWebViewClientWebViewTitleCallback.onCompleted()
                    }
                }
            } catch (e: Exception) {
                // A failure here, such as no activity to handle the intent, is passed to
                // ignoreException, and onCompleted is skipped because it follows startActivity.
                ignoreException(e)
            }
        }
        // Returning true for every URL, including null or empty ones, stops the WebView from
        // loading it on its own.
        return true
    }

    interface GAWebViewClientWebViewTitleCallback {
        fun onTitleReceived(title: String?)
        fun onCompleted()
    }
}
