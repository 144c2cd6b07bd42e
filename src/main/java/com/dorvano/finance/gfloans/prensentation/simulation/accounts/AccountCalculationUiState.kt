/*
 * Holds the inputs and outputs of one account interest calculation as Compose snapshot state, so
 * composables that read any property recompose when it is assigned. Inputs such as currency,
 * amount, text field and maturity sit next to the request and the result. Nullable fields stay
 * null until they are set.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.accounts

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
class AccountCalculationUiState {
    var constants: AccInterestCalculationConstantsModel? by mutableStateOf(null)
    var currency by mutableStateOf<CurrencyRowData?>(null)
    /**
     * Backed by a primitive double state to avoid boxing. The amount property exposes it as a
     * plain Double that starts at 0.0.
     */
    private val amountState = mutableDoubleStateOf(0.0)
    var amount: Double
        get() = amountState.doubleValue
        set(value) { amountState.doubleValue = value }
    /**
     * Holds the text and its selection apart from amount, and this class does not keep the two in
     * sync.
     */
    var textField by mutableStateOf(TextFieldValue())
    var maturity by mutableStateOf<MaturityRowData?>(null)
    var isExpanded by mutableStateOf(true) // Start expanded
    var isSelected by mutableStateOf(false)
    var result by mutableStateOf<AccInterestCalculationResultModel?>(null)
    var request by mutableStateOf<ICalculationResultUseCase.Request?>(null)
    var texts by mutableStateOf<List<TextWrapper>?>(null)
}
