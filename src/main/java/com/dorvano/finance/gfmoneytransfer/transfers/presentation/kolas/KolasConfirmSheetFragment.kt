/*
 * Shows the Kolas transfer confirmation as a bottom sheet driven by a process view model it shares
 * with the surrounding flow. The composable screen reads confirmState, and its confirm action
 * sends analytics, stores a start time and calls onAcquiredChanged(true). successState is observed
 * while the view is resumed: Loading passes showProgress to setVisible, Success goes to the
 * success screen, and Error goes to handleError. Every branch marks the state as handled, so a
 * state that is delivered again when collection restarts does not navigate twice. Each dismissal
 * calls resetTimes on the view model.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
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
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.process.KolasProcessViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KolasConfirmSheetFragment : Hilt_KolasConfirmSheetFragment() {

    // Shared with the parent's current navigation fragment, falling back to this sheet
    private val viewModel: KolasProcessViewModel by viewModels({
        // The lambda picks the ViewModelStoreOwner. If the parent has no primary navigation
        // fragment, this sheet gets its own view model instance that is not shared with the flow.
        requireParentFragment().childFragmentManager.primaryNavigationFragment ?: this
    })

    /**
     * Peek and max ratios are both 1.0, so the sheet's peek height and its largest height are the
     * same.
     */
    override val peekHeightRatio: Double = 1.0
    override val maxHeightRatio: Double = 1.0

    override fun createSheetContent(savedInstanceState: Bundle?) = @Composable {
        // collectAsState recomposes the screen each time confirmState emits a new model.
        val confirmState= viewModel.confirmState.collectAsState()
        // The execute action reads the explanation state and the explanation of the selected
        // payment subtype, which is an empty string when none is selected. It sends the
        // confirm-click event, then records the start time before calling onAcquiredChanged(true).
        MoneyTransferConfirmScreen(
            modifier = Modifier
                .dragBottomSheet { dismiss() }
                .wrapContentSize(),
            explanationEdited = true,
            model = confirmState.value,
            execute = {
                val explanationState =
                    viewModel.explanationState.value.second
                val explanationText = viewModel.initState.value.selectedPaymentSubType?.explanation.orEmpty()
                TransferAnalyticTrackEvents.confirmButtonClicked(
                    TransferAnalyticTransferType.KOLAS,
                    TransferAnalyticsTrxType.INSTANT,
                    explanationState,
                    explanationText
                ).send()
                viewModel.setStartTime(Calendar.getInstance().timeInMillis)
                viewModel.onAcquiredChanged(true)
            },
            onBackClick = this::safeNavigateUp,
            onCloseClick = {
                addMessageBox(
                    TransferFragment.createEndTransferMessageBox {
                        // Leaving for the dashboard only happens in the message box callback,
                        // after the user agrees to end the transfer.
                        safeNavigate(KolasConfirmSheetFragmentDirections.actionKolasConfirmSheetFragmentToDashboard())
                    }
                )
            }
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the sheet cancelable, so cancelling it still goes through onDismiss and its
        // resetTimes call.
        isCancelable = true
        observeUiState()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super so resetTimes is called on every dismissal path, matching the
        // setStartTime call in execute.
        viewModel.resetTimes()
        super.onDismiss(dialog)
    }

    private fun observeUiState() {
        val successState = viewModel.successState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and starts again on return, so the
            // latest state can arrive a second time; the handled flags guard against acting on it
            // twice.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                successState.collect { uiState ->
                    when (uiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Loading -> {
                            setVisible(uiState.showProgress)
                            uiState.handled = true
                        }
                        is GFUIState.Success -> {
                            val data = uiState.data
                            val messageBoxes = uiState.messageBoxes
                            val handled = uiState.handled
                            setVisible(false)
                            // A null list gives null, which is not equal to true, so the code
                            // falls through to immediate navigation.
                            if(messageBoxes?.any { messageBox -> messageBox.isWaitForAction } == true) {
                                showMessageBoxesThen(messageBoxes!!) {
                                    // The callback can run while the fragment is not resumed, so
                                    // navigation waits until it is resumed again.
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if(!handled) {
                                            safeNavigate(
                                                directions = KolasConfirmSheetFragmentDirections.actionKolasConfirmSheetFragmentToSuccessFragment(
                                                    data,
                                                    "CUSTOM_TRANSFER_KOLAS",
                                                    listOf(
                                                        SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal,
                                                        SuccessReturnButtonTypes.RETURN_MONEY_TRANSFER.ordinal
                                                    ).toIntArray(),
                                                    viewModel.isOtpRequired()
                                                ),
                                                popUpTo = if (viewModel.isOtpRequired()) R.id.kolasProcessFragment else R.id.dashboardFragment,
                                                popUpToInclusive = viewModel.isOtpRequired()
                                            )
                                        }
                                    }
                                }
                                uiState.handled = true
                                return@collect
                            }

                            if(!handled) {
                                // When isOtpRequired() is true, the back stack is popped up to and
                                // including kolasProcessFragment. When it is false, it is popped
                                // back to dashboardFragment, which stays on the stack.
                                safeNavigate(
                                    directions = KolasConfirmSheetFragmentDirections.actionKolasConfirmSheetFragmentToSuccessFragment(
                                        data,
                                        "CUSTOM_TRANSFER_KOLAS",
                                        listOf(
                                            SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal,
                                            SuccessReturnButtonTypes.RETURN_MONEY_TRANSFER.ordinal
                                        ).toIntArray(),
                                        viewModel.isOtpRequired()
                                    ),
                                    popUpTo = if(viewModel.isOtpRequired()) R.id.kolasProcessFragment else R.id.dashboardFragment,
                                    popUpToInclusive = viewModel.isOtpRequired(),
                                )
                            }
                            // Message boxes that do not wait for an action are passed to
                            // setupMessageBoxes after the navigation call.
                            messageBoxes?.let { setupMessageBoxes(it) }
                            uiState.handled = true
                        }
                        is GFUIState.Error -> {
                            // A replayed error is shown again only if it carries message boxes. A
                            // new error is always hidden and passed to handleError.
                            if(uiState.handled) {
                                if(!uiState.data.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(uiState.data)
                                }
                            } else {
                                setVisible(false)
                                handleError(uiState.data)
                            }
                            uiState.handled = true
                        }
                    }
                }
            }
        }
    }
}
