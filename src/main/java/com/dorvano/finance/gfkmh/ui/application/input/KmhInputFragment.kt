/*
 * Hosts a Compose input screen and reacts to two view model flows: one delivering loaded constants
 * and one delivering the outcome of a save. Both flows are collected only while the view is
 * resumed. Each emitted state is marked handled after processing, so a state delivered again after
 * a pause does not repeat its one-shot action. A constants success seeds the view model's input
 * only when none exists yet, and a save success navigates to the next step. Message boxes that
 * wait for action defer that step into the callback given to showMessageBoxesThen.
 */
package com.dorvano.finance.gfkmh.ui.application.input

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KmhInputFragment : Hilt_KmhInputFragment() {

    /**
     * Scoped to this fragment, so the same view model and its current states outlive view
     * recreation and configuration changes.
     */
    val viewModel: KmhInputViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // Back from the screen finishes the whole host activity rather than popping a back
            // stack entry.
            KmhInputScreen(
                viewModel = viewModel,
                onBack = { activity?.finish() }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started after the view exists because both collectors are bound to viewLifecycleOwner;
        // every recreated view starts a fresh pair of collectors.
        observeUiStates()
    }

    private fun observeUiStates() {
        val constantsFlow = viewModel.constantsState
        val constantsOwner = viewLifecycleOwner
        constantsOwner.lifecycleScope.launch {
            // Collection is cancelled on pause and restarted on resume. A flow that hands its
            // latest state to the new collector would deliver an already processed object again,
            // which is why isHandled is checked before each action.
            constantsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                constantsFlow.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            // Read before setHandled(true) runs, so the deferred callback below
                            // still sees the value the state had on arrival.
                            val isHandled = state.isHandled

                            setVisible(false)
                            if (messageBoxes != null) {
                                val waitForAction = messageBoxes.any { it.isWaitForAction }
                                if (waitForAction) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // The null check keeps a later constants delivery from
                                            // overwriting input the view model already holds. For
                                            // example, a state arriving unhandled while inputState
                                            // is non-null still skips seeding.
                                            if (!isHandled && viewModel.inputState.value == null) {
                                                viewModel.onConstantsLoaded(data)
                                            }
                                        }
                                    }
                                    // Marked handled at once rather than when the callback fires,
                                    // so a resume before the boxes are acted on does not show them
                                    // a second time. The return skips the shared setHandled below.
                                    state.setHandled(true)
                                    return@collect
                                } else {
                                    // Without waiting boxes, seeding happens first and the boxes
                                    // are shown afterwards.
                                    if (!isHandled && viewModel.inputState.value == null) {
                                        viewModel.onConstantsLoaded(data)
                                    }
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                if (!isHandled && viewModel.inputState.value == null) {
                                    viewModel.onConstantsLoaded(data)
                                }
                            }
                            state.setHandled(true)
                        }
                        is GFUIState.Error -> {
                            val isHandled = state.isHandled
                            // A handled error is only shown again when it carries message boxes
                            if (isHandled) {
                                val messageBoxes = state.error.messageBoxes
                                if (!messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            // From here on, a repeat delivery of this error is shown again only if
                            // it carries message boxes.
                            state.setHandled(true)
                        }
                        is GFUIState.Loading -> {
                            // Loading passes its own showProgress flag straight to setVisible,
                            // while every success and error path passes false.
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                    }
                }
            }
        }

        // Follows the same steps as the constants collector, with navigation in place of seeding
        // and no check on existing input.
        val saveFlow = viewModel.saveState
        val saveOwner = viewLifecycleOwner
        saveOwner.lifecycleScope.launch {
            saveOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                saveFlow.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val isHandled = state.isHandled
                            setVisible(false)
                            val messageBoxes = state.messageBoxes
                            if (messageBoxes != null) {
                                val waitForAction = messageBoxes.any { it.isWaitForAction }
                                if (waitForAction) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // Only the captured isHandled flag guards navigation,
                                            // so a save success that is already handled never
                                            // navigates again when it is delivered a second time.
                                            if (!isHandled) {
                                                safeNavigate(KmhInputFragmentDirections.actionToNextStep())
                                            }
                                        }
                                    }
                                    state.setHandled(true)
                                    return@collect
                                } else {
                                    if (!isHandled) {
                                        // Navigation is requested before the non-blocking boxes
                                        // are shown.
                                        safeNavigate(KmhInputFragmentDirections.actionToNextStep())
                                    }
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                if (!isHandled) {
                                    safeNavigate(KmhInputFragmentDirections.actionToNextStep())
                                }
                            }
                            state.setHandled(true)
                        }
                        is GFUIState.Error -> {
                            val isHandled = state.isHandled
                            // A handled error is only shown again when it carries message boxes
                            if (isHandled) {
                                val messageBoxes = state.error.messageBoxes
                                if (!messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            // Marks the error as processed so that a later delivery of the same
                            // error follows the handled branch above.
                            state.setHandled(true)
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                    }
                }
            }
        }
    }
}
