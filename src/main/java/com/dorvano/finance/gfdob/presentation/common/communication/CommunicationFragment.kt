/*
 * Runs the communication-preferences step of onboarding as a Compose screen backed by
 * CommunicationViewModel. The Continue callback sends a tracking event and then asks the view
 * model to submit. The fragment watches updateCommunicationState while its view is resumed,
 * showing or hiding the loader, reporting errors and moving on. The directions to the OTP
 * verification step are read from the view model's country code, phone number and resend-seconds
 * flows, so those flows must hold their final values before navigation.
 */
package com.dorvano.finance.gfdob.presentation.common.communication

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcore.extensions.isFinanceApp
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsAdjustEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.presentation.common.communication.screen.CommunicationScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommunicationFragment : Hilt_CommunicationFragment() {

    override val viewModel by viewModels<CommunicationViewModel>()

    /**
     * Country code and phone number are joined with no separator, so "+1" and "5551234" become
     * "+15551234". The resend seconds are passed as text.
     */
    override fun getNavDirections(): NavDirections
        = CommunicationFragmentDirections.actionDOBPersonalInformationToDOBVerifyOtpFragment(
            "${viewModel.countryCodeFlow.value}${viewModel.phoneNumberFlow.value}",
            viewModel.resendSecondsFlow.value.toString(),
        )

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        CommunicationScreen(viewModel = viewModel) {
            // Both casts expect a DOBHeaderModel and a DOBProductType. Any other value, or null,
            // throws a ClassCastException before the submission runs.
            DOBAnalyticsTrackEvents.communicationPreferencesContinueClicked(
                (viewModel.header.value as DOBHeaderModel).eventPageName,
                (onboardingViewModel.productType.value as DOBProductType),
                viewModel.primaryChannels,
                viewModel.secondaryChannels
            ).send()
            // Submission runs after the event is sent, so the event records the channels as they
            // stood at the click.
            viewModel.submitCommunication()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The session prefill is applied only when the context is not the finance app.
        if (!requireContext().isFinanceApp()) {
            viewModel.prefillFromSession()
        }
        subscribeStates()
        DOBAnalyticsAdjustEvents.communicationScreenViewed().send(AnalyticsIdentifier.ADJUST)
    }

    private fun subscribeStates() {
        val flow = viewModel.updateCommunicationState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection restarts each time the view reaches RESUMED and is cancelled when it
            // drops below that state. A state emitted while paused is seen on the next resume only
            // if the flow replays it.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        is GFUIState.Success<*> -> {
                            val messages = state.messageBoxes
                            setVisible(false)
                            if (messages != null) {
                                // If any message needs action, navigation moves into the dismissal
                                // callback and runs on resume. The return@collect skips the
                                // navigation further down.
                                if (messages.any { it.isWaitForAction }) {
                                    // Navigation waits until the blocking messages are dismissed
                                    showMessageBoxesThen(messages) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            handleDeepLinkOrNavigate()
                                        }
                                    }
                                    state.setHandled(true)
                                    return@collect
                                }
                                // With no blocking messages, navigation happens first and the
                                // messages are shown afterwards.
                                handleDeepLinkOrNavigate()
                                showMessages(messages)
                                state.setHandled(true)
                            } else {
                                handleDeepLinkOrNavigate()
                                state.setHandled(true)
                            }
                        }
                        is GFUIState.Error -> {
                            // With showOnlyWithMessages, an error with no messages is still marked
                            // handled, but the loader stays as it was and nothing is reported.
                            if (state.showOnlyWithMessages) {
                                if (!state.error.messages.isNullOrEmpty()) {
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
                            // The loader follows isLoading in both directions, so a Loading(false)
                            // state hides it.
                            setVisible(state.isLoading)
                            state.setHandled(true)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

}
