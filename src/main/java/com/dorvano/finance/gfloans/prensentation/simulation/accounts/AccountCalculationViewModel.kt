/*
 * A Hilt view model for an account interest calculation screen that keeps the user's inputs in one
 * shared AccountCalculationUiState and turns them into a calculation request. fetchConstants loads
 * constants into constantsStateFlow, and updateConstants copies a loaded model into the ui state
 * along with its default currency and maturity. The update methods and selectCurrency then change
 * single inputs. calculate skips work when the inputs still match the last sent request. Otherwise
 * it validates the inputs and either stores localized error texts or sends a request whose result
 * goes to resultStateFlow and uiState.result.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.accounts

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationConstantsModel
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationResultModel
import com.dorvano.finance.gfcommon.simulations.usecase.ICalculationConstantsUseCase
import com.dorvano.finance.gfcommon.simulations.usecase.ICalculationResultUseCase
import com.dorvano.finance.gfcomponents.components.gfselectiondialog.MaturityRowData
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.fillPlaceholders
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfloans.prensentation.simulation.CalculationFragmentArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AccountCalculationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val textManager: GFTextManager,
    private val calculationConstantsUseCase: ICalculationConstantsUseCase,
    private val calculationResultUseCase: ICalculationResultUseCase
) : GFBaseViewModel() {

    private val fragmentArgs = CalculationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val constantsState = MutableStateFlow<GFUIState<AccInterestCalculationConstantsModel>>(GFUIState.EMPTY)

    val constantsStateFlow: StateFlow<GFUIState<AccInterestCalculationConstantsModel>> = constantsState.asStateFlow()

    private val resultState = MutableStateFlow<GFUIState<AccInterestCalculationResultModel>>(GFUIState.EMPTY)

    val resultStateFlow: StateFlow<GFUIState<AccInterestCalculationResultModel>> = resultState.asStateFlow()

    val uiState = AccountCalculationUiState()

    /**
     * True when the navigation arguments carry a previousScreen; it is sent as isPublicFlow in
     * both the constants request and the result request.
     */
    val hasInitialArgs = fragmentArgs.previousScreen != null

    private fun hasMatchingRequest(): Boolean {
        // Check UI is already synced with the previously calculated request.
        // if UI is synced, this means calculation result is still valid.
        val request = uiState.request
        // Each field is derived the same way as in sendCalculationRequest, so an unchanged form
        // matches. For example, text "12" and amount 1500.7 give maturityCount 12 and balance
        // 1500. Pending validation texts make this false, so a form that last showed errors is
        // recalculated.
        return request != null
                && request.currencyCode == uiState.currency?.currencyCode
                && request.maturityPeriod == uiState.maturity?.maturityPeriod
                && request.maturityCount == (uiState.textField.text.toIntOrNull() ?: 0)
                && request.balance == uiState.amount.toInt()
                && uiState.texts.isNullOrEmpty()
    }

    /**
     * The request is stored in uiState before it runs so that hasMatchingRequest can compare later
     * inputs against it. Maturity text that is not a number becomes 0, and toInt truncates the
     * amount toward zero.
     */
    private fun sendCalculationRequest() {
        val currencyCode = uiState.currency?.currencyCode
        val maturityPeriod = uiState.maturity?.maturityPeriod
        val maturityCount = uiState.textField.text.toIntOrNull() ?: 0
        val amount = uiState.amount.toInt()
        uiState.request = ICalculationResultUseCase.Request(
            isPublicFlow = hasInitialArgs,
            balance = amount,
            maturityCount = maturityCount,
            maturityPeriod = maturityPeriod,
            currencyCode = currencyCode
        )
        uiState.request?.run {
            calculationResultUseCase.run(
                params = this,
                state = resultState,
                true,
                onSuccess = { uiState.result = it }
            )
        }
    }

    fun fetchConstants() {
        calculationConstantsUseCase.run(
            params = ICalculationConstantsUseCase.Request(
                isPublicFlow = hasInitialArgs,
                currencyCode = fragmentArgs.currencyCode
            ),
            state = constantsState,
            false
        )
    }

    fun updateConstants(model: AccInterestCalculationConstantsModel) {
        // Keeping the model lets selectCurrency later search its currency list; currency and
        // maturity are reset to the model's defaults.
        uiState.constants = model
        uiState.currency = model.currencyComboBoxDefaultValue
        uiState.maturity = model.maturityComboBoxDefaultValue
    }

    fun updateAmount(amount: Double) {
        uiState.amount = amount
    }

    fun updateDate(newDate: TextFieldValue) {
        uiState.textField = newDate
    }

    fun updateMaturityRow(newDateType: MaturityRowData?) {
        uiState.maturity = newDateType
    }

    fun selectCurrency(currencyCode: String) {
        // singleOrNull gives null when no entry or more than one entry has this code, which leaves
        // the currency unset.
        uiState.currency = uiState.constants?.currencyComboBoxValueList?.currencyList?.singleOrNull {
            it.currencyCode == currencyCode
        }
    }

    fun calculate() {
        if (hasMatchingRequest()) {
            // Return without calculating because already synced and calculated.
            return
        }
        //Clear previous result and errors
        uiState.result = null
        uiState.texts = null
        // It should validate
        val validationErrors = mutableListOf<String>()
        var validAmount = true
        var validMaturity = true
        // The amount is truncated to a Long before the comparison, so 100.9 against a minAmount of
        // 100.5 fails (100 < 100.5). With no currency, the minimum is 0.0.
        if (uiState.amount.toLong() < (uiState.currency?.minAmount ?: 0.0)) {
            textManager.get("GF_ACC_INCOME_CALCULATION_MIN_AMOUNT_ERROR")?.fillPlaceholders(
                *arrayOf(
                    uiState.currency?.interestRate,
                    uiState.currency?.minAmountText
                )
            )?.let { validationErrors.add(it) }
            validAmount = false
        }
        // Non-numeric text counts as 0. The min and max checks are exclusive, so at most one
        // maturity error is added. With no maturity row both bounds are 0, and any positive count
        // fails the max check.
        if ((uiState.textField.text.toLongOrNull() ?: 0L) < (uiState.maturity?.minValue ?: 0)) {
            textManager.get("GF_ACC_INCOME_CALCULATION_MIN_MATURITY_ERROR")?.fillPlaceholders(
                *arrayOf<String?>(uiState.maturity?.minValue?.toString())
            )?.let { validationErrors.add(it) }
            validMaturity = false
        } else if ((uiState.textField.text.toLongOrNull() ?: 0L) > (uiState.maturity?.maxValue ?: 0)) {
            textManager.get("GF_ACC_INCOME_CALCULATION_MAX_MATURITY_ERROR")?.fillPlaceholders(
                *arrayOf<String?>(uiState.maturity?.maxValue?.toString())
            )?.let { validationErrors.add(it) }
            validMaturity = false
        }
        // With empty maturity text nothing is sent or shown, even though result and texts were
        // already cleared above. Messages whose key lookup returned null are dropped, so texts can
        // end up as an empty list.
        if (uiState.textField.text.isNotEmpty()) {
            if (validAmount && validMaturity) {
                sendCalculationRequest()
            } else {
                uiState.texts = validationErrors.map { it.fromCharSequence() }
            }
        }
    }

    fun updateAmountAndShow(amount: Double) {
        updateAmount(amount = amount)
        uiState.isSelected = true
    }
}
