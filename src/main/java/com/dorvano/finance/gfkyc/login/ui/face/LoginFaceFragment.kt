/*
 * Runs the face check step of the login confirmation flows and routes the user on when it
 * finishes. A face success or failure both send an analytics event and ask the fragment-scoped
 * view model to create a ticket from values held in the activity-scoped LoginKycViewModel. The
 * fragment then collects that view model's state flow while resumed, shows progress and message
 * boxes, and on a positive result either opens a dialog for the returned OpsType or moves straight
 * on. The next screen depends on the shared confirmation flow type and the shared isEnabled
 * switch.
 */
package com.dorvano.finance.gfkyc.login.ui.face

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsTrackEvents
import com.dorvano.finance.gfkyc.base.KycActivity
import com.dorvano.finance.gfkyc.base.common.model.ScreenInformation
import com.dorvano.finance.gfkyc.login.domain.model.OpsType
import com.dorvano.finance.gfkyc.login.ui.main.LoginKycViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFaceFragment : Hilt_LoginFaceFragment() {

    /**
     * Scoped to this fragment, so its state flow goes away with the fragment.
     */
    override val viewModel: LoginFaceViewModel by viewModels()

    /**
     * Scoped to the activity, so the flow type, switch and credentials set on earlier login
     * screens are read here.
     */
    override val sharedViewModel: LoginKycViewModel by activityViewModels()

    /**
     * Passes the face component's visibility straight to setVisible, the same call the state
     * handling uses for progress.
     */
    override fun onFaceVisibilityChanged(visible: Boolean) {
        setVisible(visible)
    }

    override fun onTerminate() {
        // Without a launch intent this returns and nothing happens, so the user stays on the
        // current screen.
        (routerManager.getLaunchIntent() ?: return).navigate(requireContext())
    }

    /**
     * The safe cast means the toolbar is left unchanged when the host activity is not a
     * KycActivity.
     */
    override fun setupViews() {
        (activity as? KycActivity)?.applyScreenInformation(
            ScreenInformation(
                ToolbarState(
                    TextWrapper.Localise(localise("GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_INFORMATION_TITLE")),
                    ToolbarColor.WHITE,
                    false,
                    true
                )
            )
        )
    }

    /**
     * Routing table: with isEnabled true, a forgotten password goes on by deep link and both SIM
     * block removal and phone number update open the generic options screen; with it false, every
     * flow falls back to the video agent screen. For example UPDATE_PHONE_NUMBER with isEnabled
     * false goes to toLoginVideoAgent.
     */
    override fun onContinueToNextStep() {
        when (sharedViewModel.confirmationFlowType) {
            ConfirmationFlowType.FORGOTTEN_PASSWORD -> {
                if (sharedViewModel.isEnabled) {
                    performNextDeepLink()
                } else {
                    navigateToFallbackFlow()
                }
            }
            ConfirmationFlowType.REMOVE_SIM_CARD_BLOCK -> {
                if (sharedViewModel.isEnabled) {
                    navigateToSimBlockFlow()
                } else {
                    navigateToFallbackFlow()
                }
            }
            ConfirmationFlowType.UPDATE_PHONE_NUMBER -> {
                if (sharedViewModel.isEnabled) {
                    navigateToSimBlockFlow()
                } else {
                    navigateToFallbackFlow()
                }
            }
        }
    }

    /**
     * Title and message keys are both chosen by opsType. Confirm continues to the next step and
     * the second action terminates; it is a cancel button only in the phone number update flow and
     * an underlined text action in the other flows.
     */
    fun showOpsTypeDialog(opsType: OpsType) {
        addMessageBox(
            MessageBox(
                title = TextWrapper.Localise(
                    localise(
                        when (opsType) {
                            OpsType.LINK -> "GF_CUSTOMER_REG_PHONE_CHANGE_FACE_GETIR_DRAWER_LINK_SUBTITLE"
                            OpsType.ASK_FOR_UPDATE -> "GF_CUSTOMER_REG_PHONE_CHANGE_FACE_GETIR_DRAWER_UPDATE_SUBTITLE"
                        }
                    )
                ),
                message = TextWrapper.Localise(
                    localise(
                        when (opsType) {
                            OpsType.LINK -> "GF_CUSTOMER_REG_PHONE_CHANGE_FACE_GETIR_DRAWER_LINK_MESSAGE"
                            OpsType.ASK_FOR_UPDATE -> "GF_CUSTOMER_REG_PHONE_CHANGE_FACE_GETIR_DRAWER_UPDATE_MESSAGE"
                        }
                    )
                ),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise(localise("GF_DOB_COMMON_CONFIRM_BUTTON")),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = {
                            onContinueToNextStep()
                        }
                    ),
                    if (sharedViewModel.confirmationFlowType == ConfirmationFlowType.UPDATE_PHONE_NUMBER) {
                        MessageBoxAction(
                            text = TextWrapper.Localise(localise("GF_DOB_COMMON_CANCEL_BUTTON")),
                            uiStyle = MessageBoxActionUIStyle.BUTTON,
                            handler = {
                                onTerminate()
                            }
                        )
                    } else {
                        MessageBoxAction(
                            text = TextWrapper.Localise(localise("GF_LOGIN_KYC_PROBLEM_DRAWER_YES")),
                            uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                            handler = {
                                onTerminate()
                            }
                        )
                    }
                )
            )
        )
    }

    /**
     * safeNavigate carries out the move; the same directions are used for both SIM block removal
     * and phone number update.
     */
    fun navigateToSimBlockFlow() {
        safeNavigate(LoginFaceFragmentDirections.toGenericOptions())
    }

    fun navigateToFallbackFlow() {
        safeNavigate(LoginFaceFragmentDirections.toLoginVideoAgent())
    }

    /**
     * Collection restarts each time the view reaches RESUMED and stops when it drops below, so a
     * state already emitted can be delivered again; isHandled is set on each handled state.
     */
    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.flow
                    .collect { state ->
                        when (state) {
                            is GFUIState.Success -> {
                                setVisible(false)
                                val messageBoxes = state.messageBoxes
                                // When any message box waits for a user action, the next step is
                                // held back until the boxes are dismissed. Otherwise the next step
                                // runs first and the boxes are shown after it.
                                if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(
                                        messageBoxes
                                    ) {
                                        // Deferred to the next resume so that a dialog or
                                        // navigation is not started while the fragment is paused.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // Only the exact string "1" leads on; any other
                                            // result, including null, leaves the user on this
                                            // screen with just the message boxes.
                                            if (state.data.result == "1") {
                                                // A returned OpsType asks the user to choose first;
                                                // without one the flow continues directly.
                                                state.data.opsType?.let {
                                                    showOpsTypeDialog(
                                                        it
                                                    )
                                                } ?: kotlin.run {
                                                    onContinueToNextStep()
                                                }
                                            }
                                        }
                                    }
                                    state.isHandled = true
                                } else {
                                    if (state.data.result == "1") {
                                        state.data.opsType?.let { showOpsTypeDialog(it) }
                                            ?: kotlin.run {
                                                onContinueToNextStep()
                                            }
                                    }

                                    messageBoxes?.let { showMessageBoxes(it) }
                                    state.isHandled = true
                                }
                            }
                            is GFUIState.Error -> {
                                // A state already handled is only shown again when its error
                                // carries message boxes, so a plain error is not repeated after a
                                // later resume.
                                if (state.isHandled) {
                                    val messageBoxes = state.error.messageBoxes
                                    if (messageBoxes.isNullOrEmpty().not()) {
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
                                // Progress visibility follows the loading state's own flag, so a
                                // silent load hides the face component.
                                setVisible(state.showProgress)
                                state.isHandled = true
                            }
                            GFUIState.EMPTY -> Unit
                        }
                    }
            }
        }
    }

    /**
     * Failure and success make the same ticket request and differ only in the analytics event
     * sent.
     */
    override fun onFail() {
        KYCAnalyticsTrackEvents.Login.facematchFail(sharedViewModel.confirmationFlowType).send()
        // The arguments are taken as they stand from the shared view model: titleText,
        // subtitleText, phoneNumber and password fill transactionId, photoDocId, flowNumber and
        // token.
        viewModel.startCreateTicket(
            transactionId = sharedViewModel.titleText,
            photoDocId = sharedViewModel.subtitleText,
            flowNumber = sharedViewModel.phoneNumber,
            token = sharedViewModel.password,
            flowType = sharedViewModel.confirmationFlowType,
        )
    }

    override fun onSuccess() {
        KYCAnalyticsTrackEvents.Login.facematchSuccess(sharedViewModel.confirmationFlowType).send()
        viewModel.startCreateTicket(
            transactionId = sharedViewModel.titleText,
            photoDocId = sharedViewModel.subtitleText,
            flowNumber = sharedViewModel.phoneNumber,
            token = sharedViewModel.password,
            flowType = sharedViewModel.confirmationFlowType,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is started here, before any face result callback can emit state, and the
        // start view event is sent once per created view.
        observe()
        KYCAnalyticsTrackEvents.Login.facematchStartViewed(sharedViewModel.confirmationFlowType).send()
    }
}
