/*
 * Hosts the account rename screen in Compose and reacts to two state streams from one view model:
 * a general info state and the result of the rename request. Each stream is collected only while
 * the view is resumed, and each state is marked handled once processed. A successful rename opens
 * the success screen with the returned data, either right away or after any message boxes that
 * wait for user action are dismissed. Errors and loading states toggle the progress indicator and
 * go to the shared error handler.
 */
package com.dorvano.finance.gfacc.account.ui.accountrename

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Account rename flow screen.
 *
 * Compose-based fragment that drives screen state from [AccountRenameViewModel].
 */
@AndroidEntryPoint
internal class AccountRenameFragment : Hilt_AccountRenameFragment() {

    /**
     * Scoped to this fragment, so the Compose content and both collectors share the same view
     * model instance and its state.
     */
    private val viewModel: AccountRenameViewModel by viewModels()

    /**
     * User input goes straight to the view model; the screen only reports name changes, clears and
     * submits, and the results come back through the observed states.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        AccountRenameScreen(
            viewModel = viewModel,
            onBackClick = this::safeNavigateUp,
            onNameChanged = { text, error -> viewModel.onNameChanged(text, error) },
            onClearClick = { viewModel.clearName() },
            onSubmit = { viewModel.submitRename() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started from onViewCreated so that viewLifecycleOwner exists and collection stops when
        // the view is destroyed.
        observeUiStates()
    }

    private fun observeUiStates() {

        // Info state handling
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on pause and restarted on resume, so a state may be
            // delivered again after resuming; the handled flag is what keeps repeated deliveries
            // from acting twice.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.infoState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            setVisible(false)
                            val messageBoxes = state.messageBoxes
                            if (messageBoxes != null) {
                                // Message boxes that wait for an action are shown with a
                                // completion callback; the others are shown without one.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                    state.setHandled(true)
                                } else {
                                    showMessageBoxes(messageBoxes)
                                    state.setHandled(true)
                                }
                            } else {
                                state.setHandled(true)
                            }
                        }
                        is GFUIState.Error -> {
                            // An error that was already handled is shown again only if it carries
                            // message boxes. An unhandled error always reaches handleError,
                            // whatever its message boxes.
                            if (state.isHandled) {
                                val messageBoxes = state.error.messageBoxes
                                if (!messageBoxes.isNullOrEmpty()) {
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
                            // Progress visibility follows the loading state, so a loading state
                            // with showProgress false hides the indicator.
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                        // The empty state needs no UI change.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        // Update (rename) state handling
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.updateState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            // The handled flag is read before setHandled(true) below, so a
                            // callback that runs after the blocking boxes are dismissed still sees
                            // the value the state had when it arrived.
                            val isHandled = state.isHandled
                            setVisible(false)

                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // Navigate only after the blocking message boxes are dismissed
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // Navigation is skipped for a state that was already
                                            // handled, for example one delivered again after the
                                            // screen resumes.
                                            if (!isHandled) {
                                                val action = AccountRenameFragmentDirections
                                                    .actionAccountRenameFragmentToAccountSuccessFragment(data as AccountSuccessModel)
                                                safeNavigate(action)
                                            }
                                        }
                                    }
                                    state.setHandled(true)
                                } else {
                                    // With non-blocking message boxes, navigation starts first and
                                    // the boxes are shown afterwards.
                                    if (!isHandled) {
                                        val directions = AccountRenameFragmentDirections
                                            .actionAccountRenameFragmentToAccountSuccessFragment(data as AccountSuccessModel)
                                        safeNavigate(directions)
                                    }
                                    showMessageBoxes(messageBoxes)
                                    state.setHandled(true)
                                }
                            } else {
                                // With no message boxes, an unhandled success goes straight to the
                                // success screen.
                                if (!isHandled) {
                                    val directions = AccountRenameFragmentDirections
                                        .actionAccountRenameFragmentToAccountSuccessFragment(data as AccountSuccessModel)
                                    safeNavigate(directions)
                                }
                                state.setHandled(true)
                            }
                        }
                        is GFUIState.Error -> {
                            // Same error rules as the info state: an already handled error is
                            // shown again only when it has message boxes.
                            if (state.isHandled) {
                                val messageBoxes = state.error.messageBoxes
                                if (!messageBoxes.isNullOrEmpty()) {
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
                            // Loading in the rename stream drives the same progress indicator as
                            // the info stream, so whichever stream emits last sets its visibility.
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }
}
