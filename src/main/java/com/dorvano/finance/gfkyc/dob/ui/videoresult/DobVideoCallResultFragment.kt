/*
 * Shows the result of an onboarding video call on a Compose screen and connects its buttons to
 * analytics and navigation. When the view is created, it sets the host activity's toolbar from the
 * current result, starts collecting the view model's event flow while resumed, and sends a
 * screen-viewed event. Success states hide progress, show message boxes and may open the fast
 * screen deeplink when the result is WAITING_EFT. Error and loading states drive error handling
 * and progress visibility. Each state is marked handled after it is processed, so a state
 * delivered again is not acted on twice.
 */
package com.dorvano.finance.gfkyc.dob.ui.videoresult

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
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsScreenEvents
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsTrackEvents
import com.dorvano.finance.gfkyc.base.KycActivity
import com.dorvano.finance.gfkyc.base.agent.main.model.VideoCallResultType
import com.dorvano.finance.gfkyc.base.common.model.ScreenInformation
import com.dorvano.finance.gfkyc.dob.ui.main.DobKycViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DobVideoCallResultFragment : Hilt_DobVideoCallResultFragment() {

    /**
     * The result value in resultStateFlow is read directly for the toolbar and for navigation,
     * while resultEventFlow drives the UI states.
     */
    val videoCallResultViewModel: DobVideoCallResultViewModel by viewModels()
    /**
     * Shared with the activity and used here only for the productType passed to analytics events.
     */
    private val dobKycViewModel: DobKycViewModel by activityViewModels()

    /**
     * Continue sends analytics before navigating; close finishes the whole activity instead of
     * going back.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        DobVideoCallResultScreen(
            viewModel = videoCallResultViewModel,
            onContinue = {
                KYCAnalyticsTrackEvents.DOB.videoCallSuccessContinueAccClicked(
                    dobKycViewModel.productType
                ).send()
                navigateAfterResult()
            },
            onClose = requireActivity()::finish
        )
    }

    private fun updateToolbar() {
        // The close button depends on the result at the moment the view is created; the toolbar is
        // not rebuilt if the result changes later.
        val isCloseButtonVisible =
            videoCallResultViewModel.resultStateFlow.value == VideoCallResultType.WAITING_EFT
        val toolbarState = ToolbarState(
            title = String.emptyString.fromCharSequence(),
            backVisible = false,
            closeVisible = isCloseButtonVisible
        )
        (activity as? KycActivity)?.applyScreenInformation(
            screenInformation = ScreenInformation(
                toolbar = toolbarState
            )
        )
    }

    private fun observeUiState() {
        val uiStateFlow = videoCallResultViewModel.resultEventFlow
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below RESUMED and restarted on each resume, and the
            // isHandled flags stop a state delivered a second time from being acted on again.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            val isHandled = state.isHandled
                            // Opens the fast screen only for a result that has not been handled yet
                            val openFastScreenIfWaitingEft = {
                                if (!isHandled && data.videoCallResult == VideoCallResultType.WAITING_EFT) {
                                    Deeplink.asUri(
                                        FunctionCodes.FAST_SCREEN,
                                        listOf(
                                            KeyValuePair("fastScreenFlow", "DIGITAL_ONBOARDING")
                                        )
                                    )?.let { uri ->
                                        performDeepLink(uri)
                                    }
                                }
                            }
                            setVisible(false)
                            if (messageBoxes != null) {
                                // When any box waits for user action, the fast screen waits until
                                // the boxes are dismissed and the lifecycle is resumed, and the
                                // early return skips the non-blocking branch below.
                                if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            openFastScreenIfWaitingEft()
                                        }
                                    }
                                    // The deferred lambda captured isHandled as a local before
                                    // this assignment, so it can still open the fast screen after
                                    // the state is marked.
                                    state.isHandled = true
                                    return@collect
                                }
                                // With non-blocking boxes, the deeplink is launched first and the
                                // boxes are shown afterwards.
                                openFastScreenIfWaitingEft()
                                showMessageBoxes(messageBoxes)
                            } else {
                                openFastScreenIfWaitingEft()
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // An already handled error is shown again only when it carries message boxes
                            if (!state.isHandled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // Progress follows this state's showProgress flag; success and error
                            // states hide it.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    fun navigateAfterResult() {
        // SUCCESS goes to UnregisteredLogin. FAIL tracks a fraud failure and then goes to
        // PreLogin. Any other value, such as WAITING_EFT, goes to PreLogin without tracking. A
        // null intent means no navigation happens.
        if (videoCallResultViewModel.resultStateFlow.value == VideoCallResultType.SUCCESS) {
            routerManager.createIntent(Route.UnregisteredLogin())?.navigate(context = requireContext())
        } else {
            if (videoCallResultViewModel.resultStateFlow.value == VideoCallResultType.FAIL) {
                trackLoginFailure()
            }
            routerManager.createIntent(Route.PreLogin())?.navigate(context = requireContext())
        }
    }

    fun trackLoginFailure() {
        // Both arguments of the fraud failure event are empty strings.
        KYCAnalyticsTrackEvents.Login.fraudFail(String.emptyString, String.emptyString).send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set before observation starts, using the result value available at this
        // point.
        updateToolbar()
        observeUiState()
        KYCAnalyticsScreenEvents.dobVideoCallSuccessViewed(dobKycViewModel.productType).send()
    }
}
