/*
 * A full-height bottom sheet that shows the IBAN transfer confirmation screen and drives its
 * outcome through an IbanProcessViewModel, which it shares with the parent's primary navigation
 * fragment when one exists. The Compose content renders the view model's confirmState and wires
 * the confirm, back and exit actions. Confirming sends an analytics event, then stores the confirm
 * time and sets the edit flag on the view model. While the view is resumed, uiState is collected
 * to toggle progress, show message boxes or errors, and navigate to the success screen once.
 * Dismissing the sheet resets the view model.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban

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
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessReturnButtonTypes
import com.dorvano.finance.gfmoneytransfer.common.presentation.confirm.MoneyTransferConfirmScreen
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTransferType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticsTrxType
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferFragment
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.process.IbanProcessViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IbanConfirmSheetFragment : Hilt_IbanConfirmSheetFragment() {

    /**
     * Both ratios are 1.0, so the sheet opens at the full allowed height and has no partial peek
     * position.
     */
    override val maxHeightRatio: Double = 1.0
    override val peekHeightRatio: Double = 1.0

    // Shares the view model with the parent's primary navigation fragment when there is one.
    private fun resolveViewModelOwner(fragment: IbanConfirmSheetFragment): ViewModelStoreOwner {
        // requireParentFragment throws IllegalStateException when the sheet has no parent
        // fragment. If no primary navigation fragment is set, the sheet owns its own view model
        // instance, and state is then not shared.
        return fragment.requireParentFragment().childFragmentManager.primaryNavigationFragment ?: fragment
    }

    /**
     * The owner is resolved lazily on first access, so the view model must not be read before the
     * fragment is attached to its parent.
     */
    private val processViewModel: IbanProcessViewModel by viewModels(
        ownerProducer = { resolveViewModelOwner(this) }
    )

    override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return { renderContent() }
    }

    @Composable
    private fun renderContent() {
        // collectAsState without an initial value reads a StateFlow, so each new confirm state
        // triggers recomposition of the screen.
        val stateValue by processViewModel.confirmState.collectAsState()
        MoneyTransferConfirmScreen(
            Modifier
                .dragBottomSheet { dismiss() }
                .wrapContentSize(),
            true,
            stateValue,
            { confirmTransfer() },
            this::safeNavigateUp,
            { showDashboardExitDialog() }
        )
    }

    private fun confirmTransfer() {
        val transferType = TransferAnalyticTransferType.IBAN
        // This is read before setCanEdit(true) below, so the event records the flag as it was at
        // click time. If isCanEdit() is false on that click, the event reports INSTANT.
        val trxType = if (processViewModel.isCanEdit()) TransferAnalyticsTrxType.ORDER else TransferAnalyticsTrxType.INSTANT
        val explanationType = processViewModel.explanationType().value.second
        // An empty string is sent when no payment sub-type is selected or it has no explanation.
        val explanationValue = processViewModel.transferInit().value.selectedPaymentSubType?.explanation ?: ""
        send(
            TransferAnalyticTrackEvents.confirmButtonClicked(
                transferType, trxType, explanationType, explanationValue
            )
        )
        // The value is the current time in milliseconds since the epoch.
        processViewModel.setConfirmTime(Calendar.getInstance().timeInMillis)
        processViewModel.setCanEdit(true)
    }

    private fun showDashboardExitDialog() {
        // The dashboard is reached only through the message box callback, so closing the sheet
        // this way first asks the user.
        addMessageBox(TransferFragment.createDashboardExitMessageBox { navigateToDashboard() })
    }

    private fun navigateToDashboard() {
        safeNavigate(
            target = IbanConfirmSheetFragmentDirections.actionIbanConfirmSheetFragmentToDashboard(),
        )
    }

    private fun navigateToSuccess(success: SuccessModel) {
        val isControlFlow = processViewModel.isAllowSigning()
        // In the control flow, the back stack is cleared up to and including ibanProcessFragment.
        // Otherwise it is cleared only up to dashboardFragment, which stays below the success
        // screen.
        val destination = if (isControlFlow) R.id.ibanProcessFragment else R.id.dashboardFragment
        safeNavigate(
            action = IbanConfirmSheetFragmentDirections.actionIbanConfirmSheetFragmentToSuccessFragment(
                model = success,
                eventName = if (processViewModel.isCanEdit()) "INSTRUCTION" else "CUSTOM_TRANSFER",
                returnButtons = listOf(
                    SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal,
                    SuccessReturnButtonTypes.RETURN_MONEY_TRANSFER.ordinal
                ).toIntArray(),
                isControlFlow = isControlFlow
            ),
            shouldClearUntilId = destination,
            isClearInclusive = isControlFlow
        )
    }

    private fun observer() {
        val flow = processViewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on pause and starts again on resume. The handled flag keeps
            // a state that is delivered again from repeating its navigation.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            // Read before the state is marked as handled below.
                            val handled = state.handled
                            setVisible(false)
                            if (messageBoxes != null) {
                                // When any box waits for user action, navigation is held back
                                // until the boxes are done. It is then launched for the next
                                // resumed state, so it does not run while the fragment is paused.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!handled) navigateToSuccess(data)
                                        }
                                    }
                                    // The flag is set at once, even though navigation is still
                                    // pending. The deferred block uses the earlier local copy, and
                                    // the return skips the common assignment below.
                                    state.handled = true
                                    return@collect
                                }
                                if (!handled) navigateToSuccess(data)
                                showMessageBoxes(messageBoxes)
                            } else {
                                if (!handled) navigateToSuccess(data)
                            }
                            state.handled = true
                        }
                        is GFUIState.Error -> {
                            // An error runs on first delivery. If it carries message boxes, it is
                            // handled again each time it is delivered, even after it was marked
                            // handled.
                            if (!state.handled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.handled = true
                        }
                        is GFUIState.Loading -> {
                            // The progress visibility follows the loading state's own showProgress
                            // flag.
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The reset runs before super. When the view model is shared with the parent, this clears
        // the process state for the parent as well.
        processViewModel.reset()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps can dismiss the sheet, and each dismissal goes through
        // onDismiss and its reset.
        isCancelable = true
        // The observer uses viewLifecycleOwner, so it can only start after the view exists.
        observer()
    }

}
