/*
 * Holds the state of the time deposit input form as Compose snapshot state, so composables that
 * read a property recompose when its setter changes it. Each field is a private mutable state
 * exposed through a read-only getter and written only through its matching setter. Nothing ties
 * the fields together: setting the rate list does not clear the chosen rate, and the amount and
 * the input text are stored separately with no conversion between them.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.MaturityRateListModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.MaturityRateModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.TimeDepositInputConstantsModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.TimeDepositInputResultModel
import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.AccountPickerItemModel

/**
 * Marked stable for Compose, which relies on every public property being backed by snapshot state,
 * as each one is here.
 */
@Stable
class TimeDepositInputUIState {

    private val constantsModelState = mutableStateOf<TimeDepositInputConstantsModel?>(null)
    val constantsModel: TimeDepositInputConstantsModel?
        get() = constantsModelState.value

    /**
     * Raw text as entered, kept apart from amount; callers must update both if they need the two
     * to stay in step.
     */
    private val inputText = mutableStateOf<String?>(null)
    val inputTextState: String?
        get() = inputText.value

    private val resultModelState = mutableStateOf<TimeDepositInputResultModel?>(null)
    val resultModel: TimeDepositInputResultModel?
        get() = resultModelState.value

    private val accountPickerItemState = mutableStateOf<AccountPickerItemModel?>(null)
    val accountPickerItem: AccountPickerItemModel?
        get() = accountPickerItemState.value

    /**
     * A primitive double state, so the amount starts at 0.0 rather than null and cannot show that
     * nothing was entered.
     */
    private val amountState = mutableDoubleStateOf(0.0)
    val amount: Double
        get() = amountState.doubleValue

    private val maturityRateState = mutableStateOf<MaturityRateModel?>(null)
    val maturityRate: MaturityRateModel?
        get() = maturityRateState.value

    private val maturityRateListState = mutableStateOf<MaturityRateListModel?>(null)
    val maturityRateList: MaturityRateListModel?
        get() = maturityRateListState.value

    private val currencyCodeState = mutableStateOf<String?>(null)
    val currencyCode: String?
        get() = currencyCodeState.value

    /**
     * Starts true, unlike loading, which starts false; each changes only through setVisible or
     * setLoading.
     */
    private val visible = mutableStateOf(true)
    val isVisible: Boolean
        get() = visible.value

    private val loading = mutableStateOf(false)
    val isLoading: Boolean
        get() = loading.value

    fun setVisible(visible: Boolean) {
        this.visible.value = visible
    }

    fun setCurrencyCode(currencyCode: String?) {
        this.currencyCodeState.value = currencyCode
    }

    fun setInputText(inputText: String?) {
        this.inputText.value = inputText
    }

    fun setConstantsModel(constantsModel: TimeDepositInputConstantsModel?) {
        this.constantsModelState.value = constantsModel
    }

    fun setResultModel(resultModel: TimeDepositInputResultModel?) {
        this.resultModelState.value = resultModel
    }

    fun setAccountPickerItem(accountPickerItem: AccountPickerItemModel?) {
        this.accountPickerItemState.value = accountPickerItem
    }

    fun setAmount(amount: Double) {
        this.amountState.doubleValue = amount
    }

    fun setMaturityRate(maturityRate: MaturityRateModel?) {
        this.maturityRateState.value = maturityRate
    }

    fun setMaturityRateList(rateList: MaturityRateListModel?) {
        this.maturityRateListState.value = rateList
    }

    fun setLoading(isLoading: Boolean) {
        this.loading.value = isLoading
    }

}
