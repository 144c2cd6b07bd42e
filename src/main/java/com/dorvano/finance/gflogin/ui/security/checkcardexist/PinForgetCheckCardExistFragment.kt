/*
 * Checks through its view model whether the user has a card during the forgot-password flow, then
 * picks the next step from the answer. States collected from the view model go to handleState. On
 * success, handleState copies the response into the activity-scoped SecurityFlowViewModel. It then
 * either sets a deeplink and performs it, or shows a full-screen info box. Because handleSuccess
 * fills the shared model before that box appears, the box's call center action can read the
 * description it needs.
 */
package com.dorvano.finance.gflogin.ui.security.checkcardexist

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FlowCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.dialPhone
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.trueString
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsScreenEvents
import com.dorvano.finance.gflogin.domain.analytics.LoginAnalyticsTrackEvents
import com.dorvano.finance.gflogin.domain.model.legacy.ForgetPasswordCardExistModel
import com.dorvano.finance.gflogin.ui.security.main.SecurityFlowViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PinForgetCheckCardExistFragment : Hilt_PinForgetCheckCardExistFragment() {
    /**
     * Scoped to this fragment; observeUiState collects its state, and statePairs reads the same
     * state directly.
     */
    private val checkCardViewModel: PinForgotCheckCardExistViewModel by viewModels()
    private val navArgs: PinForgetCheckCardExistFragmentArgs by navArgs()
    /**
     * Shared with the activity, so the values written in handleSuccess outlive this fragment;
     * description also supplies the number dialled for action "70100".
     */
    private val securityFlowViewModel: SecurityFlowViewModel by activityViewModels()

    /**
     * The message box handler action reruns checkCardExist, so a retry comes back through the same
     * state flow.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) = {
        PinForgotCheckCardScreen(
            onMessageBoxAction = { onActionSelected(null, it) },
            onMessageBoxHandlerAction = { checkCardViewModel.checkCardExist() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiState()
    }

    /**
     * Only "70100", the id set on the call center button in createMessageBox, is handled here;
     * dialPhone is skipped when the fragment has no context, and every other action goes to the
     * base class.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        when (messageBoxAction.actionId) {
            "70100" -> context?.dialPhone(securityFlowViewModel.description)
            else -> super.onActionSelected(dialog, messageBoxAction)
        }
    }

    private fun observeUiState() {
        val flow = checkCardViewModel.state
        val owner = viewLifecycleOwner
        // Collection is tied to the view lifecycle and restarts at each resume, so the current
        // state may be delivered again after returning to this screen.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state -> handleState(state) }
            }
        }
    }

    private fun handleState(state: GFUIState<ForgetPasswordCardExistModel>) {
        when (state) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Success -> {
                val responseModel = state.data
                val messageBoxes = state.messageBoxes

                setVisible(false)

                // When any box waits for an action, success handling is deferred until the boxes
                // finish and then runs once the view is resumed; otherwise success is handled
                // first and the boxes are shown after it.
                if (messageBoxes?.any(MessageBox::isWaitForAction) == true) {
                    showMessageBoxesThen(messageBoxes) {
                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                            handleSuccess(responseModel)
                        }
                    }

                    state.setHandled(true)
                } else {
                    handleSuccess(responseModel)

                    messageBoxes?.let(::showMessageBoxes)
                    state.setHandled(true)
                }
            }

            is GFUIState.Error -> {
                // A state already handled is processed again only if its error carries message
                // boxes; an unhandled error is always passed to handleError, with or without
                // boxes.
                if (state.isHandled) {
                    val messageBoxes = state.error.messageBoxes
                    if (!messageBoxes.isNullOrEmpty()) {
                        val error = state.error
                        setVisible(false)
                        handleError(error)
                    }
                } else {
                    val error = state.error
                    setVisible(false)
                    handleError(error)
                }
                // Every error state ends marked handled, which is the flag the replay check above
                // reads.
                state.setHandled(true)
            }

            is GFUIState.Loading -> {
                // setVisible receives showProgress as it is, so a Loading state may also pass
                // false.
                setVisible(state.showProgress)
                state.setHandled(true)
            }
        }
    }

    private fun handleSuccess(model: ForgetPasswordCardExistModel) {
        securityFlowViewModel.apply {
            // Null flags from the response count as false and null strings become empty, so the
            // shared model receives no nulls.
            isSecured = model.cardExist.orFalse()
            isExpanded = model.newIdentity.orFalse()
            title = model.shadowCardNumber.orEmpty()
            subtitle = model.encryptionKey.orEmpty()
            description = model.callCenterCallNumber.orEmpty()
        }

        // newIdentity decides the branch: when true, one of four flow codes is picked; when false,
        // only the card case moves on to a deeplink.
        if (securityFlowViewModel.isExpanded) {
            // card exists: card pin flow, otherwise NFC
            val deeplinkCode = if (navArgs.isFromConfirmationLogin == String.trueString) {
                if (model.cardExist == true) FlowCodes.CONFIRMATION_FORGOT_PASSWORD_WITH_CARD
                else FlowCodes.CONFIRMATION_FORGOT_PASSWORD_WITHOUT_CARD
            } else {
                if (model.cardExist == true) FlowCodes.REGISTERED_FORGOT_PASSWORD_HAS_CARD
                else FlowCodes.REGISTERED_FORGOT_PASSWORD_HAS_NO_CARD
            }

            // If mapping returns null, no deeplinks are set, yet performNextDeepLink below still
            // runs.
            DeeplinkObjectMapper.map(response = Deeplink(deeplinkCode))
                ?.let(::setDeepLinks)

            performNextDeepLink(statePairs())
            trackUnregisteredEvent(if (model.cardExist == true) "Card Pin" else "NFC")
        } else {
            // The old-identity warning screen is tracked for both outcomes below, before either
            // routing or the box.
            trackScreenView()

            when {
                // send next deeplink as card pin
                securityFlowViewModel.isSecured -> {
                    DeeplinkObjectMapper.map(response = Deeplink(FlowCodes.REGISTERED_FORGOT_PASSWORD_HAS_CARD))
                        ?.let(::setDeepLinks)

                    performNextDeepLink(statePairs())
                    trackUnregisteredEvent("Card Pin") //analitic tracking event
                }

                // show info message box with call center action
                else -> addMessageBox(messageBox = createMessageBox())
            }
        }
    }

    /**
     * Reads the latest state again rather than the model passed to handleSuccess; if that state is
     * not Success, or a field is null, the value becomes the string "null".
     */
    private fun statePairs(): List<Pair<String, String>> =
        listOf(
            "expireTime" to (checkCardViewModel.state.value as? GFUIState.Success<ForgetPasswordCardExistModel>)
                ?.data?.otpExpireSeconds.toString(),
            "phoneNumber" to (checkCardViewModel.state.value as? GFUIState.Success<ForgetPasswordCardExistModel>)
                ?.data?.phoneNumber.toString()
        )

    /**
     * The OK action finishes the hosting activity and so ends the flow, while the call center
     * action carries only an id that onActionSelected resolves.
     */
    internal fun createMessageBox(): MessageBox {
        val title = localise("GF_LOGIN_UNREG_SIM_BLOCK_OLD_IDENTITY_SUBTITLE")
        val message = localise("GF_LOGIN_UNREG_FORGOT_PASSWORD_OLD_IDENTITY_MESSAGE")
        val okText = localise("GF_GENERAL_BUTTON_OK")
        // requireActivity runs while the box is built, so this must only be called while the
        // fragment is attached.
        val activity = requireActivity()
        val actions = listOf(
            MessageBoxAction(
                text = okText,
                handler = activity::finish
            ),
            // call center
            MessageBoxAction(
                text = localise("GF_LOGIN_UNREG_PHONE_CHANGE_KKB_MISMATCH_UNSUCCESSPAGE_CALL_CENTER_BUTTON"),
                actionId = "70100"
            )
        )
        return MessageBox(
            screenType = MessageBoxScreenType.FULLSCREEN,
            messageType = MessageBoxType.INFORMATION,
            title = title,
            message = message,
            messageBoxAction = actions
        )
    }

    internal fun trackScreenView() {
        LoginAnalyticsScreenEvents
            .oldIdentityWarningScreen("Forgot Password")
            .send()
    }

    /**
     * Shared by both routes that have a deeplink; method names the chosen route, "Card Pin" or
     * "NFC".
     */
    fun trackUnregisteredEvent(method: String) {
        LoginAnalyticsTrackEvents
            .forgotPasswordStartedTrack("Unregistered", method)
            .send()
    }
}
