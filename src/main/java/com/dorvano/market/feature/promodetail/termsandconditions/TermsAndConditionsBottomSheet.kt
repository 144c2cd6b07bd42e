/*
 * Shows a promotion's title, description and terms content in a bottom sheet dialog. Callers build
 * it with newInstance, which stores the values in the fragment arguments. onCreateView reads them
 * back into fields, wires the web view and the close button, and then fills the views.
 * onViewCreated sizes the dialog's sheet after the view exists. The web view gets content only
 * when HTML or a URL was given.
 */
package com.dorvano.market.feature.promodetail.termsandconditions

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvano.common.util.PageLoadedWebViewClient
import com.dorvano.core.domain.model.WebViewCustomHeaders
import com.dorvano.market.R
import com.dorvano.market.databinding.FragmentTermsAndConditionsBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsAndConditionsBottomSheet : Hilt_TermsAndConditionsBottomSheet() {

    /**
     * Set in onCreateView, so reading it before then throws.
     */
    lateinit var binding: FragmentTermsAndConditionsBottomsheetBinding

    /**
     * These are assigned only in extractArgs. If the arguments are missing they stay unset, and
     * bindContent throws when it reads them.
     */
    private lateinit var promoTitle: String
    private lateinit var promoDescription: String
    private lateinit var promoContentUrl: String
    private lateinit var promoContentHtml: String
    private var promoWebViewHeaders: WebViewCustomHeaders? = null

    /**
     * showWebView is the client's callback and makes the web view visible.
     */
    private val pageLoadedWebViewClient: PageLoadedWebViewClient =
        PageLoadedWebViewClient { showWebView() }

    companion object {
        fun newInstance(
            promoTitle: String?,
            promoDescription: String?,
            promoContentUrl: String?,
            promoContentHtml: String?,
            promoWebViewHeaders: WebViewCustomHeaders?
        ) = TermsAndConditionsBottomSheet().apply {
            // Null values go into the bundle as null, and extractArgs turns null strings into
            // empty ones.
            val args = Bundle().also {
                it.putString(PROMO_TITLE, promoTitle)
                it.putString(PROMO_DESCRIPTION, promoDescription)
                it.putString(PROMO_CONTENT_URL, promoContentUrl)
                it.putString(PROMO_CONTENT_HTML, promoContentHtml)
                it.putParcelable(PROMO_WEB_VIEW_HEADERS, promoWebViewHeaders)
            }
            arguments = args
        }
    }

    private fun getScreenHeight(): Int {
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTermsAndConditionsBottomsheetBinding.inflate(inflater, container, false)
        // This must run before initialize, because bindContent reads the fields that extractArgs
        // assigns.
        extractArgs()
        setupWebView()
        initialize()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            // Looks up the Material dialog's sheet container. If the dialog or that view is
            // absent, the default sheet sizing stays.
            findViewById<View?>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).apply {
                    val screenHeight = getScreenHeight().toDouble()
                    bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.requestLayout()
                    // For a 2000-pixel screen, the peek is 1200 and the max height is 1900. toInt
                    // drops any fraction.
                    peekHeight = (screenHeight * 0.6).toInt()
                    maxHeight = (screenHeight * 0.95).toInt()
                    // The sheet opens collapsed at the peek height. isHideable lets the user drag
                    // it away.
                    state = BottomSheetBehavior.STATE_COLLAPSED
                    skipCollapsed = false
                    isHideable = true
                    isFitToContents = true
                }
            }
        }
    }

    private fun bindListeners() {
        binding.closeImage.setOnClickListener {
            dismiss()
        }
    }

    private fun bindContent() {
        // When both HTML and URL are empty, the web view gets no content. The title and
        // description are set either way.
        if (promoContentHtml.isNotEmpty() || promoContentUrl.isNotEmpty()) {
            binding.campaignNestedWebView.setDataWithHeaders(promoContentHtml, promoContentUrl, promoWebViewHeaders)
            binding.campaignNestedWebView.setVisible()
            binding.campaignNestedWebView.requestLayout()
        }
        binding.promoTitle.text = promoTitle
        binding.promoDescription.text = promoDescription
    }

    private fun setupWebView() {
        binding.campaignNestedWebView.webViewClient = pageLoadedWebViewClient
        binding.campaignNestedWebView.isScrollContainer = true
        binding.root.setVisible()
        binding.campaignNestedWebView.setVisible()
    }

    private fun showWebView() {
        binding.campaignNestedWebView.setVisible()
    }

    private fun extractArgs() {
        arguments?.let {
            promoTitle = it.getString(PROMO_TITLE).orEmpty()
            promoDescription = it.getString(PROMO_DESCRIPTION).orEmpty()
            promoContentUrl = it.getString(PROMO_CONTENT_URL).orEmpty()
            promoContentHtml = it.getString(PROMO_CONTENT_HTML).orEmpty()
            // The headers may stay null when none were passed.
            promoWebViewHeaders = it.getParcelable(PROMO_WEB_VIEW_HEADERS)
        }
    }

    private fun initialize() {
        bindListeners()
        bindContent()
    }
}
