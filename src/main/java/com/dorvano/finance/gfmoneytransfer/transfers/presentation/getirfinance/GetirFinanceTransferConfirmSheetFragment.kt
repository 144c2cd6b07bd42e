/*
 * Shows the transfer confirmation screen inside a full-height bottom sheet and reacts to the
 * result of the shared process view model. The sheet content reads the confirm model from the view
 * model. Confirming sends an analytics event and then calls onAcquiredChanged(true).
 * observeUiState collects successFlow while the view is resumed: a success hides the sheet and
 * navigates to the success screen, with message boxes shown before or after navigating; an error
 * is passed to handleError; a loading state sets the sheet's visibility. Every dismissal cancels
 * signing on the view model.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessReturnButtonTypes
import com.dorvano.finance.gfmoneytransfer.common.presentation.confirm.MoneyTransferConfirmScreen
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTransferType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticsTrxType
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferFragment
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.process.GetirFinanceTransferProcessViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GetirFinanceTransferConfirmSheetFragment : Hilt_GetirFinanceTransferConfirmSheetFragment() {

    // Shares the view model of the parent's primary navigation fragment when there is one
    private val viewModel: GetirFinanceTransferProcessViewModel by viewModels(ownerProducer = {
        requireParentFragment().childFragmentManager.primaryNavigationFragment ?: this
    })
    /**
     * With both ratios at 1.0 the sheet opens at full height rather than peeking.
     */
    override val peekHeightRatio: Double = 1.0
    override val maxHeightRatio: Double = 1.0

    /**
     * Collecting confirmState recomposes the screen each time the view model publishes a new
     * confirm model. The analytics event takes the explanation from the second element of
     * explanationState and the selected payment subtype's explanation, using an empty string when
     * no subtype is selected.
     */
    override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val confirmModel by viewModel.confirmState.collectAsState()
        MoneyTransferConfirmScreen(
            modifier = Modifier
                .dragBottomSheet { dismiss() }
                .wrapContentSize(),
            explanationEdited = true,
            model = confirmModel,
            execute = {
                TransferAnalyticTrackEvents.confirmButtonClicked(
                    TransferAnalyticTransferType.GF_TRANSFER,
                    TransferAnalyticsTrxType.INSTANT,
                    viewModel.explanationState.value.second,
                    viewModel.initState.value.selectedPaymentSubType?.explanation.orEmpty()
                ).send()
                viewModel.onAcquiredChanged(true)
            },
            onBackClick = this::safeNavigateUp,
            onCloseClick = {
                addMessageBox(TransferFragment.createEndTransferMessageBox {
                    // The lambda given to the end-transfer message box makes this the dashboard
                    // route tied to that box.
                    safeNavigate(target = GetirFinanceTransferConfirmSheetFragmentDirections.actionGetirFinanceConfirmSheetFragmentToDashboard())
                })
            }
        )
    }

    /**
     * Each dismissal passes through here, including the drag gesture wired in the sheet content,
     * so signing is cancelled before the base dismissal runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.cancelSigning()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Because the sheet is cancellable, a back press or an outside touch also dismisses it,
        // and onDismiss then cancels signing.
        setCancelable(true)
        observeUiState()
    }

    private fun observeUiState() {
        // The flow is fetched once, outside repeatOnLifecycle, so the same flow instance is
        // collected again on every resume.
        val successFlow = viewModel.successFlow()
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while RESUMED. It is cancelled on pause and restarted on
            // resume, so a state whose isHandled flag is already set can arrive again.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                successFlow.collect {
                    when (it) {
                        is GFUIState.Success<*> -> {
                            it.apply {
                                val model = data
                                val messageBoxes = messageBoxes
                                // handled is read before isHandled is set to true below. The
                                // navigate checks, including the deferred one, therefore use the
                                // flag's value from when the state arrived.
                                val handled = isHandled

                                fun navigate() {
                                    // When isAmountLocked() is true, the back stack is popped up
                                    // to and including getirFinanceTransferProcessFragment.
                                    // Otherwise it is popped only down to dashboardFragment, which
                                    // stays on the stack.
                                    safeNavigate(
                                        directions = GetirFinanceTransferConfirmSheetFragmentDirections.actionGetirFinanceConfirmSheetFragmentToSuccessFragment(
                                            successModel = model,
                                            successReturnButtonValues = intArrayOf(
                                                SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal,
                                                SuccessReturnButtonTypes.RETURN_MONEY_TRANSFER.ordinal
                                            ),
                                            isAmountEditable = viewModel.isAmountLocked()
                                        ),
                                        popUpTo = if (viewModel.isAmountLocked()) R.id.getirFinanceTransferProcessFragment else R.id.dashboardFragment,
                                        popUpToInclusive = viewModel.isAmountLocked()
                                    )
                                }
                                // The sheet is hidden before any navigation or message box, in all
                                // three success branches.
                                setVisible(false)
                                messageBoxes?.let {
                                    // Blocking message boxes are shown first; navigation waits for them
                                    if (messageBoxes.any { box -> box.isWaitForAction }) {
                                        // The navigate call runs in the callback of
                                        // showMessageBoxesThen and is launched through
                                        // launchOnResume in the view lifecycle scope.
                                        showMessageBoxesThen(messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                if (!handled) {
                                                    navigate()
                                                }
                                            }
                                        }
                                        // The flag is set right away, while the boxes are still
                                        // open; the pending callback still checks the handled
                                        // value captured earlier.
                                        isHandled = true
                                    } else {
                                        // When no box waits for an action, navigation happens
                                        // first and the boxes are shown afterwards.
                                        if (!handled) {
                                            navigate()
                                        }
                                        showMessageBoxes(messageBoxes)
                                        isHandled = true
                                    }
                                } ?: run {
                                    // With no message boxes, the code only navigates, and only if
                                    // the state was not handled before.
                                    if (!handled) {
                                        navigate()
                                    }
                                    isHandled = true
                                }
                            }
                        }
                        is GFUIState.Error -> {
                            it.apply {
                                // A first-time error is always hidden and handled. An already
                                // handled error is shown again only when it carries a non-empty
                                // list of message boxes. For example, a repeat with an empty or
                                // null list is ignored.
                                if (!isHandled) {
                                    setVisible(false)
                                    handleError(error)
                                } else {
                                    error.messageBoxes?.let { boxes ->
                                        if (boxes.isNotEmpty()) {
                                            setVisible(false)
                                            handleError(error)
                                        }
                                    }
                                }
                                isHandled = true
                            }
                        }
                        is GFUIState.Loading -> {
                            it.apply {
                                // The visibility flag carried by the Loading state decides whether
                                // the sheet is shown.
                                setVisible(setVisible)
                                isHandled = true
                            }
                        }
                    }
                }
            }
        }
    }
}
