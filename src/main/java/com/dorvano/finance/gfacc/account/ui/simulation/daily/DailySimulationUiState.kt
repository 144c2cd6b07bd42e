/*
 * Groups every input and output of the daily simulation form in one object. Each property is
 * backed by Compose mutable state, so when DailySimulationViewModel writes a field, any composable
 * reading it recomposes. Nullable fields stay null until constants, a selection, a result or
 * validation errors arrive.
 */
package com.dorvano.finance.gfacc.account.ui.simulation.daily

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationConstantsModel
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationResultModel
import com.dorvano.finance.gfcommon.simulations.usecase.ICalculationResultUseCase
import com.dorvano.finance.gfcomponents.components.account.currencyselection.CurrencyRowData
import com.dorvano.finance.gfcomponents.components.gfselectiondialog.MaturityRowData
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Stable
class DailySimulationUiState {
    var constants by
        mutableStateOf<AccInterestCalculationConstantsModel?>(value = null)

    var currency by mutableStateOf<CurrencyRowData?>(value = null)
    var amount by mutableDoubleStateOf(0.0)
    var date by mutableStateOf<TextFieldValue>(value = TextFieldValue())
    var maturity by mutableStateOf<MaturityRowData?>(value = null)
    var isInitialState by mutableStateOf(value = true)
    var isStartInputControl by mutableStateOf(value = false)
    var calculationResult by
        mutableStateOf<AccInterestCalculationResultModel?>(value = null)
    /**
     * DailySimulationViewModel.needSendResultRequest compares this with the current inputs to
     * decide whether a new calculation is needed. It is set before the result call is run.
     */
    var lastResultRequest by
        mutableStateOf<ICalculationResultUseCase.Request?>(value = null)
    /**
     * Null or empty means there is nothing to show. The view model clears this to null before each
     * validation pass.
     */
    var errorMessages by mutableStateOf<List<TextWrapper>?>(value = null)
}
