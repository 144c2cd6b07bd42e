/*
 * Reacts to the decider view model's state by changing screen visibility, running deep links,
 * showing message boxes or handling errors. onCreate sets the inflated layout and starts
 * observeUiState, which collects uiState only while the screen is resumed. A Success runs its deep
 * links once it is unhandled, and orders them around its message boxes; an Error goes to
 * handleError; a Loading sets visibility from showProgress. Each state is marked handled
 * afterwards, so a later re-collection of the same state does not repeat its effect.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.decider

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.databinding.GfActivityTransferAndPaymentDeciderBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class TransferAndPaymentDeciderActivity : Hilt_TransferAndPaymentDeciderActivity() {
    /**
     * Built on first access and not synchronized, so it must only be touched from the main thread,
     * as onCreate does.
     */
    val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityTransferAndPaymentDeciderBinding.inflate(layoutInflater)
    }
    val viewModel by viewModels<TransferAndPaymentDeciderViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        observeUiState()
    }

    private fun observeUiState() {
        val uiState = viewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the screen leaves RESUMED and restarts on the next resume, and
            // the StateFlow then replays its current value; the isHandled flags keep that replay
            // from running deep links twice.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect {
                    when (it) {
                        // EMPTY leaves the screen as it is.
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val data = it.data
                            val messageBoxes = it.messageBoxes
                            // Read before isHandled is set below, so a deferred callback still
                            // sees whether this state was unhandled when it arrived.
                            val handled = it.isHandled
                            setVisible(false)

                            if (messageBoxes != null) {
                                // When any box waits for user action, the deep link is run only
                                // after the boxes finish; otherwise navigation happens first and
                                // the boxes are shown afterwards.
                                if (messageBoxes.any { msg -> msg.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes = messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (handled.not() && data != null) {
                                                performDeepLink(
                                                    deepLinks = data,
                                                    animation = NavAnimation.FADE
                                                )
                                            }
                                        }
                                    }
                                    // Set right away rather than inside the callback, so a resume
                                    // before the boxes are dismissed does not show them again.
                                    it.isHandled = true
                                } else {
                                    if (handled.not() && data != null) {
                                        performDeepLink(
                                            deepLinks = data,
                                            animation = NavAnimation.FADE
                                        )
                                    }
                                    // For example, with two informational boxes and one deep link,
                                    // the link is run and then both boxes are shown.
                                    showMessageBoxes(messageBoxes = messageBoxes)
                                    it.isHandled = true
                                }
                            } else {
                                if (handled.not() && data != null) {
                                    performDeepLink(
                                        deepLinks = data,
                                        animation = NavAnimation.FADE
                                    )
                                }
                                it.isHandled = true
                            }
                        }
                        is GFUIState.Error -> {
                            // An already handled error is shown again only when it carries message boxes
                            if (it.isHandled) {
                                val messageBoxes = it.error.messageBoxes
                                // An empty or null box list means nothing new to show, so
                                // visibility is left alone.
                                if (messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(false)
                                    handleError(e = it.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(e = it.error)
                            }
                            it.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Loading carries no one-time effect, so marking it handled only keeps
                            // the flags consistent.
                            setVisible(it.showProgress)
                            it.isHandled = true
                        }
                    }
                }
            }
        }
    }
}
