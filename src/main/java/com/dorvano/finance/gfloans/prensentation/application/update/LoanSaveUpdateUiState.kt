/*
 * Holds the fields the loan update screen renders, filled by LoanApplicationUpdateViewModel. The
 * seven properties at the bottom are backed by Compose snapshot state, so composables that read
 * them recompose when they change. The plain vars at the top are not observed, so a new value
 * there only shows when something else triggers recomposition.
 */
package com.dorvano.finance.gfloans.prensentation.application.update

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.dorvano.finance.gfloans.domain.AccountCurrencyModel
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.InsuranceDetailModel
import com.dorvano.finance.gfloans.domain.model.application.update.ToastMessageModel
import com.dorvano.finance.gfloans.domain.model.loan.InstallmentDetailModel

@Stable
class LoanSaveUpdateUiState {
    /**
     * Not observed by Compose; the view model writes these in the same pass as observable fields
     * such as the dates.
     */
    var term: Int? = null
    var loanAmount: Double? = null
    var dueAmount: Double? = null
    var loanType: String? = null
    var formattedInterestRate: String? = null
    var interestRate: String? = null
    var installmentAmount: Double? = null
    /**
     * Element types are nullable here, while the view model assigns lists of non-null models,
     * which List's covariance allows.
     */
    var installmentDetails: List<InstallmentDetailModel?>? = null
    var insuranceDetail: InsuranceDetailModel? = null
    var accountList: List<AccountModel?>? = null
    var accountCurrencyList: List<AccountCurrencyModel?>? = null

    // Compose snapshot state backing the accessors below
    private val firstPaymentDateState = mutableStateOf<String?>(null)
    private val minPostponementDateState = mutableStateOf<String?>(null)
    private val maxPostponementDateState = mutableStateOf<String?>(null)
    private val selectedAccountState = mutableStateOf<AccountModel?>(null)
    private val loadingState = mutableStateOf(false)
    private val masakRequiredState = mutableStateOf(false)
    private val toastMessageState = mutableStateOf<ToastMessageModel?>(null)

    // Accessors
    var firstPaymentDate: String?
        get() = firstPaymentDateState.value
        set(value) {
            firstPaymentDateState.value = value
        }

    var minPostponementDate: String?
        get() = minPostponementDateState.value
        set(value) {
            minPostponementDateState.value = value
        }

    var maxPostponementDate: String?
        get() = maxPostponementDateState.value
        set(value) {
            maxPostponementDateState.value = value
        }

    /**
     * Observable, so onAccountSelected redraws the chosen account right away.
     */
    var selectedAccount: AccountModel?
        get() = selectedAccountState.value
        set(value) {
            selectedAccountState.value = value
        }

    var isLoading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }

    var isMasakRequired: Boolean
        get() = masakRequiredState.value
        set(value) {
            masakRequiredState.value = value
        }

    /**
     * Overwritten on every successful date update, so a reply without a toast clears the previous
     * one.
     */
    var toastMessage: ToastMessageModel?
        get() = toastMessageState.value
        set(value) {
            toastMessageState.value = value
        }
}
