/*
 * Shows the SWIFT transfer confirmation as a bottom sheet, using a view model shared with the
 * parent's primary navigation fragment. The Compose content renders the view model's confirm
 * state. Confirming sends an analytics event and then calls onAcquiredChanged(true). After the
 * view is created, the sheet watches the success state while resumed: it hides itself, then routes
 * to the success destination or to error handling. Closing shows a message box whose action goes
 * to the dashboard, and every dismissal resets signing in the view model.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.ui.fragment.bottomsheet.GFBaseComposeSheetFragment
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferExplanationType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessReturnButtonTypes
import com.dorvano.finance.gfmoneytransfer.common.presentation.confirm.MoneyTransferConfirmScreen
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTransferType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticsTrxType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftProcessModel
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferFragment
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.process.SwiftProcessViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SwiftConfirmSheetFragment : Hilt_SwiftConfirmSheetFragment() {

    /**
     * The owner is resolved lazily on first access, so requireParentFragment runs then and not at
     * construction; sharing the owner lets this sheet read state set earlier in the process flow.
     */
    private val viewModel: SwiftProcessViewModel by viewModels(ownerProducer = { viewModelOwner() })

    /**
     * Both ratios are 1.0, so the maximum and peek heights handed to the base sheet are equal.
     */
    private val maxHeight: Double = 1.0
    private val peekHeight: Double = 1.0

    /**
     * Shares the view model of the parent's primary navigation fragment, or falls back to this sheet.
     */
    private fun viewModelOwner(): ViewModelStoreOwner {
        // requireParentFragment throws when the sheet has no parent fragment; the fallback to this
        // only covers a parent with no primary navigation fragment.
        return requireParentFragment().childFragmentManager.primaryNavigationFragment ?: this
    }

    override val maxHeightRatio: Double get() = maxHeight

    override val peekHeightRatio: Double get() = peekHeight

    @Suppress("LongMethod")
    override fun createSheetContent(savedInstanceState: Bundle?): (@Composable () -> Unit) {
        return {
            // collectAsState recomposes the screen whenever confirmState emits a new model.
            val model by viewModel.confirmState.collectAsState()

            MoneyTransferConfirmScreen(
                modifier =
                    Modifier
                        .dragBottomSheet(
                            onDragEnd = { dismissSheet() }
                        )
                        .wrapContentSize(),
                explanationEdited = true,
                model = model,
                execute = { onConfirmClicked() },
                onBackClick = this::safeNavigateUp,
                onCloseClick = { onCloseClicked() }
            )
        }
    }

    private fun dismissSheet() {
        dismiss()
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    private fun onConfirmClicked() {
        // The event is built from the flows' current values; the cast requires processModelFlow to
        // hold a SwiftProcessModel here, and the payment type falls back to an empty string when
        // there is no subtype or explanation.
        TransferAnalyticTrackEvents.confirmButtonClicked(
            transferType = TransferAnalyticTransferType.SWIFT,
            trxType = TransferAnalyticsTrxType.INSTANT,
            explanationType = viewModel.transferExplanationState.value.second as TransferExplanationType?,
            paymentType = (viewModel.processModelFlow.value as SwiftProcessModel).selectedPaymentSubType?.explanation.orEmpty()
        ).send()
        // Analytics is sent before the view model is notified, so the event is recorded even if
        // what follows fails.
        viewModel.onAcquiredChanged(true)
    }

    private fun onCloseClicked() {
        // The message box action defers navigation to the dashboard until the user picks it.
        addMessageBox(TransferFragment.createAction { navigateToDashboard() })
    }

    private fun navigateToDashboard() {
        safeNavigate(target = SwiftConfirmSheetFragmentDirections.actionSwiftConfirmSheetFragmentToDashboard())
    }

    @Suppress("LongMethod", "NestedBlockDepth")
    private fun observeSuccessState() {
        val flow: StateFlow<GFUIState<SuccessModel>> = viewModel.successState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection restarts on each resume and stops on pause; because a StateFlow
            // re-delivers its latest value, the isHandled flag keeps a returning user from
            // navigating twice.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            val data = uiState.data
                            val messageBoxes = uiState.messageBoxes
                            val isHandled = uiState.isHandled

                            // The sheet is hidden before any message box or navigation is handled.
                            setVisible(false)
                            if (messageBoxes != null) {
                                // When any box waits for an action, navigation happens only after
                                // the boxes complete and the lifecycle is resumed; otherwise
                                // navigation comes first and the boxes are shown afterwards.
                                if (messageBoxes.any { it.isWaitForAction == true }) {
                                    showMessageBoxesThen(messageBoxes = messageBoxes, onCompletionHandler = {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // isHandled was read before setHandled(true) below, so
                                            // this checks the value the state had when it was
                                            // emitted.
                                            if (!isHandled) {
                                                navigateToSuccess(data)
                                            }
                                        }
                                    })
                                } else {
                                    if (!isHandled) {
                                        navigateToSuccess(data)
                                    }
                                    showMessageBoxes(messageBoxes = messageBoxes)
                                }
                            } else {
                                if (!isHandled) {
                                    navigateToSuccess(data)
                                }
                            }

                            // Marking the state handled makes a later re-delivery of the same
                            // state skip navigation.
                            uiState.setHandled(true)
                        }

                        is GFUIState.Error -> {
                            // An error that was already handled is shown again only when it
                            // carries message boxes; an unhandled error is always shown.
                            if (uiState.isHandled) {
                                val messageBoxes = uiState.error.messageBoxes
                                if (!messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            uiState.setHandled(true)
                        }

                        is GFUIState.Loading -> {
                            // The sheet's visibility follows showProgress for the loading state.
                            setVisible(uiState.showProgress)
                            uiState.setHandled(true)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    private fun navigateToSuccess(model: SuccessModel) {
        // Example: opened from the process, the back stack is popped up to and including
        // swiftProcessFragment; otherwise it is popped to dashboardFragment, which is kept because
        // inclusive is false.
        val popUpToId = if (viewModel.isOpenedFromProcess()) R.id.swiftProcessFragment else R.id.dashboardFragment
        safeNavigate(
            directions = SwiftConfirmSheetFragmentDirections.actionSwiftConfirmSheetFragmentToSuccess(
                model,
                "SWIFT_TRANSFER",
                listOf(
                    SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal,
                    SuccessReturnButtonTypes.RETURN_MONEY_TRANSFER.ordinal
                ).toIntArray(),
                viewModel.isOpenedFromProcess()
            ),
            popUpTo = popUpToId,
            inclusive = viewModel.isOpenedFromProcess()
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Signing is reset before the base class finishes dismissing, on every dismissal path.
        viewModel.resetSigning()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets back presses and outside touches cancel the sheet.
        isCancelable = true

        // The observer is started here because it relies on viewLifecycleOwner, which exists only
        // once the view has been created.
        observeSuccessState()
    }
}
