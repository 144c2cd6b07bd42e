/*
 * Shows a full-height bottom sheet that pages through agreement documents, one web view page per
 * link, with tabs when there is more than one. On view creation the agreement model, the clicked
 * link id and the source are read from the arguments, the pager and tabs are built, and then view
 * model events are observed. Tab changes and the accept button report analytics events through the
 * view model, and accepting also asks the view model to accept the agreement. Failure or accept
 * events from the view model dismiss the progress dialog and close the sheet.
 */
package com.dorvano.bottomsheets.ui.webview

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.bottomsheets.R
import com.dorvano.bottomsheets.base.BottomSheetsBaseViewModel
import com.dorvano.bottomsheets.databinding.FragmentBottomSheetWebviewBinding
import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.bottomsheets.domain.model.BottomSheetLinks
import com.dorvano.bottomsheets.helper.AgreementHelper
import com.dorvano.bottomsheets.ui.agreements.AgreementViewModel
import com.dorvano.bottomsheets.ui.events.AgreementEvents
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects agreementHelper before the fragment is used, so that field can be read from click
 * and tab listeners.
 */
@AndroidEntryPoint
class AgreementWebViewBottomSheet : Hilt_AgreementWebViewBottomSheet() {

    private val agreementViewModel by viewModels<AgreementViewModel>()

    private var binding: FragmentBottomSheetWebviewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has set binding to null.
     */
    val getBinding: FragmentBottomSheetWebviewBinding get() = binding!!

    @Inject
    lateinit var agreementHelper: com.dorvano.bottomsheets.helper.AgreementHelper

    private lateinit var adapter: GAWebViewTabFragmentStateAdapter

    /**
     * Exposes the agreement view model to the base class as its view model, so both share the same
     * instance.
     */
    override val viewModel: BottomSheetsBaseViewModel get() = agreementViewModel

    /**
     * Collects events only while the view is at least STARTED and restarts collection on each
     * return to STARTED; collectLatest cancels an unfinished handler when a newer event arrives.
     */
    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                agreementViewModel.getEvents().collectLatest {
                    when (it) {
                        is AgreementEvents.StartLoading -> showProgressDialog()
                        is AgreementEvents.EndLoading -> {
                            dismissProgressDialog()
                        }

                        is AgreementEvents.Failure, is AgreementEvents.AcceptAgreementAction -> {
                            dismissProgressDialog()
                            closeBottomSheet()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The shown event gets the index of the clicked link, for example 1 when the link ids are a,
     * b, c and "b" was clicked; it gets 0 when no id is given or links is null, and -1 when the id
     * matches no link.
     */
    fun showAgreements(agreement: BottomSheetDomainModel, source: String, clickedAgreementId: String?) {
        val selectedTab = clickedAgreementId?.let {
            agreement.links?.indexOfFirst { it.id == clickedAgreementId }
        } ?: 0
        agreementViewModel.sendAgreementDetailShownEvent(agreement, source, selectedTab)

        val agreements = agreement.links.orEmpty()
        // One page per link, in link order, so pager position n is links[n].
        val fragments = agreements.map {
            GAWebViewFragment.newInstance(it.url)
        }
        adapter = GAWebViewTabFragmentStateAdapter(childFragmentManager, lifecycle, ArrayList(fragments))
        getBinding.viewPager.adapter = adapter
        // Set up the tab layout
        if (agreements.size > 1) {
            setupTabs(agreements, clickedAgreementId)
            getBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    agreementViewModel.sendAgreementDetailShownEvent(
                        agreement,
                        agreementHelper.getSourceName(AgreementHelper.Source.TAB),
                        tab.position
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // No-op
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // No-op
                }
            })
        } else {
            getBinding.tabLayout.setGone()
            getBinding.belowShadow.setGone()
        }

        // Hides the button when the model has no positive button text.
        getBinding.buttonAcceptAgreement.setTextOrHide(agreement.positiveButton?.text)
        getBinding.buttonAcceptAgreement.setOnClickListener {
            // Reports which tab was visible when the user accepted, then asks the view model to
            // accept; its events later close the sheet.
            agreementViewModel.sendAcceptAgreementEvent(
                agreement,
                agreementHelper.getSourceName(AgreementHelper.Source.LEGAL_NOTICE_DETAIL),
                getBinding.tabLayout.selectedTabPosition
            )
            agreementViewModel.acceptForcedAgreement(agreement)
        }
    }

    /**
     * The mediator labels tab n with agreements[n].name, matching the adapter's page order; it
     * must be attached after the pager adapter is set.
     */
    fun setupTabs(agreements: List<BottomSheetLinks>, clickedAgreementId: String?) {
        TabLayoutMediator(getBinding.tabLayout, getBinding.viewPager) { tab, position ->
            tab.text = agreements[position].name
        }.attach()

        // When the id matches no link, getTabAt(-1) yields null and no tab is selected.
        clickedAgreementId?.let {
            getBinding.tabLayout.getTabAt(agreements.indexOfFirst { it.id == clickedAgreementId })
                ?.select()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the sheet theme here because the style must be set before onCreateDialog builds
        // the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // Posting defers expansion until after the show callback has finished, when the
            // sheet's container view exists.
            Handler(Looper.getMainLooper()).post {
                expandBottomSheet(dialog)
            }
        }
        return dialog
    }

    /**
     * Does nothing if the dialog is not a BottomSheetDialog or the Material container view is not
     * found.
     */
    private fun expandBottomSheet(dialog: Dialog) {
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val bottomSheet = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            val layoutParams = bottomSheet.layoutParams
            // Stretches the container to full height so the expanded sheet fills the screen rather
            // than wrapping its content.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetWebviewBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the agreement argument nothing is shown and no events are observed; a missing
        // source becomes an empty string.
        arguments?.getParcelable<BottomSheetDomainModel>(USER_AGREEMENT_DIALOG_TAG)?.let { agreement ->
            val selectedAgreementId = arguments?.getString(CLICKED_AGREEMENT_ID)
            val source = arguments?.getString(OPEN_AGREEMENT_SOURCE).orEmpty()
            showAgreements(agreement, source, selectedAgreementId)
            initObservers()
        }
    }

    companion object {
        /**
         * Argument keys shared by newInstance and onViewCreated.
         */
        const val USER_AGREEMENT_DIALOG_TAG = "user_agreement_dialog_tag"
        const val CLICKED_AGREEMENT_ID = "clicked_agreement_id"
        const val OPEN_AGREEMENT_SOURCE = "open_agreement_source"

        /**
         * Null source or clicked id are stored as null and read back as absent in onViewCreated.
         */
        fun newInstance(
            agreementData: BottomSheetDomainModel,
            source: String?,
            clickedAgreementId: String?
        ): AgreementWebViewBottomSheet {
            return AgreementWebViewBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(USER_AGREEMENT_DIALOG_TAG, agreementData)
                    putString(CLICKED_AGREEMENT_ID, clickedAgreementId)
                    putString(OPEN_AGREEMENT_SOURCE, source)
                }
            }
        }
    }
}
