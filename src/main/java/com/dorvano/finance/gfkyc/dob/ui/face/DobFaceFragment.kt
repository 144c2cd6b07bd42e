/*
 * Runs the face-match information step of the digital onboarding KYC flow, where both success and
 * failure send an analytics event and then ask this screen's view model to save the face video.
 * The video is saved with title and subtitle text from the activity-scoped shared view model. The
 * outcome comes back through the view model's save state, which observe() collects while the view
 * is resumed. Errors and loading drive setVisible, and a success either follows the deep link in
 * the returned data or navigates to the video agent screen, showing any message boxes along the
 * way.
 */
package com.dorvano.finance.gfkyc.dob.ui.face

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsScreenEvents
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsTrackEvents
import com.dorvano.finance.gfkyc.base.KycActivity
import com.dorvano.finance.gfkyc.base.common.model.KYCScreenFlow
import com.dorvano.finance.gfkyc.base.common.model.ScreenInformation
import com.dorvano.finance.gfkyc.dob.ui.main.DobKycViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DobFaceFragment : Hilt_DobFaceFragment() {

    /**
     * Scoped to this fragment, while sharedViewModel is scoped to the activity, so product type
     * and texts carry over from earlier onboarding screens.
     */
    override val viewModel by viewModels<DobFaceViewModel>()
    override val sharedViewModel by activityViewModels<DobKycViewModel>()

    /**
     * The toolbar and page name are applied only when the host is a KycActivity; any other host
     * keeps its current toolbar.
     */
    override fun setupViews() {
        requireActivity().run {
            if (this is KycActivity) {
                applyScreenInformation(
                    ScreenInformation(
                        toolbar = ToolbarState(
                            title = TextWrapper.Localise(localise("GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_INFORMATION_TITLE")),
                            colorToolbar = ToolbarColor.WHITE,
                            backVisible = false,
                            closeVisible = true,
                        ),
                        eventPageName = "Facematch Info"
                    )
                )
            }
        }
    }

    override fun onContinueToNextStep() {
        // Navigates to the next screen; observe() reuses it as the "no deep link" route.
        safeNavigate(
            DobFaceFragmentDirections.toDobVideoAgent()
        )
    }

    /**
     * Failure and success differ only in the analytics event sent; both then save the face video
     * with the same shared texts and wait for saveState.
     */
    override fun onFail() {
        KYCAnalyticsTrackEvents.DOB.facematchFail(
            sharedViewModel.productType,
            KYCScreenFlow.DIGITAL_ONBOARDING
        ).send()
        viewModel.saveFaceVideo(sharedViewModel.titleText, sharedViewModel.subtitleText)
    }

    override fun onSuccess() {
        KYCAnalyticsTrackEvents.DOB.facematchSuccess(
            productType = sharedViewModel.productType,
            flow = KYCScreenFlow.DIGITAL_ONBOARDING
        ).send()
        viewModel.saveFaceVideo(sharedViewModel.titleText, sharedViewModel.subtitleText)
    }

    override fun onTerminate() {
        // Closes the whole activity, not just this screen.
        activity?.finish()
    }

    /**
     * Passes the loading flag straight to setVisible, the same call observe() uses for progress
     * and errors.
     */
    override fun onFaceVisibilityChanged(loading: Boolean) {
        setVisible(loading)
    }

    // Once the face video is saved, either follows the returned deep link or moves to the next screen
    private fun observe() {
        val flow = viewModel.saveState
        val owner = viewLifecycleOwner
        // Uses viewLifecycleOwner, so collection is tied to the view and can only start after
        // onViewCreated has run.
        owner.lifecycleScope.launch {
            // Collection stops whenever the view leaves RESUMED and starts again on the next
            // resume.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        is GFUIState.Error -> {
                            // A state already marked handled is shown again only if it carries
                            // message boxes: with an empty or null list nothing is shown, and with
                            // one box the error is handled again.
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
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
                            // Progress is shown only when the loading state asks for it, and is
                            // hidden otherwise.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        is GFUIState.Success -> {
                            val model = state.data
                            state.messageBoxes?.let { messageBoxes ->
                                setVisible(false)
                                // When at least one box waits for user action, navigation is
                                // deferred until the boxes are dismissed, and launchOnResume holds
                                // it until the screen is resumed.
                                if (messageBoxes.any { message -> message.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // An empty deep link means the server gave no route,
                                            // so the default next screen is used.
                                            if (model.deeplink.isEmpty()) {
                                                onContinueToNextStep()
                                            } else {
                                                performDeepLink(model.deeplink)
                                            }
                                        }
                                    }
                                    state.isHandled = true
                                } else {
                                    // Without a box that waits for action, navigation starts first
                                    // and the boxes are then shown.
                                    if (model.deeplink.isEmpty()) {
                                        onContinueToNextStep()
                                    } else {
                                        performDeepLink(model.deeplink)
                                    }
                                    showMessageBoxes(messageBoxes)
                                    state.isHandled = true
                                }
                            } ?: run {
                                setVisible(false)
                                if (model.deeplink.isEmpty()) {
                                    onContinueToNextStep()
                                } else {
                                    performDeepLink(model.deeplink)
                                }
                                state.isHandled = true
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is started before the analytics calls, so it is in place before any save can
        // be requested.
        observe()
        requireActivity().run {
            if (this is KycActivity) {
                // Both the screen-view and track events are sent only when the host is a
                // KycActivity.
                KYCAnalyticsScreenEvents.faceMatchStartViewed(sharedViewModel.productType).send()
                KYCAnalyticsTrackEvents.DOB.facematchStartViewed(
                    sharedViewModel.productType,
                    KYCScreenFlow.DIGITAL_ONBOARDING
                ).send()
            }
        }
    }
}
