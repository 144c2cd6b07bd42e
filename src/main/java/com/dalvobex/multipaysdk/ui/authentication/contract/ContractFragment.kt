/*
 * Shows a web page with optional agree and cancel buttons and reports the choice to its activity.
 * newInstance stores the title, URL and button flag in the arguments. onViewCreated reads them,
 * sets a WebViewClient that shows the progress bar while a page loads, and starts loading.
 * onResume runs after onViewCreated and puts the stored title on the toolbar. Agreeing finishes
 * the activity with RESULT_OK; cancelling finishes it without setting a result.
 */
package com.dalvobex.multipaysdk.ui.authentication.contract

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalvobex.multipaysdk.base.BaseFragment
import com.dalvobex.multipaysdk.databinding.FragmentContractMultipaySdkBinding
import com.dalvobex.multipaysdk.util.setToolbarTitle
import com.dalvobex.multipaysdk.util.setupCloseButton
import com.dalvobex.multipaysdk.util.showToolbar

class ContractFragment : BaseFragment<FragmentContractMultipaySdkBinding>() {

    private var webTitle: String? = null

    private var webUrl: String? = null

    private var buttonVisibility: Boolean? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentContractMultipaySdkBinding {
        return FragmentContractMultipaySdkBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        showToolbar()
        setupCloseButton()
        // An absent title shows as an empty toolbar title.
        setToolbarTitle(webTitle?:"")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webTitle = arguments?.getString(ARG_WEB_TITLE)
        webUrl = arguments?.getString(ARG_WEB_URL)
        // getBoolean gives false when the key is absent, so a fragment built without newInstance
        // hides the buttons.
        buttonVisibility = arguments?.getBoolean(ARG_BUTTON_VISIBLITY)

        binding.buttonsLayout.visibility = if (buttonVisibility == true)
            View.VISIBLE else View.GONE

        // With no URL the web view stays blank and no client is set.
        webUrl?.let {
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    setProgressVisibility(View.VISIBLE)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    setProgressVisibility(View.GONE)
                }
            }
            binding.webView.loadUrl(it)
        }

        binding.agreeButton.setOnClickListener {
            onConfirmClick(it)
        }

        binding.cancelButton.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    private fun onCloseClick(view: View) {
        // No result is set here, so the caller gets the activity's default, RESULT_CANCELED,
        // unless a result was set earlier.
        requireActivity().finish()
    }

    private fun setProgressVisibility(visibility: Int) {
        // Any exception while reaching the progress bar through the binding is swallowed, so the
        // page callbacks never propagate it.
        try {
            binding.progress.progressBar.visibility = visibility
        } catch (e: Exception) {
            // no ops
        }
    }

    companion object {

        const val ARG_WEB_TITLE = "arg_web_title"

        const val ARG_WEB_URL = "arg_web_url"

        /**
         * These keys tie newInstance to onViewCreated; renaming a key on one side alone drops its
         * value.
         */
        const val ARG_BUTTON_VISIBLITY = "arg_button_visibility"

        fun newInstance(
            title: String,
            url: String,
            buttonVisibility: Boolean
        ) = ContractFragment().apply {
            arguments = Bundle().also {
                it.putString(
                    ARG_WEB_TITLE,
                    title
                )
                it.putString(
                    ARG_WEB_URL,
                    url
                )
                it.putBoolean(
                    ARG_BUTTON_VISIBLITY,
                    buttonVisibility
                )
            }
        }
    }
}
