/*
 * Keeps the time-deposit simulation screen's values in Compose snapshot state. Each value has a
 * read-only getter and a setter, so Compose code that reads a getter is told when that value
 * changes. Each setter replaces the whole value, so a change inside a value, such as one checked
 * maturity, must be made on a copy that is then set.
 */
package com.dorvano.finance.gfacc.account.ui.simulation.timedeposit

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationResultModel
import com.dorvano.finance.gfcommon.simulations.usecase.ICalculationResultUseCase
import com.dorvano.finance.gfcomponents.components.account.currencyselection.CurrencyRowData
import com.dorvano.finance.gfcomponents.components.account.currencyselection.GFCurrencySelectionViewData
import com.dorvano.finance.gfcomponents.components.account.currencyselection.OptionModel
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
class TDSimulationUiState {

    private val _currencySelection = mutableStateOf<GFCurrencySelectionViewData?>(value = null)
    val currencySelection get() = _currencySelection.value
    fun setCurrencySelection(value: GFCurrencySelectionViewData?) {
        _currencySelection.value = value
    }

    /**
     * shouldRecalculate treats null and an empty list the same way: both mean there are no
     * validation errors.
     */
    private val _errorMessages = mutableStateOf<List<TextWrapper>?>(null)
    val errorMessages get() = _errorMessages.value
    fun setErrorMessages(value: List<TextWrapper>?) {
        _errorMessages.value = value
    }

    private val _enabled = mutableStateOf(value = true)
    val enabled get() = _enabled.value
    fun setEnabled(value: Boolean) {
        _enabled.value = value
    }

    /**
     * Holds the last request that was sent. The view model compares it with the current inputs to
     * skip a calculation that would repeat it. It stays null until the first calculation.
     */
    private val _calculationRequest = mutableStateOf<ICalculationResultUseCase.Request?>(value = null)
    val calculationRequest get() = _calculationRequest.value
    fun setCalculationRequest(value: ICalculationResultUseCase.Request?) {
        _calculationRequest.value = value
    }

    /**
     * The primitive double holder stores the amount without boxing. The amount starts at 0.0.
     */
    private val _amount = mutableDoubleStateOf(value = 0.0)
    val amount get() = _amount.value
    fun setAmount(value: Double) {
        _amount.value = value
    }

    /**
     * When this is null, no result is shown. Changing the currency clears it, and so does each
     * calculation that actually runs.
     */
    private val _calculationResult = mutableStateOf<AccInterestCalculationResultModel?>(value = null)
    val calculationResult get() = _calculationResult.value
    fun setCalculationResult(value: AccInterestCalculationResultModel?) {
        _calculationResult.value = value
    }

    private val _selectedCurrency = mutableStateOf<CurrencyRowData?>(value = null)
    val selectedCurrency get() = _selectedCurrency.value
    fun setSelectedCurrency(value: CurrencyRowData?) {
        _selectedCurrency.value = value
    }

    private val _selectedMaturity = mutableStateOf<OptionModel?>(value = null)
    val selectedMaturity get() = _selectedMaturity.value
    fun setSelectedMaturity(value: OptionModel?) {
        _selectedMaturity.value = value
    }

}
