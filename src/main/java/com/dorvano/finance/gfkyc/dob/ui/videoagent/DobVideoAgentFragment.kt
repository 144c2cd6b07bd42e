/*
 * Connects the shared video-agent call screen to the digital onboarding KYC flow. The fragment
 * gives its Hilt-generated base a call view model scoped to this fragment and an onboarding view
 * model scoped to the activity. It sets the toolbar from the current call state and sends
 * analytics events before handing start, hang-up and continue to the base. A waiting call is
 * cancelled when the shared attempt-count state says not to keep it, or when the user picks the
 * courier option.
 */
package com.dorvano.finance.gfkyc.dob.ui.videoagent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbank.model.videoagent.inActiveCall
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsScreenEvents
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsTrackEvents
import com.dorvano.finance.gfkyc.base.KycActivity
import com.dorvano.finance.gfkyc.base.common.model.KYCScreenFlow
import com.dorvano.finance.gfkyc.base.common.model.ScreenInformation
import com.dorvano.finance.gfkyc.dob.ui.main.DobKycViewModel
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class DobVideoAgentFragment : Hilt_DobVideoAgentFragment() {

    private val videoAgentViewModelLazy by viewModels<DobVideoAgentViewModel>()
    /**
     * Both overrides return the lazily created delegates, so the base class reads the same
     * instances that this fragment uses.
     */
    override val videoAgentViewModel: DobVideoAgentViewModel get() = videoAgentViewModelLazy

    private val sharedViewModelLazy by activityViewModels<DobKycViewModel>()
    override val sharedViewModel: DobKycViewModel get() = sharedViewModelLazy

    /**
     * The fourth ToolbarState argument is true only when the call state is not an active call at
     * setup time. It is read once here and is not recomputed when the call state changes later.
     */
    override fun setupViews() {
        (requireActivity() as? KycActivity)?.applyScreenInformation(
            ScreenInformation(
                toolbar = ToolbarState(
                    localise("GF_DOB_DIGITAL_KYC_VIDEOCALL_HEADER_TITLE"),
                    ToolbarColor.WHITE,
                    false,
                    !videoAgentViewModel.callState.value.inActiveCall()
                ),
                metricsKey = "VideoCall Info"
            )
        )
    }

    override fun onCallEnded() {
        // safeNavigate is used so that a call ending while navigation is not possible goes through
        // the extension's guarded path instead of calling the navigation controller directly.
        safeNavigate(
            DobVideoAgentFragmentDirections.actionDobVideoCallToRules()
        )
    }

    override fun observe() {
        super.observe()

        // Only loading, error and message box handling is needed for this result
        handleUIState(sharedViewModel.processResultFlow, Lifecycle.State.RESUMED) { _, _ -> }

        // A false keepCall cancels the waiting call, and a true keepCall leaves it running.
        handleUIState(sharedViewModel.attemptCountStateFlow) { _, keepCall ->
            if (!keepCall) {
                GFLogger.baseLog(GFLogLevel.D, message = "triggerStopAgentState, cancel call")
                cancelWaitingCall()
            }
        }

        // Collection runs only while the fragment is resumed. collectLatest drops the forwarding
        // of an older state as soon as a newer one arrives, so the shared view model ends up with
        // the latest agent UI state.
        lifecycleScope.launchOnResume {
            videoAgentViewModel.uiState.collectLatest { uiState ->
                sharedViewModel.updateAgentUiState(uiState)
            }
        }
    }

    override fun trackScreenInteraction(interactionId: String?) {
        // The screen event is sent before the base tracks the interaction.
        KYCAnalyticsScreenEvents.videoCallStartViewed(sharedViewModel.productType).send()
        super.trackScreenInteraction(interactionId)
    }

    override fun onCallStarted() {
        KYCAnalyticsTrackEvents.DOB.videoCallStartViewed(
            sharedViewModel.productType,
            KYCScreenFlow.DIGITAL_ONBOARDING
        ).send()
        super.onCallStarted()
    }

    override fun onCallTerminated() {
        KYCAnalyticsTrackEvents.DOB.videoCallHangoutClicked(
            sharedViewModel.productType,
            KYCScreenFlow.DIGITAL_ONBOARDING
        ).send()
        super.onCallTerminated()
    }

    override fun onContinue() {
        KYCAnalyticsTrackEvents.DOB.videoCallInfoContinueClicked(
            sharedViewModel.productType,
            videoAgentViewModel.disabilityState.value
        ).send()
        super.onContinue()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KYCAnalyticsScreenEvents.dobVideoCallInfoViewed(sharedViewModel.productType).send()
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // Only these two action ids are handled here, and any other id is left to the base. The
        // base is called after either branch, so its own dialog handling still runs for these two
        // ids.
        when (messageBoxAction.actionId) {
            "KEEP_WAITING_VIDEO_CALL" -> videoAgentViewModel.setContinuousControl(true)
            "CONTINUE_WITH_COURIER" -> {
                GFLogger.baseLog(GFLogLevel.D, message = "CONTINUE_WITH_COURIER, cancel waiting call")
                cancelWaitingCall()
            }
        }

        super.onActionSelected(dialog, messageBoxAction)
    }
}
