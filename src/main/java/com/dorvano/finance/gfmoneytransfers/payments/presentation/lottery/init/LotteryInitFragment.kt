/*
 * Hosts the lottery start Compose screen, records a screen-view analytics event and reacts to the
 * view model's confirm state by toggling the progress indicator, showing message boxes and
 * navigating to the pay notification screen. Each state object carries an isHandled flag that the
 * fragment sets after acting on it, so a state delivered again when collection restarts does not
 * navigate twice. Message box actions chosen by the user feed amount and confirmation changes back
 * into the same view model.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class LotteryInitFragment : Hilt_LotteryInitFragment() {
    private val viewModel by viewModels<LotteryInitViewModel>()

    /**
     * The screen gets this fragment's message box display and onNext as callbacks, so button
     * presses and messages route back through the fragment.
     */
    override fun createComposeContent(savedInstanceState: Bundle?) = @Composable {
        LotteryInitScreen(
            viewModel = viewModel,
            showMessageBox = this::showMessageBoxes,
            onNext = this::onNext
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, including after returning from the back stack, tagged with
        // the analytic name of the view model's lottery type.
        PaymentAnalyticScreenEvents.viewedLotteryStart(viewModel.lotteryType.analyticName).send()
        observeUiState()
    }

    private fun observeUiState() {
        val uiStateFlow = viewModel.confirmUiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and starts again on resume, which is
            // why each branch checks or sets isHandled.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect { uiState ->
                    when (uiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Loading -> {
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes
                            // Captured before isHandled is set to true below, so the deferred
                            // callback still sees whether this state had been handled when it
                            // arrived.
                            val isHandled = uiState.isHandled
                            setVisible(false)
                            if (messageBoxes?.isNotEmpty() == true && messageBoxes.any { it.isWaitForAction }) {
                                // Navigation waits until the user has acted on the message boxes
                                showMessageBoxesThen(messageBoxes) {
                                    // Navigation is queued through launchOnResume on the view
                                    // lifecycle scope after the waiting message boxes are acted
                                    // on, and is skipped if the state had already been handled.
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            safeNavigate(
                                                PaymentNavGraphDirections.actionToPayNotification(),
                                                NavAnimation.VERTICAL_SLIDE
                                            )
                                        }
                                    }
                                }
                                uiState.isHandled = true
                            } else {
                                // Without waiting boxes, navigation happens at once and any
                                // remaining message boxes are shown afterwards.
                                if (!isHandled) {
                                    safeNavigate(
                                        PaymentNavGraphDirections.actionToPayNotification(),
                                        NavAnimation.VERTICAL_SLIDE
                                    )
                                }
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                                uiState.isHandled = true
                            }

                        }

                        is GFUIState.Error -> {
                            // An already handled error is shown again only when it carries message
                            // boxes; an unhandled one is always passed to handleError.
                            if (uiState.isHandled) {
                                if (uiState.error.messageBoxes?.isNotEmpty() == true) {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            uiState.isHandled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Logs the button click before asking the view model to proceed as already signed.
     */
    internal fun onNext() {
        PaymentAnalyticTrackEvents.lotteryDeptButtonClicked().send()
        viewModel.onAlreadySigned()
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // The dialog is dismissed before any action runs, including actions passed on to the base
        // class.
        dialog?.dismiss()
        when (messageBoxAction.actionId) {
            "LOTTERY_SET_MIN_AMOUNT" -> {
                // Takes the amount from the parameter whose keyAlt is "amount", so "150.5" gives
                // 150.5, while a missing parameter or text such as "abc" gives 0.0.
                viewModel.updateAmountAndTotal(
                    messageBoxAction.rawParameters?.firstOrNull {
                        it.keyAlt == "amount"
                    }?.value?.toDoubleOrNull() ?: 0.0
                )
            }

            "LOTTERY_CHANGE_AMOUNT" -> {
                // Resets the amount to 0.0 and sets the confirmation flag so the user can enter a
                // new amount.
                viewModel.updateAmountAndTotal(0.0)
                viewModel.updateConfirmationFlag(true)
            }

            else -> super.onActionSelected(dialog, messageBoxAction)
        }
    }

    companion object
}
