/*
 * Hosts the external accounts profile screen in Compose and routes two view model flows into the
 * fragment's progress and message-box handling. createComposeContent starts observing, then
 * returns the composable that renders ProfileExternalAccountsScreen with the same view model.
 * observe launches two collectors on the view lifecycle: one for viewModel.state and one for
 * viewModel.optionChangeState. Both are active only while the view is RESUMED, and both branch the
 * same way on each state kind. Every non-EMPTY state is marked handled once processed.
 */
package com.dorvano.finance.gfdashboard.ui.profile.externalaccounts

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdashboard.ui.profile.externalaccounts.screen.ProfileExternalAccountsScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileExternalAccountsFragment : Hilt_ProfileExternalAccountsFragment() {

    /**
     * viewModels() scopes the instance to this fragment, so the screen and both collectors share
     * it.
     */
    val viewModel: ProfileExternalAccountsViewModel by viewModels()

    private fun observe() {
        val stateFlow = viewModel.state
        val owner = viewLifecycleOwner
        // With RESUMED, repeatOnLifecycle cancels collection on pause and starts a fresh collect
        // on each resume, so a flow can deliver its current value again after returning.
        val lifecycleState = Lifecycle.State.RESUMED
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(lifecycleState) {
                stateFlow.collect { state: GFUIState<PreferencesViewData> ->
                    when (state) {
                        is GFUIState.Success -> {
                            // Success always hides progress before any message boxes are
                            // considered.
                            setVisible(false)

                            val messageBoxViews = state.messageBoxes

                            if (messageBoxViews != null) {
                                // A single waiting box is enough to choose showMessageBoxesThen;
                                // for example, an informational box plus a confirmation box that
                                // waits for action takes this path, while two informational boxes
                                // go to showMessageBoxes.
                                if (messageBoxViews.any { it.isWaitForAction }) {

                                    showMessageBoxesThen(messageBoxViews) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {

                                        }
                                    }
                                    state.handled = true
                                } else {
                                    showMessageBoxes(messageBoxViews)
                                    state.handled = true
                                }
                            } else {
                                // Success without message boxes is still marked handled, so every
                                // Success branch ends with handled set.
                                state.handled = true
                            }

                        }

                        is GFUIState.Error -> {
                            // An unhandled error always hides progress and goes to handleError. An
                            // already handled error is shown again only if it carries at least one
                            // message box. Null messageBoxes become empty through orEmpty and are
                            // skipped.
                            if (!state.handled) {
                                setVisible(false)
                                handleError(state.error)
                            } else {
                                val hasMessageBoxes = state.error.messageBoxes.orEmpty().isNotEmpty()

                                if (hasMessageBoxes) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            }
                            state.handled = true
                        }

                        is GFUIState.Loading -> {
                            // Visibility follows showProgress rather than being forced on, so a
                            // Loading state can also keep progress hidden.
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                        // EMPTY is ignored and, unlike the other states, is not marked handled.
                        GFUIState.EMPTY -> Unit
                    }

                }
            }
        }

        // The second collector mirrors the first for option changes, whose Success carries a Unit
        // payload.
        val optionChangeFlow = viewModel.optionChangeState
        val optionOwner = viewLifecycleOwner
        optionOwner.lifecycleScope.launch {
            optionOwner.repeatOnLifecycle(lifecycleState) {
                optionChangeFlow.collect { state: GFUIState<Unit> ->
                    when (state) {
                        is GFUIState.Success -> {
                            setVisible(false)

                            val messageBoxViews = state.messageBoxes

                            if (messageBoxViews != null) {
                                if (messageBoxViews.any { it.isWaitForAction }) {

                                    showMessageBoxesThen(messageBoxViews) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {

                                        }
                                    }
                                    state.handled = true
                                } else {
                                    showMessageBoxes(messageBoxViews)
                                    state.handled = true
                                }
                            } else {
                                state.handled = true
                            }


                        }

                        is GFUIState.Error -> {
                            if (!state.handled) {
                                setVisible(false)
                                handleError(state.error)
                            } else {
                                val hasMessageBoxes = state.error.messageBoxes.orEmpty().isNotEmpty()

                                if (hasMessageBoxes) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            }
                            state.handled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }

                }
            }
        }
    }

    override fun createComposeContent(bundle: Bundle?): @Composable (() -> Unit) {
        // Each call to createComposeContent runs observe again, adding two more collectors bound
        // to the current view lifecycle.
        observe()
        return {
            // The screen gets the same view model whose flows are observed above.
            ProfileExternalAccountsScreen(
                modifier = Modifier
                    .fillMaxSize(),
                viewModel = viewModel,
            )
        }
    }
}
