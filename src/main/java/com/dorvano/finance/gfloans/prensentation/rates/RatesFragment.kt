/*
 * Hosts the rates Compose screen in a Hilt-injected fragment and reflects the view model's UI
 * state in the fragment's visibility toggle, message boxes and error handling. The screen content
 * and the state collector read the same view model. Collection runs only while the view is at
 * least resumed and restarts on each resume. Each processed state is flagged as handled, so an
 * already-handled error is shown again only when it carries message boxes.
 */
package com.dorvano.finance.gfloans.prensentation.rates

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RatesFragment : Hilt_RatesFragment() {
    /**
     * viewModels() scopes the instance to this fragment, so RatesScreen and the collector below
     * share one view model.
     */
    val viewModel: RatesViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        RatesScreen(ratesViewModel = viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val resource = viewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view lifecycle drops below RESUMED and started
            // again on the next resume, so states can be delivered again after a pause.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                resource.collect { response ->
                    when (response) {
                        is GFUIState.Loading -> {
                            setVisible(response.showProgress)
                            response.isHandled = true
                        }
                        is GFUIState.Success<*> -> {
                            val messageBoxes = response.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                // When any box waits for an action, the boxes go through
                                // showMessageBoxesThen, whose callback launches an empty block on
                                // resume; otherwise they are shown directly.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                    response.isHandled = true
                                } else {
                                    showMessageBoxes(messageBoxes)
                                    response.isHandled = true
                                }
                            } else {
                                response.isHandled = true
                            }
                        }
                        is GFUIState.Error -> {
                            // A state already flagged as handled is passed to handleError again
                            // only if its error has a non-empty message box list; an unhandled
                            // error always reaches handleError.
                            if (response.isHandled) {
                                response.error.messageBoxes?.let { messageBoxes ->
                                    if (messageBoxes.isNotEmpty()) {
                                        setVisible(false)
                                        handleError(response.error)
                                    }
                                }
                            } else {
                                setVisible(false)
                                handleError(response.error)
                            }
                            response.isHandled = true
                        }
                        // EMPTY needs no UI action and leaves isHandled untouched.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }
}
