/*
 * This fragment runs the NFC document-reading step of digital onboarding. It overrides the
 * NfcContainer hooks (card read, failure, reading problem) to send analytics and pass card data or
 * a failure result to DobNfcViewModel. observeState, started from onViewCreated, collects that
 * view model's save and upload state flows while the view is resumed. Each state toggles the
 * progress indicator, shows message boxes or routes errors to handleError. Product type, process
 * id, customer info and document info come from the activity-scoped DobKycViewModel, and the step
 * exits through either the fail-step or the next-step navigation action.
 */
package com.dorvano.finance.gfkyc.dob.ui.nfc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbank.model.GFCardData
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsScreenEvents
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsTrackEvents
import com.dorvano.finance.gfkyc.base.KycActivity
import com.dorvano.finance.gfkyc.base.common.model.KYCScreenFlow
import com.dorvano.finance.gfkyc.base.common.model.ScreenInformation
import com.dorvano.finance.gfkyc.base.nfc.model.NfcProcessResult
import com.dorvano.finance.gfkyc.base.nfc.model.NfcState
import com.dorvano.finance.gfkyc.dob.ui.main.DobKycViewModel
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class DobNfcFragment :
    Hilt_DobNfcFragment(),
    NfcContainer {
    /**
     * Scoped to the host activity, so earlier onboarding screens that use the same activity see
     * the same process, customer and document data.
     */
    override val sharedViewModel: DobKycViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it holds only this step's NFC, save and upload state.
     */
    override val viewModel: DobNfcViewModel by viewModels()

    private fun observeState() {
        // repeatOnLifecycle cancels this collection when the view drops below RESUMED and starts
        // it again when the view returns, so dialogs and progress change only while the screen is
        // in front.
        val saveFlow = viewModel.getSaveVideoBankingStateFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                saveFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success<*> -> {
                            setVisible(false)
                            val messageBoxes = state.messageBoxes
                            // When a box waits for user action, the follow-up runs in the callback
                            // given to showMessageBoxesThen; for a saved NFC result that follow-up
                            // is an empty block.
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        // No follow-up work for a saved NFC info result.
                                    }
                                }
                            } else {
                                messageBoxes?.let { showMessageBoxes(it) }
                            }
                            // Marks the state as handled; the Error branches below read the same
                            // flag to choose how much to redo.
                            state.setHandled(true)
                        }

                        is GFUIState.Error -> {
                            // An error already marked handled is shown again only if it carries
                            // message boxes; an unhandled error always hides progress and goes to
                            // handleError, and both paths end with the flag set.
                            if (state.isHandled) {
                                val messageBoxes = state.error.messageBoxes

                                if (!messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.setHandled(true)
                        }

                        is GFUIState.Loading -> {
                            // A Loading state with showProgress false hides the indicator rather
                            // than leaving it in its previous state.
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                    }
                }
            }
        }

        val uploadFlow = viewModel.getUploadImageStateFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uploadFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success<*> -> {
                            setVisible(false)
                            val messageBoxes = state.messageBoxes
                            // The Success payload is used directly as the upload result; only its
                            // photoDocId is read here.
                            val model = state.data
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        // The subtitle changes only after the blocking boxes close
                                        // and the fragment is resumed; a null or empty photoDocId
                                        // leaves the current subtitle, such as "NFC Info" from
                                        // initViews, untouched.
                                        model.photoDocId?.takeIf { it.isNotEmpty() }?.let {
                                            sharedViewModel.setSubtitleText(it)
                                        }
                                    }
                                }
                            } else {
                                // Without a blocking box, the subtitle is set first and any
                                // non-blocking boxes are shown after it.
                                model.photoDocId?.takeIf { it.isNotEmpty() }?.let {
                                    sharedViewModel.setSubtitleText(it)
                                }
                                messageBoxes?.let { showMessageBoxes(it) }
                            }
                            state.setHandled(true)
                        }

                        is GFUIState.Error -> {
                            if (state.isHandled) {
                                val messageBoxes = state.error.messageBoxes

                                if (!messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.setHandled(true)
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }
                    }
                }
            }
        }

        // This collector is tied to the fragment's lifecycle rather than the view's, with no
        // resume gate, so it keeps collecting while the screen is paused. Each SCANNING emission
        // sends both scanning events.
        lifecycleScope.launch {
            viewModel.getState().collect {
                if (it is NfcState.SCANNING) {
                    sendScanningAnalytics()
                }
            }
        }
    }

    override fun initViews() {
        // kycActivity is null when the host is not a KycActivity, and in that case the toolbar and
        // subtitle are left as they were.
        val activity = kycActivity
        activity?.applyScreenInformation(
            ScreenInformation(
                toolbar = ToolbarState(
                    title = "GF_LOGIN_REG_FORGOT_PASS_NFC_READ_HEADER".localise(),
                    colorToolbar = ToolbarColor.WHITE,
                    showLeftArrowButton = false,
                    showLeftCloseButton = true,
                ),
                subtitleText = "NFC Info"
            )
        )
    }

    override fun onContinueFailStep() {
        // This route is the way out of the step after a failed read.
        safeNavigate(DobNfcFragmentDirections.actionDobNfcFragmentToFailStep())
    }

    override fun onContinueToNextStep() {
        // The click is tracked before navigating, so the event is sent even if safeNavigate does
        // not move.
        send(KYCAnalyticsTrackEvents.DOB.dobContinueNfcInfoClicked(sharedViewModel.getProductType()))
        safeNavigate(DobNfcFragmentDirections.actionDobNfcFragmentToNextStep())
    }

    /**
     * The safe cast gives null when the fragment is detached or hosted by another activity type.
     */
    val kycActivity: KycActivity?
        get() = activity as? KycActivity

    /**
     * Every call sends two events, an NFC start event and a continue tap, both tagged with the
     * shared product type.
     */
    fun sendScanningAnalytics() {
        send(
            KYCAnalyticsTrackEvents.DOB.nfcStart(
                sharedViewModel.getProductType(),
                KYCScreenFlow.DIGITAL_ONBOARDING
            )
        )
        send(
            KYCAnalyticsTrackEvents.DOB.dobContinueNfcInfoTap(
                sharedViewModel.getProductType()
            )
        )
    }

    override fun onCardDataRead(cardData: GFCardData?) {
        val track = KYCAnalyticsTrackEvents.DOB.nfcSuccess(
            sharedViewModel.getProductType(),
            KYCScreenFlow.DIGITAL_ONBOARDING
        )
        send(track)
        // Progress is set to 100 before the null check, so it reaches full even when no card data
        // came back.
        viewModel.setProgress(100)
        // Only non-null data is saved, together with the shared process, customer and document
        // details. A null result is only logged, with a new Throwable for the stack trace, and
        // nothing is saved or navigated from here.
        if (cardData != null) {
            viewModel.saveCardData(
                cardData,
                sharedViewModel.getProcessId(),
                sharedViewModel.getCustomerInfo(),
                sharedViewModel.getDocumentInfo()
            )
        } else {
            GFLogger.baseLog(
                GFLogLevel.ALERT,
                Throwable(),
                "NFC:Error during Dob Nfc Scan cardData null",
                "NFC:Error during Dob Nfc Scan cardData null",
                null,
                priority = GFAlertPriority.LOW,
                alertCode = GFAlertCode.Nfc
            )
        }
    }

    override fun showProblemMessage() {
        // A reading problem is stored as a TIMEOUT result with a fixed code string and the shared
        // process id.
        viewModel.saveNfcResult(NfcProcessResult.TIMEOUT, "NFC_OKUMA_SORUNU", sharedViewModel.getProcessId())
    }

    override fun onFailure(throwable: Throwable?) {
        GFLogger.baseLog(
            GFLogLevel.ALERT,
            throwable,
            "NFC:Error during Dob Nfc Scan",
            "NFC:Error during Dob Nfc Scan",
            null,
            priority = GFAlertPriority.LOW,
            alertCode = GFAlertCode.Nfc
        )
        send(
            KYCAnalyticsTrackEvents.DOB.nfcFail(
                sharedViewModel.getProductType(),
                KYCScreenFlow.DIGITAL_ONBOARDING
            )
        )
        // The stored reason is the throwable's message, which is null when either the throwable or
        // its message is null.
        viewModel.saveNfcResult(NfcProcessResult.FAIL, throwable?.message, sharedViewModel.getProcessId())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers start after super.onViewCreated so that viewLifecycleOwner exists; the
        // screen-viewed event is sent each time a view is created.
        observeState()
        send(KYCAnalyticsScreenEvents.dobNfcInfoViewed(sharedViewModel.getProductType()))
    }
}
