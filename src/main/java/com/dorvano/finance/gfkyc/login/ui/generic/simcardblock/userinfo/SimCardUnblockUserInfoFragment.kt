/*
 * Shows the SIM card block removal user-info screen and reacts to the security info results from
 * its view model. The Compose content renders UserInfoScreen, and onViewCreated starts collecting
 * simCardViewModel.securityInfoResults, sets a white toolbar and sends an analytics event. On
 * success, values from the result are written into the activity-scoped LoginKycViewModel and the
 * screen's view model. The fragment then either navigates onward or shows a full-screen message
 * box whose actions finish the activity or dial a number. The "70100" action from that box comes
 * back through onActionSelected, which dials simCardViewModel.countryCode.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.simcardblock.userinfo

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.dialPhone
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.analytics.KYCAnalyticsScreenEvents
import com.dorvano.finance.gfkyc.base.KycActivity
import com.dorvano.finance.gfkyc.base.common.model.ScreenInformation
import com.dorvano.finance.gfkyc.login.domain.model.SecurityInfoModel
import com.dorvano.finance.gfkyc.login.ui.main.LoginKycViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SimCardUnblockUserInfoFragment : Hilt_SimCardUnblockUserInfoFragment() {
    /**
     * Fragment-scoped view model that supplies the result flow and holds the country code that is
     * later dialled.
     */
    private val simCardViewModel: SimCardUnblockUserInfoViewModel by viewModels()
    /**
     * Activity-scoped, so the old and new phone numbers stored here are shared with other
     * fragments of the same activity that read them after navigation.
     */
    private val loginKycViewModel: LoginKycViewModel by activityViewModels()

    /**
     * The screen is always rendered with the REMOVE_SIM_CARD_BLOCK flow type.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            UserInfoScreen(
                viewModel = simCardViewModel,
                flowType = ConfirmationFlowType.REMOVE_SIM_CARD_BLOCK
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
        showSuccessToolbar()
        trackUnregisteredNfcScreen()
    }

    /**
     * Only the action id "70100", set on the second action in prepareMessageBox, is handled here.
     * It dials the country code that observe stored from callCenterPhoneNumber. Every other action
     * falls back to the parent handling.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        if (messageBoxAction.actionId == "70100") {
            context?.dialPhone(
                simCardViewModel.countryCode
            )
        } else {
            super.onActionSelected(dialog, messageBoxAction)
        }
    }

    private fun showSuccessToolbar() {
        (activity as? KycActivity)?.applyScreenInformation(
            ScreenInformation(
                toolbar = ToolbarState(
                    title = localise("GF_LOGIN_UNREG_SIMBLOCK_SUCCESS_TITLE"),
                    colorToolbar = ToolbarColor.WHITE,
                    showBackButton = false,
                    showTransparentBackButton = true
                )
            )
        )
    }

    private fun observe() {
        val flow: SharedFlow<GFUIState<SecurityInfoModel>> = simCardViewModel.securityInfoResults
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is RESUMED. It is cancelled on pause and
            // restarted on the next resume.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Loading -> {
                            // The progress indicator follows the Loading state's showProgress
                            // flag.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // An error already marked handled is shown again only if it carries
                            // message boxes. With a null or empty list it is ignored, while a
                            // fresh error is always passed to handleError.
                            if (state.isHandled) {
                                val errorResponse = state.error

                                if (!errorResponse.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(errorResponse)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val data = state.data
                            setVisible(false)
                            // Three paths apply the same result. If any box waits for an action,
                            // the result is applied after those boxes are handled. Boxes that do
                            // not wait, including an empty list, are shown after the result is
                            // applied. With a null list, the result is applied and no boxes are
                            // shown.
                            state.messageBoxes?.let { boxes ->
                                if (boxes.any { it.isWaitForAction }) {
                                    // Apply the result only after the blocking message boxes were handled
                                    showMessageBoxesThen(boxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // These must be stored before navigateToNextStep,
                                            // which reads oldPhoneNumber and newPhoneNumber back
                                            // from loginKycViewModel.
                                            loginKycViewModel.setOldPhoneNumber(data.shadowCardNumber)
                                            loginKycViewModel.setNewPhoneNumber(data.encryptionKey)
                                            // This value becomes the number dialled by the "70100"
                                            // action in onActionSelected.
                                            simCardViewModel.setCountryCode(data.callCenterPhoneNumber)

                                            // If isNewIdentityValue is true, the flow moves to the
                                            // next destination. If it is false, the old-identity
                                            // warning is tracked and the full-screen message box
                                            // is shown instead.
                                            if (data.isNewIdentityValue) {
                                                navigateToNextStep()
                                            } else {
                                                trackSimBlockScreen()
                                                addMessageBox(prepareMessageBox())
                                            }
                                        }
                                    }
                                    state.isHandled = true
                                } else {
                                    loginKycViewModel.setOldPhoneNumber(data.shadowCardNumber)
                                    loginKycViewModel.setNewPhoneNumber(data.encryptionKey)
                                    simCardViewModel.setCountryCode(data.callCenterPhoneNumber)
                                    if (data.isNewIdentityValue) {
                                        navigateToNextStep()
                                    } else {
                                        trackSimBlockScreen()
                                        addMessageBox(prepareMessageBox())
                                    }

                                    // Non-waiting boxes are shown only after the result has been
                                    // applied, so they may appear after navigation has started.
                                    showMessageBoxes(boxes)
                                    state.isHandled = true
                                }
                            } ?: run {
                                loginKycViewModel.setOldPhoneNumber(data.shadowCardNumber)
                                loginKycViewModel.setNewPhoneNumber(data.encryptionKey)
                                simCardViewModel.setCountryCode(data.callCenterPhoneNumber)
                                if (data.isNewIdentityValue) {
                                    navigateToNextStep()
                                } else {
                                    trackSimBlockScreen()
                                    addMessageBox(prepareMessageBox())
                                }

                                state.isHandled = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the sim-block-started event with fixed "Unregistered" and "NFC" values each time the
     * view is created.
     */
    private fun trackUnregisteredNfcScreen() {
        KYCAnalyticsScreenEvents.simBlockStarted(
            creditCardStatus = "Unregistered",
            authenticationEvent = "NFC"
        ).send()
    }

    /**
     * The navigation arguments come from the values observe wrote into loginKycViewModel, so this
     * must run only after those setters.
     */
    private fun navigateToNextStep() {
        SimCardUnblockUserInfoFragmentDirections.action(
            confirmationFlowType = "REMOVE_SIM_CARD_BLOCK",
            oldPhoneNumber = loginKycViewModel.oldPhoneNumber,
            encryptionKey = loginKycViewModel.newPhoneNumber
        ).also {
            safeNavigate(it)
        }
    }

    /**
     * The OK action's dismiss delegate finishes the hosting activity. The call-center action
     * carries only the raw id "70100", which onActionSelected intercepts to dial.
     */
    private fun prepareMessageBox(): MessageBox {
        return MessageBox(
            screenType = MessageBoxScreenType.FULLSCREEN,
            messageType = MessageBoxType.INFORMATION,
            subTitle = localise("GF_LOGIN_UNREG_SIM_BLOCK_OLD_IDENTITY_SUBTITLE"),
            message = localise("GF_LOGIN_UNREG_SIM_BLOCK_OLD_IDENTITY_MESSAGE"),
            messageBoxAction = listOf(
                MessageBoxAction(
                    text = localise("GF_GENERAL_BUTTON_OK"),
                    dismissDelegate = requireActivity()::finish
                ),
                MessageBoxAction(
                    text = localise("GF_LOGIN_UNREG_PHONE_CHANGE_KKB_MISMATCH_UNSUCCESSPAGE_CALL_CENTER_BUTTON"),
                    rawActionId = "70100"
                )
            )
        )
    }

    /**
     * Sent only on the path where isNewIdentityValue is false, just before the old-identity
     * message box is added.
     */
    private fun trackSimBlockScreen() {
        KYCAnalyticsScreenEvents.oldIdentityWarning(reason = "Sim Block").send()
    }
}
