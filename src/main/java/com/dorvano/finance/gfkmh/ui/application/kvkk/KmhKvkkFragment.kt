/*
 * Hosts the KVKK loan consent Compose screen and reacts to the view model's confirmation state by
 * toggling the progress indicator, showing message boxes or errors, and navigating up on success.
 * The composable content starts a collector on checkConfirmState, then renders LoanKvkkScreen with
 * navigate-up as its back action. Each state is marked handled once processed, so a Success seen
 * again does not navigate up a second time.
 */
package com.dorvano.finance.gfkmh.ui.application.kvkk

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KmhKvkkFragment : Hilt_KmhKvkkFragment() {

    val viewModel by viewModels<KmhKvkkViewModel>()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            val uiState = viewModel.checkConfirmState
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                // Collection stops when the view drops below RESUMED and starts again on resume,
                // so states are only acted on while the screen is in front.
                owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    uiState.collect { handleUIState ->
                        when (handleUIState) {
                            is GFUIState.Success -> {
                                val messageBoxes = handleUIState.messageBoxes
                                val isHandled = handleUIState.isHandled
                                // Any Success ends the progress indicator before message boxes are
                                // shown or navigation happens.
                                setVisible(false)
                                if (messageBoxes != null) {
                                    if (messageBoxes.any { it.isWaitForAction }) {
                                        // Navigate up only after the blocking message boxes are dismissed
                                        showMessageBoxesThen(messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                // isHandled was read before setHandled(true) below,
                                                // so this deferred check uses the value from when
                                                // the state arrived: a fresh state navigates up
                                                // after dismissal, and a repeated one does not.
                                                if (!isHandled) {
                                                    safeNavigateUp()
                                                }
                                            }
                                        }
                                        handleUIState.setHandled(true)
                                    } else {
                                        // With no blocking box, navigation happens at once and the
                                        // message boxes are shown without waiting for the user.
                                        if (!isHandled) {
                                            safeNavigateUp()
                                        }
                                        showMessageBoxes(messageBoxes)
                                        handleUIState.setHandled(true)
                                    }
                                } else {
                                    if (!isHandled) {
                                        safeNavigateUp()
                                    }
                                    handleUIState.setHandled(true)
                                }
                            }
                            is GFUIState.Error -> {
                                // An error that was already handled is shown again only if it
                                // carries message boxes; otherwise nothing is shown.
                                if (handleUIState.isHandled) {
                                    if (!handleUIState.error.messageBoxes.isNullOrEmpty()) {
                                        setVisible(false)
                                        handleError(handleUIState.error)
                                    }
                                } else {
                                    setVisible(false)
                                    handleError(handleUIState.error)
                                }
                                handleUIState.setHandled(true)
                            }
                            is GFUIState.Loading -> {
                                // The indicator follows the state's showProgress flag, so a
                                // Loading state can also hide it.
                                setVisible(handleUIState.showProgress)
                                handleUIState.setHandled(true)
                            }
                            else -> Unit
                        }
                    }
                }
            }

            // safeNavigateUp is passed as the screen's back action.
            LoanKvkkScreen(viewModel, this@KmhKvkkFragment::safeNavigateUp)
        }
    }

    /**
     * After the base class's handling runs, the screen closes.
     */
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
        safeNavigateUp()
    }
}
