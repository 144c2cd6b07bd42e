/*
 * Checks a card for the account number passed in the navigation arguments and turns the view
 * model's UI state into screen actions. Loading shows or hides progress, errors go to the error
 * handler, and success may show message boxes, follow an optional deep link and finish the host
 * activity. States are collected only while the view is resumed. Each state's isHandled flag is
 * set once it is processed, so a state that is delivered again does not repeat the deep link and
 * finish.
 */
package com.dorvano.finance.gfcards.ui.cardAccountCheck

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CardAccountCheckFragment : Hilt_CardAccountCheckFragment() {

    private val viewModel: CardAccountCheckViewModel by viewModels()
    private val args: CardAccountCheckFragmentArgs by navArgs()

    private fun observeUiState() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view leaves the resumed state and starts again on return,
            // so the same state object can arrive more than once.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val value = state.data
                            val messageBoxes = state.messageBoxes
                            // The flag is copied before it is set to true further down, because
                            // the deferred callback must see the value from before this pass.
                            val isHandled = state.isHandled
                            setVisible(false)

                            if (messageBoxes != null) {
                                // If any box waits for user action, the deep link and finish are
                                // deferred until the boxes have been dealt with.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // Deep link only after the user has acted on the message boxes
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                value?.deeplink?.let { performDeepLink(it) }

                                                requireActivity().finish()
                                            }
                                        }
                                    }
                                    // This is set immediately, before the deferred callback runs,
                                    // so a later delivery only shows the boxes again.
                                    state.isHandled = true
                                } else {
                                    // Without a waiting box, the deep link and finish happen first
                                    // and the boxes are shown afterwards.
                                    if (!isHandled) {
                                        value?.deeplink?.let { performDeepLink(it) }

                                        requireActivity().finish()
                                    }
                                    showMessageBoxes(messageBoxes)
                                    state.isHandled = true
                                }
                            } else {
                                if (!isHandled) {
                                    value?.deeplink?.let { performDeepLink(it) }

                                    requireActivity().finish()
                                }

                                state.isHandled = true
                            }
                        }
                        is GFUIState.Error -> {
                            // An error that was already handled is shown again only when it
                            // carries message boxes.
                            if (state.isHandled) {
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
                            setVisible(state.showProgress)

                            state.isHandled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The content is an empty column, so the fragment draws nothing of its own.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit =
        { androidx.compose.foundation.layout.Column {} }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeUiState()

        // A null or empty account number finishes the activity without starting a check.
        val accountNumber = args.accountNumber?.takeIf { it.isNotEmpty() }
        if (accountNumber != null) viewModel.checkCard(accountNumber) else requireActivity().finish()
    }
}
