/*
 * Shows either inline HTML or a remote URL in a WebView, based on the extras of the launching
 * intent. onCreate runs initialize, which reads the extras and either loads at once or first waits
 * in a coroutine for the view model's gamification token and merges it with build headers.
 * loadContent then picks one of three loaders in a fixed priority. Each loader calls
 * configureWebView first, so the client and settings are in place before the page is requested.
 * The view model supplies tokens, build data, logging and analytics.
 */
package com.dorvano.core.feature.webview

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.domain.model.WebViewCustomHeaders
import com.dorvano.core.util.GAWebViewClient
import com.dorvano.databinding.ActivityGawebviewBinding
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@AndroidEntryPoint
class GAWebViewActivity : Hilt_GAWebViewActivity() {

    companion object {
        /**
         * Compared against the URL's top private domain in loadUrl, so subdomains match as well;
         * for example, host api.dorvano.com reduces to dorvano.com and receives the token headers.
         */
        private val allowedDomains = listOf("dorvano.com", "getirapi.com")

        /**
         * Routes the toolbar's back button through the back dispatcher, so registered back
         * callbacks run just as they do for the system back key.
         */
        @JvmStatic
        fun onBackClicked(activity: GAWebViewActivity, view: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    private val viewModel: GAWebViewViewModel by viewModels()
    /**
     * Assigned in initViews; reading it before that assignment throws, because it is lateinit.
     */
    lateinit var binding: ActivityGawebviewBinding


    override fun getViewModel(): CoreBaseViewModel {
        return viewModel
    }

    private fun initialize() {
        setupToolbar(
            binding.toolbar,
            ConfigBuilder().setDisplayNavIcon(true).setNavButtonListener {
                onBackClicked(this, it)
            })
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.setBackgroundColor(Color.TRANSPARENT)

        val extras = intent.extras
        if (extras != null) {
            // Declared var because the token branch below replaces it with a merged copy.
            var webViewCustomHeaders = extras.getParcelable<WebViewCustomHeaders>("custom_headers")
            val htmlContent = extras.getString("htmlContent", "")
            val url = extras.getString("url", "")
            val shouldFetchToken = extras.getBoolean("shouldFetchToken", false)
            val isPromo = extras.getBoolean("is_promo", false)
            val loadDataWithBaseURL = extras.getBoolean("load_data_base_url", false)
            val zoomOptionsEnabled = extras.getBoolean("enable_zoom_options", false)
            val pageTitle = extras.getString("page_title", "")

            // Promo pages keep this title from the extras, because the title callback in
            // configureWebView skips promo pages.
            if (isPromo) {
                getToolbar().showLogoOrTitle(pageTitle)
            }

            // Nothing loads until the token call returns. A null token is sent as an empty
            // X-TOKEN, which configureWebView then drops as blank on the URL-with-headers path.
            if (shouldFetchToken) {
                lifecycleScope.launch {
                    val gamificationToken = getWebViewModel().fetchGamificationToken()
                    val customHeaders = mapOf(
                        "X-TOKEN" to gamificationToken.orEmpty(),
                        "App-Build-Version" to getWebViewModel().getVersionName(),
                        "App-Build-Number" to getWebViewModel().getAppBuildNumber(),
                    )
                    // Map.plus keeps the right-hand value on duplicate keys, so these three
                    // headers override the same keys from the extras. If there are no extras
                    // headers, or their map is null, only these three are used.
                    webViewCustomHeaders = webViewCustomHeaders?.let {
                        it.copy(headersMap = it.headersMap?.plus(customHeaders) ?: customHeaders)
                    } ?: WebViewCustomHeaders(customHeaders)

                    loadContent(
                        htmlContent,
                        loadDataWithBaseURL,
                        zoomOptionsEnabled,
                        url,
                        webViewCustomHeaders
                    )
                }
            } else {
                loadContent(
                    htmlContent, loadDataWithBaseURL, zoomOptionsEnabled, url, webViewCustomHeaders
                )
            }

        } else {
            // Without any extras there is nothing to show, so the case is logged and the screen
            // closes.
            getWebViewModel().logEvent("GAWebViewActivity empty content")
            finish()
            return
        }
    }

    override fun initViews() {
        binding = ActivityGawebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    /**
     * Installs a new client and settings each time a loader runs. The title callback sets the
     * toolbar title only when is_promo is exactly false, so a null result from missing extras also
     * skips it. It then hides loading. onCompleted closes the screen.
     */
    fun configureWebView(
        isZoomOptionsEnabled: Boolean,
        customHeaders: Map<String, String?>? = null
    ) {
        val extras = intent.extras
        val isPromo = extras?.getBoolean("is_promo", false)

        binding.webView.webViewClient =
            GAWebViewClient(object : GAWebViewClient.GAWebViewClientWebViewTitleCallback {
                override fun onTitleReceived(title: String?) {
                    if (isPromo == false) {
                        getToolbar().showLogoOrTitle(title)
                    }
                    hideLoading()
                }

                override fun onCompleted() {
                    finish()
                }
            }).apply {
                // Only headers with a non-blank value are passed on to the client
                customHeaders?.let { headers ->
                    val filteredHeaders = LinkedHashMap<String, String>()
                    // Example: {"X-TOKEN" to "", "App-Build-Version" to "1.2"} keeps only
                    // App-Build-Version. LinkedHashMap keeps the original key order.
                    for ((key, value) in headers) {
                        if (!value.isNullOrBlank()) {
                            filteredHeaders[key] = value
                        }
                    }
                    setCustomHeaders(filteredHeaders)
                }
            }

        binding.webView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        // Turns on pinch zoom but hides the on-screen zoom buttons. When the flag is false, the
        // zoom settings are left untouched.
        if (isZoomOptionsEnabled) {
            binding.webView.settings.builtInZoomControls = true
            binding.webView.settings.displayZoomControls = false
        }
    }

    fun getWebViewModel(): GAWebViewViewModel {
        return viewModel
    }

    fun loadUrl(url: String?, token: String, zoomOptionsEnabled: Boolean) {
        configureWebView(zoomOptionsEnabled)
        showLoading()
        // The token headers are only sent to the app's own domains
        val domain = url?.toHttpUrlOrNull()?.topPrivateDomain()
        val headers = if (allowedDomains.contains(domain)) {
            mapOf("token" to token, "x-api-version" to "2")
        } else {
            emptyMap()
        }
        binding.webView.loadUrl(url.orEmpty(), headers)
        getWebViewModel().trackWebViewShown(url)
    }

    /**
     * The client receives the blank-filtered copy of the map, while this first request passes the
     * map as given.
     */
    fun loadUrlWithHeaders(
        url: String?,
        customHeaders: WebViewCustomHeaders?,
        zoomOptionsEnabled: Boolean
    ) {
        configureWebView(zoomOptionsEnabled, customHeaders?.headersMap)
        showLoading()
        val headersMap = customHeaders?.headersMap
        if (headersMap != null) {
            binding.webView.loadUrl(url.orEmpty(), headersMap)
        } else {
            binding.webView.loadUrl(url.orEmpty())
        }
        getWebViewModel().trackWebViewShown(url)
    }

    /**
     * Both branches load the string as UTF-8 HTML; the flag only selects which WebView method is
     * used. Unlike the URL loaders, this one does not call showLoading.
     */
    fun loadHtmlContent(
        content: String?,
        loadDataWithBaseURL: Boolean,
        zoomOptionsEnabled: Boolean
    ) {
        configureWebView(zoomOptionsEnabled)
        if (loadDataWithBaseURL) {
            binding.webView.loadDataWithBaseURL(
                null, content.orEmpty(), "text/html; charset=utf-8", "UTF-8", null
            )
        } else {
            binding.webView.loadData(content.orEmpty(), "text/html; charset=utf-8", "UTF-8")
        }
    }

    fun loadContent(
        htmlContent: String?,
        loadDataWithBaseURL: Boolean,
        zoomOptionsEnabled: Boolean,
        url: String?,
        webViewCustomHeaders: WebViewCustomHeaders?
    ) {
        // The first matching case wins. HTML takes precedence over a URL, so any URL is ignored
        // when HTML is present. Custom headers send the URL through loadUrlWithHeaders; otherwise
        // the cached token goes through loadUrl's domain check. If neither HTML nor a URL is
        // present, the screen logs the case and closes.
        when {
            htmlContent.isPresent() ->
                loadHtmlContent(htmlContent, loadDataWithBaseURL, zoomOptionsEnabled)

            url.isPresent() && webViewCustomHeaders != null ->
                loadUrlWithHeaders(url, webViewCustomHeaders, zoomOptionsEnabled)

            url.isPresent() ->
                loadUrl(url, getWebViewModel().getCachedToken(), zoomOptionsEnabled)

            else -> {
                getWebViewModel().logEvent("GAWebViewActivity empty content")
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigation bar takes the primary color before the content is set up.
        window.navigationBarColor = getPrimaryColor()
        initialize()
    }
}
