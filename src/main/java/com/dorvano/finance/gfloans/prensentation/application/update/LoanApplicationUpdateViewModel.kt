/*
 * Drives a loan-application update screen: the saved application passed in navigation arguments
 * fills a mutable `uiState` holder at construction, and later user actions refresh it. A change of
 * first payment date goes through `LoanUpdateApplicationUseCase`, and its response rebinds dates,
 * amounts, plan, insurance and accounts while keeping the account the user picked. The three state
 * flows are handed to the base `run` helper together with the use cases. The Masak details request
 * is made only when `fetchMasakDetailsIfNeeded` is called for the second time or later.
 */
package com.dorvano.finance.gfloans.prensentation.application.update

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcommon.masak.domain.model.MasakDetailsModel
import com.dorvano.finance.gfcommon.masak.domain.usecase.ReceiveMasakInfoUseCase
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfloans.domain.AccountCurrencyModel
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.CurrencyModel
import com.dorvano.finance.gfloans.domain.model.InsuranceDetailModel
import com.dorvano.finance.gfloans.domain.model.loan.InstallmentDetailModel
import com.dorvano.finance.gfloans.domain.model.application.save.LoanSaveApplicationModel
import com.dorvano.finance.gfloans.domain.model.application.update.LoanUpdateApplicationModel
import com.dorvano.finance.gfloans.domain.usecase.application.LoanUpdateApplicationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoanApplicationUpdateViewModel @Inject constructor(
    private val loanUpdateApplicationUseCase: LoanUpdateApplicationUseCase,
    private val receiveMasakInfoUseCase: ReceiveMasakInfoUseCase,
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {

    private val _mutableSaveApplicationState: MutableStateFlow<GFUIState<LoanSaveApplicationModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val saveApplicationState: StateFlow<GFUIState<LoanSaveApplicationModel>> =
        _mutableSaveApplicationState.asStateFlow()

    private val _mutableUpdateApplicationState: MutableStateFlow<GFUIState<LoanUpdateApplicationModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val updateApplicationState: StateFlow<GFUIState<LoanUpdateApplicationModel>> =
        _mutableUpdateApplicationState.asStateFlow()

    private val _mutableMasakDetailsState: MutableStateFlow<GFUIState<MasakDetailsModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val masakDetailsState: StateFlow<GFUIState<MasakDetailsModel>> =
        _mutableMasakDetailsState.asStateFlow()

    /**
     * The saved state handle must carry the fragment's navigation arguments, since they are read
     * eagerly during construction.
     */
    private val args: LoanApplicationUpdateFragmentArgs =
        LoanApplicationUpdateFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * A plain mutable holder rather than a flow; the methods below write its fields directly.
     */
    val uiState = LoanSaveUpdateUiState()
    private var isInitialLoad = true

    init {
        with(args.saveApplicationModel) {
            // A null flag from the saved model counts as not required.
            uiState.isMasakRequired = showMasakQuestions ?: false
            _mutableSaveApplicationState.value = GFUIState.Success(this)
            val amount = installmentAmount
            // Prefers the first favourite account, else the first account; an empty or null list
            // leaves the selection null.
            val selectedAccount =
                accountList?.firstOrNull { it.isFavoriteAccount.orFalse() }
                    ?: accountList?.getOrNull(0)
            setPostponementDates(firstPaymentDate, minPostponementDate, maxPostponementDate)
            bindAmountDetails(
                term,
                loanAmount,
                loanDueAmount,
                loanType,
                amount,
                formattedInterestRate
            )
            bindLoanDetails(
                paymentPlanDetail,
                insuranceDetail,
                accountList,
                currencyList,
                selectedAccount
            )
        }
    }

    fun hideLoading() {
        uiState.isLoading = false
    }

    /**
     * Groups accounts under each currency whose codes include the account's currency code. For
     * example, currency A with codes [TRY] and accounts TRY1 and USD1 yields one group, A with
     * TRY1. Groups left without accounts are dropped. A null currency list yields one group with a
     * null currency holding every account. Sorting by `orderNo` puts null orders first.
     */
    fun buildAccountCurrencyModels(
        currencyList: List<CurrencyModel>?,
        accountList: List<AccountModel>?
    ): List<AccountCurrencyModel> {
        return (currencyList?.map { currency ->
            val filteredAccounts = accountList?.filter {
                currency.currencyCodes.contains(it.currencyCode)
            } ?: emptyList()
            AccountCurrencyModel(currency, filteredAccounts)
        } ?: listOf(AccountCurrencyModel(accountModels = accountList ?: emptyList())))
            .filter { it.accountModels.isNotEmpty() }
            .sortedBy { it.currencyModel?.orderNo }
    }

    fun onFirstPaymentDateChanged(
        firstPaymentDate: String,
        onDateChanged: () -> Unit
    ) {
        // Re-selecting the stored date sends no request; a null stored date never matches, so the
        // request goes ahead.
        if (firstPaymentDate == uiState.firstPaymentDate) return

        uiState.isLoading = false

        run(
            useCase = loanUpdateApplicationUseCase,
            params = LoanUpdateApplicationUseCase.Params(
                firstPaymentDate = firstPaymentDate
            ),
            state = _mutableUpdateApplicationState,
            onSuccess = { data ->
                uiState.isLoading = true
                uiState.toastMessage = data.toastMessageModel

                val updatedAmount = data.installmentAmount
                val currentSelectedAccount = uiState.selectedAccount

                with(data) {
                    // Stores the date returned in the response, so the next equality check
                    // compares against the server's value, not the one requested.
                    setPostponementDates(data.firstPaymentDate, minPostponementDate, maxPostponementDate)
                    bindAmountDetails(
                        term,
                        loanAmount,
                        loanDueAmount,
                        loanType,
                        updatedAmount,
                        formattedInterestRate
                    )
                    bindLoanDetails(
                        paymentPlanDetail,
                        insuranceDetail,
                        accountList,
                        currencyList,
                        currentSelectedAccount
                    )
                }

                onDateChanged()
            }
        )
    }

    fun setPostponementDates(firstPaymentDate: String?, minPostponementDate: String?, maxPostponementDate: String?) {
        uiState.firstPaymentDate = firstPaymentDate
        uiState.minPostponementDate = minPostponementDate
        uiState.maxPostponementDate = maxPostponementDate
    }

    fun bindLoanDetails(
        paymentPlanDetail: List<InstallmentDetailModel>?,
        insuranceDetail: InsuranceDetailModel?,
        accountList: List<AccountModel>?,
        currencyList: List<CurrencyModel>?,
        selectedAccount: AccountModel?
    ) {
        uiState.installmentDetails = paymentPlanDetail
        uiState.insuranceDetail = insuranceDetail
        uiState.accountList = accountList
        uiState.selectedAccount = selectedAccount
        // Rebuilt from the same lists just stored, so grouping always reflects the current
        // `accountList`.
        uiState.accountCurrencyList = buildAccountCurrencyModels(currencyList, accountList)
    }

    fun bindAmountDetails(
        term: Int?,
        loanAmount: Double?,
        loanDueAmount: Double?,
        loanType: String?,
        installmentAmount: Double?,
        formattedInterestRate: String?
    ) {
        // Every field here is overwritten even with null, so a response lacking a value clears it.
        uiState.term = term
        uiState.loanAmount = loanAmount
        uiState.dueAmount = loanDueAmount
        uiState.loanType = loanType
        uiState.installmentAmount = installmentAmount
        // Unlike the other fields, a null rate keeps the previously shown value.
        formattedInterestRate?.let { uiState.formattedInterestRate = it }
    }

    fun onAccountSelected(selectedAccount: AccountModel) {
        uiState.selectedAccount = selectedAccount
    }

    fun fetchMasakDetailsIfNeeded() {
        // The first call is always skipped. A later call fetches only while Masak is still
        // required.
        if (!isInitialLoad && uiState.isMasakRequired) {
            run(
                useCase = receiveMasakInfoUseCase,
                params = ReceiveMasakInfoUseCase.Params(screenType = "CREDIT"),
                state = _mutableMasakDetailsState,
                onSuccess = { data ->
                    uiState.isMasakRequired = data.showMasakQuestions
                }
            )
        }
        // Cleared on every call, including skipped ones, so only the very first call is
        // suppressed.
        isInitialLoad = false
    }

}
