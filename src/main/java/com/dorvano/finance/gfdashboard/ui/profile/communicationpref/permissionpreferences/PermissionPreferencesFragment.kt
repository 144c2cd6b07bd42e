/*
 * Hosts the Compose permission-preferences screen and reacts to the view model's UI state stream
 * while the view is resumed. The screen and the collector share one view model, so the states it
 * emits also drive the fragment's visibility switch, message boxes and error handling here. Each
 * Success, Error or Loading state is flagged through isHandled once it has been acted on.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.permissionpreferences

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PermissionPreferencesFragment : Hilt_PermissionPreferencesFragment() {
    /**
     * Scoped to this fragment, so the Compose content and the state collector below read the same
     * instance.
     */
    val viewModel: PermissionPreferencesViewModel by viewModels()
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            PermissionPreferencesScreen(modifier = Modifier, viewModel = viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val flow = viewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and restarts on resume, so no
            // state is acted on while the fragment is paused.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            visible(false)
                            state.messageBox?.let {
                                // If at least one box waits for a user action, the boxes are shown
                                // through showThen with a follow-up callback; otherwise a plain
                                // show is used.
                                if (it.any { messageBox -> messageBox.isWaitForAction }) {
                                    it.showThen {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                } else {
                                    it.show()
                                }
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // With showOnlyMessageBox set and no message boxes, the error is still
                            // marked handled but nothing visible changes.
                            if (state.showOnlyMessageBox) {
                                // Only report the error when it carries message boxes
                                if (!state.error.messageBox.isNullOrEmpty()) {
                                    visible(false)
                                    handleError(state.error)
                                }
                            } else {
                                visible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Loading is the only branch that can turn visibility on, and it
                            // follows the state's own showProgress flag.
                            visible(state.showProgress)
                            state.isHandled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
