/*
 * Shows a virtual POS web page in a dialog and sends the page's reply back through the view model.
 * The view is a WebView padded for the system bars, and the fragment collects the view model's UI
 * state while resumed. A success state POSTs its data bytes to viewModel.url, before or after
 * showing any message boxes. An error state goes to handleError, and a loading state toggles the
 * progress indicator. The page answers through the "Android" JavaScript bridge, which forwards the
 * string to the view model and dismisses the dialog.
 */
package com.dorvano.finance.gfkyc.base.agent.virtualpos

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfkyc.databinding.GfActivityDiyalogWebviewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class VirtualPosDialogFragment : Hilt_VirtualPosDialogFragment() {

    private val viewModel: VirtualPosViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through safe calls and
     * does nothing once the view is gone.
     */
    private var binding: GfActivityDiyalogWebviewBinding? = null

    companion object {

        fun newInstance(virtualPosBundle: Bundle) = VirtualPosDialogFragment().apply {
            arguments = virtualPosBundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = GfActivityDiyalogWebviewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.root?.let { content ->
            ViewCompat.setOnApplyWindowInsetsListener(content) { _, insets ->
                val systemBars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                content.setPadding(0, systemBars.top, 0, systemBars.bottom)
                insets
            }
        }
        initWebView()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view resumes, so states carry an isHandled flag
            // that is checked before posting again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val postData = state.data
                            val messageBoxes = state.messageBoxes
                            val handled = state.isHandled
                            setVisible(false)
                            if (messageBoxes != null) {
                                // Open message boxes.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            val bytes = postData as ByteArray?
                                            if (!handled) {
                                                binding?.webView?.postUrl(viewModel.url, bytes)
                                            }
                                        }
                                    }
                                    state.isHandled = true
                                } else {
                                    val bytes = postData as ByteArray?
                                    if (!handled) {
                                        binding?.webView?.postUrl(viewModel.url, bytes)
                                    }
                                    // Boxes that need no action do not block the page, so they are
                                    // shown after the POST has been started.
                                    showMessageBoxes(messageBoxes)
                                    state.isHandled = true
                                }
                            } else {
                                val bytes = postData as ByteArray?
                                if (!handled) {
                                    binding?.webView?.postUrl(viewModel.url, bytes)
                                }
                                state.isHandled = true
                            }
                        }

                        is GFUIState.Error -> {
                            // An error already handled is shown again only when it carries message
                            // boxes. An unhandled error always reaches handleError.
                            if (state.isHandled) {
                                val errorMessageBoxes = state.error.messageBoxes
                                if (!errorMessageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // Progress follows the state's showProgress flag in both directions.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }

                        is GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding before super releases the view references so they are not held past
        // the view's lifetime.
        this.binding = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding?.webView?.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.allowContentAccess = true
            settings.setSupportMultipleWindows(true)
            // The page reaches postMessageToAndroid through a global object named "Android", which
            // only works because JavaScript is enabled above.
            addJavascriptInterface(this@VirtualPosDialogFragment, "Android")
            webChromeClient = object : WebChromeClient() {
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Any finished page load hides the progress indicator, whether it follows a
                    // POST or a navigation.
                    setVisible(false)
                }
            }
        }
    }

    @JavascriptInterface
    fun postMessageToAndroid(vPosResponse: String) {
        // Bridge methods are called on a WebView background thread, so the view model call and
        // dismiss are launched in the fragment's lifecycleScope instead. The dialog closes only
        // after sendMessageToAgent returns.
        lifecycleScope.launchOnResume {
            viewModel.sendMessageToAgent(vPosResponse)
            dismiss()
        }
    }
}
