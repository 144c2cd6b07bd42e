/*
 * Shows a page in a WebView. Its URL arrives as the "create_wallet_agreement_key" string extra
 * that the wallet options screen sends. onCreate reads that extra into agreementUrl before
 * initViews, because setupWebView loads whatever agreementUrl holds at that point. Without the
 * extra, nothing is loaded.
 */
package com.dorvano.getiraccount.features.webview.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.account.base.BaseActivity
import com.dorvano.account.base.BaseViewModel
import com.dorvano.account.di.component.DaggerGetirAccountWebViewComponent
import com.dorvano.account.features.webview.viewmodel.GetirAccountWebViewViewModel
import com.dorvano.account.navigation.Navigator
import com.dorvano.databinding.GetirAccountWebViewBinding
import com.dorvano.extension.view.applyLogoStyle

class GetirAccountWebViewActivity : BaseActivity() {

    private lateinit var binding: GetirAccountWebViewBinding
    private val viewModel: GetirAccountWebViewViewModel by viewModels { viewModelFactory }

    /**
     * Stays null until readAgreementUrl runs. It remains null when the launching intent has no
     * string under the key.
     */
    private var agreementUrl: String? = null

    override val baseViewModel: BaseViewModel
        get() = viewModel

    override fun setupBinding() {
        binding = GetirAccountWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun injectDependencies() {
        val builder = DaggerGetirAccountWebViewComponent.builder()
        builder.coreComponent(GetirApplication.getInstance().coreComponent)
        builder.build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before initViews, or setupWebView would still see null and load no page.
        readAgreementUrl()
        initViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The home item closes the screen through Navigator. Other items go to the default
        // handling.
        if (id == android.R.id.home) {
            Navigator.close(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun readAgreementUrl() {
        // The key has to match what the launching screen puts in the intent. A missing extra
        // yields null.
        agreementUrl = intent.getStringExtra("create_wallet_agreement_key")
    }

    private fun initViews() {
        setupToolbar()
        setupWebView()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.apply {
            o(true)
            r(R.drawable.ic_arrow_back)
            t(true)
            p(false)
        }
        binding.toolbarLayout.imageViewLogo.apply {
            setImageDrawable(ContextCompat.getDrawable(this@GetirAccountWebViewActivity, R.drawable.ic_getir_money))
            applyLogoStyle(this)
        }
    }

    private fun setupWebView() {
        // Settings are applied before loadUrl so the first page load already runs with them.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportMultipleWindows(true)
        }
        // With a null URL the WebView is left empty, and no error is shown here.
        agreementUrl?.let {
            binding.webView.loadUrl(it)
        }
    }
}
