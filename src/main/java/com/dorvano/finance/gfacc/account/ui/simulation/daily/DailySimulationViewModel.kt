/*
 * Backs a daily-account interest simulation screen by loading calculation constants, keeping the
 * user's inputs in one mutable uiState object, validating them and requesting an interest result.
 * fetchConstants must succeed first, because applyConstants fills in the currency list and the
 * default currency and maturity that later validation and requests read. The setters change
 * uiState directly, and onDoneClicked checks the amount and maturity before doRequest stores and
 * sends a result request. needSendResultRequest compares the current inputs with that stored
 * request to skip repeating it.
 */
package com.dorvano.finance.gfacc.account.ui.simulation.daily

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle

import com.dorvano.finance.gfacc.account.domain.model.enums.AccountCalculationOpeningType
import com.dorvano.finance.gfacc.account.domain.model.enums.AccountCalculationSourceType
import com.dorvano.finance.gfacc.account.ui.simulation.AccountCalculationFragmentArgs
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationConstantsModel
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationResultModel
import com.dorvano.finance.gfcommon.simulations.usecase.ICalculationConstantsUseCase
import com.dorvano.finance.gfcommon.simulations.usecase.ICalculationResultUseCase
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.fillPlaceholders
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DailySimulationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val textManager: GFTextManager,
    private val calculationConstantsUseCase: ICalculationConstantsUseCase,
    private val calculationResultUseCase: ICalculationResultUseCase,
) : GFBaseViewModel() {

    private val args = AccountCalculationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _constants = MutableStateFlow<GFUIState<AccInterestCalculationConstantsModel>>(GFUIState.EMPTY)
    val constants = _constants.asStateFlow()

    private val _result = MutableStateFlow<GFUIState<AccInterestCalculationResultModel>>(GFUIState.EMPTY)
    val result = _result.asStateFlow()

    val uiState = DailySimulationUiState()
    /**
     * Worked out once at construction, and its isPublicFlow goes into both the constants request
     * and the result request.
     */
    val sourceType = AccountCalculationSourceType.fromText(args.source)

    fun fetchConstants() {
        // The request state is written to _constants, and on success applyConstants seeds uiState.
        run(
            useCase = calculationConstantsUseCase,
            params = ICalculationConstantsUseCase.Request(
                isPublicFlow = sourceType.isPublicFlow,
                currencyCode = args.currencyCode,
            ),
            state = _constants,
            false,
            onSuccess = ::applyConstants,
        )
    }

    /**
     * Each successful load overwrites the currency and maturity with the defaults, so a repeat
     * fetch replaces what the user had chosen.
     */
    private fun applyConstants(data: AccInterestCalculationConstantsModel) {
        uiState.constants = data
        uiState.currency = data.currencyComboBoxDefaultValue
        uiState.maturity = data.maturityComboBoxDefaultValue
    }

    fun setAmount(amount: Double) {
        uiState.amount = amount
    }

    fun selectCurrency(currencyCode: String?) {
        // A null code or the code already selected skips the lookup. If the code has no match or
        // more than one match, singleOrNull sets the currency to null.
        if (currencyCode != null && uiState.currency?.currencyCode != currencyCode) {
            val selection = uiState.constants
                ?.currencyComboBoxValueList
                ?.currencyList
                ?.singleOrNull { it.currencyCode == currencyCode }
            uiState.currency = selection
        }
        // Runs on every call, even when the currency did not change, so any shown result is always
        // cleared.
        uiState.calculationResult = null
    }

    fun setDate(newDate: TextFieldValue) {
        uiState.date = newDate
    }

    fun onDoneClicked() {
        // Leaves the previous result and messages untouched when the inputs match the last request
        // and no errors are showing.
        if (needSendResultRequest().not()) return

        uiState.calculationResult = null
        uiState.errorMessages = null

        var hasError = false
        val messageList = mutableListOf<String>()

        val amount = uiState.amount
        val currency = uiState.currency
        // With no currency selected the minimum is 0.0, so only a negative amount fails this
        // check.
        val minAmount = currency?.minAmount ?: 0.0
        if (amount < minAmount) {
            hasError = true

            val errorText = textManager["GF_ACC_INCOME_CALCULATION_MIN_AMOUNT_ERROR"]?.fillPlaceholders(
                currency?.interestRate,
                currency?.minAmountText,
            )
            // If the text key is missing, hasError is still set but no message is added.
            errorText?.let { messageList.add(it) }
        }

        val maturity = uiState.maturity
        val date = uiState.date.text
        // Empty or non-numeric text counts as 0. For example, with a minValue of 3, the text "2"
        // raises the minimum error. The maximum is checked only when the minimum passes. With no
        // maturity both bounds are 0, so any positive count fails the maximum check.
        if ((date.toLongOrNull() ?: 0L) < (maturity?.minValue ?: 0)) {
            hasError = true

            val errorText = textManager["GF_ACC_INCOME_CALCULATION_MIN_MATURITY_ERROR"]?.fillPlaceholders(
                maturity?.minValue?.toString(),
            )
            errorText?.let { messageList.add(it) }
        } else if ((date.toLongOrNull() ?: 0L) > (maturity?.maxValue ?: 0)) {
            hasError = true

            val errorText = textManager["GF_ACC_INCOME_CALCULATION_MAX_MATURITY_ERROR"]?.fillPlaceholders(
                maturity?.maxValue?.toString(),
            )
            errorText?.let { messageList.add(it) }
        }

        // With empty date text, nothing is shown and no request is sent, even if the amount failed
        // its check.
        if (uiState.date.text.isNotEmpty()) {
            if (hasError) {
                uiState.errorMessages = messageList.map { fromCharSequence(it) }
            } else {
                doRequest()
            }
        }
    }

    /**
     * Only stores the amount and sets the input-control flag. It sends no request.
     */
    fun calculateReward(amount: Double) {
        setAmount(amount)
        uiState.isStartInputControl = true
    }

    private fun doRequest() {
        val isPublic = sourceType.isPublicFlow
        val currencyCodeAlias = uiState.currency?.currencyCode
        val maturityPeriod = uiState.maturity?.maturityPeriod
        // Parsed as an Int here but as a Long during validation, so a value beyond Int range
        // passes the checks and is then sent as 0.
        val maturityTotal = uiState.date.text.toIntOrNull() ?: 0
        // Truncates toward zero, so 1500.75 is sent as 1500.
        val balance = uiState.amount.toInt()
        uiState.lastResultRequest = ICalculationResultUseCase.Request(
            isPublicFlow = isPublic,
            balance = balance,
            maturityCount = maturityTotal,
            maturityPeriod = maturityPeriod,
            currencyCode = currencyCodeAlias,
            accountType = AccountCalculationOpeningType.DAILY.text,
        )

        // The value was just assigned and is never null here. The stored request is what
        // needSendResultRequest compares against later.
        uiState.lastResultRequest?.let {
            run(
                useCase = calculationResultUseCase,
                params = it,
                state = _result,
                true,
                onSuccess = ::applyResult,
            )
        }
    }

    private fun applyResult(data: AccInterestCalculationResultModel) {
        uiState.calculationResult = data
    }

    // A new request is needed unless the inputs equal the last request and no errors are shown
    fun needSendResultRequest(): Boolean {
        // With no earlier request, a new one is always needed.
        val last = uiState.lastResultRequest ?: return true
        val hasError = uiState.errorMessages.isNullOrEmpty().not()

        val monthCount = uiState.date.text.toIntOrNull() ?: 0
        // The balance is compared after truncation, so amounts of 100.2 and 100.9 count as
        // unchanged.
        return (
            (
                                (
                                    (
                                        (
                                            last.currencyCode == uiState.currency?.currencyCode
                                            ) &&
                                            (last.maturityPeriod == uiState.maturity?.maturityPeriod)
                                        ) &&
                                        (last.maturityCount == monthCount)
                                    ) &&
                                (last.balance == uiState.amount.toInt())
                            ) && hasError.not()
            ).not()
    }
}
