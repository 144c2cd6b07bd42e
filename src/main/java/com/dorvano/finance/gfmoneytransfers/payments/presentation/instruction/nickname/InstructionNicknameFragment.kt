/*
 * Hosts the instruction nickname Compose screen and reacts to the view model's UI state flow by
 * toggling visibility, showing message boxes, handling errors and navigating to the shared success
 * destination. Collection is bound to the view lifecycle and runs only while resumed. Each state
 * carries a mutable isHandled flag that the fragment sets after acting, so a state delivered again
 * after the fragment resumes does not repeat navigation.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.nickname

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreens
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InstructionNicknameFragment : Hilt_InstructionNicknameFragment() {

    /**
     * Scoped to this fragment, so the Compose screen and the state collector work on the same
     * instance.
     */
    private val viewModel: InstructionNicknameViewModel by viewModels()

    private fun observeUiState() {

        val uiSateList = viewModel.executeUiStateFlow

        viewLifecycleOwner.lifecycleScope.launch {

            // Collection stops when the fragment leaves RESUMED and restarts on each return to it,
            // so the current state can arrive again; the isHandled checks below guard against
            // acting twice.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiSateList.collect {
                    when (it) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {

                            val data = it.data
                            val isHandled = it.isHandled
                            setVisible(false)
                            val messageBoxes = it.messageBoxes

                            // Navigation waits until message boxes that need a user action are dismissed
                            if (messageBoxes != null && messageBoxes.any { messageBox ->
                                    messageBox.isWaitForAction
                                }) {

                                showMessageBoxesThen(messageBoxes) {

                                    // Navigation is deferred until the lifecycle is resumed again,
                                    // since the message boxes may be dismissed while it is not.
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {


                                        if (!isHandled) {
                                            safeNavigate(
                                                PaymentNavGraphDirections.successFragment(
                                                    data,
                                                    emptyList<Int>().toIntArray(),
                                                    String.emptyString(),
                                                    PaymentAnalyticScreens.INSTRUCTION_NICKNAME.value
                                                )
                                            )
                                        }
                                    }
                                }

                            } else {

                                // With no blocking message box, navigation happens at once and any
                                // remaining message boxes are then shown without waiting.
                                if (!isHandled) {
                                    safeNavigate(
                                        PaymentNavGraphDirections.successFragment(
                                            data,
                                            emptyList<Int>().toIntArray(),
                                            String.emptyString(),
                                            PaymentAnalyticScreens.INSTRUCTION_NICKNAME.value
                                        )
                                    )
                                }

                                messageBoxes?.let { messageBoxes ->
                                    showMessageBoxes(messageBoxes)
                                }
                            }

                            // Marks the state as consumed so a later resume does not navigate
                            // again for the same result.
                            it.isHandled = true
                        }

                        is GFUIState.Error -> {
                            val error = it.error
                            val isHandled = it.isHandled


                            // A fresh error is always handled; an already handled error is shown
                            // again only if it carries message boxes. For example, a replayed
                            // error with an empty message box list is skipped.
                            if (isHandled && !error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(e = error)
                            } else if (!isHandled) {// isHandled is false
                                setVisible(false)
                                handleError(e = error)
                            }
                            it.isHandled = true

                        }

                        is GFUIState.Loading -> {
                            // Unlike the other branches, visibility here follows the state's
                            // showProgress value.
                            setVisible(it.showProgress)
                            it.isHandled = true
                        }

                    }
                }
            }

        }


    }

    /**
     * The screen's complete action calls executeFLow on the same view model whose
     * executeUiStateFlow this fragment observes.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        InstructionNicknameScreen(
            viewModel = viewModel,
            onShowMessageBoxes = ::showMessageBoxes,
            onAppCompleteAction = viewModel::executeFLow,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent each time the view is created, so a recreated view logs the screen view again.
        send(PaymentAnalyticScreenEvents.viewedAutoPaymentNickname(viewModel.fragmentArgs.source))

        observeUiState()
    }
}
