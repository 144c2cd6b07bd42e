/*
 * Shows a web page inside Compose by hosting an Android WebView. The factory builds the view once
 * and starts the first load, while update calls loadUrl again whenever AndroidView reruns it, such
 * as after url changes. Progress events are turned into a loading flag for the optional setLoading
 * callback.
 */
package com.dorvano.finance.gfcomponents.components.document

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun ComposeWebView(modifier: Modifier = Modifier, url: String, setLoading: ((Boolean) -> Unit)? = null) {
    AndroidView(
        factory = {
            createWebView(url, setLoading, it)
        },
        modifier = modifier,
        update = {
            loadUrl(url, it)
        }
    )
}

private fun createWebView(url: String, setLoading: ((Boolean) -> Unit)?, it: Context): WebView =
    WebView(it).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A WebViewClient keeps link navigation inside this view.
        webViewClient = WebViewClient()
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Still loading until the page reports full progress
                val isLoading = newProgress < 100
                // For example, progress 60 sends true and 100 sends false. A null callback means
                // nothing is reported.
                setLoading?.invoke(isLoading)
            }
        }
        loadUrl(url)
    }

private fun loadUrl(url: String, it: WebView) {
    it.loadUrl(url)
}
