/*
 * Drives the IBAN transfer process screen: it supplies a lazily built screen configuration, starts
 * signing when the user proceeds, and reacts to the view model's confirmation state. Success leads
 * to navigation onward, sometimes after message boxes. Errors go to the shared error handler, and
 * loading toggles the indicator. Each state is marked handled once processed, so a state delivered
 * again after the view resumes does not navigate a second time.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.process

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
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticPageType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessFragment
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessFragmentBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IbanProcessFragment :
    Hilt_IbanProcessFragment<CustomTransferInitModel, IbanProcessViewModel>() {

    override val viewModel: IbanProcessViewModel by viewModels()
    /**
     * Being lazy, createBuilder runs on first access, which is also when the start analytics event
     * is sent; the view model must be obtainable by then because the title reads isCanEdit.
     */
    override val builder: TransferProcessFragmentBuilder by lazy {
        createBuilder(this)
    }

    override fun observeUIState() {
        super.observeUIState()

        val confirmUiState = viewModel.confirmUiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below RESUMED and restarted on return,
            // so states are only processed while the screen is resumed.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                confirmUiState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            // The flag is read before it is set to true below, so the deferred
                            // dismissal callback still sees the value the state arrived with.
                            val isHandled = state.isHandled
                            setLoading(false)
                            if (messageBoxes != null) {
                                // If any box waits for user action, navigation moves into the
                                // dismissal callback; otherwise navigation happens first and the
                                // non-blocking boxes are shown afterwards.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // Navigation waits until the blocking message boxes are dismissed
                                    showBlockingMessageBoxes(messageBoxes) {
                                        // The deferred navigation goes through launchOnResume on
                                        // the view lifecycle scope and only fires if the state was
                                        // not already handled.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                safeNavigate(IbanProcessFragmentDirections.action(),
                                                    NavAnimation.VERTICAL_SLIDE)
                                            }
                                        }
                                    }
                                    state.isHandled = true
                                    return@collect
                                }
                                if (!isHandled) {
                                    safeNavigate(IbanProcessFragmentDirections.action(),
                                        NavAnimation.VERTICAL_SLIDE)
                                }
                                showMessageBoxes(messageBoxes)
                                state.isHandled = true
                            } else {
                                if (!isHandled) {
                                    safeNavigate(IbanProcessFragmentDirections.action(),
                                        NavAnimation.VERTICAL_SLIDE)
                                }
                                state.isHandled = true
                            }
                        }

                        is GFUIState.Error -> {
                            // A state that was already handled is shown again only when its error
                            // carries message boxes; a handled error without boxes is skipped.
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    val error = state.error
                                    setLoading(false)
                                    handleError(error)
                                }
                            } else {
                                val error = state.error
                                setLoading(false)
                                handleError(error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // The state's own flag is passed through, so a Loading state with
                            // false hides the indicator.
                            setLoading(state.isLoading)
                            state.isHandled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * The builder's onNext points at the same signTransaction, so proceeding from either path
     * starts the same signing.
     */
    override fun proceedTransfer() {
        viewModel.signTransaction()
    }

    companion object {

        private fun createBuilder(fragment: IbanProcessFragment): TransferProcessFragmentBuilder {
            // Because this runs inside the lazy builder, the event is sent once per fragment
            // instance.
            TransferAnalyticScreenEvents.viewedRemittanceStart(TransferAnalyticPageType.IBAN)
                .send()
            // isCanEdit picks both the title key and isAmountVisible: editable transfers get the
            // future-transfer title with the amount visible, others get the EFT header with it
            // hidden.
            return TransferProcessFragmentBuilder(
                title = if (fragment.viewModel.isCanEdit) {
                    "GF_MONEYTRANSFER_FUTURE_TRANSFER_PAGE_TITLE".localise()
                } else {
                    "GF_MONEYTRANSFER_EFT_PAGE_HEADER".localise()
                },
                onNext = fragment.viewModel::signTransaction,
                showAmount = true,
                showAccount = true,
                showTransferType = true,
                isAmountVisible = fragment.viewModel.isCanEdit,
            )
        }
    }
}
