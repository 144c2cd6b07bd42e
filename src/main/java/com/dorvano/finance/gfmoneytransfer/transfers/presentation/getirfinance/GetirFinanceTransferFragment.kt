/*
 * A Hilt-injected fragment hosts a Compose screen backed by GetirFinanceTransferViewModel and
 * reacts to that view model's UI state flow. The composable content hands two remembered callbacks
 * to GetirFinanceTransferScreen: one opens the transfer process screen, the other sends an
 * analytics event and opens a filtered receiver list. onViewCreated starts observer, which
 * collects uiStateFlow while the view is resumed. It toggles progress visibility, passes success
 * data to viewModel.updateModel, shows message boxes and routes errors to handleError. Every state
 * is marked handled after it is processed, so a state delivered again does not push its data a
 * second time.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class GetirFinanceTransferFragment : Hilt_GetirFinanceTransferFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation but not
     * the fragment itself.
     */
    val viewModel: GetirFinanceTransferViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) = {
        val onNavigateTransferProcess = remember(this@GetirFinanceTransferFragment) {
            {
                safeNavigate(
                    GetirFinanceTransferFragmentDirections.actionGetirFinanceTransferFragmentToGetirFinanceTransferProcessFragment(),
                )
            }
        }
        val onSearch = remember(this@GetirFinanceTransferFragment) {
            {
                // The analytics event is sent before navigating, so it is recorded even if
                // safeNavigate does not move on.
                TransferAnalyticTrackEvents.receiverInfoRegisteredReceiversButtonClicked().send()
                safeNavigate(
                    GetirFinanceTransferFragmentDirections.actionGetirFinanceTransferFragmentToFilteredReceiverFragment(
                        "CUSTOM_TRANSFER",
                        "GF",
                    ),
                )
            }
        }

        GetirFinanceTransferScreen(
            viewModel = viewModel,
            onNavigateTransferProcess = onNavigateTransferProcess,
            onSearch = onSearch,
        )
    }

    override fun observer() {
        // The flow and the view lifecycle owner are read once, when observer is called, and the
        // collector keeps using those instances.
        val uiStateFlow = viewModel.uiStateFlow
        val lifecycleOwner = viewLifecycleOwner

        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and restarts on resume, which can
            // deliver an already processed state again; the isHandled checks below keep such a
            // state from re-applying its data.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect {
                    when (it) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Loading -> {
                            setVisible(it.showProgress)
                            it.setHandled(true)
                        }
                        is GFUIState.Success -> {
                            val data = it.data
                            val messageBoxes = it.messageBoxes
                            val isStateHandled = it.isHandled

                            setVisible(false)

                            when {
                                messageBoxes != null -> {
                                    // Message boxes that wait for an action delay the model update until dismissed
                                    if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                        // Once the boxes are dismissed, launchOnResume holds the
                                        // model update until the view is resumed.
                                        showMessageBoxesThen(messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                if (!isStateHandled) {
                                                    viewModel.updateModel(data)
                                                }
                                            }
                                        }

                                        it.setHandled(true)
                                    } else {
                                        // Without a waiting message box, the model is updated
                                        // first and the boxes are shown right after.
                                        if (!isStateHandled) {
                                            viewModel.updateModel(data)
                                        }

                                        showMessageBoxes(messageBoxes)
                                        it.setHandled(true)
                                    }
                                }
                                else -> {
                                    if (!isStateHandled) {
                                        viewModel.updateModel(data)
                                    }

                                    it.setHandled(true)
                                }
                            }
                        }
                        is GFUIState.Error -> {
                            // An already handled error is shown again only when it carries a
                            // non-empty message box list; a null or empty list leaves the progress
                            // indicator as it is.
                            if (it.isHandled) {
                                it.error.messageBoxes?.let { messageBoxes ->
                                    if (messageBoxes.isNotEmpty()) {
                                        setVisible(false)
                                        handleError(it.error)
                                    }
                                }
                            } else {
                                setVisible(false)
                                handleError(it.error)
                            }
                            it.setHandled(true)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each call to observer launches a new collector tied to the view lifecycle created here.
        observer()
    }

}
