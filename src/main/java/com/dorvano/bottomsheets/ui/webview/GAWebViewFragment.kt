/*
 * Shows a web page inside a fragment that must be nested in a parent fragment, and reports its
 * loading state to the AgreementViewModel shared with that parent. newInstance stores the URL in
 * the arguments, and onViewCreated sets up the WebView and then loads that URL. showLoading is
 * called before the load, and the client calls hideLoading when a page finishes. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.dorvano.bottomsheets.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorvano.bottomsheets.databinding.FragmentWebViewBinding
import com.dorvano.bottomsheets.ui.agreements.AgreementViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GAWebViewFragment : Hilt_GAWebViewFragment() {

    private var _binding: FragmentWebViewBinding? = null
    /**
     * Throws if read outside the view's lifetime, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the parent fragment, so both fragments use the same instance.
     * requireParentFragment throws IllegalStateException when this fragment has no parent
     * fragment.
     */
    private val viewModel by viewModels<AgreementViewModel>({ requireParentFragment() })

    companion object {

        fun newInstance(url: String): GAWebViewFragment {

            val fragment = GAWebViewFragment()
            Bundle().also { args ->
                args.putString("url_arg_key", url)
                fragment.arguments = args
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup must run before loadUrl so the client is attached before the first page can
        // finish.
        setupWebView()
        // When the argument is missing, no page loads and showLoading is never called.
        arguments?.getString("url_arg_key").let { url ->
            if (url != null) {
                loadUrl(url)
            }
        }
    }


    private fun setupWebView() {

        binding.webView.also { wv ->

            wv.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            wv.setBackgroundColor(0)
            wv.settings.setJavaScriptCanOpenWindowsAutomatically(true)
            wv.settings.setSupportMultipleWindows(true)
            wv.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            wv.settings.javaScriptEnabled = true

            // onPageFinished fires for every finished page, including links followed later, so
            // each load ends in hideLoading.
            wv.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    onPageLoaded()
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Opens every link in this same WebView, and returning true marks the URL as
                    // handled here.
                    view.loadUrl(url);
                    return true;
                }
            }
        }
    }

    private fun onPageLoaded() {
        viewModel.hideLoading()
    }


    private fun loadUrl(url: String) {
        resetAgreementState()
        binding.webView.loadUrl(url)
    }

    private fun resetAgreementState() {
        viewModel.showLoading()
    }
}
