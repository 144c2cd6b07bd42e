/*
 * Hosts a Compose screen built on this fragment's view model and, once the view exists, collects
 * that view model's UI state while the view is resumed. Loading states pass their progress flag to
 * setVisible. Success states open the mail OTP screen with the mail address, OTP expiry, OTP id,
 * email uuid and info type. If a message box waits for user action, that navigation is put off
 * until the boxes are done. Error states go to handleError, and every consumed state is marked
 * handled so a later resume does not act on it twice.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.sendcode

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.mapper.OtpExpireTimeMapper
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EmailVerificationSendCodeFragment : Hilt_EmailVerificationSendCodeFragment() {

    private val viewModelDelegate: EmailVerificationSendCodeViewModel by viewModels()

    private val viewModel: EmailVerificationSendCodeViewModel
        get() = viewModelDelegate

    /**
     * The screen receives the same view model instance that observeUiState collects from, so the
     * UI and the navigation logic share one state source.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        EmailVerificationSendCodeScreen(
            modifier = Modifier.fillMaxSize(),
            viewModel = viewModel,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiState()
    }

    private fun observeUiState() {
        val uiState = viewModel.uiStateFlow
        // Collection is bound to the view's lifecycle rather than the fragment's, so it stops when
        // the view is destroyed.
        val lifecycleOwner = viewLifecycleOwner
        // Collect only while the view is resumed
        lifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view becomes resumed again, so a state already seen
            // can be delivered again; the handled flags below stop it from navigating twice.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect {
                    when (it) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Loading -> setVisible(it.showProgress).also { _ -> it.handled = true }
                        is GFUIState.Success -> {
                            val response = it.data
                            val messageBoxes = it.messageBoxes
                            // Captured before the state is marked handled further down, so the
                            // deferred callback still sees whether this state was new when it
                            // arrived.
                            val isHandled = it.isHandled

                            setVisible(false)

                            // The check is against true because the list may be null; a null list
                            // or one with no waiting box falls through to immediate navigation.
                            if (messageBoxes?.any { box -> box.isWaitForAction } == true) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            // A null mail address becomes an empty string, and a
                                            // null expiry becomes 0L instead of being mapped.
                                            val emailVerificationMailOtpDestination = EmailVerificationSendCodeFragmentDirections.actionEmailVerificationSendCodeFragmentToEmailVerificationMailOtpFragment(
                                                mailAddress = viewModel.getMailAddress().orEmpty(),
                                                otpExpireSeconds = response.otpExpireSeconds?.let { otpExpireSeconds ->
                                                    OtpExpireTimeMapper.toExpireTime(response = otpExpireSeconds)
                                                } ?: 0L,
                                                otpId = response.otpId,
                                                emailUuid = response.emailUuid,
                                                infoType = viewModel.getInfoType().value
                                            )

                                            safeNavigate(emailVerificationMailOtpDestination)
                                        }
                                    }
                                }
                                it.handled = true
                                // Ends handling of this emission, skipping the immediate
                                // navigation and showMessageBoxes below.
                                return@collect
                            }

                            if (!isHandled) {
                                val emailVerificationFragmentDestination = EmailVerificationSendCodeFragmentDirections.actionEmailVerificationSendCodeFragmentToEmailVerificationMailOtpFragment(
                                    mailAddress = viewModel.getMailAddress().orEmpty(),
                                    otpExpireSeconds = response.otpExpireSeconds?.let { otpExpireSeconds ->
                                        OtpExpireTimeMapper.toExpireTime(response = otpExpireSeconds)
                                    } ?: 0L,
                                    otpId = response.otpId,
                                    emailUuid = response.emailUuid,
                                    infoType = viewModel.getInfoType().value
                                )

                                safeNavigate(emailVerificationFragmentDestination)
                            }

                            // Message boxes that wait for no action are shown after navigation has
                            // been requested.
                            messageBoxes?.let { messages ->
                                showMessageBoxes(messages)
                            }

                            it.handled = true
                        }
                        is GFUIState.Error -> {
                            val error = it.error
                            // A state that was already handled is shown again only if its error
                            // carries message boxes; a new error is always passed to handleError.
                            if (it.isHandled) {
                                val messages = error.messageBoxes
                                if (!messages.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(false)
                                handleError(error)
                            }
                            it.handled = true
                        }
                    }
                }
            }
        }
    }
}
