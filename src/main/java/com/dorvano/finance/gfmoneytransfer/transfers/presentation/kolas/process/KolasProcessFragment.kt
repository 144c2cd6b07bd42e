/*
 * Runs the process screen for this transfer type: it signs the transaction and reacts to the
 * confirmation result. The lazily built builder sets up the shared process screen and points its
 * onboarding action at the view model's signTransaction, which proceedTransfer also calls.
 * observeUIState keeps the base observers and adds a collector on confirmUiState while the view is
 * resumed. Success and error states hide the progress indicator, show message boxes or errors, and
 * may navigate to the success screen. Each state is marked handled afterwards, so a state seen
 * again does not navigate twice.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.process

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticPageType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessFragmentBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KolasProcessFragment : Hilt_KolasProcessFragment<CustomTransferInitModel, KolasProcessViewModel>() {
    override val viewModel: KolasProcessViewModel by viewModels()

    /**
     * The analytics event is sent inside the lazy block, so it fires only on the first read of
     * builder, not on each read.
     */
    override val builder by lazy {
        TransferAnalyticScreenEvents.viewedRemittanceStart(TransferAnalyticPageType.KOLAS).send()

        TransferProcessFragmentBuilder(
            headerTitle = localise("GF_MONEYTRANSFER_KOLAS_PAGE_HEADER"),
            onboardingAction = viewModel::signTransaction,
            isStepperVisible = true,
            isInfoVisible = true,
            isAgreementVisible = true,
            isEditable = false
        )
    }

    override fun observeUIState() {
        super.observeUIState()

        val confirmUiState = viewModel.confirmUiState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches RESUMED, so a state already processed
            // can arrive again; the isHandled checks below decide what repeats.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                confirmUiState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val message = state.data
                            val messageBoxes = state.messageBoxes
                            // Captured before the flag is set true below, so the deferred callback
                            // still sees the value the state had on arrival.
                            val handled = state.isHandled

                            setVisible(false)
                            // Message boxes that wait for user action delay the success handling
                            if (!messageBoxes.isNullOrEmpty() &&
                                messageBoxes.any { messageBox -> messageBox.isWaitForAction }
                            ) {
                                // Any box that waits for user action delays navigation until the
                                // boxes are done, and the follow-up is routed through
                                // launchOnResume on the view's scope.
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        proceedSuccess(message, handled)
                                    }
                                }
                            } else {
                                // With no waiting boxes, navigation runs first and any boxes are
                                // shown afterwards; a non-null empty list is still passed on.
                                proceedSuccess(message, handled)
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                            }

                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // An error seen again is re-shown only if it carries a non-empty list
                            // of message boxes; otherwise it is ignored and the progress state is
                            // left unchanged.
                            if (state.isHandled) {
                                state.error.messageBoxes?.let { messageBoxes ->
                                    if (messageBoxes.isNotEmpty()) {
                                        setVisible(false)
                                        handleError(state.error)
                                    }
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }

                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // Loading states only toggle the progress indicator, so repeats are
                            // harmless.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun proceedTransfer() {
        viewModel.signTransaction()
    }

    private fun proceedSuccess(data: ConfirmModel?, isHandled: Boolean) {
        // For example, a Success that arrives again after resume has isHandled true, so it skips
        // navigation and only hides the progress indicator again.
        if (!isHandled) {
            safeNavigate(
                navDirections = KolasProcessFragmentDirections.toSuccess(),
                navAnimation = NavAnimation.VERTICAL_SLIDE
            )
        }
    }
}
