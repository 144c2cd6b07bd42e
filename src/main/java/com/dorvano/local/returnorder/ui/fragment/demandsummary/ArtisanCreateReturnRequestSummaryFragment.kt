/*
 * Shows the final summary of a return request before it is submitted, then submits it. The
 * fragment reads the return id, order id, create request and product type data from an
 * activity-scoped ArtisanReturnViewModel that earlier steps fill in, and uses them to ask its own
 * view model for the summary. The summary flow fills the cards and lists, and the result flow
 * reports the submission. The order is fixed: onPostViewCreated starts loading, the layout stays
 * hidden until the first summary Success, and the submit button drives resultStateFlow, which on
 * success navigates to the result screen.
 */
package com.dorvano.local.returnorder.ui.fragment.demandsummary

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.returnorder.ArtisanReturnViewModel
import com.dorvano.local.returnorder.databinding.FragmentArtisanCreateReturnRequestSummaryBinding
import com.dorvano.local.returnorder.ui.adapter.ReturnedPaymentItemsSummaryAdapter
import com.dorvano.local.returnorder.ui.adapter.ReturnedProductSummaryAdapter
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.extensions.spamProtectedClick
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The binding class is passed to the generated Hilt base, which inflates the layout and exposes it
 * as the nullable mViewBinding used throughout.
 */
@AndroidEntryPoint
class ArtisanCreateReturnRequestSummaryFragment :
    Hilt_ArtisanCreateReturnRequestSummaryFragment<FragmentArtisanCreateReturnRequestSummaryBinding>(
        FragmentArtisanCreateReturnRequestSummaryBinding::inflate
    ) {

    companion object {}

    // region view members

    private val productAdapter by lazy { ReturnedProductSummaryAdapter() }
    /**
     * Both adapters are created lazily once per fragment instance and are attached to the
     * recyclers in setupViews.
     */
    private val paymentItemsAdapter by lazy { ReturnedPaymentItemsSummaryAdapter() }

    // endregion

    // region view model related members

    override val viewModel: ArtisanCreateReturnRequestSummaryViewModel by viewModels()
    /**
     * Shared with the other return steps through the activity, so data set there is readable here
     * and a prompt set here can be read after navigating back.
     */
    val returnViewModel: ArtisanReturnViewModel by activityViewModels()

    // endregion

    // region initial functions

    override fun setupViews() {
        getToolBar()?.title = getString(R.string.artisan_create_return_request_summary_page_title)
        getToolBar()?.let { toolbar ->
            setupToolbar(
                toolbar,
                ConfigBuilder()
                    .setDisplayNavIcon(true)
                    .setTitle(getString(R.string.artisan_create_return_request_summary_page_title))
                    .setNavButtonListener {
                        navigateBack()
                    }
            )
        }
        mViewBinding?.run {
            // The whole layout stays hidden until the summary Success branch calls setVisible, so
            // a half-filled screen is never shown.
            root.setGone()

            // apply some customized paddings to containers
            returnProductsCard.setCustomPaddingToContainer(dpToPx(16), 0, dpToPx(16), 0)
            returnMethodCard.set12Vertical16HorizontalPadding()
            paymentItems.set12Vertical16HorizontalPadding()
            returnInfoCardAddress.set8Vertical16HorizontalPadding()
            returnInfoCardTimeslot.setCustomPaddingToContainer(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(12))

            //init product summary adapter and recycler
            returnProductsSummaryRecycler.apply {
                adapter = productAdapter
                layoutManager = LinearLayoutManager(context)
                // The divider is only added when the drawable resolves; a null drawable leaves the
                // list without dividers.
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_gifting_ready_note)?.let { divider ->
                    addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                        setDrawable(divider)
                    })
                }
            }
            returnPaymentItemsRecycler.apply {
                adapter = paymentItemsAdapter
                layoutManager = LinearLayoutManager(context)
            }
            buttonCreateDemand.spamProtectedClick {
                // The submission-clicked event is sent before the request is started, so it is
                // recorded even when the request later fails.
                viewModel.sendReturnRequestSubmissionClickedEvent(
                    orderId = returnViewModel.orderId,
                    createRequest = returnViewModel.createRequest
                )

                viewModel.createReturnRequest(
                    productTypeData = returnViewModel.productTypeData
                )
            }
        }
    }

    override fun setupObservers() {
        // Each flow gets its own coroutine because collectLatest suspends for as long as the flow
        // is collected. These coroutines are tied to the fragment lifecycle, not the view, which
        // is why every binding access is null-safe.
        lifecycleScope.launch {
            viewModel.summaryStateFlow.collectLatest { event ->
                when (event) {
                    is ArtisanUIEvent.Success -> {
                        mViewBinding?.returnInfoCardAddress?.cardDesc =
                            event.uiModel?.addressText
                        mViewBinding?.returnInfoCardTimeslot?.apply {
                            cardTitle = event.uiModel?.timeSlotTitle
                            // Picks the first usable text: timeSlotText when present, else
                            // lastDeliverDate, else "". For example, a blank timeSlotText with
                            // lastDeliverDate "12.05" shows "12.05". A null uiModel leaves the
                            // description null.
                            cardDesc = event.uiModel?.let {
                                if (it.timeSlotText.isPresent())
                                    it.timeSlotText
                                else it.lastDeliverDate ?: ""
                            }
                        }
                        mViewBinding?.textWarning?.text = event.uiModel?.refundInfo ?: ""
                        mViewBinding?.returnMethodCardTitle?.text =
                            event.uiModel?.returnTypeTitle

                        productAdapter.submitList(event.uiModel?.returnedProductAdapterList)
                        paymentItemsAdapter.submitList(event.uiModel?.returnedPaymentAdapterList)

                        mViewBinding?.root?.setVisible()
                    }
                    is ArtisanUIEvent.Failed -> {
                        onHandlePrompt(event.error)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.resultStateFlow.collectLatest { event ->
                when (event) {
                    is ArtisanUIEvent.Success -> {
                        // Clears the result state first, so the same success is not handled twice
                        // by sending a second submitted event or a second navigation.
                        viewModel.resetResultState()

                        // A Success with a null uiModel only resets the state and stays on this
                        // screen.
                        event.uiModel?.let { result ->
                            viewModel.sendReturnRequestSubmittedEvent(
                                orderId = returnViewModel.orderId,
                                returnId = result.returnCode,
                                createRequest = returnViewModel.createRequest
                            )

                            navigate(
                                ArtisanCreateReturnRequestSummaryFragmentDirections.actionToResult(
                                    returnRequestResultModel = result
                                )
                            )
                        }
                    }
                    is ArtisanUIEvent.Failed -> {
                        when (event.error.code) {
                            // returned product error: hand the prompt to the shared view model and go back
                            76 -> {
                                // For this code the error is not shown here. It is stored on the
                                // shared view model so the previous screen can present it after
                                // navigateBack.
                                returnViewModel.prompt = event.error
                                navigateBack()
                            }
                            else -> onHandlePrompt(event.error)
                        }
                    }
                }
            }
        }
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        // Precondition: an earlier step must have set returnId. Without it, nothing is loaded and
        // the screen pops straight back.
        val returnId = returnViewModel.returnId
        if (returnId != null)
            viewModel.initReturnDemandSummary(returnId, returnViewModel.productTypeData)
        else
            navigateBack()
    }
    // endregion

    // region utils

    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        // After the base handling, a non-null errorAction also leaves this screen; a null one
        // keeps the user here.
        if (errorAction != null) navigateBack()
    }
    // endregion

}
