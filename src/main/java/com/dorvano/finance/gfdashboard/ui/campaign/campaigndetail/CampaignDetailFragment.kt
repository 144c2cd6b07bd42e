/*
 * Shows a campaign's detail screen in Compose and reacts to two state streams from the view model.
 * The composable reads detailState, sends an analytics event when a loaded campaign with a
 * tracking id appears, and passes each campaign event to the view model before following its deep
 * link or external link. Once the view exists, two collectors follow detailState and saveState
 * while the view is resumed. They toggle the progress indicator, show message boxes or errors, and
 * mark each state handled.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.openUri
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CampaignDetailFragment : Hilt_CampaignDetailFragment() {
    /**
     * Scoped to this fragment, so the composable and both collectors share one instance and see
     * the same flows.
     */
    val viewModel: CampaignDetailViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val detailState by viewModel.detailState.collectAsState()
        val campaignDetail = (detailState as? GFUIState.Success)?.data

        LaunchedEffect(campaignDetail) {
            campaignDetail?.mixPanelId?.let {
                // The tracking id fills the first parameter, and the view model's campaignId is
                // passed as eventSource.
                trackCampaignView(it, viewModel.campaignId)
            }
        }

        campaignDetailScreen(campaignDetail) {
            // The view model always hears of the event first, even when it carries no link.
            viewModel.onCampaignEvent(it)
            val deeplinkValue = it.deeplinkValue
            val externalLinkValue = it.externalLinkValue
            // A deep link wins over an external link; with both null only the view model call
            // happens.
            when {
                deeplinkValue != null -> performDeepLink(deeplinkValue)
                externalLinkValue != null -> activity?.openUri(externalLinkValue)
            }
        }
    }

    fun trackCampaignView(campaignId: String, eventSource: String) {
        DashboardAnalyticsScreenEvents.offerDetailScreen(campaignId, eventSource).send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts here because viewLifecycleOwner is only available once the view has
        // been created.
        observeUiState()
    }

    private fun observeUiState() {
        val detailFlow = viewModel.detailState
        val detailOwner = viewLifecycleOwner
        detailOwner.lifecycleScope.launch {
            // Collection stops on pause and restarts on resume, when the current state is
            // delivered again; isHandled guards against repeating the work for it.
            detailOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                detailFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            setVisible(false)
                            val messageBoxes = state.messageBoxes
                            if (messageBoxes != null) {
                                // If any box waits for user action, the variant with a completion
                                // callback is used; otherwise the boxes are only shown.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        // No follow-up work once the message boxes are acted on
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            // The flag is set on the state object itself, so a later redelivery of
                            // the same instance sees it.
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // A redelivered error is shown again only if it has message boxes.
                            // With a null or empty list nothing happens, since the comparison with
                            // true fails.
                            if (state.isHandled) {
                                if (state.error.messageBoxes?.isNotEmpty() == true) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // The indicator is shown only when the loading state asks for it;
                            // otherwise it is hidden.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                    }
                }
            }
        }
        // Save results follow the same rules as detail states, in their own coroutine, so both
        // streams are collected at the same time.
        val saveFlow = viewModel.saveState
        val saveOwner = viewLifecycleOwner
        saveOwner.lifecycleScope.launch {
            saveOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                saveFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            setVisible(false)
                            val messageBoxes = state.messageBoxes
                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        // No follow-up work once the message boxes are acted on
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            if (state.isHandled) {
                                if (state.error.messageBoxes?.isNotEmpty() == true) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                    }
                }
            }
        }
    }
}
