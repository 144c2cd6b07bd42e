/*
 * Drives the identity card photo step of digital onboarding by feeding view-model output into the
 * screen, the activity-scoped onboarding view model and analytics. After the view is created it
 * tags the shared KYC view model with the capture requester, registers analytics events, and
 * starts three collectors. The collectors handle UI state (progress, errors, message boxes), OCR
 * state (onboarding header updates plus screen events) and header models (forwarded to
 * onboarding). Toolbar setup happens in prepareCapture, and continuing either deep-links with
 * captured images or navigates to the next step.
 */
package com.dorvano.finance.gfdob.presentation.identitycardphoto

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbank.model.CardDetectionFailType
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfdob.domain.model.DOBHeaderModel
import com.dorvano.finance.gfdob.domain.model.SendIdentityCardImageModel
import com.dorvano.finance.gfdob.presentation.onboarding.DigitalOnboardingViewModel
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsScreenEvents
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsTrackEvents
import com.dorvano.finance.gfkyc.base.common.model.KycRequester
import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrState
import com.dorvano.finance.gfkyc.dob.ui.main.DobKycViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IdentityCardCaptureFragment : Hilt_IdentityCardCaptureFragment() {

    override val viewModel: IdentityCardCaptureViewModel by viewModels()

    /**
     * Scoped to this fragment through viewModels(), so it is created afresh per fragment instance
     * rather than shared with the activity like onboardingViewModel.
     */
    override val sharedViewModel: DobKycViewModel by viewModels()

    private val onboardingViewModel: DigitalOnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any collector starts, so the requester is already in place when the first
        // state arrives.
        sharedViewModel.setKycRequester(KycRequester.DOB.CAPTURE)

        observeState()
        trackDobEvents()
    }

    private fun observeState() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops below RESUMED and restarts on each resume, so a value seen earlier
            // can be delivered again; the isHandled flag below decides what is re-shown.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiStateFlow.collect { value: GFUIState<SendIdentityCardImageModel> ->
                    when (value) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Error -> {
                            // An error already marked handled is shown again only when it carries
                            // message boxes; for example, a handled error with an empty list is
                            // ignored on the next resume, while an unhandled one is always
                            // hidden-and-handled.
                            if (value.isHandled) {
                                if (!value.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(value.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(value.error)
                            }
                            // Marked in every branch, so later deliveries of this same value go
                            // through the handled path above.
                            value.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Progress visibility follows showProgress directly, so a Loading
                            // value with showProgress false also hides the indicator.
                            setVisible(value.showProgress)
                            value.isHandled = true
                        }
                        is GFUIState.Success -> {
                            setVisible(false)
                            val messageBoxes = value.messageBoxes
                            if (messageBoxes != null) {
                                // If any box waits for user action, the boxes are shown with a
                                // completion callback; otherwise they are shown without one.
                                if (messageBoxes.any { it.waitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        // nothing follows once the message boxes are acknowledged
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            value.isHandled = true
                        }
                    }
                }
            }
        }

        // Unlike the other two collectors, this one runs on the fragment's own lifecycleScope
        // rather than the view lifecycle, and collectLatest drops unfinished work when a newer OCR
        // state arrives.
        lifecycleScope.launchOnResume {
            viewModel.state.collectLatest { state ->
                onboardingViewModel.updateIdentityPhotoHeader(state)
                when (state) {
                    is OcrState.Back.FAIL -> sendScreenResultEvent(front = false, isSuccess = false)
                    is OcrState.Back.READY -> sendScreenEvent(front = false)
                    is OcrState.Back.SUCCESS -> sendScreenResultEvent(front = false, isSuccess = true)
                    is OcrState.Front.FAIL -> sendScreenResultEvent(front = true, isSuccess = false)
                    is OcrState.Front.READY -> sendScreenEvent(front = true)
                    is OcrState.Front.SUCCESS -> sendScreenResultEvent(front = true, isSuccess = true)
                    is OcrState.Initial -> sendInitialEvent()
                }
            }
        }

        val headerOwner = viewLifecycleOwner
        headerOwner.lifecycleScope.launch {
            headerOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each header model is forwarded unchanged to the activity-scoped onboarding view
                // model.
                viewModel.header.collect { value: DOBHeaderModel ->
                    onboardingViewModel.setHeader(value)
                }
            }
        }
    }

    override fun onCardDetectionFailed(cardDetectionFailType: CardDetectionFailType?) {

    }

    override fun prepareCapture() {
        // Gives the toolbar an empty title, white colour and the two flags false and true in that
        // order.
        sharedViewModel.updateToolbarState(ToolbarState(fromCharSequence(String.emptyString()), ToolbarColor.WHITE, false, true))
    }

    override fun onContinueToNextStep() {
        // A non-empty image list takes the deep-link route with those images; an empty list falls
        // back to navigating with the next-step action.
        if (viewModel.images.value.isNotEmpty()) {
            performDeepLink(viewModel.images.value)
        } else {
            safeNavigate(IdentityCardCaptureFragmentDirections.actionToNextStep())
        }
    }

    private fun trackDobEvents() {
        with(KYCAnalyticsTrackEvents.DOB) {
            // The three events are built once here with the current product type name and no
            // current screen, then handed over for later sending.
            setCameraPermissionEvent(
                preIdentityCameraPermissionAction(
                    productType = viewModel.productType.name,
                    currentScreen = null
                )
            )

            setSettingsPermissionEvent(
                preIdentitySettingsPermissionAction(
                    productType = viewModel.productType.name,
                    currentScreen = null
                )
            )

            setContinueClickEvent(
                preIdentityPhotoContinueClicked(
                    productType = viewModel.productType.name,
                    currentScreen = null
                )
            )
        }
    }

    // region SCREEN

    private fun sendScreenResultEvent(front: Boolean, isSuccess: Boolean) {
        // Maps the flags to fixed labels, for example front = true and isSuccess = false sends
        // "Front" with "fail".
        KYCAnalyticsScreenEvents.dobIdentityPhotoResultScreen(
            productType = viewModel.productType.name,
            frontOrBack = if (front) "Front" else "Back",
            result = if (isSuccess) "success" else "fail"
        ).send()
    }


    private fun sendScreenEvent(front: Boolean) {
        // Records which side is being photographed, "Front" or "Back", without a result.
        KYCAnalyticsScreenEvents.dobIdentityPhotoScreen(
            productType = viewModel.productType.name,
            photoPosition = if (front) "Front" else "Back"
        ).send()
    }

    private fun sendInitialEvent() {
        // Sent for the Initial OCR state, before either side has been captured.
        KYCAnalyticsScreenEvents.dobPreIdentityPhotoScreen(
            productType = viewModel.productType.name
        ).send()
    }

    // endregion
}
