/*
 * Shows the loan insurance detail screen in Compose and reacts to the UI states of its view model.
 * Four state flows are collected while the view is resumed, and each emission goes through one
 * shared handler that toggles the progress indicator, shows message boxes or errors, and marks the
 * state handled so later collections can tell it was seen. Only the details flow has a success
 * callback, which sends a screen analytics event. The screen's button callbacks send a click
 * event, then either navigate to cancellation or ask the view model to cancel, and one dialog
 * action id opens the cancel document screen.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceDetailModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoanInsuranceDetailFragment : Hilt_LoanInsuranceDetailFragment() {

    @Inject
    lateinit var textManager: GFTextManager

    private val viewModel: LoanInsuranceDetailViewModel by viewModels()

    private fun observe() {
        observeFlow(viewModel.detailsState) { data, isHandled ->
            handleDetails(data, isHandled)
        }
        // These three flows pass empty success callbacks, so the shared handler only shows
        // loading, message boxes and errors for them.
        observeFlow(viewModel.newRateState) { _, _ -> }
        observeFlow(viewModel.confirmState) { _, _ -> }
        observeFlow(viewModel.executeState) { _, _ -> }
    }

    private fun <T> observeFlow(
        flow: StateFlow<GFUIState<T>>,
        onSuccess: (data: T, isHandled: Boolean) -> Unit,
    ) {
        // The owner is read once so launch and repeatOnLifecycle share it, and it is only valid
        // once the view exists, which is why observe runs from onViewCreated.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts on return, and a
            // StateFlow hands the current value to each new collector, so the same state object
            // can arrive again; the handled flag is what tells those repeats apart.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    handleUIState(state, onSuccess)
                }
            }
        }
    }

    private fun <T> handleUIState(
        state: GFUIState<T>,
        onSuccess: (data: T, isHandled: Boolean) -> Unit,
    ) {
        when (state) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Loading -> {
                setVisible(state.showProgress)
                state.handled = true
            }

            is GFUIState.Success<T> -> {
                val data = state.data
                val messageBoxes = state.messageBoxes
                // The flag is read before it is set to true below, so the deferred callback gets
                // the value the state had on arrival: false the first time, true on a repeat.
                val wasHandled = state.handled
                setVisible(false)
                if (messageBoxes != null) {
                    val waitForAction = messageBoxes.any { it.isWaitForAction }
                    if (waitForAction) {
                        // The success callback runs only after the user acts on the message boxes
                        showMessageBoxesThen(messageBoxes) {
                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                onSuccess(data, wasHandled)
                            }
                        }
                    } else {
                        showMessageBoxes(messageBoxes)
                    }
                }
                state.handled = true
            }

            is GFUIState.Error -> {
                val error = state.error
                // On first delivery the error is always shown. A repeat is shown again only if it
                // carries message boxes, so an error without them is not shown twice.
                if (state.handled) {
                    if (!error.messageBoxes.isNullOrEmpty()) {
                        setVisible(false)
                        handleError(error)
                    }
                } else {
                    setVisible(false)
                    handleError(error)
                }
                state.handled = true
            }
        }
    }

    private fun handleDetails(
        model: LoanInsuranceDetailModel,
        isHandled: Boolean,
    ) {
        // A handled state has already sent its screen event, so returning here keeps the event to
        // one per state.
        if (isHandled) return
        val isInsuranceCancelButtonVisible = model.showCancelConfirmButton.orFalse()
        val isChangePlanButtonVisible = model.changePaymentPlan.orFalse()
        LoanAnalyticScreenEvents.insuranceDetailScreen(
            showCancelConfirmButton = isInsuranceCancelButtonVisible,
            changePaymentPlan = isChangePlanButtonVisible,
        ).send()
    }

    /**
     * Passed to the screen as onCancelInsurance; the click event is sent before navigating away.
     */
    private fun trackAndNavigateToCancel(buttonName: String) {
        LoanAnalyticTrackEvents.insuranceDetailButtonClicked(buttonName).send()
        safeNavigate(LoanInsuranceDetailFragmentDirections.insuranceCancel())
    }

    private fun trackAndRequestCancel(buttonName: String) {
        LoanAnalyticTrackEvents.insuranceDetailButtonClicked(buttonName).send()
        viewModel.cancelInsurance()
    }

    // region UI
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable (() -> Unit) = {
        LoanInsuranceDetailScreen(
            viewModel = viewModel,
            onCancelInsurance = ::trackAndNavigateToCancel,
            onRequestCancel = ::trackAndRequestCancel,
        )
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // Only this action id is handled here, and the dialog is dismissed before navigating;
        // every other action falls through to the base implementation.
        if (messageBoxAction.actionId == "INSURANCE_CANCEL_REQUEST") {
            dialog?.dismiss()
            safeNavigate(LoanInsuranceDetailFragmentDirections.insuranceCancelDocument())
        } else {
            super.onActionSelected(dialog, messageBoxAction)
        }
    }
}
