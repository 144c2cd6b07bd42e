/*
 * Base screen for payment pages shown in a WebView. onCreate inflates the binding, sets a
 * title-less toolbar with a navigation icon, and makes the WebView hardware-layered and
 * transparent. Subclasses call loadUrl, which installs a PaymentOptionWebViewClient, starts the
 * loading state and loads the page. The client's callbacks route back into onPaymentUrl and
 * onPaymentCancelled.
 */
package com.dorvano.core.util

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.databinding.ActivityGawebviewBinding
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar

abstract class BasePaymentWebViewActivity : GABaseActivity() {

    /**
     * Set in onCreate; getToolbar, loadUrl and configureWebView all read it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityGawebviewBinding

    private fun setupWebView() = with(mBinding) {
        this@BasePaymentWebViewActivity.setupToolbar(
            getToolbar(),
            ConfigBuilder().setDisplayNavIcon(true).setTitle(null)
        )

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun getToolbar(): GetirToolBar {
        return mBinding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityGawebviewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setupWebView()
    }

    fun loadUrl(
        url: String?,
        redirectUrl: String?,
        errorUrl: String? = null,
        isContainsUrlEnabled: Boolean = false,
    ) {
        // A null url does nothing: no client is installed and onLoadingStarted is not called.
        url?.let {
            configureWebView(redirectUrl, errorUrl, isContainsUrlEnabled)
            onLoadingStarted()
            mBinding.webView.loadUrl(it)
        }
    }

    fun configureWebView(
        redirectUrl: String?,
        errorUrl: String?,
        isContainsUrlEnabled: Boolean,
    ) {
        mBinding.webView.apply {
            // With a null redirectUrl the current client is kept and only the settings below are
            // applied.
            redirectUrl?.let {
                webViewClient = PaymentOptionWebViewClient(
                    it,
                    object : PaymentOptionWebViewClient.GAWebViewCallback {
                        // Each callback ends the loading state started in loadUrl, so it stops on
                        // the first title, redirect or cancellation.
                        override fun onTitleReceived(title: String?) {
                            getToolbar().showLogoOrTitle(title)
                            onLoadingEnded()
                        }

                        override fun onUrlChanged(url: String?) {
                            onPaymentUrl(url)
                            onLoadingEnded()
                        }

                        override fun onCancelled() {
                            onPaymentCancelled()
                            onLoadingEnded()
                        }

                    }).apply {
                    this.containsUrlEnabled = isContainsUrlEnabled
                    this.errorUrl = errorUrl
                }
            }
        }.also {
            // JavaScript, DOM storage, popup windows and mixed HTTP content on HTTPS pages are
            // enabled on every call, whether or not a client was installed.
            it.settings.apply {
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
                mixedContentMode = (WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
                javaScriptEnabled = true
            }
        }
    }

    abstract fun onPaymentUrl(url: String?)

    abstract fun onPaymentCancelled()
}
