/*
 * Hosts the loan list screen: it builds a Compose screen bound to LoanListViewModel and turns user
 * actions into analytics events and deeplink navigation. The application button, installment
 * payment and row taps each map a Deeplink through DeeplinkObjectMapper, pass any non-null result
 * to performDeepLink and then clear the view model's refresh request. The three-dot flow opens a
 * dialog whose chosen option navigates by its own URIs, while closing the dialog opens the row's
 * details. On view creation the fragment refreshes on resume and collects view model state only
 * while resumed, turning Loading, Error and Success into progress visibility, error handling and
 * message boxes.
 */
package com.dorvano.finance.gfloans.prensentation.list

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.account.threedot.LoanThreeDotDialog
import com.dorvano.finance.gfcomponents.components.account.threedot.LoanThreeDotOptionsItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.trueString
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticsParameters
import com.dorvano.finance.gfloans.domain.mapper.detail.LoansThreeDotMapper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class LoanListFragment : Hilt_LoanListFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its refresh flag and state outlive a
     * recreated view.
     */
    val viewModel: LoanListViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        // The lambdas are passed by position, so their order must match LoanListScreen's
        // parameters exactly; swapping two of the same shape would still compile but route actions
        // wrongly.
        return {
            LoanListScreen(
                viewModel,
                this::safeNavigateUp,
                {
                    send(LoanAnalyticTrackEvents.listApplicationButtonClicked())
                    // If the mapper returns null nothing navigates, yet the refresh request below
                    // is still cleared.
                    DeeplinkObjectMapper.map(Deeplink(FunctionCodes.LOANS.code))?.also(::performDeepLink)
                    // onResume only sends the screen event and requests a refresh while
                    // refreshRequested is false, so clearing here lets the return from the opened
                    // flow count as a fresh visit.
                    viewModel.clearRefreshRequest()
                },
                { creditOid ->
                    send(LoanAnalyticTrackEvents.listInstallmentPayClicked(creditOid))
                    // The credit id travels as the single "creditOid" parameter of the installment
                    // deeplink.
                    DeeplinkObjectMapper.map(
                        Deeplink(
                            FunctionCodes.LOAN_INSTALLMENT.code,
                            listOf(KeyValuePair("creditOid", creditOid))
                        )
                    )?.also(::performDeepLink)
                    viewModel.clearRefreshRequest()
                },
                { listData ->
                    openLoanDetails(listData)
                    // Unlike the other actions, a row tap sends no analytics event of its own.
                    viewModel.clearRefreshRequest()
                },
                { threeDotOptionsModel, listData ->
                    send(LoanAnalyticTrackEvents.threeDotClicked(LoanAnalyticsParameters.SOURCE_LIST.value))
                    showThreeDotMenu(threeDotOptionsModel, listData)
                },
                ::performDeepLink
            )
        }
    }


    /**
     * Packs the row's display fields into the details deeplink, so the details screen starts from
     * what the list showed; amountItem goes under the key "amount" and clearTop is always set to
     * String.trueString().
     */
    private fun openLoanDetails(listData: ListData) {
        DeeplinkObjectMapper.map(
            Deeplink(
                FunctionCodes.LOAN_DETAILS.code,
                listOf(
                    KeyValuePair("creditOid", listData.creditOid),
                    KeyValuePair("productName", listData.productName),
                    KeyValuePair("currencySymbol", listData.currencySymbol),
                    KeyValuePair("amountTitle", listData.amountTitle),
                    KeyValuePair("amount", listData.amountItem),
                    KeyValuePair("rightItemKey", listData.rightItemKey),
                    KeyValuePair("rightItemValue", listData.rightItemValue),
                    KeyValuePair("clearTop", String.trueString())
                )
            )
        )?.also(::performDeepLink)
    }


    private fun showThreeDotMenu(
        threeDotOptionsModel: DashboardThreeDotMenuItem?,
        listData: ListData?
    ) {
        // A null menu model shows nothing, although the three-dot click was already tracked by the
        // caller.
        threeDotOptionsModel?.also { model ->
            val threeDotModel = LoansThreeDotMapper.map(model)
            LoanThreeDotDialog(
                context = requireContext(),
                threeDotDataModel = threeDotModel,
                onOptionSelect = ::onThreeDotOptionSelected,
                onClose = { listData?.also(::openLoanDetails) }
            ).show()
        }
    }


    private fun onThreeDotOptionSelected(
        threeDotDataModel: LoanThreeDotOptionsItem?,
        message: String?
    ) {
        // Only runs when both the option and its deeplinkUris are non-null; a missing
        // navigationCode or message is tracked as an empty string.
        threeDotDataModel?.deeplinkUris?.also { uris ->
            send(
                LoanAnalyticTrackEvents.threeDotItemClicked(
                    code = threeDotDataModel.navigationCode?.toString().orEmpty(),
                    title = message.orEmpty()
                )
            )
            performDeepLink(uris)
        }
    }

    override fun onResume() {
        super.onResume()
        // Guards against resending the screen event and re-requesting a refresh on every resume
        // while a request is still pending.
        if (!viewModel.refreshRequested) {
            send(LoanAnalyticScreenEvents.listScreen())
            viewModel.requestRefresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the refresh stops with the view rather than the fragment.
        viewLifecycleOwner.lifecycleScope.launchOnResume { viewModel.refresh() }
        val stateFlow = viewModel.state
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below RESUMED and restarts each time the view resumes, so a
            // state may be delivered again; isHandled records that it was processed.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                stateFlow.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            // Loading is applied every time it arrives; the flag is set but not
                            // checked here.
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // An error is handled the first time, and again on every delivery if
                            // it carries message boxes.
                            if (state.isHandled.not() || state.error.messageBoxes.isNullOrEmpty().not()) {
                                setVisible(false)
                                state.error.handleError()
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Success -> {
                            setVisible(false)
                            state.messageBoxes?.also { messages ->
                                if (messages.any { message -> message.isWaitForAction }) {
                                    messages.showMessageBoxesThen(onFinish = {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // No follow-up work once the blocking message boxes are dismissed
                                        }
                                    })
                                } else {
                                    // Without waiting boxes they are shown with no follow-up.
                                    messages.showMessageBoxes()
                                }
                            }
                            state.isHandled = true
                        }
                    }
                }
            }
        }
    }
}
