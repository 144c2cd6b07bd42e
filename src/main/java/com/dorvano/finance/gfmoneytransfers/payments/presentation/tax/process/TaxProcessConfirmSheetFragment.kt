/*
 * Shows the tax payment confirmation as a bottom sheet and reacts to the result of executing it.
 * It shares a TaxProcessViewModel with the primary navigation fragment of the parent's child
 * fragment manager, falling back to its own instance. Pressing confirm sends an analytics event
 * and calls onAcquiredChanged(true). observer() collects executeUiState while resumed: loading
 * states set visibility, errors are handled, and success navigates to successFragment, with
 * message boxes shown before or after that navigation. Dismissing the sheet cancels the
 * transaction.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process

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
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.presentation.confirm.MoneyTransferConfirmScreen
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreens
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrxType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaxProcessConfirmSheetFragment : Hilt_TaxProcessConfirmSheetFragment() {

    /**
     * The owner is resolved lazily on first access, so requireParentFragment() throws if the sheet
     * is not hosted in a parent fragment at that moment.
     */
    private val viewModel: TaxProcessViewModel by viewModels(
        ownerProducer = { requireParentFragment().childFragmentManager.primaryNavigationFragment ?: this }
    )

    /**
     * Passed to MoneyTransferConfirmScreen as its execute callback; the analytics event is always
     * sent before the view model is notified.
     */
    fun execute() {
        PaymentAnalyticTrackEvents.confirmClicked(PaymentAnalyticTrxType.TAX.value).send()
        viewModel.onAcquiredChanged(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A cancelable sheet can be dismissed by the user, which reaches onDismiss and cancels the
        // transaction.
        isCancelable = true
        observer()
    }

    private fun observer() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // The collect block restarts each time the view lifecycle reaches RESUMED, so a state
            // can be received again if the flow replays it; the handled flags set in each branch
            // guard against acting twice.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.executeUiState.collect {
                    when (it) {
                        is GFUIState.Loading -> {
                            setVisible(it.showProgress)
                            it.handled = true
                        }

                        is GFUIState.Error -> {
                            // An already handled error is only shown again when it carries message boxes
                            if (it.isHandled) {
                                // For example, a replayed handled error with null or empty
                                // messageBoxes does nothing, while one with boxes is shown again.
                                if (it.error.messageBoxes?.isNotEmpty() == true) {
                                    setVisible(false)
                                    handleError(it.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(it.error)
                            }
                            it.handled = true
                        }

                        is GFUIState.Success -> {
                            val messageBoxes = it.messageBoxes
                            val isHandled = it.isHandled
                            setVisible(false)
                            // When any box waits for action, navigation is deferred until the
                            // boxes are done; otherwise the app navigates first and the boxes are
                            // shown afterwards.
                            if (messageBoxes?.any { item -> item.isWaitForAction } == true) {
                                messageBoxes.let { boxes ->
                                    showMessageBoxesThen(boxes) {
                                        // Navigation runs through launchOnResume on the view
                                        // lifecycle scope rather than directly inside the message
                                        // box callback.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                safeNavigate(
                                                    PaymentNavGraphDirections.successFragment(
                                                        transactionModel = it.data,
                                                        shortcuts = IntArray(0),
                                                        appShortcut = String.emptyString(),
                                                        source = PaymentAnalyticScreens.TAX_PROCESS.value
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                                it.handled = true
                            } else {
                                // A replayed success that was already handled skips navigation but
                                // still shows its message boxes.
                                if (!isHandled) {
                                    safeNavigate(
                                        PaymentNavGraphDirections.successFragment(
                                            transactionModel = it.data,
                                            shortcuts = IntArray(0),
                                            appShortcut = String.emptyString(),
                                            source = PaymentAnalyticScreens.TAX_PROCESS.value
                                        )
                                    )
                                }
                                messageBoxes?.let { boxes ->
                                    showMessageBoxes(boxes)
                                }
                                it.handled = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both ratios are overridden to 1.0 for this sheet.
     */
    override val maxHeightRatio = 1.0
    override val peekHeightRatio = 1.0


    override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // collectAsState recomposes the confirm screen whenever confirmState emits a new
            // model.
            val confirmModel by viewModel.confirmState.collectAsState()
            MoneyTransferConfirmScreen(
                modifier = Modifier.wrapContentSize(),
                explanationEdited = true,
                model = confirmModel,
                execute = ::execute
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The transaction is cancelled on every dismissal, whether or not the payment succeeded,
        // and before the base class finishes dismissing.
        viewModel.cancelTransaction()
        super.onDismiss(dialog)
    }
}
