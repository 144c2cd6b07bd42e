/*
 * Runs the NFC card-reading step of a login flow. The scanner callbacks onCardDataRead and
 * onFailure send analytics, write logs and pass the card data or error to the fragment's own
 * LoginNfcViewModel, together with credentials read from the activity-scoped LoginKycViewModel.
 * observe() collects two state flows from that view model while the view is resumed. From them it
 * sets visibility from progress, shows message boxes and copies an uploaded photoDocId into the
 * shared subtitle. showProblemMessage raises a warning drawer whose actions restart scanning or
 * take the fail path, and flow type UPDATE_PHONE_NUMBER routes to the unregistered login route
 * instead.
 */
package com.dorvano.finance.gfkyc.login.ui.nfc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbank.model.GFCardData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsTrackEvents
import com.dorvano.finance.gfkyc.base.KycActivity
import com.dorvano.finance.gfkyc.base.common.model.ScreenInformation
import com.dorvano.finance.gfkyc.base.nfc.screen.createMaxNfcCountMessageBox
import com.dorvano.finance.gfkyc.login.domain.model.UploadImageModel
import com.dorvano.finance.gfkyc.login.ui.main.LoginKycViewModel
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_LoginNfcFragment from this annotation, and this class extends that generated
 * class.
 */
@AndroidEntryPoint
class LoginNfcFragment : Hilt_LoginNfcFragment() {

    /**
     * activityViewModels scopes LoginKycViewModel to the host activity, so titleText, password,
     * phoneNumber, confirmationFlowType and extraText are shared with other fragments of that
     * activity.
     */
    private val sharedViewModelDelegate by activityViewModels<LoginKycViewModel>()
    /**
     * The getter reads a lazy delegate, so the model is created on first access, which has to
     * happen after the fragment is attached.
     */
    override val sharedViewModel: LoginKycViewModel
        get() = sharedViewModelDelegate
    /**
     * viewModels scopes LoginNfcViewModel to this fragment, so its state survives configuration
     * changes but is cleared with the fragment.
     */
    private val viewModelDelegate by viewModels<LoginNfcViewModel>()
    override val viewModel: LoginNfcViewModel
        get() = viewModelDelegate

    /**
     * The safe cast yields null when the host is not a KycActivity, and initViews then skips the
     * toolbar setup.
     */
    private fun getKycActivity(): KycActivity? {
        return activity as? KycActivity
    }

    /**
     * The two collectors have the same shape: each runs on the view's lifecycle scope, and
     * repeatOnLifecycle(RESUMED) cancels collection on pause and starts collecting again on
     * resume.
     */
    private fun observe() {
        // Observe NFC card save info
        with(viewModel.saveFlowNfcInfoState) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Every non-EMPTY branch ends with setHandled(true), so a state seen again
                    // after a resume can tell that it was already processed.
                    collect { uiState ->
                        when (uiState) {
                            GFUIState.EMPTY -> Unit
                            is GFUIState.Success -> {
                                // Success first calls setVisible(false), the same call Loading
                                // drives with showProgress, before any message box is shown.
                                setVisible(false)
                                // A null list shows nothing, and an empty list fails any() and
                                // goes to showMessageBoxes with nothing in it.
                                uiState.messageBoxes?.let { messageBoxes ->
                                    val hasActiveMessageBox = messageBoxes.any { it.isWaitForAction }
                                    // When at least one box has isWaitForAction,
                                    // showMessageBoxesThen is given a continuation, but here it
                                    // launches an empty block, so both branches end with no
                                    // follow-up.
                                    if (hasActiveMessageBox) {
                                        showMessageBoxesThen(messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                // Nothing to do after the message boxes
                                            }
                                        }
                                    } else {
                                        showMessageBoxes(messageBoxes)
                                    }
                                }
                                uiState.setHandled(true)
                            }

                            is GFUIState.Error -> {
                                // If the error was already handled, for example when the same
                                // value is collected again after a resume, it is shown again only
                                // when its messageBoxes list is non-null and non-empty. A
                                // first-time error is always hidden and handled.
                                if (uiState.isHandled) {
                                    uiState.error.messageBoxes?.let { messageBoxes ->
                                        if (messageBoxes.isNotEmpty()) {
                                            setVisible(false)
                                            handleError(uiState.error)
                                        }
                                    }
                                } else {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }
                                uiState.setHandled(true)
                            }

                            is GFUIState.Loading -> {
                                // Loading sets visibility straight from showProgress, so a Loading
                                // with showProgress false also turns it off.
                                setVisible(uiState.showProgress)
                                uiState.setHandled(true)
                            }
                        }
                    }
                }
            }
        }

        // Success here also carries an UploadImageModel whose photoDocId becomes the shared
        // subtitle.
        with(viewModel.uploadImageState) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    collect { uiState ->
                        when (uiState) {
                            GFUIState.EMPTY -> Unit
                            is GFUIState.Success -> {
                                setVisible(false)
                                // All three paths apply photoDocId: after the boxes finish when
                                // one waits for action, before showing them when none wait, or
                                // directly when there are none.
                                val messageBoxes = uiState.messageBoxes
                                if (messageBoxes != null) {
                                    val hasActiveMessageBox = messageBoxes.any { it.isWaitForAction }
                                    if (hasActiveMessageBox) {
                                        showMessageBoxesThen(messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                // data must be an UploadImageModel, because any
                                                // other type makes this cast throw
                                                // ClassCastException inside the continuation.
                                                val uploadImageModel = uiState.data as UploadImageModel
                                                // A null or empty photoDocId leaves the subtitle
                                                // unchanged; any non-empty value is passed to
                                                // setSubtitleText.
                                                uploadImageModel.photoDocId?.let { photoDocId ->
                                                    if (photoDocId.isNotEmpty()) {
                                                        sharedViewModel.setSubtitleText(photoDocId)
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        val uploadImageModel = uiState.data as UploadImageModel
                                        uploadImageModel.photoDocId?.let { photoDocId ->
                                            if (photoDocId.isNotEmpty()) {
                                                sharedViewModel.setSubtitleText(photoDocId)
                                            }
                                        }
                                        // The let only passes the same non-null list on to
                                        // showMessageBoxes.
                                        messageBoxes.let { messageBoxes ->
                                            showMessageBoxes(messageBoxes)
                                        }
                                    }
                                } else {
                                    // With no message boxes, the subtitle is updated at once.
                                    val uploadImageModel = uiState.data as UploadImageModel
                                    uploadImageModel.photoDocId?.let { photoDocId ->
                                        if (photoDocId.isNotEmpty()) {
                                            sharedViewModel.setSubtitleText(photoDocId)
                                        }
                                    }
                                }
                                uiState.setHandled(true)
                            }
                            is GFUIState.Error -> {
                                // The same re-show rule for already-handled errors applies as in
                                // the NFC save collector.
                                if (uiState.isHandled) {
                                    uiState.error.messageBoxes?.let { messageBoxes ->
                                        if (messageBoxes.isNotEmpty()) {
                                            setVisible(false)
                                            handleError(uiState.error)
                                        }
                                    }
                                } else {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }
                                uiState.setHandled(true)
                            }
                            is GFUIState.Loading -> {
                                setVisible(uiState.showProgress)
                                uiState.setHandled(true)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        // Sets a visible white toolbar titled by a localisation key, without an inverse back icon.
        // It does nothing when the host is not a KycActivity.
        getKycActivity()?.applyScreenInformation(
            ScreenInformation(
                toolbar = ToolbarState(
                    title = "GF_LOGIN_REG_FORGOT_PASS_NFC_READ_HEADER".localise(),
                    colorToolbar = ToolbarColor.WHITE,
                    inverseBackIcon = false,
                    isVisible = true
                )
            )
        )
    }

    override fun onCardDataRead(cardData: GFCardData?) {
        // The success event is sent before the null check, so it is recorded even when cardData is
        // null.
        KYCAnalyticsTrackEvents.Login.nfcSuccess(sharedViewModel.confirmationFlowType).send()
        // Progress is set to 100 whether or not card data arrived.
        viewModel.setProgress(100)
        if (cardData != null) {
            // extraText from the shared model is passed as birthDateFromMrz, beside the
            // identification number, password, phone number and flow type.
            viewModel.saveNfcCardData(
                cardData = cardData,
                identificationNumber = sharedViewModel.titleText,
                password = sharedViewModel.password,
                phoneNumber = sharedViewModel.phoneNumber,
                confirmationFlowType = sharedViewModel.confirmationFlowType,
                birthDateFromMrz = sharedViewModel.extraText
            )
        } else {
            // A null card is only logged, with a fresh Throwable for the stack trace at LOW
            // priority. No view-model call is made, so no state change follows.
            GFLogger.baseLog(
                GFLogLevel.X,
                Throwable(),
                "NFC:Error during Login Nfc Scan cardData null",
                "NFC:Error during Login Nfc Scan cardData null",
                null,
                GFAlertPriority.LOW,
                GFAlertCode.Nfc
            )
        }
    }

    override fun onFailure(throwable: Throwable?) {
        // Logs the message and the exception class name. With a null throwable both become the
        // text "NFC:null", because Kotlin string concatenation renders null as "null".
        GFLogger.baseLog(
            GFLogLevel.X,
            throwable,
            "NFC:" + throwable?.localizedMessage,
            "NFC:" + throwable?.javaClass?.simpleName,
            null,
            GFAlertPriority.LOW,
            GFAlertCode.Nfc
        )
        KYCAnalyticsTrackEvents.Login.nfcFail(sharedViewModel.confirmationFlowType).send()
        // Unlike saveNfcCardData, the failure report sends neither the flow type nor the birth
        // date.
        viewModel.reportNfcFailure(
            error = throwable?.message,
            identificationNumber = sharedViewModel.titleText,
            password = sharedViewModel.password,
            phoneNumber = sharedViewModel.phoneNumber
        )
    }

    override fun showProblemMessage() = showFailureMessageBox()

    /**
     * Hides the view, then takes the same fail path as onContinueFailStep. It is reached from the
     * drawer's second action.
     */
    private fun dismissDrawerAndProceed(fragment: LoginNfcFragment) {
        fragment.setVisible(false)
        fragment.onContinueFailStep()
    }

    private fun navigateToUnregisteredLogin(fragment: LoginNfcFragment) {
        // createIntent may return null, and then no navigation happens.
        val route = fragment.routerManager.createIntent(Route.UnregisteredLogin())
        route?.let { it.navigate(fragment.requireContext()) }
    }

    /**
     * Builds a warning with two actions. The BUTTON-style action references startScanning to scan
     * again, and the UNDERLINETEXT action calls dismissDrawerAndProceed.
     */
    fun getDefaultTimeoutFailureMessageBox(): MessageBox {
        return MessageBox(
            title = "GF_LOGIN_KYC_PROBLEM_DRAWER_HEADER".localise(),
            message = "GF_LOGIN_KYC_PROBLEM_DRAWER_MESSAGE".localise(),
            messageType = MessageBoxType.WARNING,
            primaryActions = listOf(
                MessageBoxAction(
                    text = "GF_GENERAL_BUTTON_NO".localise(),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    handler = ::startScanning,
                ),
                MessageBoxAction(
                    text = "GF_LOGIN_KYC_PROBLEM_DRAWER_YES".localise(),
                    uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                    handler = { dismissDrawerAndProceed(this) },
                )
            )
        )
    }

    fun showFailureMessageBox() {
        // UPDATE_PHONE_NUMBER gets the max-count message box, whose callback opens the
        // unregistered login route. Every other flow type gets the default warning, which
        // addMessageBox then queues.
        val messageBox = if (sharedViewModel.confirmationFlowType == ConfirmationFlowType.UPDATE_PHONE_NUMBER) {
            createMaxNfcCountMessageBox {
                navigateToUnregisteredLogin(this)
            }
        } else {
            getDefaultTimeoutFailureMessageBox()
        }
        addMessageBox(messageBox)
    }

    override fun onContinueToNextStep() {
        // safeNavigate moves on to the current-location screen.
        safeNavigate(
            LoginNfcFragmentDirections.actionLoginNfcFragmentToLoginCurrentLocationFragment()
        )
    }

    override fun onContinueFailStep() {
        // This branches on the same flow-type check as showFailureMessageBox. Phone-number updates
        // leave through the unregistered login route, if createIntent returns one, and other flows
        // go to the PIN screen.
        if (sharedViewModel.confirmationFlowType == ConfirmationFlowType.UPDATE_PHONE_NUMBER) {
            routerManager.createIntent(Route.UnregisteredLogin())?.let { route ->
                route.navigate(requireContext())
            }
        } else {
            safeNavigate(
                LoginNfcFragmentDirections.actionLoginNfcFragmentToLoginPinFragment()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observe() must run here because viewLifecycleOwner throws before the view exists. The
        // nfcStart event is sent each time the view is created.
        observe()
        KYCAnalyticsTrackEvents.Login.nfcStart(sharedViewModel.confirmationFlowType).send()
    }
}
