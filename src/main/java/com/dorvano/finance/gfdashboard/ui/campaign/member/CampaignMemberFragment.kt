/*
 * Hosts a Compose campaign member screen, turning its share, copy and detail callbacks into
 * analytics events followed by sharing, clipboard writes, deep links or navigation. The
 * ViewModel's uiState is collected only while the view is resumed, and each emission is matched by
 * its type: success states may show message boxes and send screen analytics, error states go to
 * handleError, and loading states toggle visibility. Each handled state has its isHandled flag
 * set, so states emitted again when the view resumes are not counted twice in analytics.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.buildAnnotatedString
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.shareText
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects textManager into the fragment, and it is then used to resolve the reward text sent
 * with screen analytics.
 */
@AndroidEntryPoint
internal class CampaignMemberFragment : Hilt_CampaignMemberFragment() {

    override val viewModel: CampaignMemberViewModel by viewModels()
    @Inject
    lateinit var textManager: GFTextManager

    /**
     * Every callback sends its own track event before acting, so each user action is recorded even
     * when the navigation or share that follows does nothing.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val clipboardManager = LocalClipboardManager.current
        CampaignMemberScreen(
            viewModel = viewModel,
            onShareRefCode = { shareCode ->
                DashboardAnalyticsTrackEvents.memberGetMemberStatusShareCodeClicked().send()
                activity?.shareText(shareCode)
            },
            onCopyRefCode = { copyCode ->
                DashboardAnalyticsTrackEvents.memberGetMemberStatusCopyCodeClicked().send()
                viewModel.setTitle(copyCode)
                clipboardManager.setText(buildAnnotatedString { append(copyCode) })
            },
            onStepDetailsClick = { deepLinks ->
                DashboardAnalyticsTrackEvents.memberGetMemberStatusStepDetailClicked().send()
                performDeepLink(deepLinks)
            },
            onRewardDetailsClicked = { deepLink, rewardDetailModel ->
                DashboardAnalyticsTrackEvents.memberGetMemberStatusHowToClicked().send()
                if (deepLink != null) {
                    // A deep link takes priority; only when it is null does the fragment navigate
                    // to the reward details destination with the model.
                    performDeepLink(deepLink)
                } else {
                    safeNavigate(
                        CampaignMemberFragmentDirections.toRewardDetails(
                            rewardDetailModel
                        )
                    )
                }
                viewModel.setStepperEnabled(false)
            },
            onClarificationTextClicked = {
                DashboardAnalyticsTrackEvents.memberGetMemberStatusClarificationTextClicked().send()
                viewModel.setStepperEnabled(false)
                safeNavigate(CampaignMemberFragmentDirections.toCampaignTerms())
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both events can fire for one model if it has both a campaign screen value and an empty
        // state. A missing stepper section reports a step count of "0", and a missing earn section
        // or text gives a blank reward amount.
        fun CampaignMemberModel.sendAnalytics() {
            campaignScreenValue?.let {
                DashboardAnalyticsScreenEvents.memberGetMemberStatusScreen(
                    rewardAmount = it.earnSection?.textValue?.asString(textManager).orEmpty(),
                    stepCount = (it.stepperSection?.completedStep ?: 0).toString()
                ).send()
            }
            emptyState?.let {
                DashboardAnalyticsScreenEvents.memberEmptyStatusScreen().send()
            }
        }

        val uiState = viewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and starts again on return, so the
            // current state can be delivered again; the isHandled checks below prevent repeated
            // side effects.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect { state ->
                    if (state is GFUIState.Success) {
                        val response = state.data
                        val messageBoxes = state.messageBoxes
                        // Analytics are only sent for states that have not been handled yet
                        val shouldHandleSuccessState = state.isHandled
                        // Visibility is set to false for every success state before any message
                        // box handling.
                        this@CampaignMemberFragment.setVisible(false)
                        if (messageBoxes != null) {
                            if (messageBoxes.any { messageBox ->
                                    messageBox.isWaitForAction
                                }) {
                                // When any box waits for an action, analytics are deferred to the
                                // callback run after the boxes. The callback uses the isHandled
                                // value read before it is set to true below, so a first-time state
                                // still sends its event.
                                this@CampaignMemberFragment.showMessageBoxesThen(messageBoxes) {
                                    // The deferred send waits until the lifecycle is resumed
                                    // again.
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!shouldHandleSuccessState) {
                                            response.sendAnalytics()
                                        }
                                    }
                                }
                            } else {
                                if (!shouldHandleSuccessState) {
                                    response.sendAnalytics()
                                }
                                this@CampaignMemberFragment.showMessageBoxes(messageBoxes)
                            }
                        } else if (!shouldHandleSuccessState) {
                            response.sendAnalytics()
                        }
                        state.isHandled = true
                    } else if (state is GFUIState.Error) {
                        // An error that was already handled is shown again only if it carries
                        // message boxes, so a plain error is not repeated each time the view
                        // resumes.
                        if (state.isHandled) {
                            if (state.error.messageBoxes.orEmpty().isNotEmpty()) {
                                val error = state.error
                                this@CampaignMemberFragment.setVisible(false)
                                this@CampaignMemberFragment.handleError(error)
                            }
                        } else {
                            val error = state.error
                            this@CampaignMemberFragment.setVisible(false)
                            this@CampaignMemberFragment.handleError(error)
                        }
                        state.isHandled = true
                    } else if (state is GFUIState.Loading) {
                        // Loading states pass their isLoading flag directly to setVisible.
                        this@CampaignMemberFragment.setVisible(state.isLoading)
                        state.isHandled = true
                    }
                }
            }
        }
    }
}
