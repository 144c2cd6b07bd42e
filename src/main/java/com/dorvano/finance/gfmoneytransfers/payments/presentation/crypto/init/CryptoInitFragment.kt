/*
 * Hosts the crypto start screen as Compose content and turns the view model's confirm state into a
 * progress indicator, navigation to the confirm step and message boxes. onViewCreated sends a
 * screen-view event, then starts observer, which collects confirmUiState only while the view is
 * resumed. Each branch marks the state it processed as handled, so a re-delivered state does not
 * navigate twice. Actions picked in message boxes come back through onActionSelected and are
 * passed to the view model as amount and flag changes.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CryptoInitFragment : Hilt_CryptoInitFragment() {

    val viewModel: CryptoInitViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
            CryptoInitScreen(
                viewModel = viewModel,
                showMessageBox = this::showMessageBoxes,
                onNext = this::onNext
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PaymentAnalyticScreenEvents.viewedCryptoStart(viewModel.args.id).send()
        observer()
    }

    private fun observer() {
        val uiState = viewModel.confirmUiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and starts again on each resume, so
            // the latest state can arrive more than once; the isHandled checks below stop that
            // from repeating navigation.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            // The flag is read here, before it is set to true below, because the
                            // deferred callback runs later and would otherwise always see true and
                            // never navigate.
                            val isHandled = state.isHandled
                            setVisible(false)
                            if (messageBoxes != null && messageBoxes.any { it.hasWaitForAction }) {
                                // Navigation is deferred until the message boxes have been acted on
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            safeNavigate(
                                                PaymentNavGraphDirections.actionGlobalCryptoConfirm(),
                                                NavAnimation.VERTICAL_SLIDE
                                            )
                                        }
                                    }
                                }
                                state.isHandled = true
                            } else {
                                // Navigation happens at most once per state, but message boxes are
                                // shown again every time the state is delivered.
                                if (!isHandled) {
                                    safeNavigate(
                                        PaymentNavGraphDirections.actionGlobalCryptoConfirm(),
                                        NavAnimation.VERTICAL_SLIDE
                                    )
                                }
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                                state.isHandled = true
                            }
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // A new error is always shown; a re-delivered one is shown again only
                            // if it carries message boxes, so a plain error is not repeated after
                            // a resume.
                            if (!state.isHandled) {
                                setVisible(false)
                                handleError(state.error)
                            } else {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            }
                            state.isHandled = true
                        }
                    }
                }
            }
        }
    }

    private fun onNext() {
        PaymentAnalyticTrackEvents.cryptoDeptButtonClicked().send()
        // Called from the Compose screen's next action, after the button click is tracked.
        viewModel.onAlreadySigned()
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // The dialog is closed before the action runs; a null dialog is skipped by the safe call.
        dialog?.dismiss()
        when (messageBoxAction.actionId) {
            "CRYPTO_SET_MIN_AMOUNT" -> {
                // Reads the parameter keyed "amount", so "12.5" gives 12.5, while a missing or
                // non-numeric value gives 0.0.
                val amount = messageBoxAction.rawParameters?.firstOrNull { it.key == "amount" }?.value?.toDoubleOrNull() ?: 0.0
                viewModel.setMaximumAmount(value = amount)
            }
            "CRYPTO_CHANGE_AMOUNT" -> {
                // The amount is reset to 0.0 and the flag is enabled.
                viewModel.setMaximumAmount(value = 0.0)
                viewModel.setFlagEnabled(enabled = true)
            }
            else -> {
                // Any other action id falls through to the base class handling.
                super.onActionSelected(dialog, messageBoxAction)
            }
        }
    }

    companion object
}
