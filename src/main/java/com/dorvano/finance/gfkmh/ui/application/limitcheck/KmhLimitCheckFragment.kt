/*
 * Hosts a Compose limit-check screen and reacts to the view model's UI state stream while the view
 * is resumed. Success states may show message boxes, error states go to the shared error handler,
 * and loading states drive setVisible. Callbacks from the screen either finish the host activity
 * or send an analytics event and then navigate based on the view model's action type.
 */
package com.dorvano.finance.gfkmh.ui.application.limitcheck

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
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticsTrackEvents
import com.dorvano.finance.gfkmh.domain.enums.KmhActionType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KmhLimitCheckFragment : Hilt_KmhLimitCheckFragment() {
    /**
     * Both the Compose screen and the state observer read this same view model instance.
     */
    private val viewModel: KmhLimitCheckViewModel by viewModels()

    private fun observeUiState() {
        val flow = viewModel.limitCheckState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled when the fragment pauses and restarts on each resume, so a
            // state already delivered can arrive again; the isHandled flags below drive how such
            // repeats are treated.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        is GFUIState.Success<*> -> {
                            val messageBoxes = state.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                // Only when at least one box waits for user action is the variant
                                // with a follow-up callback used; otherwise the boxes are simply
                                // shown.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBox = messageBoxes, action = {
                                        // No further work once the message boxes are acknowledged
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    })
                                } else {
                                    showMessageBoxes(messageBoxes = messageBoxes)
                                }
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // A repeated error is shown again only if it carries message boxes; an
                            // error seen for the first time is always passed to handleError.
                            if (state.isHandled) {
                                // Already handled errors are only shown again when they carry message boxes
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Loading states pass their flag straight to setVisible, while success
                            // and error states always call setVisible(false) before showing
                            // anything.
                            setVisible(state.isLoading)
                            state.isHandled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Both the cancel and close callbacks end up finishing the host activity.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        KmhLimitCheckScreen(
            viewModel = viewModel,
            navigateToCancel = ::finishActivity,
            navigateToUpdate = ::navigateToUpdate,
            navigateToClose = ::closeActivity
        )
    }

    private fun finishActivity() {
        activity?.finish()
    }

    private fun navigateToUpdate() {
        // The analytics event is sent before navigation for either destination.
        KmhAnalyticsTrackEvents.preApprovedContinueTrack(viewModel.actionType.text)
            .send()
        // APPLICATION leads to the overview; every other action type leads to the limit update
        // screen.
        if (viewModel.actionType == KmhActionType.APPLICATION) {
            val action = KmhLimitCheckFragmentDirections.actionToKmhOverview()
            safeNavigate(action)
        } else {
            val action = KmhLimitCheckFragmentDirections.actionToKmhLimitUpdateFragment()
            safeNavigate(action)
        }
    }

    private fun closeActivity() {
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because it uses viewLifecycleOwner, which is available only once
        // the view exists.
        observeUiState()
    }
}
