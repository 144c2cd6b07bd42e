/*
 * Drives a time deposit input screen: creation starts a constants load, and later input can
 * trigger a result calculation. Each load runs through a use case that gets its own
 * MutableStateFlow for state and a success callback. The callbacks and the public updaters all
 * write into one shared TimeDepositInputUIState. An amount change runs, in order, a balance check,
 * a range check, matching of a maturity list, and then either a picker request or a result fetch.
 * A returned result may carry a custom maturity, which is inserted into the list and selected.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.MaturityRateListModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.MaturityRateModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.TimeDepositInputConstantsModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.TimeDepositInputResultModel
import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.AccountPickerItemModel
import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositInputConstantsUseCase
import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositInputResultUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.groupFormat
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.fillPlaceholders
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TimeDepositInputViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val textManager: GFTextManager,
    val constantsUseCase: TimeDepositInputConstantsUseCase,
    val resultUseCase: TimeDepositInputResultUseCase
) : GFBaseViewModel() {

    val args = TimeDepositInputFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Recomputed on every read from args.currencyCode; both use cases receive this value as their
     * id parameter.
     */
    val accountId
        get() = args.currencyCode

    /**
     * Passed to constantsUseCase.run as its state target; observers use the read-only view below.
     */
    val mutableConstantsState = MutableStateFlow<GFUIState<TimeDepositInputConstantsModel>>(GFUIState.EMPTY)
    val constantsStateFlow: StateFlow<GFUIState<TimeDepositInputConstantsModel>> = mutableConstantsState.asStateFlow()

    val mutableResultState = MutableStateFlow<GFUIState<TimeDepositInputResultModel>>(GFUIState.EMPTY)
    val resultStateFlow: StateFlow<GFUIState<TimeDepositInputResultModel>> = mutableResultState.asStateFlow()

    val uiState = TimeDepositInputUIState()

    /**
     * The constants load starts when the ViewModel is created, before any input exists.
     */
    init {
        loadConstants()
    }

    private fun loadConstants() {
        constantsUseCase.run(
            params = TimeDepositInputConstantsUseCase.Params(accountId),
            state = mutableConstantsState,
            onSuccess = ::onConstantsLoaded
        )
    }

    private fun fetchResult() {
        // Sends the amount, the day of the chosen maturity (null if none) and accountId;
        // submitIfReady only reaches this with a nonzero amount and a chosen maturity.
        resultUseCase.run(
            params = TimeDepositInputResultUseCase.Params(
                uiState.amount,
                uiState.maturityRate?.dayOfMaturity,
                accountId
            ),
            state = mutableResultState,
            onSuccess = ::onResultLoaded
        )
    }

    private fun onConstantsLoaded(model: TimeDepositInputConstantsModel) {
        applyConstants(model)
    }

    private fun onResultLoaded(model: TimeDepositInputResultModel) {
        // setResult runs first because updateSubmitEnabled reads the resultModel it stores.
        setResult(model)
        updateSubmitEnabled()
    }

    // region [UI State Updaters]

    private fun isCustomMaturity(it: MaturityRateModel) = it.isCustom

    fun selectAccount(account: AccountPickerItemModel) {
        // Picking the account that is already selected changes nothing.
        if (uiState.accountPickerItem != account) {
            // Set all unselected except given one
            val constantsItems = uiState.constantsModel?.accountPickerItems?.map {
                // Selection is matched by account number; picking B in [A, B, C] gives flags
                // [false, true, false].
                it.copy(isSelected = it.accountNumber == account.accountNumber)
            }
            uiState.constantsModel = uiState.constantsModel?.copy(accountPickerItems = constantsItems)
            uiState.accountPickerItem = account
        }
    }

    fun setAmount(amount: Double) {
        uiState.amount = amount
    }

    fun setSelectedMaturity(selectedMaturity: MaturityRateModel?) {
        val model = uiState.maturityRateList
        uiState.maturityRateList = model?.copy(selectedMaturity = selectedMaturity)
        uiState.maturityRate = selectedMaturity
        // Clears the text set by validateMaturityDate once a maturity is chosen or cleared.
        uiState.inputText = null
    }

    fun setResult(model: TimeDepositInputResultModel?) {
        uiState.resultModel = model
        uiState.resultModel?.maturityRate?.let { addCustomMaturity(it) }
    }

    // endregion

    // region [UI State Initializers]

    fun updateSubmitEnabled() {
        // True only with a result present, currencyCode (which carries the balance error text)
        // null or empty, and an account chosen.
        uiState.loading = (uiState.resultModel != null && uiState.currencyCode.isNullOrEmpty() && uiState.accountPickerItem != null)
    }

    fun applyConstants(model: TimeDepositInputConstantsModel) {
        uiState.constantsModel = model

        // Preselects the first item whose selectedState is true; if none matches, no account is
        // chosen.
        uiState.accountPickerItem = model.accountPickerItems?.firstOrNull { it.selectedState == true }
    }

    fun addCustomMaturity(customMaturity: MaturityRateModel) {
        val maturityRateList = uiState.maturityRateList
        // With no matched list, the custom maturity is neither added nor selected.
        if (maturityRateList == null) {
            return
        }

        val newList = maturityRateList.maturityRates?.toMutableList() ?: mutableListOf()
        // Remove existing custom maturities if any
        newList.removeAll { isCustomMaturity(it) }
        // Add custom maturity as second last item of maturity rates list
        newList.add((newList.size - 1).coerceAtLeast(0), customMaturity)

        uiState.maturityRateList = maturityRateList.copy(maturityRates = newList)

        setSelectedMaturity(customMaturity)
    }

    fun selectMatchingMaturity() {
        // Earlier maturity, list and result are cleared first, so nothing from a previous amount
        // survives a failed match.
        uiState.maturityRate = null
        uiState.maturityRateList = null
        uiState.resultModel = null

        if (uiState.visible) {
            uiState.maturityRateList = uiState.constantsModel?.maturityRateLists?.let { rates ->
                rates.firstOrNull {
                    // The first list whose bounds contain the amount wins, with both ends
                    // inclusive; a missing bound stays open. With lists 0..1000 and 1000..10000,
                    // an amount of 1000 picks the first and 5000 picks the second.
                    uiState.amount in (it.minAmount ?: Double.MIN_VALUE)..(it.maxAmount ?: Double.MAX_VALUE)
                }
            }
        }
    }

    // endregion

    // region [Validation]

    fun handleAmountChange(onMessageBoxError: ((errorMessage: String, limitAmount: Int) -> Unit)? = null, onMaturityPickerNeeded: (() -> Unit)? = null) {
        // Order matters: the range check sets visible, which selectMatchingMaturity and the picker
        // check then read; without an error callback, visible keeps its old value.
        validateBalance()

        onMessageBoxError?.let { validateAmountRange(it) }

        selectMatchingMaturity()
        onMaturityPickerNeeded?.let { validateMaturityPicker(it) }
    }

    fun validateBalance() {
        uiState.accountPickerItem?.balanceWithoutBlockAmount?.also { balance ->
            uiState.currencyCode = when {
                // This runs only when the chosen account has a balance; otherwise currencyCode
                // keeps its previous value.
                uiState.amount == 0.0 -> String.emptyString
                uiState.amount > balance -> localise("GF_ACC_TD_OPEN_ACC_BALANCE_ERROR").resolve(textManager)
                else -> String.emptyString
            }
        }
    }

    fun validateAmountRange(onMessageBoxError: ((errorMessage: String, limitAmount: Int) -> Unit)?) {
        val constantsModel = uiState.constantsModel ?: return
        val minAmount = constantsModel.minAmount ?: return
        val maxAmount = uiState.constantsModel?.maxAmount ?: return
        val currencySymbol = uiState.constantsModel?.currencySymbol ?: ""

        val amount = uiState.amount

        // A zero amount counts as valid. Below min, the min message is filled with the symbol plus
        // the formatted min, the callback gets min, and visible becomes false; above max, the same
        // happens with max.
        uiState.visible = when {
            amount == 0.0 -> true
            amount < minAmount -> {
                val errorMessage = textManager.get("GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MIN_ERROR")?.fillPlaceholders(currencySymbol + minAmount.formatAmount())
                onMessageBoxError?.invoke(errorMessage ?: "", minAmount)
                false
            }
            amount > maxAmount -> {
                val errorMessage = textManager.get("GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MAX_ERROR")?.fillPlaceholders(currencySymbol + maxAmount.formatAmount())
                onMessageBoxError?.invoke(errorMessage ?: "", maxAmount)
                false
            }
            else -> true
        }

        // Input text is dropped for a zero or out-of-range amount.
        if(amount == 0.0 || !uiState.visible) {
            uiState.inputText = null
        }
    }

    /**
     * A null value gives an empty string; otherwise the digits go to groupFormat with 3 and
     * String.dot.
     */
    fun Int?.formatAmount() = this?.toString()?.groupFormat(3, String.dot) ?: ""

    fun validateMaturityPicker(onMaturityPickerNeeded: (() -> Unit)?) {
        // The picker is requested only when no maturity is chosen, the amount is nonzero and it
        // passed the range check; otherwise a submit is tried.
        if (uiState.maturityRate == null && uiState.amount != 0.0 && uiState.visible) {
            onMaturityPickerNeeded?.invoke()
        } else {
            submitIfReady()
        }
    }

    fun validateMaturityDate() {
        if (uiState.maturityRate == null) {
            // Only sets the error; an existing text is left as it is when a maturity is chosen.
            uiState.inputText = localise("GF_ACC_TD_OPEN_ACC_MATURITYDATE_ERROR").resolve(textManager)
        }
    }

    fun submitIfReady() {
        // Does nothing until both an amount and a maturity are present.
        if (uiState.amount != 0.0 && uiState.maturityRate != null) {
            fetchResult()
        }
    }

    // endregion
}
