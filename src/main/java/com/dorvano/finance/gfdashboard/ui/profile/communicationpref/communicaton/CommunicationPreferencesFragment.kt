/*
 * Hosts the communication preferences Compose screen and maps two view-model streams onto the
 * fragment's progress indicator, message boxes and error handling. createComposeContent starts
 * both collectors before it returns the composable. Each stream is collected on the view lifecycle
 * only while that lifecycle is RESUMED. Every Success, Error and Loading state is marked handled
 * after its branch runs. The screen gets the same view model instance, so it and the collectors
 * work from one shared source.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.communicaton

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommunicationPreferencesFragment : Hilt_CommunicationPreferencesFragment() {
    /**
     * Scoped to this fragment by viewModels(), so the collectors and the screen built below all
     * use this one instance.
     */
    private val viewModel: CommunicationPreferencesViewModel by viewModels()

    private fun observe() {
        val uiStateFlow = viewModel.uiStateFlow
        val uiStateOwner = viewLifecycleOwner
        uiStateOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED, and a new collect starts each time
            // the view resumes.
            uiStateOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes
                            setVisible(false)
                            // The callback variant is used only if at least one box waits for
                            // action. A null list, or a list where no box waits, goes to the else
                            // branch. There a null list shows nothing.
                            if (messageBoxes?.any { it.isWaitForAction() } == true) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        // Nothing to run once the message boxes are closed
                                    }
                                }
                            } else {
                                messageBoxes?.let { showMessageBoxes(it) }
                            }
                            // This flag is set whether or not any message box was shown.
                            uiState.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // A silent error is only surfaced when it carries message boxes
                            if (uiState.isSilent) {
                                // For example, a silent error whose message boxes are null or
                                // empty leaves progress visibility as it was and calls no handler.
                                // It is still marked handled below.
                                if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            uiState.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Progress visibility follows showProgress directly, so a Loading
                            // state with showProgress false hides the indicator.
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }
                        // EMPTY changes nothing on screen and is never marked handled.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        // The branches below repeat those for uiStateFlow line for line, so edit both blocks
        // together to keep the two streams treated alike.
        val saveEvents = viewModel.saveEvents
        val saveEventsOwner = viewLifecycleOwner
        saveEventsOwner.lifecycleScope.launch {
            saveEventsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                saveEvents.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes
                            setVisible(false)
                            if (messageBoxes?.any { it.isWaitForAction() } == true) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        // Nothing to run once the message boxes are closed
                                    }
                                }
                            } else {
                                messageBoxes?.let { showMessageBoxes(it) }
                            }
                            uiState.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // A silent error is only surfaced when it carries message boxes
                            if (uiState.isSilent) {
                                if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            uiState.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        // Collectors are registered before the composable lambda is returned, and each call adds
        // another pair tied to the current view lifecycle.
        observe()
        return {
            // The screen receives the empty Modifier and the fragment's own view model.
            CommunicationPreferencesScreen(
                modifier = Modifier,
                viewModel = viewModel
            )
        }
    }
}
