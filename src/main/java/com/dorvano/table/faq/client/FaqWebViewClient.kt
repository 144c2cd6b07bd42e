/*
 * Routes each link opened inside the FAQ WebView: phone links open the dialer, flagged links go to
 * another app or back into the view without their flag, allowed hosts load as-is and the rest are
 * dropped. Each finished page calls the callback supplied through Factory.create.
 */
package com.dorvano.table.faq.client

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zaltario.extensions.ignoreException
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

private const val OPEN_EXTERNAL_BROWSER = "getirOpenBrowser=1"
private const val OPEN_IN_WEBVIEW = "getirOpenBrowser=0"
private const val FAQ_S3_PATH = "s3.amazonaws.com/faqbucket"
private const val FAQ_HOST = "faqhost.example"
private const val TEL_SCHEMA = "tel:"

class FaqWebViewClient @AssistedInject constructor(
    @Assisted private val onPageLoaded: () -> Unit
) : WebViewClient() {

    private fun removeBrowserParam(browser: String, url: String): String {
        return url
            .replace("&$browser", "")
            .replace("?$browser&", "?")
            .replace("?$browser", "")
    }

    private fun openInExternalBrowser(view: WebView, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(removeBrowserParam(OPEN_EXTERNAL_BROWSER, url)))
        view.context.startActivity(intent)
    }

    private fun loadUrlInView(view: WebView, url: String) {
        view.loadUrl(removeBrowserParam(OPEN_IN_WEBVIEW, url))
    }

    private fun dialNumber(view: WebView, url: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
        view.context.startActivity(intent)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        onPageLoaded.invoke()
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Always returns true, so the WebView never follows a link on its own; links matching no
        // branch are dropped, and exceptions, such as no app handling an intent, are passed to
        // ignoreException.
        if (!url.isNullOrEmpty() && view != null) {
            try {
                when {
                    url.startsWith(TEL_SCHEMA) -> dialNumber(view, url)
                    url.contains(OPEN_EXTERNAL_BROWSER) -> openInExternalBrowser(view, url)
                    url.contains(OPEN_IN_WEBVIEW) -> loadUrlInView(view, url)
                    acceptSetWebViewUrl(url) -> view.loadUrl(url)
                }
            } catch (e: Exception) {
                e.ignoreException()
            }
        }
        return true
    }

    private fun acceptSetWebViewUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        // A URL with no host is refused; lowercasing makes the checks case-blind, and the leading
        // dot stops "otherfaqhost.example" from matching.
        val host = uri.host?.lowercase() ?: return false
        val hostAndPath = host + (uri.path ?: "")
        return host == FAQ_HOST ||
            host.endsWith(".$FAQ_HOST") ||
            hostAndPath == FAQ_S3_PATH ||
            hostAndPath.startsWith("$FAQ_S3_PATH/")
    }

    @AssistedFactory
    interface Factory {
        fun create(
            onPageLoaded: () -> Unit,
        ): FaqWebViewClient
    }
}
