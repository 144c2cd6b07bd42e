/*
 * Drives the loan closure screen: on creation it loads closure details for the credit id from the
 * navigation arguments and fills the mutable uiState holder with the status, accounts, amounts and
 * an initially selected account. Each of the three use cases goes through the base class run with
 * its own state flow, which the view observes through a read-only copy. Picking an account
 * recomputes the balance warnings from the amount and status already stored. Confirmation sends
 * the current closure id, the selected account number and the insurance flag.
 */
package com.dorvano.finance.gfloans.prensentation.closure

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfloans.domain.AccountCurrencyModel
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.CurrencyModel
import com.dorvano.finance.gfloans.domain.model.closure.LoanClosureDetailsModel
import com.dorvano.finance.gfloans.domain.model.closure.LoanConfirmClosureModel
import com.dorvano.finance.gfloans.domain.model.closure.LoanExecuteClosureModel
import com.dorvano.finance.gfloans.domain.usecase.closure.LoanClosureDetailsUseCase
import com.dorvano.finance.gfloans.domain.usecase.closure.LoanConfirmClosureDetailsUseCase
import com.dorvano.finance.gfloans.domain.usecase.closure.LoanExecuteClosureDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoanClosureViewModel @Inject constructor(
    loanClosureDetailsUseCase: LoanClosureDetailsUseCase,
    private val loanExecuteClosureDetailsUseCase: LoanExecuteClosureDetailsUseCase,
    private val loanConfirmClosureDetailsUseCase: LoanConfirmClosureDetailsUseCase,
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {

    private val args = LoanClosureFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _detailsState = MutableStateFlow<GFUIState<LoanClosureDetailsModel>>(GFUIState.EMPTY)
    val detailsState: StateFlow<GFUIState<LoanClosureDetailsModel>> = _detailsState.asStateFlow()

    private val _confirmState = MutableStateFlow<GFUIState<LoanConfirmClosureModel>>(GFUIState.EMPTY)
    val confirmState: StateFlow<GFUIState<LoanConfirmClosureModel>> = _confirmState.asStateFlow()

    private val _executeState = MutableStateFlow<GFUIState<LoanExecuteClosureModel>>(GFUIState.EMPTY)
    val executeState: StateFlow<GFUIState<LoanExecuteClosureModel>> = _executeState.asStateFlow()

    val uiState = LoanClosureUiState()

    /**
     * Starts as the navigation argument and is replaced by the credit id returned with the
     * details, so confirmClosure sends the returned value whenever one is present.
     */
    var closureId = args.creditOid

    init {
        run(loanClosureDetailsUseCase, params = LoanClosureDetailsUseCase.Params(closureId), state = _detailsState, onSuccess = { details ->
            details.creditOid?.let {
                closureId = it
            }
            uiState.infoText = details.pageTitle

            uiState.closureStatus = when (details.closureStatus) {
                "C" -> ClosureStatus.Closure
                "I" -> ClosureStatus.Cancel
                else -> ClosureStatus.Early
            }
            uiState.accountList = details.accountList ?: emptyList()

            uiState.accountCurrencyList = buildAccountCurrencyModels(
                details.currencyList, uiState.accountList
            )

            uiState.selectedAmount = details.loanNetClosureAmount

            uiState.referenceText = details.numberOfPaidTotalInstallments

            uiState.isEnabled = details.insuranceCancellationQuestion.orFalse()

            val selectedAccount = details.accountList?.firstOrNull {
                // A null favorite flag counts as false; when no account is a favorite, the first
                // account in the list is selected.
                it.isFavoriteAccount.orFalse()
            }
            selectedAccount?.let { updateSelectedAccount(selectedAccount = it) } ?: run {
                updateSelectedAccount(details.accountList?.first())
            }
        })
    }

    /**
     * Groups the accounts under each currency whose currencyCodes contain the account's
     * currencyCode, drops groups with no accounts and sorts by orderNo. For example, currency A
     * (codes TRY, order 2) and B (codes USD, order 1) with one TRY and one USD account give [B:
     * USD account, A: TRY account]. With no currency list, all accounts form one group without a
     * currency.
     */
    private fun buildAccountCurrencyModels(currency: List<CurrencyModel>?, account: List<AccountModel>?): List<AccountCurrencyModel> = (currency?.map { currencyItem ->
        val filteredAccounts =
            account?.filter { accountItem -> currencyItem.currencyCodes.contains(accountItem.currencyCode) }.orEmpty()
        AccountCurrencyModel(currencyItem, filteredAccounts)
    } ?: listOf(AccountCurrencyModel(accountModels = account.orEmpty())))
        .filter { it.accountModels.isNotEmpty() }
        .sortedBy { it.currencyModel?.orderNo }

    /**
     * The balance comes from availableBalance, then from balance, then defaults to 0.0. With
     * amount 1500, balance 1000 and status Early, showEarlyWarning and hasInsufficientBalance
     * become true and showClosureWarning stays false.
     */
    fun updateSelectedAccount(selectedAccount: AccountModel?) {
        uiState.selectedAccount = selectedAccount
        val balance =
            selectedAccount?.availableBalance?.availableBalance ?: selectedAccount?.balance?.availableBalance ?: 0.0
        val amount = uiState.selectedAmount ?: Double.MIN_VALUE
        uiState.selectedAccountId = selectedAccount?.accountNumber

        uiState.apply {
            showEarlyWarning = closureStatus == ClosureStatus.Early && amount > balance
            hasInsufficientBalance = amount > balance
            showClosureWarning = closureStatus != ClosureStatus.Early && amount > balance
        }
    }

    /**
     * Sends the closure id, the account number chosen in updateSelectedAccount and the insurance
     * question flag taken from the details.
     */
    fun confirmClosure() {
        run(
            loanConfirmClosureDetailsUseCase,
            LoanConfirmClosureDetailsUseCase.Params(closureId, uiState.selectedAccountId, uiState.isEnabled),
            _confirmState
        )
    }

    fun executeClosure() {
        // Passes a plain Any() as params, so this call carries no closure id or account of its
        // own.
        run(loanExecuteClosureDetailsUseCase, params = Any(), state = _executeState)
    }

}
