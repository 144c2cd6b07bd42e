/*
 * Hosts the IBAN entry Compose screen, sends a screen-view analytics event and reacts to two state
 * streams from the view model: IBAN verification and OCR. When the screen's callback fires, it
 * navigates to the IBAN process destination with the receiver name from the current IBAN model and
 * the comeFromDecider value. A verification success is handed back to the view model through
 * updateModel, and an OCR success goes to performDeepLink. Errors from either stream go to
 * handleError, and loading states drive setVisible. Each consumed state is flagged handled so that
 * one delivered again does not repeat its side effect.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban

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
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyIbanModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IbanFragment : Hilt_IbanFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so the Compose screen and both
     * collectors below share one instance.
     */
    val viewModel: IbanViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            IbanScreen(viewModel = viewModel) {
                this.safeNavigate(
                    IbanFragmentDirections.actionIbanFragmentToIbanProcessFragment(
                        (viewModel.ibanModelFlow.value as CustomTransferVerifyIbanModel).readReceiverName(),
                        viewModel.comeFromDecider
                    )
                )
            }
        }
    }

    // Both states are collected only while the view lifecycle is resumed
    override fun showEndTransferDialog() {
        val verifyState = viewModel.verifyState
        val verifyOwner = viewLifecycleOwner
        verifyOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view leaves RESUMED and restarts it on
            // return, so a state the flow still holds can arrive again; isHandled is what keeps it
            // from being applied twice.
            verifyOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                verifyState.collect { state ->
                    if (state is GFUIState.Success<*>) {
                        val response = state.data
                        val responseBoxes = state.messageBoxes
                        // Read before handled is set below, so it tells whether an earlier
                        // collection already consumed this state; the deferred callback must use
                        // this copy because state.handled is already true by the time it runs.
                        val messageBoxAddition = state.isHandled
                        setVisible(false)
                        if (responseBoxes == null) {
                            if (messageBoxAddition.not()) {
                                viewModel.updateModel(response)
                            }
                            state.handled = true
                        } else if (responseBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                            showMessageBoxesThen(responseBoxes) {
                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    if (messageBoxAddition.not()) {
                                        viewModel.updateModel(response)
                                    }
                                }
                            }
                            state.handled = true
                        } else {
                            // No box waits here, so the model is updated first and the boxes are
                            // shown without blocking it.
                            if (messageBoxAddition.not()) {
                                viewModel.updateModel(response)
                            }
                            showMessageBoxes(responseBoxes)
                            state.handled = true
                        }
                    } else if (state is GFUIState.Error) {
                        val errorModel = state.error
                        // An error that was already handled is shown again only when it carries
                        // message boxes; a new error always calls setVisible(false) and
                        // handleError.
                        if (state.isHandled) {
                            val errorMessageBox = errorModel.messageBoxes
                            if (errorMessageBox.isNullOrEmpty().not()) {
                                setVisible(false)
                                handleError(errorModel)
                            }
                        } else {
                            setVisible(false)
                            handleError(errorModel)
                        }
                        state.handled = true
                    } else if (state is GFUIState.Loading) {
                        // setVisible follows the flag, e.g. a Loading with showProgress false
                        // calls setVisible(false).
                        setVisible(state.showProgress)
                        state.handled = true
                    }
                }
            }
        }
        val ocrState = viewModel.ocrState
        val ocrOwner = viewLifecycleOwner
        ocrOwner.lifecycleScope.launch {
            ocrOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Same branching as the verify stream, but success data goes to performDeepLink; a
                // null response skips the deep link and the state is still marked handled.
                ocrState.collect { state ->
                    if (state is GFUIState.Success<*>) {
                        val response = state.data
                        val responseBoxes = state.messageBoxes
                        val messageBoxAddition = state.isHandled
                        setVisible(false)
                        if (responseBoxes == null) {
                            if (messageBoxAddition.not()) {
                                response?.let {
                                    performDeepLink(it)
                                }
                            }
                            state.handled = true
                        } else if (responseBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                            showMessageBoxesThen(responseBoxes) {
                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    if (messageBoxAddition.not()) {
                                        response?.let {
                                            performDeepLink(it)
                                        }
                                    }
                                }
                            }
                            state.handled = true
                        } else {
                            if (messageBoxAddition.not()) {
                                response?.let {
                                    performDeepLink(it)
                                }
                            }
                            showMessageBoxes(responseBoxes)
                            state.handled = true
                        }
                    } else if (state is GFUIState.Error) {
                        val errorModel = state.error
                        if (state.isHandled) {
                            val errorMessageBox = errorModel.messageBoxes
                            if (errorMessageBox.isNullOrEmpty().not()) {
                                setVisible(false)
                                handleError(errorModel)
                            }
                        } else {
                            setVisible(false)
                            handleError(errorModel)
                        }
                        state.handled = true
                    } else if (state is GFUIState.Loading) {
                        setVisible(state.showProgress)
                        state.handled = true
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs for each new view, so coming back from the back stack with a
        // recreated view sends the event again.
        TransferAnalyticScreenEvents.viewedIbanVerifyEnterNameRemittance().send()
        // Runs after super so that viewLifecycleOwner exists when both collectors start.
        showEndTransferDialog()
    }
}
