/*
 * Shows a bottom sheet that asks the user to accept forced agreements, using an AgreementViewModel
 * for loading and acceptance. After the view is created it starts collecting view-model events and
 * requests the agreements; a ForcedAgreementsData event fills the views and reports the selection
 * back to the view model. Description texts get one clickable span per agreement link, and those
 * spans and the document button open AgreementWebViewBottomSheet. Accepting, or any Failure event,
 * dismisses the progress dialog and closes the sheet.
 */
package com.dorvano.bottomsheets.ui.agreements

import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.bottomsheets.R
import com.dorvano.bottomsheets.base.BottomSheetsBaseViewModel
import com.dorvano.bottomsheets.databinding.FragmentAgreementPrivacyPolicyBinding
import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.bottomsheets.helper.AgreementHelper
import com.dorvano.bottomsheets.ui.events.AgreementEvents
import com.dorvano.bottomsheets.ui.webview.AgreementWebViewBottomSheet
import com.dorvano.commonlibrary.util.GATextStyleHelper
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.showIfTextExist
import com.zaltario.extensions.spamProtectedClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class PrivacyPolicyBottomSheet : Hilt_PrivacyPolicyBottomSheet() {

    /**
     * Exposes the same AgreementViewModel instance under the base view-model type.
     */
    val baseViewModel: BottomSheetsBaseViewModel
        get() = viewModel

    override val viewModel: AgreementViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentAgreementPrivacyPolicyBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView has cleared
     * binding.
     */
    val localBinding get() = binding!!

    @Inject
    lateinit var agreementHelper: AgreementHelper

    fun setDescriptionWithLinks(
        agreementData: BottomSheetDomainModel,
        textView: TextView,
        agreementText: String
    ) {
        // Spans are added in the order of agreementData.links, so two links give two spans; a null
        // links list leaves the list empty and the text is still set.
        val spanList = ArrayList<ClickableSpan>()
        agreementData.links?.forEach { agreementLink ->
            spanList.add(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // Each span captures its own agreementLink, so the web view receives the
                        // id of the link that was tapped.
                        view.spamProtectedClick {
                            // when opening in app agreement (from clickable links inner text):
                            // - source name should be LINK
                            // - clicked agreement link (optional) should be set.
                            openAgreementWebView(
                                agreementData,
                                agreementHelper.getSourceName(AgreementHelper.Source.LINK),
                                agreementLink.id
                            )
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // The super call applies the default link styling, including the
                        // underline; only the color is replaced afterwards.
                        super.updateDrawState(ds)
                        // requireContext throws if the fragment is no longer attached when the
                        // span is redrawn.
                        ds.color = requireContext().resolveColorAttribute(
                            com.dorvano.bottomsheets.R.attr.colorOnSurfaceAlt
                        )
                    }
                }
            )
        }

        textView.text = GATextStyleHelper.applyClickableSpans(agreementText, spanList)
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan onClick
        // handlers.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Hides the background highlight drawn over a pressed link.
        textView.highlightColor = Color.TRANSPARENT
    }

    fun loadAgreements() {
        viewModel.getForcedAgreements()
    }

    fun showAgreementData(agreementData: BottomSheetDomainModel) {
        localBinding.apply {
            textAgreementTitle.showIfTextExist(agreementData.title)
            buttonAcceptAgreement.setTextOrHide(agreementData.positiveButton?.text)
            viewDocumentButton.setTextOrHide(agreementData.viewDocumentsButton?.text)
            bindDescription(agreementData)
            bindLinksDescription(agreementData)
            updateSkippable(agreementData.skippable)
            // The analytics event is sent before acceptance is requested, tagged with the
            // LEGAL_NOTICE source.
            buttonAcceptAgreement.setOnClickListener {
                viewModel.sendAcceptAgreementEvent(
                    agreementData,
                    agreementHelper.getSourceName(AgreementHelper.Source.LEGAL_NOTICE)
                )
                viewModel.acceptForcedAgreement(agreementData)
            }
            viewDocumentButton.spamProtectedClick {
                openAgreementWebView(
                    agreementData,
                    agreementHelper.getSourceName(AgreementHelper.Source.BUTTON)
                )
            }
        }
    }

    /**
     * Opens the agreement web view in app.
     * @param clickedAgreementLinkId id of the clicked agreement link, if any.
     */
    fun openAgreementWebView(
        agreementData: BottomSheetDomainModel,
        sourceName: String?,
        clickedAgreementLinkId: String? = null
    ) {
        // Uses the activity's fragment manager, so the web view is shown as its own dialog and not
        // as a child of this sheet.
        AgreementWebViewBottomSheet.newInstance(agreementData, sourceName, clickedAgreementLinkId)
            .show(requireActivity().supportFragmentManager, "agreement_web_view_dialog_tag")
    }

    fun updateSkippable(skippable: Boolean) {
        // A skippable agreement makes the dialog cancelable; a non-skippable one does not.
        configureDialogCancelable(skippable)
    }

    fun storeAgreementData(agreementBO: BottomSheetDomainModel) {
        viewModel.sendAgreementSelectedEvent(agreementBO)
    }

    fun bindDescription(agreementData: BottomSheetDomainModel) {
        agreementData.description.let {
            // Null or empty descriptions hide the view; the !! below is reached only when the text
            // is non-empty.
            if (it.isNullOrEmpty().not()) {
                setDescriptionWithLinks(
                    agreementData,
                    localBinding.descriptionText,
                    it!!
                )
            } else {
                localBinding.descriptionText.setGone()
            }
        }
    }

    fun bindLinksDescription(agreementData: BottomSheetDomainModel) {
        agreementData.linksDescription.let {
            // Same rule as bindDescription, applied to linksDescription and the
            // forcedAgreementDescription view.
            if (it.isNullOrEmpty().not()) {
                setDescriptionWithLinks(
                    agreementData,
                    localBinding.forcedAgreementDescription,
                    it!!
                )
            } else {
                localBinding.forcedAgreementDescription.setGone()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAgreementPrivacyPolicyBinding.inflate(inflater, container, false)
        return localBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy while the fragment itself may outlive
        // it.
        binding = null
        closeBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        // Observers are set up first, so the events produced by this request go to the collector
        // launched in initObservers.
        loadAgreements()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it returns
            // to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an event still in progress when a newer one
                // arrives.
                viewModel.getEvents().collectLatest {
                    when (it) {
                        is AgreementEvents.StartLoading -> {
                            showProgressDialog()
                        }
                        is AgreementEvents.ForcedAgreementsData -> {
                            showAgreementData(it.bottomSheetData)
                            storeAgreementData(it.bottomSheetData)
                        }
                        is AgreementEvents.AcceptAgreementAction,
                        is AgreementEvents.Failure -> {
                            dismissProgressDialog()
                            // Both a successful accept and a failure close the sheet after the
                            // progress dialog is dismissed.
                            closeBottomSheet()
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }
}
