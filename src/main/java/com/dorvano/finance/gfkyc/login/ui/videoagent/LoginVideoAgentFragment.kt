/*
 * Hosts the login flow's video-agent call screen and reacts to the call's lifecycle on top of the
 * shared video-agent base fragment. Login data comes from the activity-wide view model and is
 * handed to this screen's own view model when the view is created. The current call state decides
 * whether the toolbar and the system back button can leave the screen. The call start and hang-up
 * events are tracked before the base handling runs, and an ended call moves on to the result
 * screen.
 */
package com.dorvano.finance.gfkyc.login.ui.videoagent

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbank.model.videoagent.inActiveCall
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsTrackEvents
import com.dorvano.finance.gfkyc.base.KycActivity
import com.dorvano.finance.gfkyc.base.agent.main.VideoAgentBaseFragment
import com.dorvano.finance.gfkyc.base.common.model.ScreenInformation
import com.dorvano.finance.gfkyc.login.ui.main.LoginKycViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginVideoAgentFragment : Hilt_LoginVideoAgentFragment() {

    /**
     * Scoped to the activity, so it holds the confirmation state and transaction data shared with
     * the other login screens.
     */
    override val sharedViewModel: LoginKycViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so a fresh call state exists for each visit to this screen.
     */
    override val videoAgentViewModel: LoginVideoAgentViewModel by viewModels()

    /**
     * Toolbar flags come from the call state's value at the moment this runs. Exit is allowed
     * whenever no call is active, but back also needs the shared flow to be confirmed.
     */
    override fun setupViews() {
        (activity as? KycActivity)?.applyScreenInformation(
            ScreenInformation(
                ToolbarState(
                    header = "GF_LOGIN_REG_FORGOT_PASS_NFC_CALL_INFORMATION_TITLE".localise(),
                    colorToolbar = ToolbarColor.WHITE,
                    canBack = canStartVideoCall(),
                    canExit = videoAgentViewModel.callState.value.inActiveCall().not()
                )
            )
        )
    }

    override fun onCallEnded() {
        safeNavigate(LoginVideoAgentFragmentDirections.actionToLoginVideoResult())
    }

    /**
     * Logs the start event, tagged with the current confirmation flow type, before the base class
     * handles the start.
     */
    override fun onCallStarted() {
        KYCAnalyticsTrackEvents.Login.videoCallStartViewed(sharedViewModel.confirmationFlowType).send()
        super.onCallStarted()
    }

    /**
     * Logs the hang-up event before the base class handles termination.
     */
    override fun onCallTerminated() {
        KYCAnalyticsTrackEvents.Login.videoCallHangoutClicked(sharedViewModel.confirmationFlowType).send()
        super.onCallTerminated()
    }

    /**
     * Example: confirmed with no active call gives true; confirmed during a call, or not confirmed
     * at all, gives false.
     */
    fun canStartVideoCall(): Boolean = sharedViewModel.isConfirmed() && !videoAgentViewModel.callState.value.inActiveCall()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back navigation is only passed on while no call is active
        activity?.onBackPressedDispatcher?.addCallback(this) {
            if (canStartVideoCall()) dispatchOnBackPressed()
        }
        // The shared password is passed in the token slot. The view model's call requests read
        // these values, so they must be set before those requests run.
        videoAgentViewModel.setTransactionData(sharedViewModel.transactionId, sharedViewModel.password, sharedViewModel.confirmationFlowType)
    }

}
