/*
 * Holds the screen state for custom maturity selection in Compose mutable state: the loaded
 * constants and result models, the selected date, period, currency and amount, and a loading flag.
 * Each getter reads a .value and each setter writes one, so a composable that reads through a
 * getter is recomposed when the matching setter runs. Every model and selection starts as null,
 * and loading starts as false.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.custommaturityselection

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionConstantsModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.custommaturityselection.TDCustomMaturitySelectionResultModel

@Stable
class TDCustomMaturitySelectionUIState {

    /**
     * constantsModel and selectedPeriod are public as well as exposed through accessors, so
     * callers can also read or replace them through the MutableState directly.
     */
    val constantsModel = mutableStateOf<TDCustomMaturitySelectionConstantsModel?>(null)
    private val resultModel = mutableStateOf<TDCustomMaturitySelectionResultModel?>(null)

    private val selectedDate = mutableStateOf<String?>(null)
    val selectedPeriod = mutableStateOf<String?>(null)
    private val selectedCurrency = mutableStateOf<String?>(null)
    private val selectedAmount = mutableStateOf<String?>(null)

    private val isLoading = mutableStateOf(false)

    fun getConstantsModel(): TDCustomMaturitySelectionConstantsModel? {
        return constantsModel.value
    }

    fun getResultModel(): TDCustomMaturitySelectionResultModel? {
        return resultModel.value
    }

    fun getSelectedDate(): String? {
        return selectedDate.value
    }

    fun getSelectedPeriod(): String? {
        return selectedPeriod.value
    }

    fun getSelectedCurrency(): String? {
        return selectedCurrency.value
    }

    fun getSelectedAmount(): String? {
        return selectedAmount.value
    }

    fun setConstantsModel(model: TDCustomMaturitySelectionConstantsModel?) {
        constantsModel.value = model
    }

    fun setResultModel(model: TDCustomMaturitySelectionResultModel?) {
        resultModel.value = model
    }

    fun setSelectedDate(date: String?) {
        selectedDate.value = date
    }

    fun setSelectedPeriod(period: String?) {
        selectedPeriod.value = period
    }

    fun setSelectedCurrency(currency: String?) {
        selectedCurrency.value = currency
    }

    fun setSelectedAmount(amount: String?) {
        selectedAmount.value = amount
    }

    fun isLoading(): Boolean {
        return isLoading.value
    }

    /**
     * The underscore in the parameter name keeps it distinct from the isLoading property that this
     * function assigns.
     */
    fun setLoading(_isLoading: Boolean) {
        isLoading.value = _isLoading
    }
}
