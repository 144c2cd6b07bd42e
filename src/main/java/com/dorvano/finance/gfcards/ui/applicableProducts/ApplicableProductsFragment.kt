/*
 * Shows the applicable products screen in a Hilt-injected fragment, driven by one view model state
 * flow that is read in two places. The Compose content renders ApplicableProductsScreen only for a
 * Success state with non-null data, and passes each deeplink it emits to performDeepLink.
 * Separately, observeUiState collects the same flow while the view is resumed. It calls
 * setVisible, shows message boxes or handles errors, then marks each state as handled.
 */
package com.dorvano.finance.gfcards.ui.applicableProducts

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.ui.applicableProducts.screen.ApplicableProductsScreen
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ApplicableProductsFragment : Hilt_ApplicableProductsFragment() {
    private val viewModel: ApplicableProductsViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            val state by viewModel.uiState.collectAsState()
            // Loading, Error and EMPTY states all give null data here, so the screen composes
            // nothing for them.
            val data = (state as? GFUIState.Success)?.data
            if (data != null) {
                ApplicableProductsScreen(data) { deeplink ->
                    performDeepLink(deeplink)
                }
            }
        }
    }

    fun observeUiState() {
        val uiStateFlow = viewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // The collect block is cancelled when the view drops below RESUMED and restarted on
            // the next resume, so the current state can reach the collector again; isHandled lets
            // the Error branch tell that repeat apart.
            lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                uiStateFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            val data = uiState.data
                            val messageBoxes = uiState.messageBoxes
                            val isHandled = uiState.isHandled
                            setVisible(visible = false)

                            messageBoxes?.let {
                                val isWaitForAction = it.any { it.isWaitForAction }
                                // If any box waits for an action, every box goes through
                                // showMessageBoxesThen and return@let skips showMessageBoxes. For
                                // example, three boxes with one waiting give a single
                                // showMessageBoxesThen call.
                                if (isWaitForAction) {
                                    // Message boxes that wait for an action get a dismiss callback
                                    showMessageBoxesThen(
                                        messageBoxes = messageBoxes,
                                        onDismiss = {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            }
                                        }
                                    )
                                    return@let
                                }
                                showMessageBoxes(messageBoxes)
                            }

                            uiState.isHandled = true
                        }

                        is GFUIState.Error -> {
                            val error = uiState.error
                            val isHandled = uiState.isHandled

                            // A repeated, already handled Error is passed to handleError again
                            // only when it carries message boxes; a new one always is.
                            if (isHandled) {
                                if (!error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(visible = false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(visible = false)
                                handleError(error)
                            }
                            uiState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            val showProgress = uiState.showProgress
                            // Only this branch can pass true; Success and Error always pass false.
                            setVisible(visible = showProgress)

                            uiState.isHandled = true
                        }
                        // EMPTY leaves visibility and the handled flag untouched.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observeUiState uses viewLifecycleOwner, which is only available once the view exists.
        observeUiState()
    }

}
