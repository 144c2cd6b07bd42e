/*
 * Drives a screen for choosing a start and end date for an account passbook. On creation it either
 * uses a result passed in through navigation arguments or fetches one through the constants use
 * case, then seeds the picker bounds from it. The start and end picker callbacks write into the
 * shared uiState object, narrow the opposite date's bound, and recompute whether apply is enabled.
 * The picker callbacks read maxDayInterval from the stored result, so they fall back to 90 days
 * until applyDigitalOption has run.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.dateselection

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.model.passbook.DigitalOptionResultModel
import com.dorvano.finance.gfacc.account.domain.usecase.AccountDigitalPassbookConstantsUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.minusDay
import com.dorvano.finance.gfcore.extensions.plusDayUntilToday
import com.dorvano.finance.gfcore.extensions.setDate
import com.dorvano.finance.gfcore.extensions.toDate
import com.dorvano.finance.gfcore.extensions.toString
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PassbookDateSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val digitalPassbookConstantsUseCase: AccountDigitalPassbookConstantsUseCase
) : GFBaseViewModel() {

    /**
     * Read once from saved state; supplies both the account number and an optional precomputed
     * result.
     */
    private val args: PassbookDateSelectionFragmentArgs =
        PassbookDateSelectionFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val uiStateMutableFlow: MutableStateFlow<GFUIState<DigitalOptionResultModel?>> =
        MutableStateFlow(GFUIState.EMPTY)

    val uiStateFlow: StateFlow<GFUIState<DigitalOptionResultModel?>> = uiStateMutableFlow.asStateFlow()

    val uiState = PassbookDateSelectionUIState()

    var passbookId: String? = args.accountNumber
        private set

    /**
     * When navigation already carries a result, no use-case call is made and the loader is never
     * shown.
     */
    init {
        if (args.resultModel != null) {
            applyDigitalOption(args.resultModel!!)
        } else {
            loadConstants()
        }
    }

    fun loadConstants() {
        val params = AccountDigitalPassbookConstantsUseCase.Params(passbookId)

        // Progress and errors go to uiStateMutableFlow; a null success value leaves uiState
        // untouched.
        run(
            useCase = digitalPassbookConstantsUseCase,
            params = params,
            state = uiStateMutableFlow,
            showLoader = true
        ) {
            it?.let { applyDigitalOption(it) }
        }
    }

    /**
     * Replaces the stored result and resets both dates and all picker bounds relative to the
     * current day, using 90 days when maxDayInterval is null.
     */
    fun applyDigitalOption(result: DigitalOptionResultModel) {
        uiState.digitalOptionResult = result

        uiState.startDate = uiState.digitalOptionResult?.beginDate
        uiState.endDate = uiState.digitalOptionResult?.endDate

        val today = Calendar.getInstance().time
        val maxDays = uiState.digitalOptionResult?.maxDayInterval?.toLong() ?: 90L
        val minDate = today.minusDay(maxDays)
        // Today formatted in SHOW_DATE_FORMAT serves both as the end picker's initial date and as
        // the latest selectable date.
        val maxDate = Calendar.getInstance().time.toString(DateFormat.SHOW_DATE_FORMAT)

        uiState.minDate = minDate
        uiState.pickerDate = maxDate

        // With no begin date in the result, the start picker opens at minDate, which is today
        // minus maxDays.
        val defaultStartDate = uiState.startDate ?: minDate
        uiState.pickerStartDate = defaultStartDate
        uiState.maxDate = maxDate
    }

    fun onStartDatePicked(year: Int, month: Int, dayOfMonth: Int) {
        val cal = Calendar.getInstance().apply {
            setDate(dayOfMonth, month, year)
        }
        val newStart = cal.time.toString(DateFormat.SHOW_DATE_FORMAT)
        val maxDays = uiState.digitalOptionResult?.maxDayInterval?.toLong() ?: 90L

        uiState.startDate = newStart
        uiState.pickerStartDate = newStart
        // The end bound is derived from the new start via plusDayUntilToday over maxDays; if
        // newStart does not parse back, maxDate becomes null.
        uiState.maxDate = newStart.toDate(DateFormat.SHOW_DATE_FORMAT)?.plusDayUntilToday(maxDays)

        updateApplyEnabled()
    }

    fun onEndDatePicked(year: Int, month: Int, dayOfMonth: Int) {
        val cal = Calendar.getInstance().apply { setDate(dayOfMonth, month, year) }
        val newEnd = cal.time.toString(DateFormat.SHOW_DATE_FORMAT)

        val maxDays = uiState.digitalOptionResult?.maxDayInterval?.toLong() ?: 90L

        uiState.endDate = newEnd
        uiState.pickerDate = newEnd

        val endDate = newEnd.toDate(DateFormat.SHOW_DATE_FORMAT)

        // With maxDays 30, this candidate lower bound is the picked end minus 30 days.
        val endCalculated = endDate?.minusDay(maxDays).toString()

        val minimumBeginDate =
            uiState.digitalOptionResult?.minimumBeginDate?.toDate(DateFormat.SHOW_DATE_FORMAT)

        // The earliest selectable start never goes below the minimum begin date
        uiState.minDate =
            if (endCalculated.toDate(DateFormat.SHOW_DATE_FORMAT)?.time ?: 0L >=
                minimumBeginDate?.time ?: 0L
            ) {
                endCalculated
            } else {
                minimumBeginDate?.toString(DateFormat.SHOW_DATE_FORMAT)
            }

        updateApplyEnabled()
    }

    fun updateApplyEnabled() {
        val startDate = uiState.startDate?.toDate(DateFormat.SHOW_DATE_FORMAT)
        val endDate = uiState.endDate?.toDate(DateFormat.SHOW_DATE_FORMAT)
        val days = uiState.digitalOptionResult?.maxDayInterval?.toLong() ?: 90L

        // Enabled exactly when both stored dates parse in SHOW_DATE_FORMAT; a null or unparseable
        // date on either side disables apply.
        uiState.applyEnabled = startDate != null && endDate != null
    }

}
