/*
 * Hosts a Compose screen where the user types the one-time code sent to their email address, and
 * reacts to three view-model flows: code expiry time, code generation and code verification. The
 * composition reads view-model state to draw the screen and sends each entered code to verifyCode.
 * The observers in observe run only while the view is RESUMED; each one sets progress visibility,
 * shows message boxes or errors, and marks the state as handled. A new successful verification
 * navigates to the email-verified screen. When the countdown runs out, a popup offers three
 * choices: resend the code, use a different address, or quit.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.mailotp

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.isRetryOrNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gflogin.domain.model.confirmation.MailOtpExpireTimeModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EmailVerificationMailOtpFragment() : Hilt_EmailVerificationMailOtpFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the composition and all three observers in
     * observe read the same instance.
     */
    private val viewModel: EmailVerificationMailOtpViewModel by viewModels()

    /**
     * Compose redraws whenever expireTimeState, verifyCodeState or otpState changes. expireTime is
     * the otpExpireTime of a Success state; any other state gives 0L, so a Loading state yields 0.
     * isError is true only for an Error state whose error is non-null, so a later Loading or
     * Success state clears the error styling.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) =
        {

            val expireTimeState = viewModel.expireTimeState.collectAsState()
            val verifyCodeState = viewModel.verifyCodeState.collectAsState(GFUIState.EMPTY)
            val otpState = viewModel.otpState

            val expireTime = rememberSaveable(expireTimeState.value) {
                (expireTimeState.value as? GFUIState.Success<MailOtpExpireTimeModel>)?.data?.otpExpireTime ?: 0L
            }
            val isOtpError = remember(verifyCodeState.value) { (verifyCodeState.value as? GFUIState.Error)?.error != null }
            val email = viewModel.mailAddress
            val otp = otpState.value

            EmailVerificationMailOtpScreen(
                mailAddress = email,
                otp = otp,
                expireTimeMillis = expireTime,
                isError = isOtpError,
                onTimeout = { showTimeOutPopUp() },
                onOtpEntered = { otpCode -> viewModel.verifyCode(otpCode) }
            )
        }


    /**
     * Called only from the "other mail" action of the timeout popup. safeNavigate is the shared
     * guarded navigation helper.
     */
    private fun navigateToAddEmail() {
        safeNavigate(
            EmailVerificationMailOtpFragmentDirections
                .actionEmailVerificationMailOtpFragmentToAddEMailFragment()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observe uses viewLifecycleOwner, which only exists once the view has been created, so it
        // cannot be called earlier, such as in onCreate.
        observe()
    }


    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        super.onActionSelected(dialog, messageBoxAction)
        // Retry and navigate actions have their own handlers, so the typed code is left as it is
        // for them.
        if (messageBoxAction.isRetryOrNavigate) return
        // Any other dismissal clears the entered code so the user starts a fresh entry.
        viewModel.setOtp(String.emptyString())
    }

    private fun observe() {
        val expireTimeFlow = viewModel.expireTimeState
        val expireTimeOwner = viewLifecycleOwner
        // Collection is tied to the view lifecycle and restarts on every resume, so a state may be
        // delivered again. The isHandled flags below tell a first delivery apart from a repeat.
        expireTimeOwner.lifecycleScope.launch {
            expireTimeOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                expireTimeFlow.collect { resource ->
                    when (resource) {
                        is GFUIState.Success<*> -> {
                            val messageBoxList = resource.messageBoxes
                            setVisible(false)
                            // If any box waits for a user action, showMessageBoxesThen is used
                            // with a continuation. Otherwise the boxes, if there are any, are
                            // shown directly.
                            if (messageBoxList != null && messageBoxList.any { it.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxList) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    }
                                }
                            } else {
                                messageBoxList?.let { showMessageBoxes(it) }
                            }
                            // This branch sets the flag but does not check it, so message boxes on
                            // a re-delivered Success state are shown again.
                            resource.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // An error that was already handled is shown again only if it carries
                            // message boxes. For example, a repeated error with an empty list is
                            // ignored, while a first-time error always goes to handleError.
                            if (resource.isHandled) {
                                resource.error.messageBoxes.takeIf { !it.isNullOrEmpty() }?.let {
                                    setVisible(false)
                                    handleError(resource.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(resource.error)
                            }
                            resource.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // Loading passes its own showProgress flag to setVisible, so a silent
                            // load can run without showing progress.
                            setVisible(resource.showProgress)
                            resource.isHandled = true
                        }

                        else -> Unit
                    }
                }
            }
        }

        // The code-generation results follow the same Success, Error and Loading handling as the
        // expiry flow, with no navigation.
        val generateCodeFlow = viewModel.generateCodeState
        val generateCodeOwner = viewLifecycleOwner
        generateCodeOwner.lifecycleScope.launch {
            generateCodeOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                generateCodeFlow.collect {
                    when (it) {
                        is GFUIState.Success<*> -> {
                            val messageBoxList = it.messageBoxes
                            setVisible(false)

                            // Boxes that wait for an action are shown through
                            // showMessageBoxesThen. Plain boxes are shown directly.
                            if (messageBoxList != null && messageBoxList.any { messageBox -> messageBox.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxList) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    }
                                }
                            } else {
                                messageBoxList?.let { showMessageBoxes(it) }
                            }
                            it.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // As in the expiry flow, a handled error is replayed only when its
                            // message-box list is non-empty.
                            if (it.isHandled) {
                                it.error.messageBoxes.takeIf { messageBox -> !messageBox.isNullOrEmpty() }
                                    ?.let { messageBox ->
                                        setVisible(false)
                                        handleError(it.error)
                                    }
                            } else {
                                setVisible(false)
                                handleError(it.error)
                            }
                            it.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Loading marks the state as handled straight away, because it has
                            // nothing else to act on later.
                            setVisible(it.showProgress)
                            it.isHandled = true
                        }
                        else -> Unit
                    }
                }
            }
        }

        // Verification success is the only state in this fragment that leads forward, so it is the
        // only branch here that navigates to the next screen.
        val verifyCodeFlow = viewModel.verifyCodeState
        val verifyCodeOwner = viewLifecycleOwner
        verifyCodeOwner.lifecycleScope.launch {
            verifyCodeOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                verifyCodeFlow.collect {
                    when (it) {
                        is GFUIState.Success<*> -> {
                            val messageBoxList = it.messageBoxes
                            // read before the state is marked as handled below
                            val isHandled = it.isHandled
                            setVisible(false)

                            // When a box waits for an action, navigation waits until the boxes are
                            // done and the fragment is resumed again. Otherwise navigation happens
                            // first and any remaining boxes are shown after it.
                            if (messageBoxList != null && messageBoxList.any { messageBox -> messageBox.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxList) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (isHandled.not()) {
                                            // mailAddressInfoType.value is read when navigation
                                            // happens, not when the state arrived.
                                            safeNavigate(
                                                EmailVerificationMailOtpFragmentDirections
                                                    .actionEmailVerificationMailOtpFragmentToEmailVerified(
                                                        mailAddressStatus = viewModel.mailAddressInfoType.value,
                                                    )
                                            )
                                        }
                                    }
                                }
                            } else {
                                // Without this check, every resume that re-delivers the same
                                // Success state would push the verified screen again.
                                if (isHandled.not()) {
                                    safeNavigate(
                                        EmailVerificationMailOtpFragmentDirections
                                            .actionEmailVerificationMailOtpFragmentToEmailVerified(
                                                mailAddressStatus = viewModel.mailAddressInfoType.value,
                                            )
                                    )
                                }
                                messageBoxList?.let { showMessageBoxes(it) }
                            }
                            // Set after both branches so that a later delivery of the same object
                            // is treated as a repeat.
                            it.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // The same rule as the other flows: a repeated error is replayed only
                            // if it carries message boxes.
                            if (it.isHandled) {
                                it.error.messageBoxes.takeIf { messageBox -> !messageBox.isNullOrEmpty() }
                                    ?.let { messageBox ->
                                        setVisible(false)
                                        handleError(it.error)
                                    }
                            } else {
                                setVisible(false)
                                handleError(it.error)
                            }
                            it.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // setVisible receives the Loading state's showProgress value, then the
                            // state is marked handled.
                            setVisible(it.showProgress)
                            it.isHandled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The warning cannot be cancelled, so the user has to pick one of its three actions. Resend
     * calls viewModel.resendCode; the text action goes to the add-email screen; quit finishes the
     * activity, which does nothing if the fragment is no longer attached to one.
     */
    private fun showTimeOutPopUp() {
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                subTitle = TextWrapper.Localise(localise("GF_EMAIL_OTP_TIMEOUT_EXPIRE_HEADER")),
                message = TextWrapper.Localise(localise("GF_EMAIL_OTP_TIMEOUT_EXPIRE_TITLE")),
                image = "gf_lottie_timeout.json".normalizeLottieAsset(),
                cancelable = false,
                dynamicActions = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise(localise("GF_EMAIL_OTP_TIMEOUT_RETRY_CODE")),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = viewModel::resendCode,
                    ),
                    MessageBoxAction(
                        text = TextWrapper.Localise(localise("GF_EMAIL_OTP_TIMEOUT_OTHER_MAIL")),
                        uiStyle = MessageBoxActionUIStyle.TEXT,
                        handler = { navigateToAddEmail() },
                    ),
                    MessageBoxAction(
                        text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_QUIT")),
                        uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                        handler = { activity?.finish() },
                    )
                )
            )
        )
    }

}
