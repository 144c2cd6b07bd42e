/*
 * Hosts the tax-processing Compose screen and reacts to the view model's confirm state by opening
 * the tax result destination, showing message boxes or errors, and toggling a progress indicator.
 * onViewCreated starts a collector tied to the view lifecycle. Each state is marked handled once
 * processed, and the isHandled checks keep navigation from repeating when a state arrives again.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.process

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class TaxProcessFragment : Hilt_TaxProcessFragment() {

    /**
     * Scoped to this fragment by viewModels, so the collector below and the Compose screen share
     * one instance.
     */
    val viewModel by viewModels<TaxProcessViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
    }

    private fun observeState() {
        val uiState = viewModel.confirmUiState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts on return, so a state
            // processed earlier can arrive again if the flow keeps its latest value.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            // Read before setHandled(true) runs below, so the deferred callback
                            // tests the flag as it was when the state arrived.
                            val isHandled = state.isHandled
                            setVisible(false)
                            // Three paths: a box waiting for action defers navigation until the
                            // boxes are acted on; boxes with none waiting navigate first and then
                            // show them; no boxes just navigates. For example, boxes
                            // [a(wait=false), b(wait=true)] take the first path.
                            if (messageBoxes?.any { it.isWaitForAction } == true) {
                                // Navigation is deferred until the message boxes have been acted on
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            safeNavigate(
                                                PaymentNavGraphDirections.actionToTaxResult(),
                                                NavAnimation.VERTICAL_SLIDE
                                            )
                                        }
                                    }
                                }
                                // Set right away, before the user acts on the boxes, while the
                                // callback keeps the earlier captured flag.
                                state.setHandled(true)
                            } else if (messageBoxes != null) {
                                if (!isHandled) {
                                    safeNavigate(
                                        PaymentNavGraphDirections.actionToTaxResult(),
                                        NavAnimation.VERTICAL_SLIDE
                                    )
                                }
                                showMessageBoxes(messageBoxes)
                                state.setHandled(true)
                            } else {
                                if (!isHandled) {
                                    safeNavigate(
                                        PaymentNavGraphDirections.actionToTaxResult(),
                                        NavAnimation.VERTICAL_SLIDE
                                    )
                                }
                                state.setHandled(true)
                            }
                        }
                        is GFUIState.Error -> {
                            // A handled error is shown again only when it carries message boxes,
                            // while an unhandled error is always shown.
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.setHandled(true)
                        }
                        is GFUIState.Loading -> {
                            // Loading has no handled guard, so showProgress sets visibility on
                            // every delivery.
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The screen gets the same view model that the collector observes.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        TaxProcessScreen(viewModel = viewModel)
    }
}
