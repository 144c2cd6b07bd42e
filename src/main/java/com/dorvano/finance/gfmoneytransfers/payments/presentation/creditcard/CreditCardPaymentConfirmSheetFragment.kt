/*
 * Shows the credit card payment confirmation as a bottom sheet and drives the payment's execute
 * step through a CreditCardPaymentProcessViewModel shared with the navigation host. Confirming
 * from the Compose screen logs an analytics event and sets the view model's acquired flag. While
 * the view is resumed, the fragment collects executeUiState and reacts to each state. On success
 * it hides the sheet and opens the success screen, on error it hides the sheet and hands the error
 * to handleError, and on loading it toggles visibility. Every dismissal cancels the pending
 * transaction sign.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard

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
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessReturnButtonTypes
import com.dorvano.finance.gfmoneytransfer.common.presentation.confirm.MoneyTransferConfirmScreen
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreens
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticTrxType
import com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.process.CreditCardPaymentProcessViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt-injected sheet whose Compose content comes from createSheetContent and whose visibility
 * follows the execute state collected in observer.
 */
@AndroidEntryPoint
class CreditCardPaymentConfirmSheetFragment : Hilt_CreditCardPaymentConfirmSheetFragment() {

    /**
     * Both height ratios are 1.0, so the peek height ratio equals the maximum height ratio.
     */
    override val maxHeightRatio = 1.0
    override val peekHeightRatio = 1.0

    // Shares the ViewModel with the parent's primary navigation fragment when there is one
    private val viewModel: CreditCardPaymentProcessViewModel by viewModels(ownerProducer = {
        requireParentFragment().childFragmentManager.primaryNavigationFragment ?: this
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press and outside taps may dismiss the sheet, and any such dismissal runs
        // onDismiss.
        setCancelable(true)

        observer()
    }

    /**
     * Passed as the confirm callback to MoneyTransferConfirmScreen. It sends the analytics event
     * before notifying the view model, and the outcome comes back only through executeUiState.
     */
    fun execute() {
        PaymentAnalyticTrackEvents.confirmClicked(PaymentAnalyticTrxType.OTHER_CARD.value).send()
        viewModel.onAcquiredChanged(true)
    }

    private fun observer() {
        val executeUiState = viewModel.executeUiState
        // Collection is tied to the view's lifecycle rather than the fragment's, so it ends when
        // the view is destroyed.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops on pause and restarts on resume, so the latest state can be
            // delivered again; the isHandled flags keep a replayed state from navigating twice.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                executeUiState.collect { executeState ->
                    when (executeState) {
                        is GFUIState.Success<*> -> {
                            val data = executeState.data
                            val messageBoxes = executeState.messageBoxes
                            // Read before the flag is set to true further down, so the deferred
                            // callback sees the value the state had on arrival.
                            val isHandled = executeState.isHandled
                            // The sheet is hidden before any message box or navigation appears on
                            // top of it.
                            setVisible(false)
                            when {
                                // When a message box waits for user action, navigation is deferred
                                // until the boxes finish, then launched once the view lifecycle is
                                // resumed.
                                messageBoxes?.any { it.isWaitForAction } == true -> showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            safeNavigate(
                                                PaymentNavGraphDirections.successFragment(
                                                    execute = data,
                                                    navigationOptions = intArrayOf(
                                                        SuccessReturnButtonTypes.RETURN_CREDIT_CARD_PAYMENT.ordinal,
                                                        SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                                                    ),
                                                    transactionName = "CREDIT_CARD_PAYMENT",
                                                    transactionScreenName = PaymentAnalyticScreens.CREDIT_CARD_INIT.value
                                                )
                                            )
                                        }
                                    }
                                }

                                else -> {
                                    if (!isHandled) {
                                        safeNavigate(
                                            PaymentNavGraphDirections.successFragment(
                                                execute = data,
                                                navigationOptions = intArrayOf(
                                                    SuccessReturnButtonTypes.RETURN_CREDIT_CARD_PAYMENT.ordinal,
                                                    SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                                                ),
                                                transactionName = "CREDIT_CARD_PAYMENT",
                                                transactionScreenName = PaymentAnalyticScreens.CREDIT_CARD_INIT.value
                                            )
                                        )
                                    }
                                    // Boxes that need no action are shown after navigation has
                                    // been requested.
                                    messageBoxes?.let { showMessageBoxes(it) }
                                }
                            }
                            // Marks the state as consumed so a redelivery after resume does not
                            // navigate again.
                            executeState.isHandled = true
                        }

                        is GFUIState.Error -> {
                            val error = executeState.error
                            when {
                                // An already handled error is shown again only if it carries
                                // message boxes. For example, a handled error with an empty list
                                // matches neither branch and leaves the sheet unchanged.
                                executeState.isHandled && !error.messageBoxes.isNullOrEmpty() -> {
                                    setVisible(false)
                                    handleError(error)
                                }

                                !executeState.isHandled -> {
                                    setVisible(false)
                                    handleError(error)
                                }
                            }
                            executeState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            val showLoading = executeState.showProgress
                            // The sheet is visible only while the loading state asks for progress;
                            // showProgress false hides it.
                            setVisible(showLoading)
                            executeState.isHandled = true
                        }
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before the base class handling for every dismissal, including the drag gesture set
        // in createSheetContent.
        viewModel.cancelTransactionSign()

        super.onDismiss(dialog)
    }

    /**
     * confirmState is collected as Compose state, so the screen recomposes whenever the view model
     * publishes new confirmation data; ending a drag calls dismiss, which leads to onDismiss.
     */
    override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit = {

        val confirmationData by viewModel.confirmState.collectAsState()

        MoneyTransferConfirmScreen(
            modifier = Modifier
                .dragBottomSheet(onDragEnd = {
                    dismiss()
                })
                .wrapContentSize(),
            explanationEdited = true,
            model = confirmationData,
            execute = ::execute
        )
    }
}
