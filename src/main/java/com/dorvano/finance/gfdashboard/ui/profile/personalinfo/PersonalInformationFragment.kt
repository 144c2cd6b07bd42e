/*
 * Shows the personal information screen in Compose and reacts to two view model flows while the
 * view is resumed. onViewCreated starts the observers, sends screen analytics, then asks the view
 * model to fetch the data. The uiState stream drives the loader, errors and message boxes. The
 * events stream handles states the same way, but on success it also opens the change-phone-number
 * flow, after the user acts on a blocking message box if one is present. Each state is flagged
 * isHandled once it has been processed.
 */
package com.dorvano.finance.gfdashboard.ui.profile.personalinfo

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PersonalInformationFragment : Hilt_PersonalInformationFragment() {
    /**
     * Scoped to this fragment, so the Compose screen and both collectors read the same instance.
     */
    val viewModel: PersonalInformationViewModel by viewModels()

    /**
     * Returns a lambda rather than building UI here; the screen fills the available space and is
     * given the same view model the observers watch.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        personalInformationScreen(
            modifier = Modifier.fillMaxSize(),
            viewModel = viewModel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors are set up before the fetch is requested, though collection itself only
        // begins once the view reaches RESUMED.
        observeUiStates()
        sendScreenAnalytics()
        viewModel.fetchPersonalInformation()
    }

    /**
     * The deeplink is built as a modal; when asUri yields null the call silently does nothing.
     */
    fun openChangePhoneNumber() {
        val deeplink = Deeplink.asUri(FunctionCodes.CHANGE_PHONE_NUMBER_USER_INFO, isModal = true)
        if (deeplink != null) {
            performDeepLink(deeplink)
        }
    }

    /**
     * Observes the view model's flows while the view is RESUMED, handling
     * loading, error, message box and success states.
     */
    private fun observeUiStates() {
        // Tied to the view lifecycle rather than the fragment, so collection stops when the view
        // leaves RESUMED and restarts on the next resume.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            // The loader is hidden before any message box appears, so both are
                            // never shown together.
                            setVisible(false)
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                // Success is delayed until the user acts on a blocking message box
                                showMessageBoxesWithAction(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                }
                            } else if (messageBoxes != null) {
                                showMessageBoxes(messageBoxes)
                            }
                            // Marked after the message boxes are dispatched, so a re-delivered
                            // success can be recognised as already processed.
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // An already handled error is shown again only if it carries message boxes
                            if (!state.isHandled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Loading both shows and hides the loader, depending on isLoading.
                            setVisible(state.isLoading)
                            state.isHandled = true
                        }
                        // The EMPTY state is left alone and changes nothing on screen.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        val eventsOwner = viewLifecycleOwner
        // A separate coroutine, so events are collected concurrently with uiState instead of
        // waiting behind it.
        eventsOwner.lifecycleScope.launch {
            eventsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.events.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                // Navigation is delayed until the user acts on a blocking message box
                                showMessageBoxesWithAction(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        openChangePhoneNumber()
                                    }
                                }
                            } else {
                                // With no blocking box, navigation happens immediately and any
                                // non-blocking boxes are shown afterwards. For example, boxes that
                                // all have isWaitForAction false open the change screen and then
                                // display the boxes.
                                openChangePhoneNumber()
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            // Set for every success path, including the deferred one, before the
                            // user has acted.
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // An already handled error is shown again only if it carries message boxes
                            if (!state.isHandled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.isLoading)
                            state.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    private fun sendScreenAnalytics() {
        // Runs from onViewCreated, so the event is sent each time the view is recreated, not once
        // per fragment.
        DashboardAnalyticsScreenEvents.myInformationScreen().send()
    }
}
