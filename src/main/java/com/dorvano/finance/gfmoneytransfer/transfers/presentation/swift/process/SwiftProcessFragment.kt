/*
 * Configures a shared transfer-process screen through TransferProcessFragmentBuilder, showing
 * amount, account and transfer type, and adds a footer drawn from the view model. observer()
 * collects two state flows from the view model, the confirmation state and the fee state, only
 * while the view is resumed. It toggles the progress indicator, shows message boxes and errors,
 * and then either navigates to the success screen or passes fee data back to the view model. The
 * handled flag on each state keeps navigation and fee updates from being repeated. Message-box
 * actions are routed to a fee recalculation or to the base class.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.process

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
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftProcessModel
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessFragmentBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Lazy
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SwiftProcessFragment : Hilt_SwiftProcessFragment<SwiftProcessModel, SwiftProcessViewModel>() {

    /**
     * The fragment-scoped view model is created on the first read of viewModel, not when the
     * fragment is constructed.
     */
    private val viewModelLazy: Lazy<SwiftProcessViewModel> = viewModels()
    override val viewModel: SwiftProcessViewModel
        get() = viewModelLazy.value

    /**
     * The builder is built once, on the first read of builder, so the analytics event inside this
     * block is sent at that moment and at most once per fragment instance.
     */
    private val builderLazy: Lazy<TransferProcessFragmentBuilder> = lazy {
        TransferAnalyticScreenEvents.viewedInternationalTransfersStart().send()
        viewModel.run {
            // onNext and amountFocusChange are bound references to this view model instance, so
            // they act on the same state the collectors observe.
            TransferProcessFragmentBuilder(
                title = headerText,
                onNext = this::signTransaction,
                amountFocusChange = this::amountFocusChange,
                showAmount = true,
                showAccount = true,
                showTransferType = true,
                transferTypeSearchEnabled = false,
                showTransferFuture = false
            )
        }
    }
    override val builder: TransferProcessFragmentBuilder get() = builderLazy.value

    /**
     * Each read yields a new lambda, and the footer receives the current view model when it is
     * composed.
     */
    override val footerContent: @Composable (() -> Unit)
        get() = { SwiftProcessFooterScreen(viewModel) }

    override fun observer() {
        // The base observer runs first, and the two collectors below add to it without replacing
        // it.
        super.observer()

        val confirmUiState = viewModel.confirmUiState
        val confirmOwner = viewLifecycleOwner
        confirmOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts on the next resume, so a
            // state delivered again meets isHandled already set to true.
            confirmOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                confirmUiState.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            with(uiState) {
                                // Read before the state is marked handled, so deferred actions see the original value
                                val handledBefore = isHandled
                                val boxes = messageBoxes
                                setVisible(false)
                                // Example: with one box whose isWaitForAction is true, navigation
                                // waits until the boxes are finished and is then launched on
                                // resume. With no waiting box, navigation happens at once and any
                                // boxes are shown afterwards.
                                if (boxes != null && boxes.any { messageBox -> messageBox.isWaitForAction }) {
                                    showMessageBoxesThen(boxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!handledBefore) {
                                                safeNavigate(
                                                    SwiftProcessFragmentDirections.toSuccess(),
                                                    NavAnimation.VERTICAL_SLIDE
                                                )
                                            }
                                        }
                                    }
                                } else {
                                    if (!handledBefore) {
                                        safeNavigate(
                                            SwiftProcessFragmentDirections.toSuccess(),
                                            NavAnimation.VERTICAL_SLIDE
                                        )
                                    }
                                    boxes?.let { showMessageBoxes(it) }
                                }
                                // Set synchronously, before any deferred callback runs, which is
                                // why the callback tests the copy captured above.
                                isHandled = true
                            }
                        }
                        is GFUIState.Error -> {
                            with(uiState) {
                                // A state that was already handled is shown again only when its
                                // error carries message boxes, whereas a new error always hides
                                // progress and is passed to handleError.
                                if (isHandled) {
                                    if (!error.messageBoxes.isNullOrEmpty()) {
                                        setVisible(false)
                                        handleError(error)
                                    }
                                } else {
                                    setVisible(false)
                                    handleError(error)
                                }
                                isHandled = true
                            }
                        }
                        is GFUIState.Loading -> {
                            with(uiState) {
                                // Progress visibility follows the state's own showProgress flag,
                                // so a Loading state may also hide the indicator.
                                setVisible(showProgress)
                                isHandled = true
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        // This collector follows the same lifecycle and handled-flag rules as the confirmation
        // collector, but a Success passes its data to updateFeeModel instead of navigating.
        val feeStateFlow = viewModel.feeStateFlow
        val feeOwner = viewLifecycleOwner
        feeOwner.lifecycleScope.launch {
            feeOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                feeStateFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            with(uiState) {
                                // Read before the state is marked handled, so deferred actions see the original value
                                val handledBefore = isHandled
                                val boxes = messageBoxes
                                setVisible(false)
                                if (boxes != null && boxes.any { messageBox -> messageBox.isWaitForAction }) {
                                    // When any box waits for an action, the fee model is updated
                                    // only after the boxes finish and the fragment is resumed.
                                    showMessageBoxesThen(boxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!handledBefore) {
                                                viewModel.updateFeeModel(data)
                                            }
                                        }
                                    }
                                } else {
                                    if (!handledBefore) {
                                        viewModel.updateFeeModel(data)
                                    }
                                    boxes?.let { showMessageBoxes(it) }
                                }
                                // Marking the state handled stops a state that is collected again
                                // from applying its fee data twice.
                                isHandled = true
                            }
                        }
                        is GFUIState.Error -> {
                            with(uiState) {
                                if (isHandled) {
                                    if (!error.messageBoxes.isNullOrEmpty()) {
                                        setVisible(false)
                                        handleError(error)
                                    }
                                } else {
                                    setVisible(false)
                                    handleError(error)
                                }
                                isHandled = true
                            }
                        }
                        is GFUIState.Loading -> {
                            with(uiState) {
                                setVisible(showProgress)
                                isHandled = true
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Proceeding calls the same signTransaction that the builder receives as onNext.
     */
    override fun proceedTransfer() {
        viewModel.signTransaction()
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // For example, a box action with id CALCULATE_EXPENSE_DETAIL closes its dialog, if one is
        // given, and asks the view model for a new fee, whose result then arrives through the fee
        // collector.
        when (messageBoxAction.actionId) {
            "CALCULATE_EXPENSE_DETAIL" -> {
                dialog?.dismiss()
                viewModel.recalculateFee()
            }
            else -> {
                // All other action ids keep the base class handling.
                super.onActionSelected(dialog, messageBoxAction)
            }
        }
    }

    companion object
}
