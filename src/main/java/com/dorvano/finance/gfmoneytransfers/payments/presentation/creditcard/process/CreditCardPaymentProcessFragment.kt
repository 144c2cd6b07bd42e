/*
 * Shows the credit card payment confirmation screen as Compose content and reacts to the view
 * model's confirm state. When the view is created it sends a screen-viewed analytics event, then
 * collects confirmUiState only while the view lifecycle is resumed. A success hides progress and
 * goes to the thanks screen, either at once or after message boxes that wait for action have been
 * acted on. Each state is marked handled after its side effects, and navigation checks that flag
 * first.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.process

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CreditCardPaymentProcessFragment : Hilt_CreditCardPaymentProcessFragment() {
    val viewModel: CreditCardPaymentProcessViewModel by viewModels()

    /**
     * The screen gets two callbacks: message boxes are shown through the fragment, and the
     * already-signed action calls signTransaction on the view model.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        CreditCardPaymentProcessScreen(
            viewModel = viewModel,
            onShowMessageBoxes = this::showMessageBoxes,
            onAlreadySigned = viewModel::signTransaction
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every onViewCreated, so the event is sent again whenever the fragment's
        // view is recreated.
        PaymentAnalyticScreenEvents.viewedOtherCardStartScreen(viewModel.navArgs.analyticsData).send()
        observeUiState()
    }

    private fun observeUiState() = with(viewLifecycleOwner) {
        val uiStateFlow = viewModel.confirmUiState
        lifecycleScope.launch {
            // Collection is cancelled when the view leaves RESUMED and restarts on resume, so the
            // latest state can arrive again; the isHandled checks below keep navigation from
            // repeating.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect { gfUiState: GFUIState<ConfirmModel> ->
                    when (gfUiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val model = gfUiState.data
                            val messageBoxes = gfUiState.messageBoxes
                            // Read before setHandled runs, so the deferred callback still sees
                            // whether this state had been handled when it first arrived.
                            val isHandled = gfUiState.isHandled
                            setVisible(false)
                            messageBoxes?.let {
                                if (it.any { box -> box.isWaitForAction }) {
                                    // Navigation is deferred until the message boxes have been acted on
                                    showMessageBoxesThen(messageBoxes = it) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) safeNavigate(PaymentNavGraphDirections.toThanks())
                                        }

                                    }
                                    gfUiState.setHandled(handled = true)
                                } else {
                                    // Here navigation happens first and the boxes are shown
                                    // without waiting for any action.
                                    if (!isHandled) safeNavigate(PaymentNavGraphDirections.toThanks())
                                    showMessageBoxes(it)
                                    gfUiState.setHandled(handled = true)
                                }
                            } ?: apply {
                                if (!isHandled) safeNavigate(PaymentNavGraphDirections.toThanks())
                                gfUiState.setHandled(handled = true)
                            }
                        }

                        is GFUIState.Error -> {
                            // A repeated error is shown again only if it carries message boxes; an
                            // unhandled error is always passed to handleError.
                            if (gfUiState.isHandled) {
                                val messageBoxes = gfUiState.error.messageBoxes
                                if (!messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(gfUiState.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(gfUiState.error)
                            }
                            gfUiState.setHandled(handled = true)
                        }

                        is GFUIState.Loading -> {
                            // Progress stays visible only while the loading state asks for it.
                            setVisible(gfUiState.showProgress)
                            gfUiState.setHandled(handled = true)
                        }
                    }
                }
            }
        }
    }
}
