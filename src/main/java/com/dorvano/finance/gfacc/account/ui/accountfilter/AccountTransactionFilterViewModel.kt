package com.dorvano.finance.gfacc.account.ui.accountfilter

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.constants.AccountTransactionFilterConstantRequest
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterConstantsModel
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterListModel
import com.dorvano.finance.gfacc.account.domain.model.enums.AccountFilterDatePickerType
import com.dorvano.finance.gfacc.account.domain.usecase.AccountTransactionFilterConstantsUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.minusDay
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.plusDayUntilToday
import com.dorvano.finance.gfcore.extensions.toDate
import com.dorvano.finance.gfcore.extensions.toString
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.LinkedHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Owns the Compose UI state for the account transaction filter screen and orchestrates
 * the one-time data loading operation.
 *
 * This thin ViewModel is responsible for:
 * - Loading the filter constants on construction.
 * - Applying date, amount, category, and search text mutations to [filterState].
 * - Building the domain [AccountFilterListModel] when the user confirms the filter.
 *
 * @property constantsUseCase Loads the account filter constants.
 * @property filterArgs Navigation arguments that supply the account ID.
 */
@HiltViewModel
class AccountTransactionFilterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val constantsUseCase: AccountTransactionFilterConstantsUseCase,
) : GFBaseViewModel() {

    private val filterArgs: AccountTransactionFilterFragmentArgs =
        AccountTransactionFilterFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val mutableUiState = MutableStateFlow<GFUIState<AccountFilterConstantsModel>>(GFUIState.EMPTY)
    val uiState: StateFlow<GFUIState<AccountFilterConstantsModel>> = mutableUiState.asStateFlow()

    val filterState = AccountTransactionFilterUiState()

    /**
     * The account number is read once from navigation arguments when the ViewModel is built.
     */
    var accountId: String? = filterArgs.accountNumber
        private set

    init {
        loadConstants()
    }

    private fun loadConstants() {
        val request = AccountTransactionFilterConstantRequest(filterArgs.accountNumber)
        // The callback writes the loaded model into filterState through applyFilterConstants.
        runWithMinDelay(
            constantsUseCase,
            request,
            mutableUiState,
            false,
            false,
            false,
            500L,
            { model: AccountFilterConstantsModel -> applyFilterConstants(model) },
        )
    }

    /** Resets all filter fields to their default state. */
    fun resetFilters() {
        filterState.startDate = null
        filterState.endDate = null

        // The start text and label are reset only when minBeginDate parses. Otherwise they keep
        // their previous values.
        filterState.constantsModel
            ?.minBeginDate
            ?.toDate(DateFormat.SMALL_DATE_FORMAT)
            ?.let { date ->
                val formattedDate = date.toString(DateFormat.SHOW_DATE_FORMAT)
                filterState.startDateText = formattedDate
                filterState.startDateLabel = formattedDate
            }
        val todayDate = Calendar.getInstance().time.toString(DateFormat.SHOW_DATE_FORMAT)
        filterState.endDateText = todayDate
        filterState.endDateLabel = todayDate
        filterState.dateRangeActive = false
        filterState.minAmountField = TextFieldValue(String.emptyString())
        filterState.maxAmountField = TextFieldValue(String.emptyString())
        filterState.searchTextField = TextFieldValue(String.emptyString())
        resetSelectedItems()
        filterState.datePickerEnabled = true
        filterState.searchEnabled = false
        // After a reset both date pickers are enabled, unlike the initial state, where they are
        // disabled.
        filterState.startDateEnabled = true
        filterState.endDateEnabled = true
        filterState.inputValid = true
    }

    /**
     * Recalculates [AccountTransactionFilterUiState.searchEnabled] based on whether any
     * filter field has a non-default value.
     */
    fun updateSearchEnabled() {
        // Search is enabled when any field is non-default. A null category selection also counts
        // as changed, because the "ALL" check yields false.
        filterState.searchEnabled = !filterState.startDate.isNullOrEmpty() ||
            !filterState.endDate.isNullOrEmpty() ||
            filterState.minAmountField.text.isNotEmpty() ||
            filterState.maxAmountField.text.isNotEmpty() ||
            filterState.searchTextField.text.isNotEmpty() ||
            !filterState.selectedFilters?.containsKey("ALL").orFalse()
    }

    /**
     * Handles a date selection from either start or end date picker, updating the dependent
     * date label to maintain valid range constraints.
     *
     * @param pickerType Whether the selected date is for the start or end field.
     * @param dateString The formatted date string returned by the picker.
     */
    fun onDateSelected(pickerType: AccountFilterDatePickerType, dateString: String) {
        // 731 days is used when constants are not loaded yet or carry no maxIntervalDay.
        val maxIntervalDay = filterState.constantsModel?.maxIntervalDay?.toLong() ?: 731L

        if (pickerType == AccountFilterDatePickerType.START_DATE) {
            filterState.startDate = dateString
            filterState.startDateLabel = dateString
            // Picking a start moves the end label to a date derived from the start plus
            // maxIntervalDay. It becomes null if the start string does not parse.
            filterState.endDateLabel = dateString.let {
                it.toDate(DateFormat.SHOW_DATE_FORMAT)?.plusDayUntilToday(maxIntervalDay)
            }
        } else {
            filterState.endDate = dateString
            filterState.endDateText = dateString
            // The earliest start shown is the end date minus maxIntervalDay, but never before
            // minBeginDate. For example, end 10 Jan with 5 days gives 5 Jan unless minBeginDate is
            // later.
            val minDateString =
                dateString.toDate(DateFormat.SHOW_DATE_FORMAT)?.minusDay(maxIntervalDay).toString()

            val minBeginDate = filterState.constantsModel?.minBeginDate
                ?.toDate(DateFormat.SMALL_DATE_FORMAT)

            // A date that fails to parse counts as time 0. If the computed minimum is unparseable
            // and minBeginDate is known, minBeginDate wins.
            val effectiveMin = if ((minDateString.toDate(DateFormat.SHOW_DATE_FORMAT)?.time ?: 0L) >=
                (minBeginDate?.time ?: 0L)
            ) {
                minDateString
            } else {
                minBeginDate?.toString(DateFormat.SHOW_DATE_FORMAT)
            }
            filterState.startDateText = effectiveMin
        }

        // True only when exactly one of start and end is picked. Picking both, or neither, clears
        // it.
        filterState.dateRangeActive =
            !filterState.startDate.isNullOrEmpty() && filterState.endDate.isNullOrEmpty() ||
                filterState.startDate.isNullOrEmpty() && !filterState.endDate.isNullOrEmpty()
        updateSearchEnabled()
    }

    /**
     * Applies the loaded [AccountFilterConstantsModel] to the UI state and sets up default date labels.
     *
     * @param model The constants model returned by the data layer.
     */
    fun applyFilterConstants(model: AccountFilterConstantsModel) {
        filterState.constantsModel = model
        // This runs after constantsModel is set, so the "ALL" entry picks up its display text.
        resetSelectedItems()

        val startLabel = model.minBeginDate?.let { minBeginDate ->
            minBeginDate.toDate(DateFormat.SMALL_DATE_FORMAT)?.toString(DateFormat.SHOW_DATE_FORMAT)
        }
        val endLabel = Calendar.getInstance().time.toString(DateFormat.SHOW_DATE_FORMAT)

        filterState.startDateText = startLabel
        filterState.endDateText = endLabel
        filterState.startDateLabel = startLabel
        filterState.endDateLabel = endLabel
    }

    /** Updates the maximum amount field and recalculates search enabled state. */
    fun onMaxAmountChanged(textField: TextFieldValue) {
        // Only text and selection are copied, so composition state from the input is dropped.
        filterState.maxAmountField = TextFieldValue(textField.text, textField.selection)
        updateSearchEnabled()
    }

    /** Updates the minimum amount field and recalculates search enabled state. */
    fun onMinAmountChanged(textField: TextFieldValue) {
        filterState.minAmountField = TextFieldValue(textField.text, textField.selection)
        updateSearchEnabled()
    }

    /**
     * Updates the description search text field, truncating input to 20 characters.
     *
     * @param textField The new text field value.
     * @param isValid Whether the input passed client-side validation.
     */
    fun onSearchTextChanged(textField: TextFieldValue, isValid: Boolean) {
        filterState.inputValid = isValid

        // Input is capped at 20 characters, and the selection from the incoming value is kept.
        if (textField.text.length <= 20) {
            filterState.searchTextField = textField
        } else {
            filterState.searchTextField = textField.copy(text = textField.text.take(20))
        }

        updateSearchEnabled()
    }

    /**
     * Toggles a single filter category selection. Selecting "ALL" clears all other selections;
     * selecting any specific category removes "ALL".
     *
     * @param selectedItemKey The category key to toggle.
     */
    fun toggleSelectedItem(selectedItemKey: String) {
        // A fresh map is built so the state sees a new instance. Insertion order is kept, so
        // typeCodes and typeTexts stay aligned.
        val updatedFilters = LinkedHashMap<String, String>().apply {
            putAll(filterState.selectedFilters.orEmpty())
        }

        // Pressing a selected key removes it. Pressing "ALL" again removes it, and the empty check
        // below then restores it.
        if (filterState.selectedFilters?.containsKey(selectedItemKey).orFalse()) {
            updatedFilters.remove(selectedItemKey)
        } else {
            // Choosing "ALL", or the first specific key while "ALL" is set, drops every earlier
            // selection.
            if (updatedFilters.containsKey("ALL") || selectedItemKey == "ALL") {
                updatedFilters.clear()
            }
            val newValue = filterState.constantsModel
                ?.transactionCategoryList?.getValue(selectedItemKey)
            if (newValue != null) {
                updatedFilters[selectedItemKey] = newValue
            }
        }

        // The selection is never left empty. It falls back to "ALL", with empty text if constants
        // are missing.
        if (updatedFilters.isEmpty()) {
            updatedFilters["ALL"] = filterState.constantsModel
                ?.transactionCategoryList?.get("ALL").orEmpty()
        }

        filterState.selectedFilters = updatedFilters
        updateSearchEnabled()
    }

    /** Clears the search text field and resets the input validity flag. */
    fun clearSearchText() {
        filterState.searchTextField = TextFieldValue(String.emptyString())
        filterState.inputValid = true
        updateSearchEnabled()
    }

    private fun resetSelectedItems() {
        filterState.selectedFilters = LinkedHashMap<String, String>().apply {
            put("ALL", filterState.constantsModel?.transactionCategoryList?.get("ALL").orEmpty())
        }
    }

    /**
     * Assembles the current Compose UI state into an [AccountFilterListModel].
     *
     * @return The current filter selections as an [AccountFilterListModel].
     */
    fun buildFilterListModel(): AccountFilterListModel {
        // transactionCategoryItemList and transactionCategoryItemLabelList share index order. Unparseable amounts become null, and blank
        // descriptions become null after trimming.
        return AccountFilterListModel(
            beginDate = filterState.startDate?.toDate(DateFormat.SHOW_DATE_FORMAT),
            endDate = filterState.endDate?.toDate(DateFormat.SHOW_DATE_FORMAT),
            minimumAmount = filterState.minAmountField.text.toDoubleOrNull(),
            maximumAmount = filterState.maxAmountField.text.toDoubleOrNull(),
            searchText = filterState.searchTextField.text.trim().takeIf { it.isNotEmpty() },
            transactionCategoryItemList = filterState.selectedFilters?.keys?.toList(),
            transactionCategoryItemLabelList = filterState.selectedFilters?.values?.toList(),
        )
    }
}
