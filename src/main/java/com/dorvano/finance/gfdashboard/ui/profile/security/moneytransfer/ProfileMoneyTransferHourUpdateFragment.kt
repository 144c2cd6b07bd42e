/*
 * Hosts the Compose screen for editing the money-transfer hour and turns the view model's UI state
 * into progress, message boxes, error handling and deep links. The Compose content and the state
 * collector share one view model. A screen analytics event is sent when the view is created. Each
 * resume starts collecting uiState on the view lifecycle. The isHandled flag on each state records
 * that it was consumed, so a state collected again does not repeat its deep links.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.model.profile.security.update.ProfileSecuritySettingsUpdateViewData
import com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer.screen.ProfileMoneyTransferHourUpdateContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileMoneyTransferHourUpdateFragment : Hilt_ProfileMoneyTransferHourUpdateFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the Compose content and the collector read the
     * same instance.
     */
    val viewModel: ProfileMoneyTransferHourUpdateViewModel by viewModels()

    override fun createComposeContent(
        savedInstanceState: Bundle?
    ): @Composable () -> Unit = {
        ProfileMoneyTransferHourUpdateContent(
            modifier = Modifier.fillMaxSize(),
            viewModel = viewModel,
        )
    }

    override fun onResume() {
        super.onResume()
        observeUiState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendScreenAnalytics()
    }

    private fun observeUiState() {
        val uiStateFlow = viewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs only while the view is RESUMED, is cancelled when it drops below
            // that state and restarts on the next resume.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            // Success data is assumed to be ProfileSecuritySettingsUpdateViewData,
                            // and any other type throws ClassCastException here.
                            val processedResult = uiState.data as ProfileSecuritySettingsUpdateViewData
                            // The flag is read before it is set at the end of this branch, so the
                            // deferred callback below still sees the value the state arrived with.
                            val handled = uiState.isHandled

                            setVisible(false)

                            val messageBoxes = uiState.messageBoxes

                            if (messageBoxes != null) {

                                // If any box waits for user action, the deep links are deferred
                                // until the boxes' completion callback runs.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // Deep links wait until the user acts on the message boxes
                                    showMessageBoxesThen(messageBoxes) {

                                        // The deep link is launched through launchOnResume on the
                                        // view lifecycle scope rather than directly from the
                                        // callback.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!handled) {
                                                processedResult.deeplinkList?.let {
                                                    performDeepLink(it)
                                                }
                                            }
                                        }
                                    }

                                    uiState.isHandled = true
                                } else {
                                    // With no waiting boxes, the deep links run first and the
                                    // boxes are shown right after.
                                    if (!handled) {
                                        processedResult.deeplinkList?.let {
                                            performDeepLink(it)
                                        }
                                    }

                                    showMessageBoxes(messageBoxes)

                                    uiState.isHandled = true
                                }
                            } else {
                                if (!handled) {
                                    processedResult.deeplinkList?.let {
                                        performDeepLink(it)
                                    }
                                }

                                uiState.isHandled = true
                            }
                        }

                        is GFUIState.Error -> {
                            // An already handled error is shown again only when it carries message boxes
                            if (uiState.isHandled) {
                                // A handled error with null or empty message boxes is ignored, so
                                // only errors that carry boxes repeat on re-collection.
                                val messageBoxes = uiState.error.messageBoxes

                                if (!messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)

                                    handleError(uiState.error)
                                }
                            } else {
                                setVisible(false)

                                handleError(uiState.error)
                            }

                            uiState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // Progress visibility follows showProgress, so a Loading state with
                            // false hides the indicator.
                            setVisible(uiState.showProgress)

                            uiState.isHandled = true
                        }
                    }
                }
            }
        }
    }

    private fun sendScreenAnalytics() {
        // A null or "" sourceScreen yields "profile", and any other value, such as "x", yields
        // "money_transfer".
        val sourceScreen = if (viewModel.sourceScreen.isNullOrEmpty()) {
            "profile"
        } else {
            "money_transfer"
        }

        send(DashboardAnalyticsScreenEvents.moneyTransferTimeSettingsScreen(sourceScreen))
    }
}
