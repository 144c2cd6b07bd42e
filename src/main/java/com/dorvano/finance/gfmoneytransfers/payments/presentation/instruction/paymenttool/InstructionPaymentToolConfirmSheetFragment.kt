/*
 * Shows a bottom sheet where the user confirms a payment-tool instruction, drawing the confirm
 * model from a view model shared with the host screen. Accepting sends a confirm analytics event
 * and calls onAcquiredChanged(true) on that view model. While the view is resumed, the fragment
 * watches the execute state. Loading sets whether the sheet is visible. Success hides the sheet
 * and opens the success screen, with any message boxes shown before or after that step. An error
 * hides the sheet and goes to handleError. Dismissing resets the transaction sign.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.paymenttool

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
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.common.presentation.confirm.MoneyTransferConfirmScreen
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreens
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrxType

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class InstructionPaymentToolConfirmSheetFragment : Hilt_InstructionPaymentToolConfirmSheetFragment() {

    /**
     * The owner is the primary navigation fragment of the parent's child fragment manager, so this
     * sheet and that fragment share one view model instance. If there is no such fragment, the
     * sheet falls back to its own scope and shares no state.
     */
    private val viewModel: InstructionPaymentToolViewModel by viewModels(
        ownerProducer = { requireParentFragment().childFragmentManager.primaryNavigationFragment ?: this }
    )

    /**
     * Both ratios are set to 1.0, the largest value a ratio of the full height can take.
     */
    override val maxHeightRatio: Double = 1.0

    override val peekHeightRatio: Double = 1.0

    override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // Reading the state inside the composable recomposes the confirm screen whenever
            // confirmModel emits a new value.
            val confirmModel = viewModel.confirmModel.collectAsState().value
            MoneyTransferConfirmScreen(
                modifier = Modifier
                    .dragBottomSheet(onDragEnd = { dismiss() })
                    .wrapContentSize(),
                isCancelable = true,
                confirmModel = confirmModel,
                onAccept = ::execute,
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The reset runs before super.onDismiss, so it happens on every dismissal, including
        // drag-to-dismiss and cancel.
        viewModel.resetTransactionSign()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        observeUiState()
    }

    private fun execute() {
        PaymentAnalyticTrackEvents
            .confirmClicked(
                transactionType = PaymentAnalyticTrxType.UPDATE_ORDER.value,
            ).send()
        viewModel.onAcquiredChanged(true)
    }

    private fun observeUiState() {
        val executeState = viewModel.getExecuteState()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and starts again on each resume. A
            // state seen before may arrive again, which is why each branch checks and then sets
            // isHandled.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                executeState.collect { gfUIState ->
                    when (gfUIState) {
                        is GFUIState.Success<*> -> {
                            // The flag is read before it is set to true further down. The deferred
                            // callback therefore still uses this earlier value when it runs later.
                            val isHandled = gfUIState.isHandled
                            val successModel = gfUIState.data as SuccessModel
                            val messageBoxes = gfUIState.messageBoxes
                            // The sheet is hidden for every success, whether or not navigation
                            // follows.
                            setVisible(false)
                            if (messageBoxes == null) {
                                if (!isHandled) {
                                    navigateSuccessScreen(successModel)
                                }
                            } else if (messageBoxes.any { it.isWaitForAction }) {
                                // Navigate only after the blocking message boxes are handled
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            navigateSuccessScreen(successModel)
                                        }
                                    }
                                }
                            } else {
                                // When no message box waits for action, navigation runs first and
                                // the message boxes are shown right after it.
                                if (!isHandled) {
                                    navigateSuccessScreen(successModel)
                                }
                                showMessageBoxes(messageBoxes = messageBoxes)
                            }
                            // Once this state is marked handled, a success that arrives again
                            // after a later resume does not navigate a second time.
                            gfUIState.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // An error that carries message boxes is handled again even if it is
                            // already marked handled. Its boxes appear again on each resume, while
                            // a plain error is shown only once.
                            if (!gfUIState.isHandled || !gfUIState.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(e = gfUIState.error)
                            }
                            gfUIState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // The same state object both hides and shows the sheet. A state with
                            // showProgress false hides it.
                            val isProgress = gfUIState.showProgress
                            setVisible(isProgress)
                            gfUIState.isHandled = true
                        }
                    }
                }
            }
        }
    }

    private fun navigateSuccessScreen(successModel: SuccessModel) {
        // The call passes the success model, an empty Int array, an empty string and the analytics
        // screen name as the success screen's arguments.
        safeNavigate(
            PaymentNavGraphDirections.successFragment(
                successModel,
                emptyList<Int>().toIntArray(),
                String.emptyString,
                PaymentAnalyticScreens.INSTRUCTION_ACCOUNT_UPDATE.value
            )
        )
    }

}
