/*
 * Shows the video-call result screen in the login KYC flow and reacts to the result loaded by
 * LoginVideoResultViewModel. onViewCreated hides the host activity's progress view, starts the
 * view model with the video call key, customer UUID and flow type held by the activity-scoped
 * LoginKycViewModel, then observes the result states. Loading and error states toggle the progress
 * view and show errors. A success result is turned into a deep link or a navigation to the fail
 * screen, depending on the result type and the confirmation flow type.
 */
package com.dorvano.finance.gfkyc.login.ui.videoresult

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType.FORGOTTEN_PASSWORD
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType.REMOVE_SIM_CARD_BLOCK
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType.UPDATE_PHONE_NUMBER
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfkyc.base.KycActivity
import com.dorvano.finance.gfkyc.base.agent.main.model.VideoCallResultType
import com.dorvano.finance.gfkyc.base.agent.main.screen.VideoCallResultScreen
import com.dorvano.finance.gfkyc.base.common.model.KYCScreenFlow
import com.dorvano.finance.gfkyc.login.domain.model.ReadVideoCallResultByVideoCallKeyModel
import com.dorvano.finance.gfkyc.login.ui.main.LoginKycViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginVideoResultFragment : Hilt_LoginVideoResultFragment() {
    /**
     * Scoped to this fragment, so it holds only this screen's result loading.
     */
    private val videoResultViewModel: LoginVideoResultViewModel by viewModels()
    /**
     * Shared with the host activity; it supplies the call inputs and the confirmation flow type
     * chosen earlier in the flow.
     */
    private val loginKycViewModel: LoginKycViewModel by activityViewModels()

    /**
     * The screen is static Compose content; all reactions to the result happen in observeResult,
     * not in the composable.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit =
        { VideoCallResultScreen() }

    /**
     * Only hides the host's progress view, and only when the host is a KycActivity; any other host
     * is left untouched.
     */
    private fun finishKycActivity() {
        (activity as? KycActivity)?.hideProgressView()
    }

    /**
     * Maps the confirmation flow type to the matching KYCScreenFlow one to one, e.g.
     * UPDATE_PHONE_NUMBER gives KYCScreenFlow.UPDATE_PHONE_NUMBER. The when is an exhaustive
     * expression, so a new flow type will not compile until it gets a branch here.
     */
    private fun getScreenFlow(): KYCScreenFlow =
        when (loginKycViewModel.confirmationFlowType) {
            FORGOTTEN_PASSWORD -> KYCScreenFlow.FORGOTTEN_PASSWORD
            REMOVE_SIM_CARD_BLOCK -> KYCScreenFlow.REMOVE_SIM_CARD_BLOCK
            UPDATE_PHONE_NUMBER -> KYCScreenFlow.UPDATE_PHONE_NUMBER
        }

    /**
     * Used for both FAIL and DENIED results.
     */
    private fun navigateToResultScreen() {
        safeNavigate(LoginVideoResultFragmentDirections.actionToLoginVideoCallFailFragment())
    }

    private fun observeResult() =
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is resumed, is cancelled below that state and
            // restarts on each resume, so a state can be collected again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                videoResultViewModel.results.collect { ui ->
                    when (ui) {
                        is GFUIState.Error -> {
                            val error = ui.error
                            // A state already handled is shown again only if it carries message
                            // boxes; an unhandled error is always shown. In both cases the
                            // progress view is hidden first.
                            if (ui.handled) {
                                if (error.messageBoxes?.isNotEmpty() == true) {
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(false)
                                handleError(error)
                            }
                            // Set after either branch, so a later collection of the same state
                            // falls into the handled branch.
                            ui.handled = true
                        }

                        is GFUIState.Loading -> {
                            // The progress view follows the state's own flag rather than always
                            // showing.
                            setVisible(ui.showProgress)
                            ui.handled = true
                        }

                        is GFUIState.Success -> {
                            // Success data must be a ReadVideoCallResultByVideoCallKeyModel; any
                            // other type makes the cast throw.
                            with(ui.data as ReadVideoCallResultByVideoCallKeyModel) {
                                val messageBoxes = ui.messageBoxes
                                setVisible(false)
                                // Message boxes that wait for an action are shown first; the result is handled afterwards.
                                if (messageBoxes?.any { it.isWaitForAction } == true) {
                                    // The result branch runs in the callback, after the message
                                    // boxes are dealt with, and is launched on the view lifecycle
                                    // scope through launchOnResume.
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            when (videoCallResult) {
                                                VideoCallResultType.SUCCESS -> {
                                                    when (loginKycViewModel.confirmationFlowType) {
                                                        FORGOTTEN_PASSWORD -> performNextDeepLink()
                                                        REMOVE_SIM_CARD_BLOCK, UPDATE_PHONE_NUMBER -> {
                                                            // Maps a SIM_CARD_BLOCK_SUCCESS deep link; if the
                                                            // mapper returns null, no deep link is performed.
                                                            DeeplinkObjectMapper.map(Deeplink(functionCode = FunctionCodes.SIM_CARD_BLOCK_SUCCESS))?.let(
                                                                ::performDeepLink
                                                            )
                                                        }
                                                    }
                                                }

                                                VideoCallResultType.WAITING_EFT -> {
                                                    // Builds a FAST_SCREEN link whose fastScreenFlow
                                                    // parameter is the screen flow name, e.g.
                                                    // "FORGOTTEN_PASSWORD". A null URI performs nothing.
                                                    Deeplink.asUri(
                                                        functionCode = FunctionCodes.FAST_SCREEN,
                                                        parameters = listOf(
                                                            KeyValuePair(
                                                                "fastScreenFlow",
                                                                getScreenFlow().name
                                                            )
                                                        ),
                                                    )?.let(::performDeepLink)
                                                }

                                                VideoCallResultType.FAIL, VideoCallResultType.DENIED -> {
                                                    navigateToResultScreen()
                                                }

                                                else -> Unit
                                            }
                                        }
                                    }
                                    // Marked handled right away, even though the result branch
                                    // runs only later from the callback.
                                    ui.handled = true
                                    // Leaves this state so the direct branch below does not handle
                                    // the same result a second time.
                                    return@collect
                                }

                                // Reached only when no message box waits for an action; the result
                                // is handled at once. Any result type other than SUCCESS,
                                // WAITING_EFT, FAIL and DENIED does nothing.
                                when (videoCallResult) {
                                    VideoCallResultType.SUCCESS -> {
                                        when (loginKycViewModel.confirmationFlowType) {
                                            FORGOTTEN_PASSWORD -> performNextDeepLink()
                                            REMOVE_SIM_CARD_BLOCK, UPDATE_PHONE_NUMBER -> {
                                                DeeplinkObjectMapper.map(Deeplink(functionCode = FunctionCodes.SIM_CARD_BLOCK_SUCCESS))?.let(
                                                    ::performDeepLink
                                                )
                                            }
                                        }
                                    }

                                    VideoCallResultType.WAITING_EFT -> {
                                        Deeplink.asUri(
                                            functionCode = FunctionCodes.FAST_SCREEN,
                                            parameters = listOf(
                                                KeyValuePair(
                                                    "fastScreenFlow",
                                                    getScreenFlow().name
                                                )
                                            ),
                                        )?.let(::performDeepLink)
                                    }

                                    VideoCallResultType.FAIL, VideoCallResultType.DENIED -> {
                                        navigateToResultScreen()
                                    }

                                    else -> Unit
                                }
                                // Message boxes that do not wait for an action are shown after the
                                // deep link or navigation has been started.
                                if (messageBoxes != null) showMessageBoxes(messageBoxes)
                                ui.handled = true
                            }
                        }
                        // The empty state needs no reaction.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        finishKycActivity()
        // The activity view model's helpText is passed as the video call key and its extraText as
        // the customer UUID, with the flow type as its enum name.
        videoResultViewModel.initialize(
            videoCallKey = loginKycViewModel.helpText,
            customerUuid = loginKycViewModel.extraText,
            flowType = loginKycViewModel.confirmationFlowType.name
        )
        // Called after initialize, so collection starts once the view model has its inputs.
        observeResult()
    }
}
