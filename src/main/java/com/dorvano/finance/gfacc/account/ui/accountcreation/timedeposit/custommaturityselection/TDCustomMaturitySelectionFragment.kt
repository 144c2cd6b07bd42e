/*
 * Lets the user pick a custom maturity date for a time deposit through the platform date picker,
 * bounded by day offsets from the view model's constants. Each picked date is stored in the view
 * model, which is then asked to fetch a result if the selection is valid. The constants and result
 * flows are collected while the view is resumed and routed through one shared state handler that
 * drives progress and shows message boxes or errors. Confirming hands the calculated maturity back
 * either as an activity result or as a fragment result followed by back navigation. Collection
 * needs the view lifecycle, so it starts from onViewCreated.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.custommaturityselection

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticScreenEvents
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.custommaturityselection.screen.tdCustomMaturitySelectionScreen
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.navigateBack
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcomponents.components.account.currencyselection.OptionModel
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.dash
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.launchCoroutine
import com.dorvano.finance.gfcore.extensions.slash
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.extensions.toString
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

@AndroidEntryPoint
class TDCustomMaturitySelectionFragment : Hilt_TDCustomMaturitySelectionFragment() {
    @Inject
    lateinit var textManager: GFTextManager

    private val viewModel: TDCustomMaturitySelectionViewModel by viewModels()

    /**
     * The screen gets two callbacks: the first confirms the selection and returns it, the second
     * opens the date picker.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = { tdCustomMaturitySelectionScreen(viewModel, {
        if (requireActivity().callingActivity != null) { // Started for result by another activity
            returnMaturityResult()
        } else {
            returnToPreviousWithResult()
        }
    }, {
        // showDatePicker returns null when the fragment has no context, so the safe call then
        // shows nothing. The date is stored before fetchResultIfValid so the fetch sees the new
        // value.
        showDatePicker {
            viewModel.setMaturityDate(it)
            viewModel.fetchResultIfValid()
        }?.show()
    }) }

    /**
     * Both flows share one handler. Each collection is cancelled when the view lifecycle drops
     * below RESUMED and restarted when it resumes.
     */
    private fun observeStates() {
        val constants = viewModel.constants
        val constantsOwner = viewLifecycleOwner
        constantsOwner.lifecycleScope.launch {
            constantsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                constants.collect {
                    handleUiState(it, this@TDCustomMaturitySelectionFragment)
                }
            }
        }
        val result = viewModel.result
        val resultOwner = viewLifecycleOwner
        resultOwner.lifecycleScope.launch {
            resultOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                result.collect {
                    handleUiState(it, this@TDCustomMaturitySelectionFragment)
                }
            }
        }
    }

    /**
     * Every branch except EMPTY sets handled to true after processing the state.
     */
    private fun handleUiState(state: GFUIState<*>, handler: UIStateHandler) {
        when (state) {
            is GFUIState.Success<*> -> {
                handler.setVisible(false)
                state.messageBoxes?.run {
                    // A box that waits for an action goes through showMessageBoxesThen; otherwise
                    // all boxes are shown directly.
                    if (any { it.isWaitForAction == true }) {
                        handler.showMessageBoxesThen(this) {
                            handler.viewLifecycleOwner.lifecycleScope.launchCoroutine { }
                        }
                    } else {
                        handler.showMessageBoxes(this)
                    }
                }
                state.handled = true
            }
            is GFUIState.Error -> {
                val error = state.error
                // An error already marked handled is shown again only when it carries message
                // boxes; a new error is always hidden-progress and shown.
                if (state.handled) {
                    if (state.error.messageBoxes.isNullOrEmpty().not()) {
                        handler.setVisible(false)
                        handler.handleError(state.error)
                    }
                } else {
                    handler.setVisible(false)
                    handler.handleError(error)
                }
                state.handled = true
            }
            is GFUIState.Loading -> {
                // Progress visibility follows the state's showProgress flag rather than always
                // turning on.
                handler.setVisible(state.showProgress)
                state.handled = true
            }
            GFUIState.EMPTY -> Unit
        }
    }

    /**
     * Returns a configured but unshown dialog, leaving the caller to show it.
     */
    private fun showDatePicker(onDateSelected: (String) -> Unit): DatePickerDialog? {
        val ctx = context ?: return null
        val calendar: Calendar = Calendar.getInstance()
        var pYear: Int = 0
        var pMonth: Int = 0
        var pDay: Int = 0
        val mYear: Int = calendar.get(Calendar.YEAR)
        val mMonth: Int = calendar.get(Calendar.MONTH)
        val mDay: Int = calendar.get(Calendar.DAY_OF_MONTH)

        val mDateSetListener: DatePickerDialog.OnDateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, month, day ->
                val selected = Calendar.getInstance()
                // Only the date fields are set, so the current time of day stays; the value is
                // then formatted with SHOW_DATE_FORMAT.
                selected.set(year, month, day)
                onDateSelected(selected.time.toString(DateFormat.SHOW_DATE_FORMAT))
            }

        val (initialYear, initialMonth, initialDay) = viewModel.uiState.run {
            // A stored date that splits into exactly three parts is read as day, month and year in
            // that order. The month is reduced by one because Calendar months are zero-based, so a
            // middle part of 3 becomes 2. Any other split, or no stored date, starts the picker on
            // today.
            val dateParts = maturityDate?.split(String.dash, String.slash, String.dot, String.space)
            if (dateParts?.count() == 3) {
                pYear = dateParts[2].toInt()
                pMonth = dateParts[1].toInt() - 1
                pDay = dateParts[0].toInt()
            } else {
                pYear = mYear
                pMonth = mMonth
                pDay = mDay
            }
            Triple(pYear, pMonth, pDay)
        }

        // Date picker starting at the selected or the current date
        val datePickerDialog = DatePickerDialog(ctx, mDateSetListener, initialYear, initialMonth, initialDay)
        with(datePickerDialog) {
            // Passing the dialog itself as the click listener keeps its own positive-button
            // handling, which reports the picked date to the date-set listener, while the labels
            // become localised.
            setButton(DialogInterface.BUTTON_POSITIVE, "GF_GENERAL_BUTTON_OK".localise().resolve(ctx, textManager), datePickerDialog)
            setButton(DialogInterface.BUTTON_NEGATIVE, "GF_GENERAL_BUTTON_CANCEL".localise().resolve(ctx, textManager), datePickerDialog)
        }

        // Limit the selectable dates to the allowed maturity range
        viewModel.uiState.constants?.minMaturityDay?.let {
            // The earliest date is today plus minMaturityDay days, so 30 allows nothing before
            // thirty days from now; a null offset leaves this bound unset.
            datePickerDialog.datePicker.minDate = Calendar.getInstance().apply {
                add(Calendar.DATE, it)
            }.timeInMillis
        }
        viewModel.uiState.constants?.maxMaturityDay?.let {
            // The latest date is today plus maxMaturityDay days, applied only when that offset is
            // present.
            datePickerDialog.datePicker.maxDate = Calendar.getInstance().apply {
                add(Calendar.DATE, it)
            }.timeInMillis
        }
        return datePickerDialog
    }

    /**
     * Used when another activity started this one for result. Day and label come from the
     * calculated maturity and are null when no result exists yet.
     */
    private fun returnMaturityResult() {
        val intent: Intent = Intent()
        val initial  = viewModel.uiState.result?.calculatedMaturity?.day
        val name  = viewModel.uiState.result?.calculatedMaturity?.label

        val result = OptionModel(initial, name, true)
        intent.putExtra("custom_maturity_result", result)
        // The result is set before finish so the calling activity receives RESULT_OK with the
        // extra.
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    private fun returnToPreviousWithResult() {
        // The bundle value is the calculated maturity as it stands, which may be null. The result
        // is posted before navigateBack so the listener on the previous screen receives it.
        setFragmentResult(
            "CUSTOM_MATURITY_SELECTION_REQUEST_KEY",
            bundleOf("CUSTOM_MATURITY_SELECTION_BUNDLE_KEY" to viewModel.uiState.result?.calculatedMaturity)
        )
        navigateBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen analytics event is sent each time the view is created.
        AccountAnalyticScreenEvents.termDeterminationScreen().send()
        observeStates()
    }

    override fun onMessageBoxActionClicked(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        when(messageBoxAction.actionType) {
            "RETRY_WITH_NEW_MATURITY" -> {
                dialog?.dismiss()
                viewModel.clearSelections()
            }
            else -> super.onMessageBoxActionClicked(dialog, messageBoxAction)
        }
    }

    companion object
}
