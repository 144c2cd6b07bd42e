/*
 * Shows a ticket page in a WebView and closes with an activity result when that flow ends.
 * onCreate inflates the layout, prepares the WebView and toolbar back button, and starts both
 * view-model collectors before asking TicketWebViewModel to load data. A Success event installs
 * the WebView client and settings, then loads the event's URL. The close flow ends the activity
 * with RESULT_OK for true and RESULT_CANCELED for false.
 */
package com.dorvano.food.feature.ticket

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.util.PaymentOptionWebViewClient
import com.dorvano.databinding.ActivityGawebviewBinding
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TicketWebViewActivity : Hilt_TicketWebViewActivity() {

    /**
     * Assigned in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityGawebviewBinding

    private val viewModel: TicketWebViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityGawebviewBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        setupWebView()
        observeViewModel()
        viewModel.loadTicketWebViewData()
    }

    private fun setupWebView() {
        _binding.webView.apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            setBackgroundColor(Color.TRANSPARENT)
        }
        setupNavigation()
    }

    fun setupNavigation() {
        _binding.toolbar.setNavButtonListener {
            // Going through the dispatcher lets registered back callbacks run before the default
            // finish.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Only Success acts; Failure and Loading leave the screen unchanged.
            viewModel.events.collect { event ->
                when (event) {
                    is AddTicketEvent.Success -> {
                        loadRedirectUrl(event.url, event.returnUrl)
                    }
                    is AddTicketEvent.Failure -> {}
                    AddTicketEvent.Loading -> {}
                }
            }
        }
        lifecycleScope.launch {
            viewModel.getCloseFlow().collect { success ->
                success?.let {
                    if (success) finishWithSuccess() else finishWithCancel()
                }
            }
        }
    }

    /**
     * A null url means nothing is configured or loaded; the only caller relies on the false
     * default for isContainsUrlEnabled.
     */
    private fun loadRedirectUrl(url: String?, returnUrl: String?, isContainsUrlEnabled: Boolean = false) {
        url?.let {
            // Configuration runs before loadUrl so the client and settings apply to the first
            // page.
            configureWebView(returnUrl, isContainsUrlEnabled)
            _binding.webView.loadUrl(it)
        }
    }

    private fun finishWithSuccess() {
        setResult(RESULT_OK, GAIntent())
        finish()
    }

    private fun finishWithCancel() {
        setResult(RESULT_CANCELED, GAIntent())
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(redirectUrl: String?, isContainsUrlEnabled: Boolean) {

        // With a null redirectUrl the current client stays in place and only the settings below
        // change.
        if (redirectUrl != null) {
            val webViewClient = PaymentOptionWebViewClient(redirectUrl, object : PaymentOptionWebViewClient.GAWebViewCallback {
                override fun onTitleReceived(title: String?) {
                    _binding.toolbar.setTitle(title)
                    // The builder is configured here but not applied to the toolbar
                    val builder = ConfigBuilder().setDisplayNavIcon(true)
                    builder.setNavButtonListener { onBackPressed() }
                }

                override fun onUrlChanged(url: String?) {
                    // The view model is notified first, then the activity ends with RESULT_OK.
                    viewModel.onCancel()
                    finishWithSuccess()
                }

                override fun onCancelled() {
                    // Only the view model is told here; the activity stays open.
                    viewModel.onCancel()
                }
            })

            webViewClient.containsUrlEnabled = isContainsUrlEnabled

            _binding.webView.webViewClient = webViewClient
        }

        _binding.webView.settings.apply {
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptEnabled = true
        }
    }

    companion object
}
