/*
 * Shows a marketing consent prompt as a bottom sheet dialog and hands every user choice to
 * MarketingConsentViewModel. Once the view exists it starts collecting the view model's state,
 * asks the view model to load the consent content, then records that the sheet was shown. A data
 * event fills in the title, buttons, optional header image and a description whose links open in
 * GAWebViewActivity. A failure event or an accept/deny result dismisses the progress dialog and
 * closes the sheet.
 */
package com.dorvano.bottomsheets.ui.marketing

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.bottomsheets.R
import com.dorvano.bottomsheets.base.BottomSheetsBaseViewModel
import com.dorvano.bottomsheets.databinding.FragmentMarketingConsentBinding
import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.bottomsheets.helper.AgreementHelper
import com.dorvano.bottomsheets.ui.events.MarketingConsentEvents
import com.dorvano.commonlibrary.util.GATextStyleHelper
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.feature.webview.GAWebViewActivity
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.showIfTextExist
import com.zaltario.util.GlideSettings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MarketingConsentBottomSheet() : Hilt_MarketingConsentBottomSheet() {
    @Inject
    lateinit var agreementHelper: AgreementHelper
    private var _binding: FragmentMarketingConsentBinding? = null
    /**
     * The getter throws if read before onCreateView or after onDestroy, because _binding is null
     * outside that span.
     */
    private val binding get() = _binding!!
    val marketingViewModel by viewModels<MarketingConsentViewModel>()


    /**
     * Exposes the same view model instance through the supertype's property, so code typed against
     * BottomSheetsBaseViewModel acts on this sheet's state.
     */
    override val viewModel: BottomSheetsBaseViewModel
        get() = marketingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the theme is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarketingConsentBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding before closing the sheet, so closeBottomSheet must not touch binding
        // here.
        _binding = null
        closeBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is set up before the load and shown calls, so their state changes reach the
        // collector once the view is STARTED.
        initObservers()
        fetchConsentData()
        loadConsent()
    }

    fun fetchConsentData() {
        marketingViewModel.loadMarketingConsentData()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle, launched in the view's scope
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older state when a newer one arrives, but
                // every branch here is synchronous.
                marketingViewModel.state.collectLatest {
                    when (it) {
                        is MarketingConsentEvents.Loading -> showProgressDialog()
                        is MarketingConsentEvents.MarketingConsentData -> {
                            // This branch does not dismiss the progress dialog.
                            bindConsentData(it.bottomSheetData)
                        }

                        is MarketingConsentEvents.Failure,
                        is MarketingConsentEvents.MarketingConsentActionData -> {
                            dismissProgressDialog()
                            closeBottomSheet()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    fun loadConsent() {
        marketingViewModel.trackShown()
    }

    private fun bindConsentData(consentData: BottomSheetDomainModel) {
        binding.titleText.showIfTextExist(consentData.title)
        // setTextOrHide receives null when the button model is absent.
        binding.denyButton.setTextOrHide(consentData.negativeButton?.text)
        binding.acceptButton.setTextOrHide(consentData.positiveButton?.text)
        // Without an icon URL, headerImage keeps its visibility from the layout.
        if (consentData.iconUrl.isPresent()) {
            binding.headerImage.loadImageFromUrl(
                binding.headerImage.context,
                consentData.iconUrl,
                GlideSettings.Builder().setCenterCrop(false).build()
            )
            binding.headerImage.setVisible()
        }
        showDescription(consentData)

        // The skippable flag from the data controls whether the dialog can be cancelled.
        configureDialogCancelable(consentData.skippable)

        binding.acceptButton.setOnClickListener {
            // Listeners capture this consentData, so a later data event rebinds them to the newer
            // model.
            marketingViewModel.acceptConsent(consentData)
        }

        binding.denyButton.setOnClickListener {
            marketingViewModel.declineConsent(consentData)
        }
    }

    private fun openUrl(url: String) {
        val intent = Intent(requireActivity(), GAWebViewActivity::class.java)
        // The web view activity reads the address from the "url" extra.
        intent.putExtra("url", url)
        startActivity(intent)
    }

    private fun showDescription(consentData: BottomSheetDomainModel) {
        // A null or empty description hides the text view. A non-empty one returns early, so
        // setGone is skipped.
        consentData.description?.let {
            if (it.isNotEmpty()) {
                applyConsentText(
                    consentData,
                    binding.descriptionText,
                    it
                )
                return
            }
        }
        binding.descriptionText.setGone()
    }

    private fun applyConsentText(
        consentData: BottomSheetDomainModel,
        textView: TextView,
        consentText: String
    ) {
        // Holds one span per link, in the order of consentData.links. A null links list leaves it
        // empty.
        val clickableElements: MutableList<ClickableSpan> =
            ArrayList()

        consentData.links?.forEach {
            clickableElements.add(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        openUrl(it.url)
                    }

                    override fun updateDrawState(textPaint: TextPaint) {
                        super.updateDrawState(textPaint)
                        // The link colour is resolved from the theme attribute each time the span
                        // is drawn.
                        textPaint.color =
                            requireContext().resolveColorAttribute(R.attr.colorOnSurfaceAlt)
                    }
                }
            )
        }
        textView.text =
            GATextStyleHelper.createClickableText(consentText, clickableElements)
        // LinkMovementMethod is what routes taps to the ClickableSpan onClick handlers. Without
        // it, the links render but do nothing.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight removes the background flash when a link is pressed.
        textView.highlightColor = Color.TRANSPARENT
    }
}
