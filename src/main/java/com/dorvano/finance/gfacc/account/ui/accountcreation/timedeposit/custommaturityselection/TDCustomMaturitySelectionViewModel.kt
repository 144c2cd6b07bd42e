/*
 * Drives a screen for choosing a custom time-deposit maturity, either as a day count ("DAY") or as
 * a calendar date ("CALENDAR"). On creation it loads constants for the argument currency, then
 * puts them in uiState with the period set to "DAY". The screen feeds option choices, day text and
 * date text into uiState. validateMaturityPeriod checks the day count against the model's bounds,
 * and fetchResultIfValid requests a result only when the current period's input is complete. A
 * successful result is kept in uiState, and the isLoading flag follows whether one is held.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.custommaturityselection

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionConstantsModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionResultModel
import com.dorvano.finance.gfacc.account.domain.model.common.OptionModel
import com.dorvano.finance.gfacc.account.domain.usecase.TDCustomMaturitySelectionConstantsUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.TDCustomMaturitySelectionResultUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.toDate
import com.dorvano.finance.gfcore.extensions.toString
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.fillPlaceholders
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TDCustomMaturitySelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val textManager: GFTextManager,
    private val maturitySelectionConstantsUseCase: TDCustomMaturitySelectionConstantsUseCase,
    private val maturitySelectionResultUseCase: TDCustomMaturitySelectionResultUseCase
) : GFBaseViewModel() {

    /**
     * Fragment args supply the currency code and amount sent with both use-case requests.
     */
    private val fragmentArgs = TDCustomMaturitySelectionFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val constantsState: MutableStateFlow<GFUIState<TDCustomMaturitySelectionConstantsModel>> = MutableStateFlow(GFUIState.EMPTY)
    val constants: StateFlow<GFUIState<TDCustomMaturitySelectionConstantsModel>> = constantsState.asStateFlow()

    private val resultState: MutableStateFlow<GFUIState<TDCustomMaturitySelectionResultModel>> = MutableStateFlow(GFUIState.EMPTY)
    val result: StateFlow<GFUIState<TDCustomMaturitySelectionResultModel>> = resultState.asStateFlow()

    /**
     * Mutable holder read by the screen, with fields reused by role: selectedCurrency holds the
     * day text, selectedAmount the date text, and selectedDate the validation message.
     */
    val uiState: TDCustomMaturitySelectionUIState = TDCustomMaturitySelectionUIState()

    init {
        getConstants()
    }

    fun updateInitModel(initModel: TDCustomMaturitySelectionConstantsModel) {
        uiState.constantsModel = initModel
        uiState.selectedPeriod = "DAY"
    }

    fun selectOption(option: OptionModel) {
        // Marks only the option whose code matches as selected; a null model stays null.
        uiState.constantsModel = uiState.constantsModel?.let { model ->
            model.copy(optionList = uiState.constantsModel?.optionList?.map { item ->
                    item.copy(isSelected = item.code == option.code)
                })
        }
        uiState.selectedPeriod = option.code
        // Switching period drops all input, any message and any result from the other period.
        clearSelections()
    }

    fun setMaturityDay(selectedMaturityDay: String) {
        uiState.selectedCurrency = selectedMaturityDay
    }

    fun setMaturityDate(selectedMaturityDate: String) {
        uiState.selectedAmount = selectedMaturityDate
    }

    fun fetchResultIfValid() {
        if (uiState.selectedPeriod == "DAY") {
            // In DAY mode a request needs non-empty day text and no validation message, so
            // validateMaturityPeriod must run first to set or clear that message.
            if (uiState.selectedCurrency?.isEmpty() == false && uiState.selectedDate == null) {
                fetchResult()
            }
        } else if (uiState.selectedPeriod == "CALENDAR") {
            if (uiState.selectedAmount != null) fetchResult()
        }
    }

    fun validateMaturityPeriod() {
        // Without both bounds nothing changes, so an earlier message stays in place.
        if (uiState.constantsModel?.minMaturityDay == null || uiState.constantsModel?.maxMaturityDay == null) return
        val daysInput = uiState.selectedCurrency?.toIntOrNull()
        uiState.selectedDate = if (daysInput != null) {
            val min = uiState.constantsModel?.minMaturityDay!!
            val max = uiState.constantsModel?.maxMaturityDay!!
            when {
                // Example: with bounds 32 to 365, input "20" gives the min message filled with
                // "32" and "400" gives the max message with "365". If the text manager has no text
                // for the key, the message is null and the input passes.
                daysInput < min -> {
                    textManager.get("GF_ACC_TD_OPEN_ACC_CALCULATION_MATURITY_MIN_ERROR")
                        ?.fillPlaceholders(min.toString())
                }
                daysInput > max -> {
                    textManager.get("GF_ACC_TD_OPEN_ACC_CALCULATION_MATURITY_MAX_ERROR")
                        ?.fillPlaceholders(max.toString())
                }
                else -> null
            }
        } else {
            null
        }
        // Non-numeric or empty text yields no message but still drops any prior result; an
        // in-range number keeps the result it already has.
        if (uiState.selectedDate != null || daysInput == null) {
            uiState.resultModel = null
        }
        updateContinueEnabled()
    }

    private fun updateContinueEnabled() {
        // isLoading is true only while a result is held, so any step that clears the result also
        // resets it here.
        uiState.isLoading = uiState.resultModel != null
    }

    fun clearSelections() {
        uiState.selectedCurrency = null
        uiState.selectedAmount = null
        uiState.selectedDate = null
        uiState.resultModel = null
        updateContinueEnabled()
    }

    fun getConstants() {
        // constantsState is handed to the use case as its state, and the loaded model reaches
        // uiState through updateInitModel.
        maturitySelectionConstantsUseCase.run(TDCustomMaturitySelectionConstantsUseCase.Params(fragmentArgs.currencyCode),
            state = constantsState,
            onSuccess = {
                updateInitModel(it)
            })
    }

    fun fetchResult() {
        val amount = fragmentArgs.amount
        val currencyCode = fragmentArgs.currencyCode
        val daysInput = uiState.selectedCurrency
        // Converts the displayed date into the short format sent with the request
        val date = uiState.selectedAmount?.toDate(DateFormat.SHOW_DATE_FORMAT)?.toString(DateFormat.SMALL_DATE_FORMAT)
        maturitySelectionResultUseCase.run(TDCustomMaturitySelectionResultUseCase.Params(
                amount = amount,
                day = daysInput,
                currencyCode = currencyCode,
                endDate = date
            ),
            state = resultState,
            onSuccess = {
                uiState.resultModel = it
                updateContinueEnabled()
            })
    }

}
