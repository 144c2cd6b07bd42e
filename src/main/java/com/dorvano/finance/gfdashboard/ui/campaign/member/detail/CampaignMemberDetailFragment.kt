/*
 * Hosts the campaign member detail Compose screen and reacts to its view model's UI state. The
 * Compose content builds share and copy callbacks that log an analytics click before sharing the
 * code through the activity, or before passing it to the view model and the clipboard.
 * onViewCreated collects uiState only while the view is resumed. It toggles the progress
 * indicator, routes errors to handleError and shows message boxes on success. Each state is
 * flagged as handled afterwards, so a later re-collection sends the screen analytics event only
 * once per state.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member.detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.buildAnnotatedString
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.shareText
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CampaignMemberDetailFragment : Hilt_CampaignMemberDetailFragment() {
    private val viewModel by viewModels<CampaignMemberDetailViewModel>()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val clipboardManager = LocalClipboardManager.current
        val onShareCode: (String) -> Unit = remember(this) {
            { code ->
                send(DashboardAnalyticsTrackEvents.memberGetMemberDetailShareCodeClicked())
                // When the fragment is detached, activity is null and sharing is skipped, though
                // the click event has already been sent.
                activity?.shareText(code)
            }
        }
        val onCopyCode: (String) -> Unit = remember(this, clipboardManager) {
            { code ->
                send(DashboardAnalyticsTrackEvents.memberGetMemberDetailCopyCodeClicked())
                // The view model gets the code before the clipboard write.
                viewModel.setCode(code)
                clipboardManager.setText(
                    buildAnnotatedString {
                        append(code)
                    }
                )
            }
        }
        CampaignMemberScreen(
            viewModel = viewModel,
            onShare = onShareCode,
            onCopyCode = onCopyCode
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handles page state changes while the view is resumed
        with(viewModel.uiState) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view leaves RESUMED and restarts on return, so
                // the current state can arrive again; the isHandled flags stop duplicate handling.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    collect { state ->
                        when (state) {
                            is GFUIState.Error -> {
                                if (state.isHandled.not()) {
                                    setVisible(false)
                                    handleError(state.error)
                                } else {
                                    // An already handled error is shown again only when it carries
                                    // message boxes.
                                    val hasMessageBoxes = state.error.messageBoxes.isNullOrEmpty().not()
                                    if (hasMessageBoxes) {
                                        setVisible(false)
                                        handleError(state.error)
                                    }
                                }
                                state.isHandled = true
                            }

                            is GFUIState.Loading -> {
                                // Loading shows or hides progress according to showProgress.
                                setVisible(state.showProgress)
                                state.isHandled = true
                            }

                            is GFUIState.Success -> {
                                val messageBoxes = state.messageBoxes
                                // The flag is captured before being set to true below, because the
                                // deferred callback runs later and would otherwise always see
                                // true.
                                val isHandled = state.isHandled
                                setVisible(false)
                                if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                    // If any box waits for action, the screen event is sent only
                                    // after the boxes finish, and only once the lifecycle is
                                    // resumed.
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                send(DashboardAnalyticsScreenEvents.memberDetailScreen())
                                            }
                                        }
                                    }
                                    state.isHandled = true
                                } else {
                                    if (!isHandled) {
                                        send(DashboardAnalyticsScreenEvents.memberDetailScreen())
                                    }
                                    // Boxes without waiting actions are shown after the screen
                                    // event.
                                    if (messageBoxes != null) {
                                        showMessageBoxes(messageBoxes)
                                    }
                                    state.isHandled = true
                                }
                            }
                            // The EMPTY state needs no handling.
                            GFUIState.EMPTY -> Unit
                        }
                    }
                }
            }
        }
    }
}
