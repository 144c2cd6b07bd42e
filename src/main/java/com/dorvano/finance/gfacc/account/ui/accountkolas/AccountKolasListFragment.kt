/*
 * Shows a Compose list of kolas entries and keeps the progress indicator, message boxes and error
 * display in step with two view model flows, the list state and the update state. Both flows are
 * collected only while the view is resumed. Both feed one shared handler, which marks each state
 * handled after acting on it. Tapping an entry selects it, sets its check button to loading, sends
 * an analytics event and asks the view model to update that position. A refresh is launched
 * through launchOnResume once the view exists.
 */
package com.dorvano.finance.gfacc.account.ui.accountkolas

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.ui.accountkolas.screen.AccountKolasListScreen
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.buttons.gfloadingcheckbutton.GFLoadingCheckButtonState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountKolasListFragment : Hilt_AccountKolasListFragment() {
    val viewModel: AccountKolasListViewModel by viewModels()

    private fun observeUiStates() {
        // Local handler shared by both collectors, so loading, success and error states get the
        // same treatment whichever flow emitted them.
        fun <T> collectState(state: GFUIState<T>) {
            when (state) {
                is GFUIState.Loading -> {
                    setVisible(state.showProgress)
                    state.setHandled(true)
                }

                is GFUIState.Success -> {
                    setVisible(visible = false)
                    state.messageBoxes?.let { messages ->
                        if (messages.any { it.isWaitForAction }) {
                            // Message boxes waiting for a user action use the callback variant.
                            // Every Success path ends in setHandled(true), including a null
                            // messageBoxes through the elvis branch.
                            showMessageBoxesThen(messageBoxes = messages) {
                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                }
                            }
                            state.setHandled(true)
                        } else {
                            showMessageBoxes(messageBoxes = messages)
                            state.setHandled(true)
                        }
                    } ?: state.setHandled(true)
                }

                is GFUIState.Error -> {
                    if (state.isHandled) {
                        // Already handled errors are only shown again when they carry message boxes
                        if (state.error.messageBoxes.isNullOrEmpty().not()) {
                            setVisible(false)
                            handleError(e = state.error)
                        }
                    } else {
                        setVisible(false)
                        handleError(e = state.error)
                    }
                    // An error is marked handled in every case, so a state that is delivered again
                    // only reaches handleError through the message box check above.
                    state.setHandled(true)
                }
                // The EMPTY state changes nothing on screen and is not marked handled.
                GFUIState.EMPTY -> Unit
            }
        }
        val listState = viewModel.listState
        val listOwner = viewLifecycleOwner
        // repeatOnLifecycle restarts this collection each time the view returns to RESUMED and
        // cancels it on leaving. The current state can therefore be delivered again, which is why
        // handled flags matter.
        listOwner.lifecycleScope.launch {
            listOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                listState.collect {
                    collectState(it)
                }
            }
        }
        val updateState = viewModel.updateState
        val updateOwner = viewLifecycleOwner
        updateOwner.lifecycleScope.launch {
            updateOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                updateState.collect {
                    collectState(it)
                }
            }
        }
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // wasChecked is read before the status becomes LOADING, so the event carries the
            // toggled value. A CHECKED item sends false, and any other state sends true. A missing
            // key is sent as an empty string.
            AccountKolasListScreen(
                viewModel = viewModel,
                onKolasClick = { position, item ->
                    val wasChecked =
                        item.checkState == GFLoadingCheckButtonState.CHECKED
                    viewModel.setSelectedItem(item)
                    viewModel.updateCheckButtonStatus(item, status = GFLoadingCheckButtonState.LOADING)
                    send(
                        AccountAnalyticsTrackEvents.trackKolasInfoSetClicked(
                            item.key.orEmpty(),
                            wasChecked.not()
                        )
                    )

                    viewModel.updateKolas(position)
                },
                onBackPress = this::safeNavigateUp,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are set up before the refresh is launched, so states emitted by refresh
        // reach the handler while the view is resumed.
        observeUiStates()

        viewLifecycleOwner.lifecycleScope.launchOnResume {
            viewModel.refresh()
        }
    }
}
