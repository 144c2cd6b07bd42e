/*
 * Shows the kolas list information screen in Compose and drives a progress indicator, message
 * boxes and error handling from the view model's UI state flow. Once the view exists, it collects
 * that flow while the view is resumed and, through launchOnResume, asks the view model to refresh.
 * Success data goes back into the view model through updateModel, either at once or after waiting
 * message boxes finish. Every state is marked through isHandled, so a state collected again can be
 * told apart.
 */
package com.dorvano.finance.gfacc.account.ui.profile.kolasinformation

import android.os.Bundle
import android.view.View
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
internal class AccountKolasListInformationFragment :
    Hilt_AccountKolasListInformationFragment() {

    private val viewModel: AccountKolasListInformationViewModel by viewModels()

    /**
     * The screen reads from the same view model and closes by navigating up.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        AccountKolasListInformationScreen(
            viewModel = viewModel,
            onClose = this::safeNavigateUp
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiState()
        viewLifecycleOwner.lifecycleScope.launchOnResume { viewModel.refresh() }
    }

    private fun observeUiState() {
        val flow = viewModel.modelFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and starts again when it returns,
            // so a state already seen may be collected again.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Loading -> {
                            // The progress indicator follows showProgress, so a loading state can
                            // run without showing it.
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }

                        is GFUIState.Success -> {
                            setVisible(false)
                            uiState.messageBoxes?.also { messageBoxes ->
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        // Apply the data once the message boxes are done
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            viewModel.updateModel(uiState.data)
                                        }
                                    }
                                    uiState.isHandled = true
                                    return@collect
                                }

                                viewModel.updateModel(uiState.data)
                                showMessageBoxes(messageBoxes)
                                uiState.isHandled = true
                                return@collect
                            }

                            viewModel.updateModel(uiState.data)
                            uiState.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // An error already handled is shown again only if it carries a
                            // non-empty list of message boxes. With null or empty boxes nothing is
                            // shown, and progress stays as it was.
                            if (uiState.isHandled) {
                                uiState.error.messageBoxes?.also {
                                    if (it.isNotEmpty()) {
                                        setVisible(false)
                                        handleError(uiState.error)
                                    }
                                }
                            } else {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            uiState.isHandled = true
                        }
                        // The empty state changes nothing.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }
}
