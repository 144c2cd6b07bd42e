/*
 * Hosts the payment-tool instruction screen as Compose content and reacts to the view model's
 * confirm UI state while the view is resumed. It hides or shows progress, navigates to the confirm
 * destination, shows message boxes, or passes errors to handleError. Each state's isHandled flag
 * is set after processing, so states collected again later do not repeat navigation. One dialog
 * action sets a view model flag and signs the transaction again.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.paymenttool

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class InstructionPaymentToolFragment : Hilt_InstructionPaymentToolFragment() {

    /**
     * Scoped to this fragment and shared by the state observer, the dialog action handler and the
     * Compose content.
     */
    val viewModel: InstructionPaymentToolViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, with the payee from the view model's exposed args.
        PaymentAnalyticScreenEvents.viewedAccountUpdate(viewModel.exposedArgs.payee).send()
        observeUiState()
    }

    private fun observeUiState() {
        val flow = viewModel.confirmUiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops below RESUMED and restarts on each resume, so the latest state can
            // arrive again; isHandled guards against repeating navigation.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            val isHandled = state.isHandled
                            setVisible(false)
                            // When any box waits for an action, navigation is deferred until the
                            // boxes finish, then launched on resume.
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                // Navigation waits until the message boxes are done with
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        // This isHandled was read before the state was marked
                                        // handled below, so it reflects the flag at collection
                                        // time.
                                        if (!isHandled) {
                                            safeNavigate(
                                                PaymentNavGraphDirections.actionToConfirm(),
                                                NavAnimation.VERTICAL_SLIDE,
                                            )
                                        }
                                    }
                                }
                            } else {
                                // Without waiting boxes, navigation happens first and any message
                                // boxes are shown afterwards, even for an already handled state.
                                if (!isHandled) {
                                    safeNavigate(
                                        PaymentNavGraphDirections.actionToConfirm(),
                                        NavAnimation.VERTICAL_SLIDE,
                                    )
                                }
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            // Marks the state so a later re-collection skips navigation.
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            // An already handled error is shown again only if it carries message
                            // boxes; otherwise it is ignored.
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    val exception = state.error
                                    setVisible(false)
                                    handleError(exception)
                                }
                            } else {
                                val exception = state.error
                                setVisible(false)
                                handleError(exception)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Loading only drives the progress visibility from showProgress.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onActionSelected(
        dialog: GFDialogInterface?,
        messageBoxAction: MessageBoxAction,
    ) {
        // The dialog is dismissed before any branch, including the one forwarded to the base
        // class.
        dialog?.dismiss()
        // This action id enables the init flag before signing; the flag must be set first for the
        // new signTransaction call.
        if (messageBoxAction.actionId == "KMH_TOGGLE_ENABLE") {
            viewModel.setInitModelFlag(true)
            viewModel.signTransaction()
        } else
            super.onActionSelected(dialog, messageBoxAction)
    }

    /**
     * The screen gets the view model plus callbacks for showing message boxes and signing.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = { InstructionPaymentToolScreen(viewModel, this@InstructionPaymentToolFragment::showMessageBoxes, viewModel::signTransaction) }

    companion object
}
