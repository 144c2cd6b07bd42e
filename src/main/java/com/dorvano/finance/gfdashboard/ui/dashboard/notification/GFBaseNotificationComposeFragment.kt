/*
 * Base fragment for notification screens that share one activity-scoped view model and react to
 * its removal-state flow. While the view is resumed, a loading state toggles the progress
 * indicator, a success state shows any message boxes, and an error state goes to handleError.
 * Nothing is shown until observeUiState is called. dismissNotification asks the shared model to
 * remove an item, and the result comes back through that same flow. Deep links to the profile
 * notification function are ignored, and the refresh action only closes its dialog.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification

import android.net.Uri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.launch

abstract class GFBaseNotificationComposeFragment : GFBaseComposeFragment() {

    /**
     * Renames the generated getter so it does not clash with the explicit getSharedViewModel
     * below.
     */
    @get:JvmName("sharedViewModelDelegate")
    private val sharedViewModel: NotificationListSharedViewModel by activityViewModels()
    fun getSharedViewModel(): NotificationListSharedViewModel {
        return sharedViewModel
    }

    open fun observeUiState() {
        val removeStateFlow = sharedViewModel.getRemoveStateFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view pauses and restarts on resume, so a state can be
            // delivered again after resuming.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                removeStateFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success<*> -> {
                            val messageBoxes = uiState.messageBoxes
                            // The progress indicator is hidden before any message boxes are shown.
                            setVisible(false)
                            when {
                                messageBoxes != null -> {
                                    // Boxes that wait for a user action go through the callback
                                    // variant; all others are shown directly.
                                    if (messageBoxes.any { it.isWaitForAction }) {
                                        showMessageBoxesThen(messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {  }
                                        }
                                    } else {
                                        showMessageBoxes(messageBoxes)
                                    }
                                    uiState.setHandled(true)
                                }

                                else -> {
                                    uiState.setHandled(true)
                                }
                            }
                        }

                        is GFUIState.Error -> {
                            when {
                                // An already-handled error is shown again only if it carries
                                // message boxes, for example when it is collected again after a
                                // resume. A handled error without boxes is skipped.
                                uiState.isHandled && !uiState.error.messageBoxes.isNullOrEmpty() -> {
                                    val error = uiState.error
                                    setVisible(false)
                                    handleError(error)
                                }

                                !uiState.isHandled -> {
                                    val error = uiState.error
                                    setVisible(false)
                                    handleError(error)
                                }
                            }
                            // Every error is marked handled, whichever branch ran.
                            uiState.setHandled(true)
                        }

                        is GFUIState.Loading -> {
                            val showProgress = uiState.showProgress
                            // A Loading state whose showProgress is false hides the indicator.
                            setVisible(showProgress)
                            uiState.setHandled(true)
                        }

                        is GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    fun dismissNotification(id: String) {
        sharedViewModel.removeNotification(id)
    }

    override fun performDeepLink(deepLinks: List<Uri>, animation: NavAnimation) {
        when {
            // The authority of the first link is compared with the function code as text. An empty
            // list gives null, which never matches, so it goes to the base handling.
            deepLinks.firstOrNull()?.authority == FunctionCodes.PROFILE_NOTIFICATION.code.toString() -> {
                return
            }
            else -> {
                super.performDeepLink(deepLinks, animation)
            }
        }
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        when(messageBoxAction.actionId) {
            // The refresh action only closes the dialog; every other action goes to the base
            // handling.
            REFRESH_ACTION_ID -> {
                dialog?.dismiss()
            }
            else -> {
                super.onActionSelected(dialog, messageBoxAction)
            }
        }
    }

    companion object {
        private const val REFRESH_ACTION_ID = "REFRESH_ACTION_ID"
    }
}
