/*
 * Runs the SMS one-time-code step that confirms a limit preference change. A Compose screen shows
 * the code entry and a countdown whose length comes from the confirm state, and it forwards each
 * submitted code to the view model. onViewCreated starts two observers on confirmState and
 * executeState and then hands the navigation arguments to the view model. While the view is
 * resumed, these observers toggle the progress indicator, show message boxes or errors, and open
 * the success destination once verification succeeds. Timeout and dialog actions lead either to
 * resendCode or back up the navigation stack.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.smsotp

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.isNavigateAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessReturnButtonTypes
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences.LimitPreferencesUpdateConfirmModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class LimitPreferencesSmsOtpFragment : Hilt_LimitPreferencesSmsOtpFragment() {

    /**
     * Scoped to this fragment. It exposes confirmState and executeState, which drive both the
     * Compose screen and the two collectors in observe.
     */
    val viewModel: LimitPreferencesSmsOtpViewModel by viewModels()

    @Inject
    lateinit var textManager: GFTextManager

    /**
     * Supplies the phone number and the header, title and explanation texts. The whole object is
     * also passed to the view model in onViewCreated.
     */
    val args: LimitPreferencesSmsOtpFragmentArgs by navArgs()

    /**
     * rememberSaveable is keyed by the current confirm state object. A new state therefore
     * recomputes the expiry, while recompositions with the same state reuse the saved value. A
     * null title or explanation argument falls back to orDefaultText.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val confirmState = viewModel.confirmState.collectAsState()
        val otpExpireSeconds = rememberSaveable(confirmState.value) {
            otpExpireSecondsOf(confirmState)
        }

        LimitPreferencesSmsOtpScreen(
            viewModel = viewModel,
            phoneNumber = args.phoneNumber,
            otpExpireSeconds = otpExpireSeconds,
            onTimeout = ::showTimeOutPopUp,
            onSubmit = viewModel::verifyCode,
            onNavigateUp = this@LimitPreferencesSmsOtpFragment::safeNavigateUp,
            screenHeader = args.screenHeader.fromCharSequence(),
            title = args.title?.fromCharSequence().orDefaultText(),
            explanation = args.explanation?.fromCharSequence().orDefaultText()
        )
    }

    /**
     * Reads the countdown length only from a Success state; any other state, or missing data,
     * gives 0L. For example, Success with otpExpireSeconds 120 gives 120, and Loading gives 0.
     */
    private fun otpExpireSecondsOf(
        confirmState: State<GFUIState<LimitPreferencesUpdateConfirmModel>>
    ): Long {
        return (confirmState.value as? GFUIState.Success<LimitPreferencesUpdateConfirmModel>)
            ?.data
            ?.otpExpireSeconds
            ?: 0L
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors only run once the view reaches RESUMED. confirmState is collected with
        // collectAsState without an initial value, so it holds a latest value, and whatever
        // applyNavArgs sets is still seen when collection starts.
        observe()
        viewModel.applyNavArgs(args)
    }

    /**
     * Passed as onTimeout, so it runs when the countdown expires. The warning offers a retry that
     * calls resendCode and a quit action that navigates up.
     */
    private fun showTimeOutPopUp() {
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                subTitle = TextWrapper.Localise(localise("GF_LOGIN_UNREG_SMS_TIMEOUT_SUBTITLE")),
                image = "gf_lottie_timeout.json".normalizeLottieAsset(),
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise(localise("GF_LOGIN_UNREG_SMS_TIMEOUT_RETRY_CODE")),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = viewModel::resendCode
                    ),
                    MessageBoxAction(
                        text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_QUIT")),
                        uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                        handler = { safeNavigateUp() }
                    )
                )
            )
        )
    }

    /**
     * The dialog is dismissed before dispatching on actionId. The turn-back id navigates up, the
     * resend id requests a new code, and any other id goes to the base onMessageBoxAction.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        dialog?.dismiss()
        when (messageBoxAction.actionId) {
            "SET_LIMIT_TURN_BACK" -> safeNavigateUp()
            "SMS_OTP_RESEND" -> viewModel.resendCode()
            else -> super.onMessageBoxAction(dialog, messageBoxAction)
        }
        // After an action that does not navigate away, the code input is told to clear and take
        // focus once the view is resumed, ready for a fresh entry.
        if (!messageBoxAction.isNavigateAction) {
            viewLifecycleOwner.lifecycleScope.launchOnResume {
                viewModel.sendEvent(GFPinUiEvent.ClearAndFocus)
            }
        }
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view leaves RESUMED and restarts it on
            // return. The current state can therefore arrive more than once, and the isHandled
            // flag is what tells a first delivery from a repeat.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.confirmState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                // If any box waits for a user action, showMessageBoxesThen is used
                                // with a callback that does nothing. Otherwise the boxes are shown
                                // directly.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // Nothing to run once the message boxes are handled.
                                        }
                                    }
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            val error = state.error
                            // The first delivery of an error is always handled. A repeated
                            // delivery is shown again only if the error carries message boxes. For
                            // example, an already handled error with an empty list does nothing.
                            if (state.isHandled) {
                                if (!error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(false)
                                handleError(error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Progress visibility follows showProgress, so a Loading state can
                            // also hide the indicator.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        else -> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Carries the outcome of verifying the code. Only the Success branch navigates,
                // and it picks its order of navigation and message boxes by whether boxes exist
                // and whether any wait for action.
                viewModel.executeState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            // Captured before the state is marked handled further down. The
                            // deferred callback in the waiting branch therefore still sees the
                            // value from the first delivery, and that first delivery navigates
                            // after the user responds.
                            val isHandled = state.isHandled

                            setVisible(false)
                            // With no message boxes, the success destination opens straight away,
                            // but only on the first delivery.
                            if (messageBoxes == null) {
                                if (!isHandled) {
                                    // The destination receives enum ordinals, not enum values, in
                                    // the order money transfer, limit preferences, dashboard.
                                    // Reordering SuccessReturnButtonTypes changes which buttons
                                    // these integers select.
                                    safeNavigate(
                                        LimitPreferencesSmsOtpFragmentDirections.toSuccess(
                                            data, listOf(
                                                SuccessReturnButtonTypes.RETURN_MONEY_TRANSFER.ordinal,
                                                SuccessReturnButtonTypes.RETURN_LIMIT_PREFERENCES.ordinal,
                                                SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                                            ).toIntArray()
                                        )
                                    )
                                }
                            } else if (messageBoxes.any { it.isWaitForAction }) {
                                // When a box waits for action, navigation is deferred until the
                                // boxes are handled and the view is resumed again.
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            safeNavigate(
                                                LimitPreferencesSmsOtpFragmentDirections.toSuccess(
                                                    data, listOf(
                                                        SuccessReturnButtonTypes.RETURN_MONEY_TRANSFER.ordinal,
                                                        SuccessReturnButtonTypes.RETURN_LIMIT_PREFERENCES.ordinal,
                                                        SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                                                    ).toIntArray()
                                                )
                                            )
                                        }
                                    }
                                }
                            } else {
                                // With boxes that do not wait, the navigation call is made first
                                // and the boxes are shown afterwards. On a repeated delivery only
                                // the boxes are shown.
                                if (!isHandled) {
                                    safeNavigate(
                                        LimitPreferencesSmsOtpFragmentDirections.toSuccess(
                                            data, listOf(
                                                SuccessReturnButtonTypes.RETURN_MONEY_TRANSFER.ordinal,
                                                SuccessReturnButtonTypes.RETURN_LIMIT_PREFERENCES.ordinal,
                                                SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                                            ).toIntArray()
                                        )
                                    )
                                }
                                showMessageBoxes(messageBoxes)
                            }
                            // Marks the state as handled, so later re-collections on resume skip
                            // the navigation paths guarded by isHandled.
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            val error = state.error
                            // Uses the same repeat rule as the confirm error branch: a handled
                            // error is shown again only when it has message boxes.
                            if (state.isHandled) {
                                if (!error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(false)
                                handleError(error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Mirrors the confirm observer, so both flows drive the same progress
                            // indicator, and the most recent Loading state from either one decides
                            // its visibility.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    companion object
}
