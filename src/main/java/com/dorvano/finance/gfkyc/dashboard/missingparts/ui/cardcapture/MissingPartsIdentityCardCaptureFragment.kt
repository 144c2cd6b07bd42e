/*
 * Runs the identity-card capture step of the missing-parts flow. When the view is created, it
 * marks the login view model as serving the missing-parts requester, may block back presses, and
 * starts two collectors. One collector handles one-off UI events from the view model: it toggles
 * the progress view, shows message boxes or errors, and marks each event handled. The other turns
 * OCR state changes for the card's front and back into analytics events. Moving forward passes
 * this step's closeable flag to the next destination, and retry restarts the capture.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui.cardcapture

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsTrackEvents
import com.dorvano.finance.gfkyc.base.common.model.KycRequester
import com.dorvano.finance.gfkyc.base.ocr.main.model.OcrState
import com.dorvano.finance.gfkyc.dashboard.missingparts.domain.model.MissingPartsIdentityCardCaptureModel
import com.dorvano.finance.gfkyc.login.ui.main.LoginKycViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MissingPartsIdentityCardCaptureFragment :
    Hilt_MissingPartsIdentityCardCaptureFragment() {

    override val viewModel: MissingPartsIdentityCardCaptureViewModel by viewModels()
    /**
     * Scoped to this fragment by viewModels(), so this instance lives and dies with the fragment.
     */
    override val sharedViewModel: LoginKycViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before observe() starts the collectors, so the requester is already in place when
        // the first event arrives.
        sharedViewModel.setKycRequester(KycRequester.MISSINGPARTS.value)

        // An empty, enabled callback consumes every back press, so the dispatcher never falls back
        // to its default pop.
        if (viewModel.isCloseable().not()) {
            // Swallow back presses while this step can't be closed
            activity?.onBackPressedDispatcher?.addCallback { }
        }

        observe()
    }

    override fun onContinueToNextStep() {
        val direction =
            MissingPartsIdentityCardCaptureFragmentDirections
                .toNext(isPreviousStepClosable = viewModel.isCloseable())
        // The next step receives this step's closeable flag as isPreviousStepClosable.
        safeNavigate(target = direction)
    }

    override fun onRetry() {
        super.onRetry()
        // The base retry runs first, then capture starts again.
        restartCapture()
    }

    private fun observe() {
        observeEvents(eventFlow = viewModel.eventFlow)
        observeState()
    }

    private fun observeEvents(eventFlow: SharedFlow<GFUIState<MissingPartsIdentityCardCaptureModel>>) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view is paused and restarts on resume, so emissions made
            // while paused are missed unless the flow replays them.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                eventFlow.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            // A success always hides the progress view first, before any message
                            // boxes appear.
                            setVisible(visible = false)

                            if (messageBoxes != null) {
                                // If any box waits for a user action, the boxes go through
                                // showMessageBoxesThen; otherwise they are shown directly. All
                                // three success branches mark the event handled.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                    state.setHandled(handled = true)
                                } else {
                                    showMessageBoxes(messageBoxes = messageBoxes)
                                    state.setHandled(handled = true)
                                }
                            } else {
                                state.setHandled(handled = true)
                            }
                        }
                        is GFUIState.Error -> {
                            // An error already marked handled is shown again only if it carries
                            // message boxes, while an unhandled error is always shown. Either way
                            // it ends up marked handled.
                            if (state.isHandled) {
                                val messageBoxes = state.error.messageBoxes
                                if (messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(visible = false)
                                    handleError(exception = state.error)
                                }
                            } else {
                                setVisible(visible = false)
                                handleError(exception = state.error)
                            }

                            state.setHandled(handled = true)
                        }
                        is GFUIState.Loading -> {
                            // Progress visibility follows the flag directly, for example
                            // showProgress = false hides the progress view.
                            state.showProgress.let { progress ->
                                setVisible(visible = progress)
                                state.setHandled(handled = true)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            viewModel.state.collectLatest {
                // Only the four READY and SUCCESS states send an event, and all other states are
                // ignored. For example, Back.READY sends ocrStartBySide(front = false).
                when (it) {
                    is OcrState.Front.READY -> {
                        send(KYCAnalyticsTrackEvents.Login.ocrStartBySide(front = true))
                    }
                    is OcrState.Back.READY -> {
                        send(KYCAnalyticsTrackEvents.Login.ocrStartBySide(front = false))
                    }
                    is OcrState.Front.SUCCESS -> {
                        send(KYCAnalyticsTrackEvents.Login.ocrSuccessBySide(front = true))
                    }
                    is OcrState.Back.SUCCESS -> {
                        send(KYCAnalyticsTrackEvents.Login.ocrSuccessBySide(front = false))
                    }
                }
            }
        }
    }
}
