/*
 * Shows the bill-pay debt inquiry confirmation as a full-height bottom sheet. When the user
 * confirms, it sends an analytics event and tells the shared view model to proceed. Once the view
 * exists, it watches the execution state while the sheet is resumed. Success hides the sheet and
 * opens the success screen, error hides it and passes the error to handleError, and loading shows
 * or hides the sheet. Dismissing the sheet cancels signing on the same view model, which it shares
 * with the primary navigation fragment of its parent.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.deptinquiry

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.common.presentation.confirm.MoneyTransferConfirmScreen
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreens
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrxType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BillPayDeptInquiryConfirmSheetFragment : Hilt_BillPayDeptInquiryConfirmSheetFragment() {

    /**
     * The owner is the parent's primary navigation fragment, or this sheet when there is none, so
     * confirm and execute state are shared with the hosting screen; requireParentFragment throws
     * if the sheet has no parent fragment.
     */
    private val viewModel: BillPayDeptInquiryViewModel by viewModels(ownerProducer = { requireParentFragment().childFragmentManager.primaryNavigationFragment ?: this })

    /**
     * Both ratios read isFullScreen only when called, after construction, so declaring it further
     * down is fine; 1.0 makes the sheet open and peek at full height.
     */
    override val maxHeightRatio: Double get() = isFullScreen
    override val peekHeightRatio: Double get() = isFullScreen
    private val isFullScreen = 1.0

    /**
     * Recomposes on each confirmState emission; dragging the sheet down dismisses it, which
     * reaches onDismiss.
     */
    override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val state = viewModel.confirmState.collectAsState()
        val modifier = Modifier.dragBottomSheet { dismiss() }
        MoneyTransferConfirmScreen(
            modifier = modifier.wrapContentSize(),
            explanationEdited = true,
            model = state.value,
            execute = ::execute
        )
    }

    /**
     * toBoolean yields true only for "true" in any letter case, giving PLACE_ORDER; any other
     * value, such as "yes", is reported as INVOICE_PAYMENT.
     */
    fun execute() {
        (if (viewModel.fragmentArgs.placeOrder.toBoolean()) PaymentAnalyticTrxType.PLACE_ORDER.value else PaymentAnalyticTrxType.INVOICE_PAYMENT.value).let {
            PaymentAnalyticTrackEvents.confirmClicked(it).send()
        }
        // Nothing runs here; the outcome comes back through executeState, which observer collects.
        viewModel.onAcquiredChanged(acquired = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets back press or an outside tap close the sheet, so signing can be cancelled that way
        // too.
        isCancelable = true
        observer()
    }

    private fun observer() {
        val flow = viewModel.executeState
        val lifecycleOwner = viewLifecycleOwner
        // Collects the execution result only while the view is resumed.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { uiState ->
                    when (uiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success<SuccessModel> -> {
                            // isHandled is copied at emission, so setting uiState.isHandled later
                            // does not change this local value.
                            val (data, messageBoxes, isHandled) = uiState
                            setVisible(visible = false)
                            if (messageBoxes != null) {
                                // If a box waits for user action, navigation waits until the boxes
                                // are done and then runs on resume, still guarded by the copied
                                // isHandled.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (isHandled.not()) safeNavigate(
                                                PaymentNavGraphDirections.successFragment(
                                                    successModel = data,
                                                    previousBillIds = intArrayOf(),
                                                    moneyTransferDetailTitleRes = String.emptyString(),
                                                    screenName = PaymentAnalyticScreens.BILL_PAY_DEPT_INQUIRY.value
                                                )
                                            )
                                        }
                                    }
                                    // Marking the state handled stops a repeat delivery of it from
                                    // navigating again.
                                    uiState.isHandled = true
                                } else {
                                    // Without waiting boxes, navigation comes first and the boxes
                                    // are shown afterwards.
                                    if (isHandled.not()) safeNavigate(
                                        PaymentNavGraphDirections.successFragment(
                                            successModel = data,
                                            previousBillIds = intArrayOf(),
                                            moneyTransferDetailTitleRes = String.emptyString(),
                                            screenName = PaymentAnalyticScreens.BILL_PAY_DEPT_INQUIRY.value
                                        )
                                    )
                                    showMessageBoxes(messageBoxes)
                                    uiState.isHandled = true
                                }
                            } else {
                                if (isHandled.not()) safeNavigate(
                                    PaymentNavGraphDirections.successFragment(
                                        successModel = data,
                                        previousBillIds = intArrayOf(),
                                        moneyTransferDetailTitleRes = String.emptyString(),
                                        screenName = PaymentAnalyticScreens.BILL_PAY_DEPT_INQUIRY.value
                                    )
                                )
                                uiState.isHandled = true
                            }
                        }
                        is GFUIState.Error -> {
                            // An error already handled is shown again only when it carries message
                            // boxes; one not yet handled is always hidden and handled.
                            if (uiState.isHandled) {
                                if (uiState.error.messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(visible = false)
                                    handleError(e = uiState.error)
                                }
                            } else {
                                setVisible(visible = false)
                                handleError(e = uiState.error)
                            }
                            // repeatOnLifecycle restarts collection on every resume, so a
                            // redelivered state must already be marked.
                            uiState.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // showProgress alone decides whether the sheet stays visible while
                            // loading.
                            setVisible(visible = uiState.showProgress)
                            uiState.isHandled = true
                        }
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancels signing before the dialog's own dismiss handling runs.
        viewModel.cancelSigning()
        super.onDismiss(dialog)
    }
}
