/*
 * Hosts a Compose screen bound to a Hilt-injected view model and turns three of that view model's
 * state streams into progress, message box and error feedback. Each stream is collected in its own
 * coroutine tied to the view lifecycle, running only while the view is resumed, so collection
 * stops on pause and starts again on resume. All three handlers follow one pattern: Loading sets
 * progress visibility, Success hides progress and shows any message boxes, and Error hides
 * progress and passes the error to handleError. Every branch except EMPTY marks the state as
 * handled, which the Error branch reads when a value arrives again.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.notification

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationPreferencesFragment : Hilt_NotificationPreferencesFragment() {

    /**
     * The view model is scoped to this fragment and created lazily on first access, so the screen
     * and the three collectors below share one instance.
     */
    val viewModel: NotificationPreferencesViewModel by viewModels()

    /**
     * The lambda reads viewModel only when it runs, so the composable gets the same
     * fragment-scoped view model as the collectors.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable (() -> Unit) {
        return {
            NotificationPreferencesScreen(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle runs inside the view lifecycle's scope, so collection is cancelled
        // when the view drops below RESUMED, restarts when it returns, and never runs after the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.notificationToggleFlow.collect { toggleState ->
                    when (toggleState) {
                        is GFUIState.Success -> {
                            val messageBoxes = toggleState.messageBoxes
                            // Progress is hidden before any message box is shown, whether or not
                            // the success carries boxes.
                            setVisible(false)
                            if (messageBoxes != null) {
                                // If at least one box waits for action, for example two boxes
                                // where only the second has isWaitForAction set, the boxes are
                                // shown with a follow-up callback instead of plainly.
                                // return@collect ends only this emission's handling; collection
                                // continues with the next value.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                    toggleState.setHandled(true)
                                    return@collect
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            toggleState.setHandled(true)
                        }

                        is GFUIState.Error -> {
                            val error = toggleState.error
                            // A handled error is shown again only when it carries message boxes. A
                            // replayed error with a null or empty box list does nothing here,
                            // while an unhandled error always goes to handleError.
                            if (toggleState.isHandled) {
                                if (error.messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(false)
                                handleError(error)
                            }
                            toggleState.setHandled(true)
                        }

                        is GFUIState.Loading -> {
                            // Progress visibility follows the Loading value's own flag, so a
                            // Loading with showProgress false hides the indicator.
                            setVisible(toggleState.showProgress)
                            toggleState.setHandled(true)
                        }
                    }
                }
            }
        }

        // This stream gets its own coroutine so that waiting on one flow never holds up handling
        // of the others.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.allNotificationsToggleFlow.collect { toggleState ->
                    when (toggleState) {
                        is GFUIState.Success -> {
                            val messageBoxes = toggleState.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                    toggleState.setHandled(true)
                                    return@collect
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            toggleState.setHandled(true)
                        }

                        is GFUIState.Error -> {
                            val error = toggleState.error
                            if (toggleState.isHandled) {
                                if (error.messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(false)
                                handleError(error)
                            }
                            toggleState.setHandled(true)
                        }

                        is GFUIState.Loading -> {
                            setVisible(toggleState.showProgress)
                            toggleState.setHandled(true)
                        }
                    }
                }
            }
        }

        // The general screen state uses the same handling, but its when also lists the EMPTY case.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            setVisible(false)

                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                    state.setHandled(true)
                                    return@collect
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }

                            state.setHandled(true)
                        }

                        is GFUIState.Error -> {
                            val error = state.error
                            if (state.isHandled) {
                                if (error.messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(false)
                                handleError(error)
                            }
                            state.setHandled(true)
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                        // EMPTY changes neither the progress indicator nor any handled flag.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }
}
