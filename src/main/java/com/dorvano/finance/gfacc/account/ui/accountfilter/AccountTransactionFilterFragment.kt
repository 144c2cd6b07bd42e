/*
 * Shows the account transaction filter screen in Compose and connects its callbacks to the view
 * model, analytics, navigation and native date picker dialogs. Applying the filter builds a filter
 * model from the view model, records it as an analytics event, then navigates with it and the
 * account id. A resumed-only collector of the view model's UI state toggles progress, shows
 * message boxes and routes errors. Date pickers open on the date already stored in the filter
 * state and are limited to the range that state allows.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.domain.model.enums.AccountFilterDatePickerType
import com.dorvano.finance.gfacc.account.ui.accountfilter.screen.AccountTransactionFilterScreen
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.hyphen
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.setDate
import com.dorvano.finance.gfcore.extensions.slash
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.extensions.toDate
import com.dorvano.finance.gfcore.extensions.toString
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountTransactionFilterFragment : Hilt_AccountTransactionFilterFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the Compose content, the state collector and the
     * date picker all share one instance.
     */
    val viewModel: AccountTransactionFilterViewModel by viewModels()

    /**
     * Used only to resolve the localised OK and Cancel labels of the date picker buttons.
     */
    @Inject
    lateinit var textManager: GFTextManager

    /**
     * onApplyFilter builds the filter model once and passes that same object to both the analytics
     * event and the navigation arguments. Null minimum or maximum amounts are reported as 0.0, and
     * a null category list becomes an empty string. Categories are otherwise joined with commas,
     * so a list of two becomes "a,b".
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val model = viewModel
        AccountTransactionFilterScreen(
            model = model,
            onApplyFilter = {
                val filterListModel = viewModel.buildFilterListModel()
                val minimumAmount = filterListModel.minimumAmount ?: 0.0
                val maximumAmount = filterListModel.maximumAmount ?: 0.0
                val beginDate = filterListModel.beginDate.toString()
                val endDate = filterListModel.endDate.toString()
                val transactionCategories =
                    filterListModel.transactionCategoryItemList
                        ?.joinToString(String.comma)
                        .orEmpty()

                AccountAnalyticsTrackEvents
                    .trackTransactionFilterApplied(
                        beginDate = beginDate,
                        endDate = endDate,
                        minAmount = minimumAmount,
                        maxAmount = maximumAmount,
                        categories = transactionCategories
                    ).send()

                safeNavigate(
                    AccountTransactionFilterListFragmentDirections
                        .actionToAccountFilterListFragment(
                            accountNumber = viewModel.accountId.orEmpty(),
                            accountFilterListModel = filterListModel
                        )
                )
            },
            onBack = this::safeNavigateUp,
            onDatePickerRequested = { datePickerType ->
                createDatePickerDialog(
                    pickerType = datePickerType,
                    onDateSelected = { selectedDate ->
                        viewModel.onDateSelected(datePickerType, selectedDate)
                    }
                )?.show()
            }
        )
    }

    /**
     * The UI state collector is started here so that it is bound to the view lifecycle rather than
     * the fragment's.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observer()
    }

    private fun observer() {
        val uiStateFlow = viewModel.uiState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection starts on each resume and is cancelled on pause, so states emitted while
            // paused are seen only when the screen resumes.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Loading -> {
                            // The Loading state itself decides whether the progress indicator is
                            // shown or hidden.
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }

                        is GFUIState.Success<*> -> {
                            val messageBoxes = uiState.messageBoxes

                            setVisible(false)
                            if (messageBoxes != null) {
                                // If any message box waits for a user action, the version with a
                                // completion callback is used; otherwise the boxes are shown
                                // directly.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                    uiState.isHandled = true
                                } else {
                                    showMessageBoxes(messageBoxes)
                                    uiState.isHandled = true
                                }
                            } else {
                                uiState.isHandled = true
                            }
                        }

                        is GFUIState.Error -> {
                            // Handle error
                            if (uiState.isHandled) {
                                // A state already marked handled is shown again only if its error
                                // carries message boxes; an unhandled error is always passed to
                                // handleError.
                                if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            // Each branch except EMPTY marks the state handled after acting on it.
                            uiState.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    /**
     * Builds a dialog but does not show it; the caller shows it. The picker type chooses which
     * stored date it opens on and which filter fields bound the selectable range.
     */
    fun createDatePickerDialog(
        pickerType: AccountFilterDatePickerType,
        onDateSelected: (String) -> Unit
    ): DatePickerDialog? {
        // Returns null when the fragment has no context, and the caller's ?.show() then does
        // nothing.
        val context = context ?: return null
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            val selectedCalendar = Calendar.getInstance()
            // The picker reports a zero-based month, which setDate receives unchanged along with
            // day and year.
            selectedCalendar.setDate(day, month, year)
            val selectedDate = selectedCalendar.time
            val formattedDate = selectedDate.toString(DateFormat.SHOW_DATE_FORMAT)
            onDateSelected(formattedDate)
        }

        val calendar = Calendar.getInstance()
        // The filter state is read once, when the dialog is built, so later changes do not affect
        // an open picker.
        val currentFilter = viewModel.filterState
        var year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        var day = calendar.get(Calendar.DAY_OF_MONTH)

        val date = if (pickerType == AccountFilterDatePickerType.START_DATE) {
            currentFilter.startDate
        } else {
            currentFilter.endDate
        }

        // A stored date is split on slash, dot, hyphen or space and read as day, month, year. For
        // example, "05/03/2024" gives day 5, month 2 and year 2024, because Calendar months start
        // at 0. Any other number of parts keeps today's date. A part that is not a number makes
        // toInt throw.
        date?.let { dateText ->
            val textParts = dateText.split(String.slash, String.dot, String.hyphen, String.space)
            if (textParts.size == 3) {
                year = textParts[2].toInt()
                month = textParts[1].toInt() - 1
                day = textParts[0].toInt()
            }
        }

        // Passing the dialog itself as the button listener keeps the platform's own click
        // handling, so OK still sends the picked date to dateSetListener; only the labels change.
        val datePickerDialog = DatePickerDialog(context, dateSetListener, year, month, day)
        datePickerDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            localise("GF_GENERAL_BUTTON_OK").getString(context, textManager),
            datePickerDialog
        )
        datePickerDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            localise("GF_GENERAL_BUTTON_CANCEL").getString(context, textManager),
            datePickerDialog
        )

        // Each limit is set only when every step of its chain yields a value. A null text or
        // failed parse leaves that bound open.
        if (pickerType == AccountFilterDatePickerType.START_DATE) {
            currentFilter.startDateText?.toDate(DateFormat.SHOW_DATE_FORMAT)?.toInstant()?.let {
                // Start-date pickers read startDateText and endDateText as their lower and upper
                // bounds.
                datePickerDialog.datePicker.minDate = it.toEpochMilli()
            }
            currentFilter.endDateText?.toDate(DateFormat.SHOW_DATE_FORMAT)?.toInstant()?.let {
                datePickerDialog.datePicker.maxDate = it.toEpochMilli()
            }
        } else {
            // End-date pickers read startDateLabel and endDateLabel as their bounds instead.
            currentFilter.startDateLabel?.toDate(DateFormat.SHOW_DATE_FORMAT)?.toInstant()?.let {
                datePickerDialog.datePicker.minDate = it.toEpochMilli()
            }
            currentFilter.endDateLabel?.toDate(DateFormat.SHOW_DATE_FORMAT)?.toInstant()?.let {
                datePickerDialog.datePicker.maxDate = it.toEpochMilli()
            }
        }
        return datePickerDialog
    }
}
