/*
 * Hosts the add-email Compose screen and turns the view model's UI states into screen actions:
 * success moves to the mail OTP step, errors go to the error handler, and loading shows or hides
 * progress. Collection starts in onViewCreated and runs only while the view is resumed. Each state
 * is marked handled, so a state seen again after resuming does not navigate or show errors twice.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.addemail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.data.MailAddressInfoEnumType
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gflogin.domain.model.confirmation.AddEmailAddressModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddEMailFragment : Hilt_AddEMailFragment() {

    private val viewModel: AddEMailViewModel by viewModels()

    private fun observeUiState() {
        val uiStateFlow = viewModel.uiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts when it comes back, so
            // states can arrive again and are filtered by their handled flag.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            val handled = uiState.handled
                            setVisible(false)
                            val messageBoxes = uiState.messageBoxes
                            if (messageBoxes?.any { it.isWaitForAction } == true) {
                                // Navigation waits until the user has acted on the message boxes
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!handled) navigateToOtp(uiState.data)
                                    }
                                }
                            } else {
                                // With no blocking message box, navigation goes first and any
                                // message boxes are shown right after it.
                                if (!handled) navigateToOtp(uiState.data)
                                if (messageBoxes != null) showMessageBoxes(messageBoxes)
                            }
                            uiState.handled = true
                        }

                        is GFUIState.Error -> {
                            // A repeated error is shown again only when it carries message boxes;
                            // a handled error with a null or empty list is ignored.
                            if (uiState.handled) {
                                val messageBoxes = uiState.error.messageBoxes
                                if (!messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            uiState.handled = true
                        }

                        is GFUIState.Loading -> {
                            // The loading state itself decides whether progress shows, so a
                            // loading state with showProgress false hides it.
                            setVisible(uiState.showProgress)
                            uiState.handled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    private fun navigateToOtp(data: AddEmailAddressModel) {
        val mailAddress = viewModel.mailAddressFlow.value
        // A missing expiry is passed on as 0 seconds.
        val otpExpiredSeconds = data.otpExpireSeconds ?: 0L
        val otpId = data.otpId
        val uuid = data.emailUuid
        // For either new-email type, the type is chosen again from the save-as-contact toggle,
        // e.g. NEW_EMAIL with the toggle on becomes NEW_EMAIL_WITH_SAVE_CONTACT. Any other type
        // passes through unchanged, and the enum's value becomes the navigation argument.
        val operationType = viewModel.mailAddressInfoType
            .let {
                when (it) {
                    MailAddressInfoEnumType.NEW_EMAIL,
                    MailAddressInfoEnumType.NEW_EMAIL_WITH_SAVE_CONTACT ->
                        if (viewModel.saveAsContactFlow.value) {
                            MailAddressInfoEnumType.NEW_EMAIL_WITH_SAVE_CONTACT
                        } else {
                            MailAddressInfoEnumType.NEW_EMAIL
                        }

                    else -> it
                }
            }.value
        safeNavigate(
            AddEMailFragmentDirections.actionAddEMailFragmentToEmailVerificationMailOtpFragment(
                emailAddress = mailAddress,
                otpExpireSeconds = otpExpiredSeconds,
                otpId = otpId,
                emailUuid = uuid,
                operationType = operationType
            )
        )
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        AddEmailScreen(viewModel = viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because it depends on viewLifecycleOwner, which exists only once
        // the view has been created.
        observeUiState()
    }
}
