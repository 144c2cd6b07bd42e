/*
 * Screen that confirms a transfer by reusing the shared transfer-process flow, supplying its own
 * builder configuration and asking the view model to sign the transaction when the user proceeds.
 * It then watches confirmUiState while the view is resumed. Loading toggles visibility, success
 * hides the screen and opens the OTP destination before, alongside or after message boxes, and
 * errors go to handleError. Every state carries an isHandled flag that is set once processed, so a
 * state delivered again on a later resume does not navigate a second time.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.process

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessFragment
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessFragmentBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GetirFinanceTransferProcessFragment :
    Hilt_GetirFinanceTransferProcessFragment<CustomTransferInitModel, GetirFinanceTransferProcessViewModel>() {

    override val viewModel by viewModels<GetirFinanceTransferProcessViewModel>()

    /**
     * The bound reference in createBuilder reads viewModel when the builder is created, so lazy
     * defers that read until the builder is first used.
     */
    override val builder by lazy {
        createBuilder(this)
    }

    override fun proceedTransfer() {
        viewModel.signTransaction()
    }

    override fun observeUIState() {
        // Calling super first keeps the base class's observations running next to this one.
        super.observeUIState()
        val uiState = viewModel.confirmUiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection restarts on every resume, so if the flow hands back its latest state, the
            // isHandled checks below keep that repeat from navigating again.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            // the handled flag is read once, before it is set below
                            val isHandled = state.isHandled
                            setVisible(false)
                            // At least one box waits for the user, so navigation is held back
                            // until the callback after the boxes.
                            if (messageBoxes?.any { it.isWaitForAction } == true) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (isHandled.not()) {
                                            safeNavigate(
                                                GetirFinanceTransferProcessFragmentDirections.actionToOtp(),
                                                NavAnimation.VERTICAL_SLIDE
                                            )
                                        }
                                    }
                                }
                                // Marked right after the boxes are shown. On a repeat delivery the
                                // boxes appear again, but the callback sees true and skips
                                // navigation.
                                state.isHandled = true
                            } else if (messageBoxes != null) { // message boxes that don't wait for an action
                                // Here navigation is started first and the boxes are shown after
                                // it.
                                if (isHandled.not()) {
                                    safeNavigate(
                                        GetirFinanceTransferProcessFragmentDirections.actionToOtp(),
                                        NavAnimation.VERTICAL_SLIDE
                                    )
                                }
                                showMessageBoxes(messageBoxes)
                                state.isHandled = true
                            } else {
                                if (isHandled.not()) {
                                    safeNavigate(
                                        GetirFinanceTransferProcessFragmentDirections.actionToOtp(),
                                        NavAnimation.VERTICAL_SLIDE
                                    )
                                }
                                state.isHandled = true // no message boxes
                            }
                        }
                        is GFUIState.Error -> {
                            // A repeated error is handled again only if it carries message boxes.
                            // A first delivery is always handled.
                            if (state.isHandled) {
                                if (state.error.messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> setVisible(state.showProgress).also {
                            state.isHandled = true
                        }
                    }
                }
            }
        }
    }


    companion object {

        /**
         * onNext points to the same signTransaction call that proceedTransfer makes.
         */
        private fun createBuilder(fragment: GetirFinanceTransferProcessFragment) = TransferProcessFragmentBuilder(
            title = localise("GF_MONEYTRANSFER_BETWEEN_GF_PAGE_HEADER"),
            onNext = fragment.viewModel::signTransaction,
            showTransferType = true,
            showAccount = true,
            showAmount = true,
            isAmountVisible = false
        )
    }
}
