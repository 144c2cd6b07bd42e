/*
 * Hosts a Compose screen built from KmhDetailScreen and reacts to two state flows of
 * KmhDetailViewModel. onViewCreated starts the observers, and each one collects while the view
 * lifecycle is at least RESUMED. Each observer maps Loading, Error and Success states to
 * setVisible and to the error and message-box helpers. Every processed state is marked with
 * isHandled, which the Error branches read to decide whether to act again. The screen's back
 * action goes to safeNavigateUp and its deep links go to performDeepLink.
 */
package com.dorvano.finance.gfkmh.ui.detail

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
class KmhDetailFragment : Hilt_KmhDetailFragment() {

    /**
     * viewModels() scopes the view model to this fragment rather than to its view, while both
     * observers are tied to the view lifecycle.
     */
    private val viewModel: KmhDetailViewModel by viewModels()

    private fun observeUiStates() {
        // Observe detailFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and starts a fresh collect on the
            // next resume, so a state already seen may be collected again; isHandled is what marks
            // such a repeat.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.detailFlow.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // An error not yet marked handled is always processed. A repeat is
                            // processed again only when it carries message boxes: an already
                            // handled error with an empty box list does nothing, while one with
                            // two boxes calls handleError again.
                            when {
                                !state.isHandled -> {
                                    setVisible(false)
                                    handleError(state.error)
                                }

                                !state.error.messageBoxes.isNullOrEmpty() -> {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Success -> {
                            setVisible(false)
                            state.messageBoxes?.let { messageBoxList ->
                                when {
                                    // If at least one box has isWaitForAction, the whole list goes
                                    // through showMessageBoxesThen with a follow-up callback;
                                    // otherwise it goes through showMessageBoxes.
                                    messageBoxList.any { boxGF -> boxGF.isWaitForAction } -> {
                                        showMessageBoxesThen(messageBoxList) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            }
                                        }
                                    }
                                    else -> {
                                        showMessageBoxes(messageBoxList)
                                    }
                                }
                                state.isHandled = true
                            } ?: kotlin.run {
                                state.isHandled = true
                            }
                        }
                    }
                }
            }
        }

        // Observe infoFlow for messageBoxes
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Applies the same state handling as detailFlow, except that Error states here
                // only call setVisible(false) and never call handleError.
                viewModel.infoFlow.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            when {
                                !state.isHandled -> {
                                    setVisible(false)
                                }

                                !state.error.messageBoxes.isNullOrEmpty() -> {
                                    setVisible(false)
                                }
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Success -> {
                            setVisible(false)
                            // GFResponse içinden messageBoxes'ı al
                            state.messageBoxes?.let { messageBoxList ->
                                when {
                                    messageBoxList.any { boxGF -> boxGF.isWaitForAction } -> {
                                        showMessageBoxesThen(messageBoxList) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            }
                                        }
                                    }
                                    else -> {
                                        showMessageBoxes(messageBoxList)
                                    }
                                }
                                state.isHandled = true
                            } ?: kotlin.run {
                                state.isHandled = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The returned lambda is the composable content; it passes the fragment's viewModel to the
     * screen and forwards the screen's back and navigation-button callbacks.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
      return {
          KmhDetailScreen(
              viewModel = viewModel,
              onBackClick = {
                  // Geri dönüş aksiyonu
                  safeNavigateUp()
              },
              navigationButtonClicked = { deeplink ->
                  performDeepLink(deeplink)
              }
          )
      }
  }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated, when viewLifecycleOwner exists, so both collectors can
        // be scoped to the view lifecycle.
        observeUiStates()
    }
}
