/*
 * Shows the password-setting Compose screen and reacts to two view model flows while the view is
 * resumed. The decide-phase flow toggles the progress indicator, routes errors to error handling
 * and, on success, runs deep-link handling or navigation, with message boxes shown before or after
 * it. Each decide-phase state is flagged as handled once processed. The pin event flow sends an
 * analytics event with the onboarding product type when a pin is sent. Both subscriptions start
 * from onViewCreated because they rely on viewLifecycleOwner.
 */
package com.dorvano.finance.gfdob.presentation.password

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.presentation.password.screen.PasswordSettingScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PasswordSettingFragment : Hilt_PasswordSettingFragment() {

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return { PasswordSettingScreen(viewModel = viewModel) }
    }

    override val viewModel: PasswordSettingViewModel by viewModels()

    /**
     * Returns null, so this fragment offers no fixed NavDirections to its base class.
     */
    override fun getNavDirections(): NavDirections? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view, and with it viewLifecycleOwner, already exists.
        subscribeStates()
    }

    private fun subscribeStates() {
        val decidePhaseFlow = viewModel.decidePhaseFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops on pause and restarts on each resume, so a state can be seen again;
            // the Error branch uses isHandled to tell a repeat from a new state.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                decidePhaseFlow.collect {
                    // Null emissions are skipped entirely.
                    if (it != null) {
                        when (it) {
                            is GFUIState.Loading -> {
                                // A Loading state with showProgress false hides the indicator
                                // instead of showing it.
                                setVisible(it.showProgress)
                                it.isHandled = true
                            }
                            is GFUIState.Error -> {
                                // An already handled error is only shown again when it carries message boxes
                                if (it.isHandled) {
                                    if (!it.error.messageBoxes.isNullOrEmpty()) {
                                        setVisible(false)
                                        handleError(it.error)
                                    }
                                } else {
                                    setVisible(false)
                                    handleError(it.error)
                                }
                                it.isHandled = true
                            }
                            is GFUIState.Success -> {
                                val decidePhaseModel = it.data
                                val messageBoxes = it.messageBoxes
                                setVisible(false)
                                if (messageBoxes != null) {
                                    // Navigate only after the user has acted on the message boxes
                                    if (messageBoxes.any { it.isWaitForAction }) {
                                        showMessageBoxesThen(messageBoxes) {
                                            // Navigation is launched again on the view lifecycle
                                            // once the boxes finish, tying it to the resumed view
                                            // rather than to this collector.
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                handleDeepLinkOrNavigate()
                                            }
                                        }
                                        it.isHandled = true
                                        // Leaving early skips the immediate navigation below, so
                                        // navigation happens only after the user acts.
                                        return@collect
                                    }
                                    // When no box waits for an action, navigation runs first and
                                    // the boxes are shown afterwards.
                                    handleDeepLinkOrNavigate()
                                    showMessageBoxes(messageBoxes)
                                } else {
                                    handleDeepLinkOrNavigate()
                                }
                                it.isHandled = true
                            }
                        }
                    }
                }
            }
        }

        val pinUiEvents = viewModel.pinUiEvents
        val pinOwner = viewLifecycleOwner
        pinOwner.lifecycleScope.launch {
            pinOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                pinUiEvents.collect {
                    // Only SendPin events are tracked; other events and null values are ignored.
                    if (it?.event == GFPinUiEvent.SendPin) {
                        // The cast requires productType to hold a DOBProductType; a null or other
                        // value throws here.
                        DOBAnalyticsTrackEvents.passwordContinueClicked(onboardingViewModel.productType.value as DOBProductType).send()
                    }
                }
            }
        }
    }
}
