/*
 * A bottom sheet shows the money transfer confirmation screen for this inquiry, driven by the
 * shared view model's confirm state. Confirming sends an analytics event and flags the view model,
 * and any dismissal of the sheet starts signing. While the view is resumed, the sheet collects the
 * view model's execute state. Loading toggles sheet visibility, errors go to the error handler,
 * and success hides the sheet, shows message boxes and navigates to the success screen. Each state
 * is marked handled once processed, so a success delivered again does not navigate a second time.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.mtv.deptinquiry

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
internal class MtvDeptInquiryConfirmSheetFragment : Hilt_MtvDeptInquiryConfirmSheetFragment() {
    /**
     * Both ratios are fixed at 1.0 and exposed to the base sheet only through the two overrides
     * below.
     */
    private val maxHeightRatioValue = 1.0
    private val peekHeightRatioValue = 1.0

    override val maxHeightRatio get() = maxHeightRatioValue

    override val peekHeightRatio get() = peekHeightRatioValue

    // Shares the view model with the parent's primary navigation fragment, falling back to this sheet.
    private val viewModel: MtvDeptInquiryViewModel by viewModels(
        ownerProducer = { requireParentFragment().childFragmentManager.primaryNavigationFragment ?: this }
    )


    /**
     * The returned composable recomposes whenever confirmState emits, and dragging the sheet to
     * its end dismisses it, which in turn reaches onDismiss and starts signing.
     */
    override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            val confirmModel by viewModel.confirmState.collectAsState()
            val modifier = Modifier.dragBottomSheet(
                onDragEnd = {
                    dismiss()
                }
            ).wrapContentSize()
            MoneyTransferConfirmScreen(
                modifier = modifier,
                explanationEdited = true,
                model = confirmModel,
                execute = ::execute
            )
        }
    }

    /**
     * Passed to the confirm screen as its execute callback; the analytics event is sent before the
     * view model is told the confirmation was acquired.
     */
    private fun execute() {
        PaymentAnalyticTrackEvents.confirmClicked(PaymentAnalyticTrxType.MTV.value).send()
        viewModel.onAcquiredChanged(true)
    }

    /**
     * Runs for any dismissal of the dialog, whether by drag, by cancelling (the sheet is
     * cancelable) or by a dismiss call, and signing is started before the base class handles the
     * dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.startSigning()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        observer()
    }

    private fun observer() {
        val uiState = viewModel.executeUiState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops whenever the view leaves RESUMED and restarts when it returns, so a
            // state can be received more than once; the handled flag on each state keeps one-time
            // effects such as navigation from repeating.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect {
                    when (it) {
                        is GFUIState.Success<*> -> {
                            // Captured before the flag is set to true further down, so the
                            // deferred callback still sees the value the state had when it
                            // arrived.
                            val handled = it.handled
                            setVisible(false)
                            // An unchecked cast: a success whose data is not a SuccessModel throws
                            // here.
                            val successModel: SuccessModel = it.data as SuccessModel
                            // Message boxes that wait for an action delay the navigation until they are dismissed.
                            if (it.messageBoxes?.any { messageBox -> messageBox.isWaitForAction == true } == true) {
                                it.messageBoxes?.let { boxes ->
                                    showMessageBoxesThen(messageBoxes = boxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!handled) {
                                                safeNavigate(
                                                    PaymentNavGraphDirections.successFragment(
                                                        successModel = successModel,
                                                        rates = intArrayOf(),
                                                        sheetTag = String.emptyString(),
                                                        previousScreen = PaymentAnalyticScreens.MTV_DEPT_INQUIRY.value
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                                // Marking the state handled and returning skips the immediate
                                // navigation and the second message box display below, leaving
                                // navigation to the callback that runs once the boxes are closed.
                                it.handled = true
                                return@collect

                            }

                            if (!handled) {
                                safeNavigate(
                                    PaymentNavGraphDirections.successFragment(
                                        successModel = successModel,
                                        rates = intArrayOf(),
                                        sheetTag = String.emptyString(),
                                        previousScreen = PaymentAnalyticScreens.MTV_DEPT_INQUIRY.value
                                    )
                                )
                            }
                            // On this path the message boxes are shown after navigation has been
                            // requested, without waiting for them to be dismissed.
                            it.messageBoxes?.let { boxes -> showMessageBoxes(messageBoxes = boxes) }
                            it.handled = true
                        }

                        is GFUIState.Loading<*> -> {
                            // The sheet is visible only while the loading state asks for progress
                            // to be shown.
                            setVisible(visible = it.showProgress)
                            it.handled = true
                        }

                        is GFUIState.Error<*> -> {
                            // An error that was already handled is shown again only if it carries
                            // message boxes; for example, a handled error with null or empty boxes
                            // changes nothing, while an unhandled one is always passed to
                            // handleError.
                            if (it.handled) {
                                if (it.error.messageBoxes?.isNotEmpty() == true) {
                                    setVisible(false)
                                    handleError(e = it.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(e = it.error)
                            }
                            it.handled = true
                        }
                    }
                }
            }
        }
    }
}
