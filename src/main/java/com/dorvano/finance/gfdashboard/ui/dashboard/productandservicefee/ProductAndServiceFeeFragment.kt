/*
 * Hosts a Compose screen driven by a Hilt-provided view model and reacts to that view model's
 * uiState stream while the view is resumed. createComposeContent gives the screen the view model
 * and a back callback. onViewCreated starts observeUiState, which collects uiState under
 * repeatOnLifecycle(RESUMED), so collection stops on pause and starts over on each resume. Every
 * Success, Error and Loading state is flagged isHandled after processing, which lets a
 * re-delivered Error be told apart from a new one.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.productandservicefee

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdashboard.ui.dashboard.productandservicefee.screen.ProductAndServiceFeeScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProductAndServiceFeeFragment : Hilt_ProductAndServiceFeeFragment() {

    private val viewModel: ProductAndServiceFeeViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) = {
        val onBackClick = remember(this) { { dispatchOnBackPressed(this) } }
        ProductAndServiceFeeScreen(
            viewModel = viewModel,
            onBackClick = onBackClick
        )
    }

    private fun observeUiState() {
        val uiState = viewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // A restarted collection can receive a state it has already processed, which is why
            // the Error branch checks isHandled before acting.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                // Message boxes waiting for a user action are shown before continuing
                                if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // Nothing to run once the message boxes are dismissed
                                        }
                                    }
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // For example, a handled Error with null or empty messageBoxes does
                            // nothing, while one carrying a single box goes through handleError
                            // again.
                            if (state.isHandled) {
                                // An already handled error is only shown again when it carries message boxes
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    val error = state.error
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                val error = state.error
                                setVisible(false)
                                handleError(error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // showProgress is passed straight through, so a Loading state with
                            // showProgress false still calls setVisible(false).
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because viewLifecycleOwner is only available once the view has
        // been created.
        observeUiState()
    }
}
