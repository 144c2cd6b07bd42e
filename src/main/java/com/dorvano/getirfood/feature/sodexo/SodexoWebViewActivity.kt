/*
 * Loads a web page whose address comes from the view model, and closes the screen through the
 * router when the page completes or the address is empty. onCreate injects dependencies, inflates
 * the layout, observes the URL and completed events, prepares the toolbar and finally notifies
 * mOutput. A URL event reaches loadPage, which configures the WebView and its client before
 * loading. The client's callbacks set the title, hide the loading indicator and report completion
 * to mOutput.
 */
package com.dorvano.getirfood.feature.sodexo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorvano.GetirApplication
import com.dorvano.common.util.helper.impl.LoggerImpl
import com.dorvano.core.extensions.StringUtils
import com.dorvano.core.extensions.ViewUtils
import com.dorvano.core.ui.base.BaseActivity
import com.dorvano.core.ui.base.BasePresenter
import com.dorvano.getirfood.domain.model.business.FoodSodexoBO
import com.dorvano.getirfood.feature.sodexo.webview.UrlWebViewClient
import com.dorvano.databinding.SodexoWebViewBinding
import com.dorvano.shared.livedata.event.Resource
import javax.inject.Inject

class SodexoWebViewActivity : BaseActivity() {
    private lateinit var mBinding : SodexoWebViewBinding
    @Inject
    lateinit var mOutput: SodexoWebViewOutput

    @Inject
    lateinit var mGAWebViewRouter: SodexoWebViewRouter

    companion object {
        /**
         * A non-empty url loads the page with its redirect URL; an empty one is logged and the
         * screen is closed. A null result does nothing.
         */
        private fun onUrlResult(activity: SodexoWebViewActivity, urlResultWrapper: Resource<*>) {
            val result = urlResultWrapper.getContentIfNotHandled() as FoodSodexoBO?
            if (result != null) {
                if (StringUtils.isNotNullOrEmpty(result.url)) {
                    activity.loadPage(result.url, result.redirectUrl)
                } else {
                    activity.logger.e("GAWebViewActivity empty content")
                    activity.mGAWebViewRouter.closeOnEmptyContent()
                }
            }
        }

        /**
         * Any non-null Boolean closes the screen, so a false result closes it just as true does.
         */
        private fun onFinishResult(activity: SodexoWebViewActivity, response: Resource<*>) {
            val result = response.getContentIfNotHandled() as Boolean?
            if (result != null) {
                activity.mGAWebViewRouter.closeOnCompleted()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(redirectUrl: String?) {
        // The client, and with it the title and completion callbacks, is installed only when a
        // redirect URL is given; the settings below apply either way.
        if (redirectUrl != null) {
            mBinding.webView.webViewClient = UrlWebViewClient(redirectUrl, object : UrlWebViewClient.WebViewCallback {
                override fun onTitleReceived(title: String?) {
                    showTitle(title)
                    hideLoading()
                }

                override fun onCompleted() {
                    mOutput.onWebViewCompleted()
                    hideLoading()
                }
            })
        }
        val webSettings: WebSettings = mBinding.webView.settings
        webSettings.setDomStorageEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setSupportMultipleWindows(true)
        // Compatibility mode lets the WebView load some insecure content on a secure page instead
        // of blocking all of it.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.javaScriptEnabled = true
    }

    private fun setupToolbar() {
        logger = LoggerImpl()
        setSupportActionBar(mBinding.toolbarLayout.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.o(true)
            actionBar.t(true)
            actionBar.p(false)
        }
        mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // A color value of 0 is fully transparent, so whatever lies behind the WebView shows
        // through until the page paints.
        mBinding.webView.setBackgroundColor(0)
        showTitle("")
    }

    private fun observeViewModel() {
        (mOutput as SodexoWebViewViewModel).getSodexoUrlEvent().observe(this, Observer { onUrlResult(this, it) })
        (mOutput as SodexoWebViewViewModel).getCompletedEvent().observe(this, Observer { onFinishResult(this, it) })
    }

    private fun setSubtitleVisible(visible: Boolean) {
        mBinding.toolbarLayout.subtitleView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Null or empty text hides the title and shows the subtitle; non-empty text does the reverse,
     * so only one of the two is visible.
     */
    private fun showTitle(text: String?) {
        val textTitle: TextView = mBinding.toolbarLayout.titleTextView
        if (StringUtils.isNotNullOrEmpty(text)) {
            textTitle.text = text
            ViewUtils.show(textTitle)
            setSubtitleVisible(false)
        } else {
            ViewUtils.hide(textTitle)
            setSubtitleVisible(true)
        }
    }

    override fun getPresenter(): BasePresenter {
        return mOutput
    }

    /**
     * A null url is ignored. Setup runs before loadUrl so the client and settings are in place
     * when loading starts. The loading indicator shown here is hidden only from the client's
     * callbacks.
     */
    fun loadPage(url: String?, redirectUrl: String?) {
        if (url != null) {
            setupWebView(redirectUrl)
            showLoading()
            mBinding.webView.loadUrl(url)
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the lateinit fields mOutput and
        // mGAWebViewRouter are set before anything reads them; reading either one earlier would
        // throw UninitializedPropertyAccessException.
        DaggerSodexoComponent.builder().appComponent(GetirApplication.getInstance().coreComponent)
                .module(SodexoWebViewModule(this))
                .build()
                .inject(this)
        super.onCreate(savedInstanceState)
        mBinding = SodexoWebViewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        observeViewModel()

        setupToolbar()

        mOutput.onViewCreated()
    }
}
