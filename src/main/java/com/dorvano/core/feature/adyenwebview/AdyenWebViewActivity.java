/*
 * Shows a web page named in the intent extras in a WebView and reports the checkout outcome the
 * web view client extracts back through the navigator. onCreate injects the presenter and
 * navigator, inflates the layout and runs initialize. initialize reads the url and page_title
 * extras and then either asks the presenter to load content or closes the screen. showContent
 * installs the client and settings and loads the page. The client's callbacks update the toolbar
 * title or forward a checkout result to the navigator, and each ends the loading indicator.
 */
package com.dorvano.core.feature.adyenwebview;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.dorvano.GetirApplication;
import com.dorvano.base.ui.mvp.BaseActivity;
import com.dorvano.base.ui.mvp.BasePresenter;
import com.dorvano.common.util.helper.impl.LoggerImpl;
import com.dorvano.core.domain.model.business.AdyenCheckoutBO;
import com.dorvano.databinding.SodexoWebViewBinding;
import com.dorvano.widget.webview.AdyenWebViewClient;

public class AdyenWebViewActivity extends BaseActivity implements AdyenWebViewView {
    public AdyenWebViewPresenter presenter;
    public AdyenWebViewNavigator navigator;
    private SodexoWebViewBinding binding;
    String url;
    String pageTitle;

    /**
     * Runs from showContent just before loadUrl, so the title and checkout callbacks are attached
     * before the first page starts loading.
     */
    private void setupWebView() {
        binding.webView.setWebViewClient(new AdyenWebViewClient(navigator, new AdyenWebViewClient.Callback() {
            @Override
            public void onTitleReceived(String title) {
                // A title reported by the page replaces the one from the extras and ends the
                // loading started in showContent.
                showTitle(title);
                hideLoading();
            }

            @Override
            public void onCheckoutResult(AdyenCheckoutBO adyenCheckoutBO) {
                navigator.returnCheckoutResult(adyenCheckoutBO);
                hideLoading();
            }
        }));
        // The page gets DOM storage, JavaScript, script-opened and multiple windows, and mixed
        // content in compatibility mode; dropping any of these changes what the loaded page is
        // able to do.
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setSupportMultipleWindows(true);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
    }

    private void initialize() {
        logger = new LoggerImpl();
        {
            setSupportActionBar(binding.toolbarLayout.toolbar);
        }
        getSupportActionBar().o(true);
        getSupportActionBar().t(true);
        getSupportActionBar().p(false);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.webView.setBackgroundColor(Color.TRANSPARENT);

        // Missing extras, or a missing or empty url, close the screen instead of loading anything.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString("url", "");
            pageTitle = extras.getString("page_title", "");
            // The title from the extras is shown first; if it is empty, showTitle keeps the
            // progress bar visible until the page reports a title.
            showTitle(pageTitle);
            if (!TextUtils.isEmpty(url)) {
                presenter.loadContent();
            } else {
                logger.e("GAWebViewActivity empty content");
                navigator.close();
            }
        } else {
            logger.e("GAWebViewActivity started without intent extras");
            navigator.close();
        }

    }

    private void setProgressVisible(boolean status) {
        binding.toolbarLayout.progressBar.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    /**
     * The toolbar shows either the title or the progress bar, never both. For example, an empty
     * page_title shows progress until onTitleReceived supplies a non-empty title, which then hides
     * the bar.
     */
    private void showTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            binding.toolbarLayout.titleTextView.setText(title);
            binding.toolbarLayout.titleTextView.setVisibility(View.VISIBLE);
            setProgressVisible(false);
        } else {
            binding.toolbarLayout.titleTextView.setVisibility(View.GONE);
            setProgressVisible(true);
        }
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate and initialize, so presenter and navigator are
        // set when initialize calls presenter.loadContent or navigator.close.
        AdyenWebViewComponent.Builder builder = DaggerAdyenWebViewComponent.builder();
        builder.appComponent(GetirApplication.getInstance().getAppComponent());
        builder.adyenWebViewModule(new AdyenWebViewModule(this));
        builder.build().inject(this);
        super.onCreate(savedInstanceState);
        binding = SodexoWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialize();
    }

    @Override
    public void showContent(String url) {
        setupWebView();
        showLoading();
        // The page loaded is the one passed in the intent extras
        binding.webView.loadUrl(this.url);
    }
}
