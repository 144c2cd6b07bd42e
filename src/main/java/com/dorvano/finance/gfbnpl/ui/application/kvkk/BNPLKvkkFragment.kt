/*
 * Hosts the KVKK consent step in a fragment that renders BNPLKvkkScreen through Compose and reacts
 * to the view model's checkConfirmState. While the view lifecycle is resumed, each emitted state
 * drives the loading indicator through setVisible, shows message boxes or errors, and navigates up
 * unless the result is silent. Success, Error and Loading states are marked isHandled once
 * processed. Resolving a required action also leaves the screen.
 */
package com.dorvano.finance.gfbnpl.ui.application.kvkk

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbnpl.domain.model.application.kvkk.KmhKvkkModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BNPLKvkkFragment : Hilt_BNPLKvkkFragment() {

    /**
     * Fragment-scoped view model; the same instance feeds both the state collector below and
     * BNPLKvkkScreen.
     */
    val viewModel by viewModels<BNPLKvkkViewModel>()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val checkConfirmState: StateFlow<GFUIState<KmhKvkkModel>> = viewModel.checkConfirmState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection starts each time the view reaches RESUMED and is cancelled when it drops
            // below, so states are only acted on while the screen is in the foreground.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                checkConfirmState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            val isSilent = state.isSilent
                            // The loading indicator is hidden before any message box or
                            // navigation.
                            setVisible(false)
                            // If any box waits for action, navigation is deferred until the boxes
                            // are dismissed; otherwise the fragment navigates first and then shows
                            // the boxes.
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                // Blocking message boxes must be dismissed before the success action runs
                                showBlockingMessageBoxes(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isSilent) {
                                            safeNavigateUp()
                                        }
                                    }
                                }
                            } else {
                                // A silent success keeps the user on this screen, so only its
                                // message boxes are shown.
                                if (!isSilent) {
                                    safeNavigateUp()
                                }
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // A silent error with no message boxes neither hides the loading
                            // indicator nor reports anything, but is still marked handled.
                            if (state.isSilent) {
                                // A silent error is only shown when it carries message boxes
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
                            // The indicator follows the flag, so a Loading state with isLoading
                            // false also hides it.
                            setVisible(state.isLoading)
                            state.isHandled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
        BNPLKvkkScreen(viewModel, this::safeNavigateUp)
    }

    /**
     * Runs the base handling first, then leaves the screen once the required action is resolved.
     */
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
        safeNavigateUp()
    }
}
