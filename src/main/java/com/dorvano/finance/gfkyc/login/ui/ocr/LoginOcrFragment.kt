/*
 * Runs the login identity check's card capture: captured ID images go to this fragment's view
 * model as front or back scans, and chosen dialog actions can restart the transaction or open the
 * router's launch intent. The view model answers on three flows of GFUIState. Each flow is
 * collected only while the view is resumed. Their success handlers write into the activity-scoped
 * shared view model: the transaction id goes to titleText and the back side's photoDocId goes to
 * subtitleText. Scan requests read titleText at capture time, so whatever transaction id is stored
 * by then is sent with both the front and the back scan.
 */
package com.dorvano.finance.gfkyc.login.ui.ocr

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbank.model.CardDetectionFailType
import com.dorvano.finance.gfbank.model.GFCardType
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsTrackEvents
import com.dorvano.finance.gfkyc.base.KycActivity
import com.dorvano.finance.gfkyc.base.common.model.ScreenInformation
import com.dorvano.finance.gfkyc.login.domain.model.IdBackModel
import com.dorvano.finance.gfkyc.login.domain.model.IdFrontModel
import com.dorvano.finance.gfkyc.login.domain.model.TransactionStartModel
import com.dorvano.finance.gfkyc.login.ui.main.LoginKycViewModel
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class LoginOcrFragment : Hilt_LoginOcrFragment() {

    /**
     * Scoped to this fragment. It is kept apart from sharedViewModel, which outlives the fragment
     * and carries values between screens of the same activity.
     */
    override val viewModel: LoginOcrViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared flag is set, then the toolbar is prepared, then collectors start. Analytics
        // comes last and fires on every view creation, including when the view is rebuilt from the
        // back stack.
        sharedViewModel.isEnabled = false
        prepareCapture()
        observeUiState()
        KYCAnalyticsTrackEvents.Login.ocrStartViewed(sharedViewModel.confirmationFlowType).send()
    }

    /**
     * A failed detection is only logged, as a low-priority OCR alert, with no UI change or retry
     * here. A null fail type is interpolated as the text "null". The new Throwable supplies a
     * stack trace pointing at this call.
     */
    override fun onCardDetectionFailed(cardDetectionFailType: CardDetectionFailType?) {
        GFLogger.baseLog(
            GFLogLevel.X,
            Throwable(),
            "OCR:On Login Ocr Fail: ${cardDetectionFailType?.name}",
            "OCR:On Login Ocr Fail: ${cardDetectionFailType?.name}",
            null,
            GFAlertPriority.LOW,
            GFAlertCode.Ocr
        )
    }

    /**
     * Only the two ID sides start requests; every other card type is ignored. The back side sends
     * ocrSuccess before its request, so the event marks a successful capture, not a server result.
     * The back scan also passes phoneNumber as flowNumber and extraText as customerUuid.
     */
    override fun onCardImageCaptured(base64Image: String?, cardType: GFCardType) {
        when (cardType) {
            GFCardType.NEW_ID -> {
                viewModel.scanFrontSide(
                    base64 = base64Image,
                    transactionId = sharedViewModel.titleText,
                    token = sharedViewModel.password
                )
            }

            GFCardType.NEW_ID_BACK -> {
                KYCAnalyticsTrackEvents.Login.ocrSuccess(sharedViewModel.confirmationFlowType).send()
                viewModel.scanBackSide(
                    base64 = base64Image,
                    transactionId = sharedViewModel.titleText,
                    token = sharedViewModel.password,
                    flowNumber = sharedViewModel.phoneNumber,
                    customerUuid = sharedViewModel.extraText
                )
            }

            else -> Unit
        }
    }

    /**
     * The toolbar is applied only when the host is a KycActivity; under any other activity this
     * does nothing.
     */
    override fun prepareCapture() {
        (activity as? KycActivity)?.applyScreenInformation(
            ScreenInformation(
                toolbar = ToolbarState(
                    localise("GF_LOGIN_REG_FORGOT_PASS_OCR_HEADER"),
                    ToolbarColor.WHITE,
                    false,
                    true
                )
            )
        )
    }

    override fun onContinueToNextStep() {
        safeNavigate(LoginOcrFragmentDirections.actionToLoginFaceFragment())
    }

    /**
     * The dialog is dismissed before dispatching. Two of the ids start a new transaction for the
     * stored phone number, one opens the launch intent, and unknown ids fall through to the base
     * handling.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        dialog?.dismiss()
        when (messageBoxAction.actionId) {
            "70000", "7000004" -> viewModel.startTransaction(sharedViewModel.phoneNumber)
            "70004" -> navigateToDeepLink()
            else -> super.onActionSelected(dialog, messageBoxAction)
        }
    }

    /**
     * Every call records ocrFail. That includes the success branches below, which show message
     * boxes returned with a successful result, so a success that carries messages is still counted
     * as a fail.
     */
    override fun showMessageBoxes(messageBoxes: List<MessageBox>) {
        KYCAnalyticsTrackEvents.Login.ocrFail(sharedViewModel.confirmationFlowType).send()
        super.showMessageBoxes(messageBoxes)
    }

    /**
     * The three collectors share one shape: hide the progress indicator, report errors through
     * handleError, and store results in the shared view model either at once or after the dialogs.
     */
    private fun observeUiState() {
        viewModel.idFrontState.observeUiState(
            onLoading = { showLoading ->
                this@LoginOcrFragment.setVisible(showLoading)
            },
            onFail = { errorModel ->
                this@LoginOcrFragment.setVisible(false)
                this@LoginOcrFragment.handleError(errorModel)
            },
            onSuccess = { idFrontModel, messageBoxes ->
                this@LoginOcrFragment.setVisible(false)
                if (messageBoxes?.any { it.isWaitForAction } == true) {
                    // Only boxes that wait for an action defer follow-up work. In both branches
                    // the front-side result is not written to the shared view model.
                    this@LoginOcrFragment.showMessageBoxesThen(messageBoxes = messageBoxes) {
                        viewLifecycleOwner.lifecycleScope.launchOnResume {}
                    }
                } else {
                    messageBoxes?.let {
                        this@LoginOcrFragment.showMessageBoxes(messageBoxes)
                    }
                }
            }
        )

        viewModel.idBackState.observeUiState(
            onLoading = { showLoading ->
                this@LoginOcrFragment.setVisible(showLoading)
            },
            onFail = { errorModel ->
                this@LoginOcrFragment.setVisible(false)
                this@LoginOcrFragment.handleError(errorModel)
            },
            onSuccess = { idBackModel, messageBoxes ->
                this@LoginOcrFragment.setVisible(false)
                if (messageBoxes?.any { it.isWaitForAction } == true) {
                    // If a box waits for action, photoDocId is stored only after the boxes are
                    // dealt with and the lifecycle is resumed. Otherwise it is stored before the
                    // boxes are shown. A null id becomes an empty string either way.
                    this@LoginOcrFragment.showMessageBoxesThen(messageBoxes = messageBoxes) {
                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                            sharedViewModel.subtitleText = idBackModel.photoDocId ?: ""
                        }
                    }
                } else {
                    sharedViewModel.subtitleText = idBackModel.photoDocId ?: ""
                    messageBoxes?.let {
                        this@LoginOcrFragment.showMessageBoxes(messageBoxes)
                    }
                }
            }
        )

        viewModel.transactionStartState.observeUiState(
            onLoading = { showLoading ->
                this@LoginOcrFragment.setVisible(showLoading)
            },
            onFail = { errorModel ->
                this@LoginOcrFragment.setVisible(false)
                this@LoginOcrFragment.handleError(errorModel)
            },
            onSuccess = { transactionStartModel, messageBoxes ->
                this@LoginOcrFragment.setVisible(false)
                if (messageBoxes?.any { it.isWaitForAction } == true) {
                    // Same deferral as the back side. The transaction id reaches titleText only
                    // after the waiting boxes are handled, so a capture made before that still
                    // sends the previous titleText.
                    this@LoginOcrFragment.showMessageBoxesThen(messageBoxes = messageBoxes) {
                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                            sharedViewModel.titleText = transactionStartModel.transactionId ?: ""
                        }
                    }
                } else {
                    // The transaction id is kept in titleText. onCardImageCaptured reads titleText back
                    // as transactionId for both scans. A null id is stored as an empty string.
                    sharedViewModel.titleText = transactionStartModel.transactionId ?: ""
                    messageBoxes?.let {
                        this@LoginOcrFragment.showMessageBoxes(messageBoxes)
                    }
                }
            }
        )
    }

    /**
     * The three overloads erase to the same JVM signature, because the generic Flow and lambda
     * types vanish. Distinct JvmNames let them compile side by side.
     */
    @JvmName("observeIdFrontState")
    private fun Flow<GFUIState<IdFrontModel>>.observeUiState(
        onLoading: (showLoading: Boolean) -> Unit,
        onFail: ((errorModel: GFException) -> Unit)?,
        onSuccess: (model: IdFrontModel, messageBoxes: List<MessageBox>?) -> Unit
    ) {
        val owner = viewLifecycleOwner
        // Launched in the view lifecycle scope, so collection ends when the view is destroyed.
        // repeatOnLifecycle cancels collection on pause and restarts it on each resume, so a flow
        // that replays its latest value delivers it again.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                this@observeUiState.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            onLoading.invoke(false)
                            onSuccess.invoke(uiState.data, uiState.messageBoxes)
                            uiState.setHandled(true)
                        }

                        is GFUIState.Error -> {
                            // An error already marked handled is re-reported only when it carries
                            // message boxes. For example, a handled error with an empty box list
                            // is skipped silently on resume. One with two boxes reaches onFail
                            // again. An unhandled error is always reported, and every error is
                            // marked handled afterwards.
                            if (uiState.isHandled) {
                                if (uiState.error.messageBoxes.isNullOrEmpty().not()) {
                                    onLoading.invoke(false)
                                    onFail?.invoke(uiState.error)
                                }
                            } else {
                                onLoading.invoke(false)
                                onFail?.invoke(uiState.error)
                            }
                            uiState.setHandled(true)
                        }

                        is GFUIState.Loading -> {
                            // Loading forwards its own showProgress flag, so a Loading state can
                            // also hide the indicator.
                            onLoading.invoke(uiState.showProgress)
                            uiState.setHandled(true)
                        }
                        // EMPTY leaves the progress indicator and handled flags untouched.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    /**
     * Same delivery rules as the front-side collector, typed for IdBackModel so onSuccess receives
     * the photo document id.
     */
    @JvmName("observeIdBackState")
    private fun Flow<GFUIState<IdBackModel>>.observeUiState(
        onLoading: (showLoading: Boolean) -> Unit,
        onFail: ((errorModel: GFException) -> Unit)?,
        onSuccess: (model: IdBackModel, messageBoxes: List<MessageBox>?) -> Unit
    ) {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                this@observeUiState.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            onLoading.invoke(false)
                            onSuccess.invoke(uiState.data, uiState.messageBoxes)
                            uiState.setHandled(true)
                        }

                        is GFUIState.Error -> {
                            if (uiState.isHandled) {
                                if (uiState.error.messageBoxes.isNullOrEmpty().not()) {
                                    onLoading.invoke(false)
                                    onFail?.invoke(uiState.error)
                                }
                            } else {
                                onLoading.invoke(false)
                                onFail?.invoke(uiState.error)
                            }
                            uiState.setHandled(true)
                        }

                        is GFUIState.Loading -> {
                            onLoading.invoke(uiState.showProgress)
                            uiState.setHandled(true)
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    /**
     * Same delivery rules again, typed for TransactionStartModel. Each startTransaction call from
     * a dialog action results in emissions on this flow.
     */
    @JvmName("observeTransactionStartState")
    private fun Flow<GFUIState<TransactionStartModel>>.observeUiState(
        onLoading: (showLoading: Boolean) -> Unit,
        onFail: ((errorModel: GFException) -> Unit)?,
        onSuccess: (model: TransactionStartModel, messageBoxes: List<MessageBox>?) -> Unit
    ) {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                this@observeUiState.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            onLoading.invoke(false)
                            onSuccess.invoke(uiState.data, uiState.messageBoxes)
                            uiState.setHandled(true)
                        }

                        is GFUIState.Error -> {
                            if (uiState.isHandled) {
                                if (uiState.error.messageBoxes.isNullOrEmpty().not()) {
                                    onLoading.invoke(false)
                                    onFail?.invoke(uiState.error)
                                }
                            } else {
                                onLoading.invoke(false)
                                onFail?.invoke(uiState.error)
                            }
                            uiState.setHandled(true)
                        }

                        is GFUIState.Loading -> {
                            onLoading.invoke(uiState.showProgress)
                            uiState.setHandled(true)
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    /**
     * Obtained through activityViewModels, so it is the same instance for all fragments in the
     * hosting activity. That shared instance is what carries titleText, subtitleText and the
     * credentials between this screen and the others.
     */
    override val sharedViewModel: LoginKycViewModel by activityViewModels()

    /**
     * requireContext throws if the fragment is no longer attached when the dialog action arrives.
     */
    private fun navigateToDeepLink() {
        // If the router has no launch intent, nothing happens.
        routerManager.getLaunchIntent()?.navigate(requireContext())
    }
}
