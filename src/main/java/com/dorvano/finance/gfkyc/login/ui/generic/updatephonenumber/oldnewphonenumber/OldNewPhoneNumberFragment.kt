/*
 * Shows the old and new phone number form in Compose and sends both numbers, with values from the
 * activity-scoped login view model and the device's NFC check, to updatePhoneNumber. The screen's
 * view model state is collected while the view is resumed, and Loading, Success and Error states
 * drive the progress flag, message boxes and the result handling. A validated Success result sets
 * the confirmation flow type and, only when cardExist, copies card values into the shared login
 * view model. It then either opens the unregistered phone change deeplink or shows a full-screen
 * information box.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.updatephonenumber.oldnewphonenumber

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FlowCodes
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.hasNfc
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.base.KycActivity
import com.dorvano.finance.gfkyc.base.common.model.ScreenInformation
import com.dorvano.finance.gfkyc.login.domain.model.ValidatePhonePhoneUserInfoModel
import com.dorvano.finance.gfkyc.login.ui.main.LoginKycViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OldNewPhoneNumberFragment : Hilt_OldNewPhoneNumberFragment() {

    /**
     * Scoped to this fragment, so its state is dropped with the fragment; the login view model
     * below is shared with the hosting activity.
     */
    val oldNewPhoneNumberViewModel: OldNewPhoneNumberViewModel by viewModels()
    private val loginKycViewModel: LoginKycViewModel by activityViewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The toolbar and the collector are set up only after the base class has created the view,
        // because collection uses viewLifecycleOwner.
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeUiState()
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // The numbers come from the screen; the other arguments are read from the login view
            // model at click time, not when the content is built.
            OldNewPhoneNumberScreen(
                viewModel = oldNewPhoneNumberViewModel,
                onClick = { oldPhoneNumber, newPhoneNumber ->
                    oldNewPhoneNumberViewModel.updatePhoneNumber(
                        deviceData = loginKycViewModel.getErrorText(),
                        oldPhoneNumber = oldPhoneNumber,
                        newPhoneNumber = newPhoneNumber,
                        identifyNumber = loginKycViewModel.getFooterText(),
                        hasNfc = requireActivity().hasNfc(),
                    )
                }
            )
        }
    }

    /**
     * Applied only when the host is a KycActivity; any other host keeps its own toolbar.
     */
    private fun setupToolbar() {
        (this.activity as? KycActivity)?.applyScreenInformation(
            screenInformation = ScreenInformation(
                toolbar = ToolbarState(
                    title = "GF_LOGIN_UNREG_PHONE_CHANGE_HEADER".localise(),
                    colorToolbar = ToolbarColor.WHITE,
                    backVisible = false,
                    closeVisible = true
                )
            )
        )
    }

    /**
     * Fields of data are read as they stand and forwarded; which deeplink parameter each one fills
     * is fixed below.
     */
    fun handleValidatedUser(data: ValidatePhonePhoneUserInfoModel) {
        loginKycViewModel.setConfirmationFlowType(ConfirmationFlowType.UPDATE_PHONE_NUMBER)
        // These two values are read back at the getOldPhoneNumber and getNewPhoneNumber calls
        // below, so when cardExist is false the deeplink carries whatever the login view model
        // held before.
        if (data.cardExist) {
            loginKycViewModel.setNewPhoneNumber(value = data.encryptionKey)
            loginKycViewModel.setOldPhoneNumber(value = data.shadowCardNumber)
        }
        if (data.newIdentity) {
            // asUri can return null, and then nothing navigates; a missing new number is sent as
            // an empty string.
            Deeplink.asUri(
                flowCode = FlowCodes.UNREGISTERED_CHANGE_PHONE_NUMBER,
                listOf(
                    "phoneNumber".toKeyValuePair(data.mobileNumber),
                    "newPhoneNumber".toKeyValuePair(oldNewPhoneNumberViewModel.getNewPhoneNumber() ?: ""),
                    "expireTime".toKeyValuePair(data.otpExpireSeconds.toString()),
                    "otpKey".toKeyValuePair(data.otpId),
                    "identifyNumber".toKeyValuePair(loginKycViewModel.getFooterText()),
                    "shadowCardNumber".toKeyValuePair(loginKycViewModel.getOldPhoneNumber()),
                    "publicKey".toKeyValuePair(loginKycViewModel.getNewPhoneNumber()),
                )
            )?.let { deepLink ->
                performDeepLink(deepLink)
            }
        } else {
            // On OK the activity finishes; the second action carries a phone number and no
            // handler.
            addMessageBox(
                messageBox = buildMessageBox()
            )
        }
    }

    private fun observeUiState() {
        val uiState = oldNewPhoneNumberViewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // The block restarts on each resume and is cancelled on pause, so the latest state is
            // collected again after every return to the screen.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect {
                    when (it) {
                        is GFUIState.Success -> {
                            val data = it.data
                            val messageBoxes = it.messageBoxes
                            val alreadyHandled = it.isHandled
                            // Success always clears the progress flag that Loading sets from
                            // showProgress.
                            visible = false
                            if (messageBoxes != null) {
                                // If any box waits for an action, the result is handled only after
                                // the boxes are done and the fragment is resumed again.
                                if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // alreadyHandled was read before handled(true) ran, so
                                            // this deferred callback sees the flag as it was at
                                            // emission.
                                            if (!alreadyHandled) {
                                                handleValidatedUser(data as ValidatePhonePhoneUserInfoModel)
                                            }
                                        }
                                    }
                                } else {
                                    // Without waiting boxes, the result is handled first and the
                                    // boxes are shown afterwards.
                                    if (!alreadyHandled) {
                                        handleValidatedUser(data as ValidatePhonePhoneUserInfoModel)
                                    }
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                if (!alreadyHandled) {
                                    handleValidatedUser(data as ValidatePhonePhoneUserInfoModel)
                                }
                            }
                            // Marks the state so that re-collection after the next resume does not
                            // call handleValidatedUser again for the same result.
                            it.handled(true)
                        }
                        is GFUIState.Error -> {
                            val exception = it.error
                            // A repeated, already handled error is shown again only when it
                            // carries message boxes; an unhandled error is always shown.
                            if (it.isHandled) {
                                if (!exception.messageBoxes.isNullOrEmpty()) {
                                    visible = false
                                    handleError(exception)
                                }
                            } else {
                                visible = false
                                handleError(exception)
                            }
                            it.handled(true)
                        }
                        is GFUIState.Loading -> {
                            visible = it.showProgress
                            // Loading is marked handled as well, although its only effect is
                            // setting the progress flag.
                            it.handled(true)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Built fresh on each call, so the OK handler is bound to the activity that is current when
     * the box is created.
     */
    private fun buildMessageBox() = MessageBox(
        messageType = MessageBoxType.INFORMATION,
        screenType = MessageBoxScreenType.FULLSCREEN,
        subTitle = "GF_CUSTOMER_REG_PHONE_CHANGE_FACE_GETIR_DRAWER_UPDATE_SUBTITLE".localise(),
        message = "GF_CUSTOMER_REG_PHONE_CHANGE_FACE_GETIR_DRAWER_UPDATE_MESSAGE".localise(),
        messageBoxAction = listOf(
            MessageBoxAction(
                text = "GF_GENERAL_BUTTON_OK".localise(),
                handler = requireActivity()::finish
            ),
            MessageBoxAction(
                text = "GF_LOGIN_UNREG_PHONE_CHANGE_KKB_MISMATCH_UNSUCCESSPAGE_CALL_CENTER_BUTTON".localise(),
                phone = "55500"
            ),
        )
    )
}
