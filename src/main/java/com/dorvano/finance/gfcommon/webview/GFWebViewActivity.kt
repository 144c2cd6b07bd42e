/*
 * Hosts a WebView that shows either a remote URL or inline content, described by a serialized
 * model in the launching intent. onCreate wires back navigation, inflates the layout, reads the
 * model and then configures the WebView, in that order. Every navigation, including the first URL
 * load, passes through a host check against a list read lazily from the injected client config. A
 * Compose toolbar on top shows the URL model's title and closes the screen.
 */
package com.dorvano.finance.gfcommon.webview

import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.databinding.GfActivityWebviewBinding
import com.dorvano.finance.gfbase.domain.model.GFWebViewModel
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcomponents.extensions.addCompose
import com.dorvano.finance.gfcore.di.GFClientConfigManager
import com.dorvano.finance.gfcore.extensions.getIntentSerializable
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
internal class GFWebViewActivity : Hilt_GFWebViewActivity() {

    @Inject
    lateinit var configManager: GFClientConfigManager

    /**
     * The binding is created on first use from the main thread only, which is why no locking mode
     * is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityWebviewBinding.inflate(layoutInflater)
    }

    /**
     * Stays null when the intent has no model under the expected key, in which case nothing is
     * loaded.
     */
    private var webViewModel: GFWebViewModel? = null

    private fun isUrlAllowed(url: String?, callback: (() -> Unit)?): Boolean {
        val parsedUrl: String? = if (url?.startsWith("http").orFalse()) url else "http://$url"
        // A parse failure is logged and then treated like an unknown host, because getOrNull
        // yields a null host.
        val urlParseResult = kotlin.runCatching {
            parsedUrl?.let { Uri.parse(it) }
        }.onFailure {
            GFLogger.baseLog(
                GFLogLevel.X,
                it,
                null,
                "Error while parsing url",
                null,
                GFAlertPriority.MEDIUM,
                GFAlertCode.Other
            )
        }
        val urlSplitToHost = urlParseResult.getOrNull()?.host
        return when {
            trustedDomains.contains(urlSplitToHost) -> {
                callback?.invoke()
                true
            }
            else -> {
                GFLogger.baseLog(
                    GFLogLevel.X,
                    null,
                    null,
                    "Url is not accepted $url",
                    null,
                    GFAlertPriority.MEDIUM,
                    GFAlertCode.Other
                )
                false
            }
        }
    }

    /**
     * The list is lazy because configManager is injected only after the activity starts creating.
     * It is read on the first host check, and a missing config entry becomes an empty list that
     * rejects every host.
     */
    private val trustedDomains: List<*> by lazy {
        (configManager.getClientConfig("trustedDomains", List::class.java) ?: emptyList<Any?>()).also {
            GFLogger.baseLog(GFLogLevel.D, message = it.toString(), tag = null)
        }
    }

    private fun loadModelFromIntent() {
        webViewModel = intent.getIntentSerializable("gf_web_view_model", GFWebViewModel::class.java)
    }

    private fun initWebView() {
        with(binding.webView) {
            webViewClient = object : WebViewClient() {
                // Returning true cancels the navigation, so only hosts that pass the check keep
                // loading inside this WebView.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return isUrlAllowed(request?.url.toString(), null).not()
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Loading is shown until the web view itself reports full progress
                    if (this@with.progress < 100) {
                        setVisible(true)
                    } else {
                        setVisible(false)
                    }
                }
            }
            // DOM storage is on for both kinds of content.
            settings.domStorageEnabled = true
        }
        webViewModel?.let {
            when (it) {
                is GFWebViewModel.Url -> isUrlAllowed(it.url) {
                    binding.webView.settings.javaScriptEnabled = true
                    binding.webView.loadUrl(it.url)
                }
                is GFWebViewModel.Data -> {
                    // Inline data skips the host check entirely.
                    binding.webView.loadData(it.data, it.mimeType, it.encoding)
                    binding.webView.settings.javaScriptEnabled = true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back first walks the WebView's history and closes the activity only when there is
        // nothing to go back to.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
        setContentView(binding.root)
        // The model must be read before initWebView and before the toolbar is built, since both
        // depend on it.
        loadModelFromIntent()
        initWebView()
        binding.composeView.addCompose {
            GFToolbar(
                modifier = Modifier.fillMaxWidth(),
                state = ToolbarState(
                    title = (webViewModel as? GFWebViewModel.Url)?.title,
                    colorToolbar = ToolbarColor.WHITE,
                    false,
                    closeVisible = false
                ),
                onLeftClick = ::finish
            )
        }
    }

    companion object
}
