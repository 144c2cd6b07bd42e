/*
 * Drives a time-deposit interest simulation screen. It loads the currency and maturity constants
 * and keeps the user's currency, maturity and amount in a TDSimulationUiState. It then checks the
 * amount and asks for an interest calculation. fetchCalculationConstants has to run first, because
 * applyConstants fills the currency selection, the selected currency, the selected maturity and
 * the custom maturity that every later selection reads. Loading and result progress travel through
 * constantsState and resultState, while the form data lives in uiState, which callers read through
 * getUiState. When a result arrives, applyResult can move the selection to the maturity the
 * calculation returned.
 */
package com.dorvano.finance.gfacc.account.ui.simulation.timedeposit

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
import com.dorvano.finance.gfcomponents.components.account.currencyselection.OptionModel
import com.dorvano.finance.gfcore.extensions.currencyCodeTl
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.fillPlaceholders
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TDSimulationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val textManager: GFTextManager,
    private val calculationConstantsUseCase: ICalculationConstantsUseCase,
    private val calculationResultUseCase: ICalculationResultUseCase
) : GFBaseViewModel(
) {
    companion object {}

    /**
     * The navigation arguments supply the source text and currencyCode. sourceType decides the
     * public flow flag sent to both use cases.
     */
    private val args = AccountCalculationFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val sourceType = AccountCalculationSourceType.fromText(args.source)

    /**
     * Both flows start as EMPTY. The use cases receive the mutable flows as their state and update
     * them.
     */
    private val mutableConstantsState = MutableStateFlow<GFUIState<AccInterestCalculationConstantsModel>>(value = GFUIState.EMPTY)
    val constantsState: StateFlow<GFUIState<AccInterestCalculationConstantsModel>> = mutableConstantsState.asStateFlow()

    private val mutableResultState = MutableStateFlow<GFUIState<AccInterestCalculationResultModel>>(value = GFUIState.EMPTY)
    val resultState: StateFlow<GFUIState<AccInterestCalculationResultModel>> = mutableResultState.asStateFlow()

    private val uiState = TDSimulationUiState()
    /**
     * Holds the user-defined maturity option. applyConstants seeds it with the code -1 entry, and
     * the maturity handlers copy its code and value into the O1() option's codeValue and value.
     */
    private var customMaturity: OptionModel? = null
    /**
     * Set when a result's calculated maturity code differs from the selected one.
     * shouldRecalculate then returns true even for unchanged inputs, and validateAndCalculate
     * clears it just before a new request.
     */
    private var interestChanged: Boolean = false

    fun getUiState() = uiState

    /**
     * On success the loaded model is written into uiState through applyConstants. The unnamed
     * false is passed positionally to the use case's run.
     */
    fun fetchCalculationConstants() {
        calculationConstantsUseCase.run(
            params = ICalculationConstantsUseCase.Request(
                isPublicFlow = sourceType.isPublicFlow(),
                currencyCode = args.currencyCode
            ),
            state = mutableConstantsState,
            false,
            onSuccess = { model ->
                applyConstants(constants = model)
            }
        )
    }

    /**
     * True only when the currency, the maturity code (0 when none is selected) and the amount
     * truncated to Int all match this request. For example, amounts 1500.2 and 1500.9 both compare
     * as 1500.
     */
    private fun ICalculationResultUseCase.Request.haveSameParams(): Boolean {
        return this.currency == uiState.selectedCurrency?.currencyCode &&
                this.maturityTotal == (uiState.selectedMaturity?.code ?: 0) &&
                this.balanceAmount == uiState.amount.toInt()
    }

    /**
     * Skips the calculation only when the last request matches the current inputs, no error
     * messages are set and interestChanged is false. With no stored request it always
     * recalculates.
     */
    private fun shouldRecalculate(): Boolean {
        return !(uiState.calculationRequest?.haveSameParams() == true &&
                uiState.errorMessages.isNullOrEmpty() && interestChanged.not())
    }

    fun updateAmount(amount: Double) {
        uiState.setAmount(value = amount)
    }

    fun getCustomMaturity(): OptionModel? {
        return customMaturity
    }

    fun setCustomMaturity(customMaturity: OptionModel?) {
        this.customMaturity = customMaturity
    }

    /**
     * Applies a maturity given from outside, such as the one from applyResult, to both
     * selectedMaturity and the current currency's maturity list. If its code exists in the list,
     * that entry becomes checked and the O1() option carries customMaturity's code and value.
     * Otherwise the O1() option itself takes the given code and value and is the only checked
     * entry.
     */
    fun selectMaturity(customMaturity: OptionModel) {
        // This check uses OptionModel equality, so an option that differs only in isChecked or
        // value is still applied.
        if (customMaturity == uiState.selectedMaturity) return
        val foundMaturity =
            uiState.selectedCurrency?.maturityList?.find { it.code == customMaturity.code }
        val customOption = uiState.selectedCurrency?.maturityList?.O1()

        if (foundMaturity != null) {
            uiState.setSelectedMaturity(
                value = foundMaturity.copy(isChecked = true)
            )

            uiState.setSelectedCurrency(
                value = uiState.selectedCurrency?.copy(
                    maturityList = uiState.selectedCurrency?.maturityList?.map { item ->
                        item.copy(
                            codeValue = if (item == customOption) {
                                getCustomMaturity()?.code
                            } else item.code,
                            value = if (item == customOption) {
                                getCustomMaturity()?.value
                            } else item.value,
                            isChecked = item.code == customMaturity.code
                        )
                    }
                )
            )
        } else {
            uiState.setSelectedMaturity(
                value = customMaturity
            )
            uiState.setSelectedCurrency(
                value = uiState.selectedCurrency?.copy(
                    maturityList = uiState.selectedCurrency?.maturityList?.map { item ->
                        val isCustom = item == customOption
                        item.copy(
                            code = if (isCustom) customMaturity.code else item.code,
                            value = if (isCustom) customMaturity.value else item.value,
                            isChecked = isCustom
                        )
                    }
                )
            )
        }


    }

    /**
     * Handles a tap on a maturity. If the tapped code equals the O1() option's codeValue and a
     * custom maturity exists, the callback receives the currency code (falling back to
     * currencyCodeTl) and the amount as text. Nothing else changes in that case.
     */
    fun updateSelectedMaturity(
        newMaturity: OptionModel?,
        onCustomMaturityClicked: ((currencyCode: String, amount: String) -> Unit)? = null
    ) {
        val newCode = newMaturity?.code
        val triggerCode = uiState.selectedCurrency?.maturityList?.O1()?.codeValue

        if (newCode == triggerCode && getCustomMaturity() != null) {
            onCustomMaturityClicked?.invoke(
                uiState.selectedCurrency?.currencyCode ?: String.currencyCodeTl(),
                uiState.amount.toString()
            )
            return
        }

        // Tapping the maturity that is already selected changes nothing.
        if (newCode == uiState.selectedMaturity?.code) return

        val customOption = uiState.selectedCurrency?.maturityList?.O1()

        uiState.setSelectedMaturity(
            value = newMaturity?.copy(isChecked = true)
        )

        // Rebuilds the list so only entries whose code equals newCode are checked. The O1() option
        // shows the custom maturity's code and value only when one is set.
        uiState.setSelectedCurrency(
            value = uiState.selectedCurrency?.copy(
                maturityList = uiState.selectedCurrency?.maturityList?.map { item ->
                    item.copy(
                        codeValue = if (item == customOption && getCustomMaturity() != null) {
                            getCustomMaturity()?.code
                        } else item.code,
                        value = if (item == customOption && getCustomMaturity() != null) {
                            getCustomMaturity()?.value
                        } else item.value,
                        isChecked = item.code == newCode
                    )
                }
            )
        )
    }

    /**
     * Order matters here: the selected currency is set before its checked maturity is picked from
     * the same default value.
     */
    private fun applyConstants(constants: AccInterestCalculationConstantsModel) {
        uiState.setCurrencySelection(
            value = constants.timeDepositValueList
        )
        uiState.setSelectedCurrency(
            value = constants.timeDepositDefaultValue
        )
        uiState.setSelectedMaturity(
            value = constants.timeDepositDefaultValue?.maturityList?.find { item -> item.isChecked }
        )
        // The option with code -1 stands for the user-defined maturity
        setCustomMaturity(
            customMaturity = constants.timeDepositDefaultValue?.maturityList?.find { item -> item.code == -1 }
        )
    }

    /**
     * Does nothing for a null code or for the currency that is already selected.
     */
    fun selectCurrency(currencyCode: String?) {
        if (currencyCode == null) return
        if (currencyCode == uiState.selectedCurrency?.currencyCode) return

        val newCurrency = uiState.currencySelection?.currencyList?.find { it.currencyCode == currencyCode }
        // Before switching, writes the current selectedCurrency, with its edited maturity list,
        // back into currencyList. Returning to that currency therefore restores its checked
        // maturity.
        uiState.setCurrencySelection(
            value = uiState.currencySelection?.copy(
                currencyList = uiState.currencySelection?.currencyList?.map { item ->
                    when (item.currencyCode) {
                        uiState.selectedCurrency?.currencyCode -> {
                            uiState.selectedCurrency ?: item
                        }

                        else -> item
                    }
                },
                selectedData = newCurrency
            )
        )

        uiState.setSelectedCurrency(value = newCurrency)

        // The new currency's pre-checked maturity becomes the selection. The old result is cleared
        // because it belongs to the previous currency.
        uiState.setSelectedMaturity(
            value = newCurrency?.maturityList?.find { item ->
                item.isChecked
            }
        )

        uiState.setCalculationResult(value = null)
    }

    /**
     * Checks the amount against the selected currency's limits, then either stores error messages
     * or starts a calculation. With no selected maturity it does neither, though the result and
     * errors are already cleared.
     */
    fun validateAndCalculate() {
        if (shouldRecalculate().not()) {
            return
        }

        uiState.setCalculationResult(value = null)

        uiState.setErrorMessages(value = null)

        val allErrorMessages = mutableListOf<String>()
        var haveSameAmountError = false

        // The minimum check drops the fraction first. For example, 999.99 against a minimum of
        // 1000 compares as 999 and fails. With no selected currency, both limits fall back to 0.0.
        if (uiState.amount.toLong().toDouble() < (uiState.selectedCurrency?.minAmount ?: 0.0)) {
            textManager.get(
                "GF_ACC_TD_INCOME_CALCULATION_MIN_AMOUNT_ERROR"
            )?.fillPlaceholders(
                arguments = arrayOf(
                    uiState.selectedCurrency?.minAmountText
                )
            )?.let { allErrorMessages.add(it) }
            // The two amount checks are exclusive, so at most one message is added. If textManager
            // returns null, no message is added, but the flag is still set.
            haveSameAmountError = true
        } else if (uiState.amount > (uiState.selectedCurrency?.maxAmount ?: 0.0)) {
            textManager.get(
                "GF_ACC_INCOME_CALCULATION_MAX_AMOUNT_ERROR"
            )?.fillPlaceholders(
                arguments = arrayOf(
                    uiState.selectedCurrency?.maxAmountText
                )
            )?.let { allErrorMessages.add(it) }
            haveSameAmountError = true
        }

        if (uiState.selectedMaturity != null) {
            if (haveSameAmountError) {
                uiState.setErrorMessages(
                    value = allErrorMessages.map { item ->
                        item.fromCharSequence
                    }
                )
            } else {
                // Cleared before the request, so only this request's result decides whether the
                // next call must recalculate.
                interestChanged = false
                requestCalculation()
            }
        }

    }

    /**
     * The stored request is what haveSameParams compares against later. Maturity is always sent
     * with type DAY, the amount is truncated to Int, and the maturity code is 0 when nothing is
     * selected.
     */
    private fun requestCalculation() {
        uiState.setCalculationRequest(
            value = ICalculationResultUseCase.Request(
                isPublic = sourceType.isPublicFlow(),
                balanceAmount = uiState.amount.toInt(),
                maturityTotal = uiState.selectedMaturity?.code ?: 0,
                maturityType = "DAY",
                currency = uiState.selectedCurrency?.currencyCode,
                interestType = AccountCalculationOpeningType.TIME_DEPOSIT.getText()
            )
        )

        uiState.calculationRequest?.let { request ->
            calculationResultUseCase.run(
                params = request,
                state = mutableResultState,
                onSuccess = { model ->
                    applyResult(
                        resultModel = model
                    )
                }
            )
        }
    }

    /**
     * Stores the result and, if it carries a calculated maturity, selects that maturity through
     * selectMaturity. A code that differs from the current selection sets interestChanged, so the
     * same inputs are recalculated next time.
     */
    fun applyResult(resultModel: AccInterestCalculationResultModel) {
        uiState.setCalculationResult(value = resultModel)

        uiState.calculationResult?.calculatedMaturity?.let { value ->
            if (uiState.selectedMaturity?.code != value.code) {
                interestChanged = true
            }
            selectMaturity(
                customMaturity = value
            )
        }
    }
}
