/*
 * Hosts a compose-based money transfer screen and reacts to its view model's UI state and to
 * message box actions. The screen is built from the flags of a subclass-supplied builder, and
 * subclasses also provide the view model and what proceeding with the transfer means. After the
 * view is created, the builder's event is sent and the view model's state is collected: success
 * hands init data to the view model once, loading toggles progress, and errors go to handleError.
 * Dialog actions update date, amount, message-box or toggle values on the view model and then
 * usually call proceedTransfer.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.common

import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment
import com.dorvano.finance.gfcomponents.components.transfersview.showDatePicker
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.setDate
import com.dorvano.finance.gfcore.extensions.toDate
import com.dorvano.finance.gfcore.extensions.toString
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.common.TransferInitModel
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * R is the init model the view model works with, and T is the view model type that subclasses
 * supply as viewModel.
 */
abstract class TransferProcessFragment<R : TransferInitModel, T : TransferProcessViewModel<R>> :
    GFBaseComposeFragment() {

    abstract val viewModel: T
    abstract val builder: TransferProcessFragmentBuilder

    /**
     * Both slots default to null; subclasses override them to inject extra composables, passed as
     * middleContent and bottomContent.
     */
    open val headerContent: (@Composable () -> Unit)? = null
    open val footerContent: (@Composable () -> Unit)? = null

    /**
     * Each visible section of the screen is switched on by a builder flag, and message boxes
     * raised from inside the screen go through the same showMessageBoxes used for state-driven
     * boxes.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            TransferProcessScreen(
                title = builder.title,
                onNext = builder.onNext,
                viewModel = viewModel,
                onAmountFocusChanged = builder.amountFocusChange,
                hasAmountDefinition = builder.showAmount,
                hasSourceAccountSelection = builder.showAccount,
                hasPaymentTypeSelection = builder.showTransferType,
                isBetweenAccount = builder.transferTypeSearchEnabled,
                hasTransferDate = builder.showTransferFuture,
                middleContent = headerContent,
                bottomContent = footerContent,
                showMessageBox = { messageBoxes -> showMessageBoxes(messageBoxes) }
            )
        }
    }

    /**
     * Called after a dialog choice that fixes the transfer date, the message-box flag or the
     * toggle, so the subclass can retry the transfer with the updated view model values.
     */
    abstract fun proceedTransfer()
    
    // Collects the UI state while the view is at least resumed.
    open fun observer() {
        val flow = viewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            // Read before setHandled(true) below, so the deferred callback still
                            // sees whether the state was new when it arrived.
                            val isHandled = state.isHandled

                            setVisible(false)

                            // Boxes that wait for a user action delay handleInitData until they
                            // are answered; otherwise the data is handled at once and the boxes
                            // are shown afterwards.
                            if (!messageBoxes.isNullOrEmpty() && messageBoxes.any { box -> box.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            viewModel.handleInitData(data)
                                        }
                                    }
                                }
                                // Marked handled right away, not when the callback runs, so the
                                // same state collected again after a later resume does not show
                                // the boxes a second time.
                                state.setHandled(true)
                            } else {
                                if (!isHandled) {
                                    viewModel.handleInitData(data)
                                }
                                messageBoxes?.let { showMessageBoxes(it) }
                                state.setHandled(true)
                            }
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.setHandled(true)
                        }

                        is GFUIState.Error -> {
                            // An already-handled error is shown again only if it carries message
                            // boxes; an unhandled one always hides progress and goes to
                            // handleError.
                            if (state.isHandled) {
                                if (state.error.messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.setHandled(true)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event is sent before collection starts, and collection is tied to
        // viewLifecycleOwner, so it stops with the view.
        builder.event?.send()
        observer()
    }

    override fun onActionSelected(dialog: GFDialogInterface?, action: MessageBoxAction) {
        dialog?.dismiss()
        // A null actionId skips every custom branch and delegates straight to the base handler.
        when (action.actionId ?: return super.onActionSelected(dialog, action)) {
            DIFFERENT_DATE_CHOSEN -> {
                val state = viewModel.uiState.value
                // The current date seeds the picker only when the latest state is Success with a
                // transferDate; otherwise the picker gets null.
                val date = (if (state is GFUIState.Success) state.data else null)
                    ?.transferDate?.toDate(
                        DateFormat.SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR
                    )

                showDatePicker(
                    context = requireContext(),
                    date = date,
                    listener = ::onDatePicked
                )
            }

            PREVIOUS_DAY_HOLIDAY_DATE_SELECTED -> {
                // The chosen date comes from the action's parameter with the matching key; if it
                // is missing, null is passed to setTransferDate.
                val date = action.rawParameters?.find {
                    it.key == PREVIOUS_HOLIDAY_DATE
                }?.value

                viewModel.setTransferDate(date)
                proceedTransfer()
            }

            AFTER_DAY_HOLIDAY_DATE_SELECTED -> {
                val date = action.rawParameters?.find {
                    it.key == AFTER_HOLIDAY_DATE
                }?.value
                viewModel.setTransferDate(date)
                proceedTransfer()
            }

            CONTINUE_WITHOUT_ANY_CHANGE, DELAYED_CUSTOM_TRANSFER -> {
                // String?.toBoolean() gives true only for "true" in any letter case, so a missing
                // key or any other value counts as not shown.
                val wasMessageShowed: Boolean = action.rawParameters?.find {
                    it.key == "messageBoxShowed"
                }?.value.toBoolean().orFalse()

                viewModel.setMessageBoxShowed(wasMessageShowed)

                proceedTransfer()
            }

            INSUFFICIENT_LIMIT_FOCUS_AMOUNT -> {
                // The amount is reset to 0.0 before focus is requested, so the user starts
                // entering the amount from zero.
                viewModel.setAmount(0.0)
                viewModel.updateAmountFocus(true)
            }

            KMH_TOGGLE_ENABLE -> {
                viewModel.setKmhToggleStatus(true)
                proceedTransfer()
            }

            else -> super.onActionSelected(dialog, action)
        }
    }

    /**
     * The picker's year, month and day are written into the current-time Calendar and formatted in
     * the same short no-separator format used to read transferDate, then the transfer is retried.
     */
    private fun onDatePicked(picker: DatePicker?, year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.setDate(dayOfMonth = day, monthOfYear = month, year = year)
        viewModel.setTransferDate(calendar.time.toString(DateFormat.SMALL_DATE_FORMAT_WITH_OUT_SEPARATOR))
        proceedTransfer()
    }


    companion object {
        /**
         * Action ids are matched against rawActionId; the holiday date keys are matched against
         * key of rawParameters.
         */
        const val PREVIOUS_DAY_HOLIDAY_DATE_SELECTED = "SELECTED_PREVIOUS_DAY_HOLIDAY_DATE"
        const val AFTER_DAY_HOLIDAY_DATE_SELECTED = "SELECTED_AFTER_DAY_HOLIDAY_DATE"

        const val PREVIOUS_HOLIDAY_DATE = "PREVIOUS_HOLIDAY_DATE"
        const val AFTER_HOLIDAY_DATE = "AFTER_HOLIDAY_DATE"

        const val DIFFERENT_DATE_CHOSEN = "CHOOSE_DIFFERENT_DATE"

        const val DELAYED_CUSTOM_TRANSFER = "DELAYED_CUSTOM_TRANSFER"
        const val CONTINUE_WITHOUT_ANY_CHANGE = "CONTINUE_WITHOUT_ANY_CHANGE"

        const val INSUFFICIENT_LIMIT_FOCUS_AMOUNT = "INSUFFICIENT_LIMIT_FOCUS_AMOUNT"
        const val KMH_TOGGLE_ENABLE = "KMH_TOGGLE_ENABLE"
    }
}
