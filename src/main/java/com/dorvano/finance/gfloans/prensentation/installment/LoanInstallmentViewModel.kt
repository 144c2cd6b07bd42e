/*
 * Drives the loan installment payment screen. At creation it loads installment details for the
 * loan id from the navigation arguments and fills the shared LoanInstallmentUiState with accounts
 * grouped by currency, the amount, a default account and a payment status. Confirmation and
 * payment then run either directly through the confirm and execute use cases or through the
 * transaction signing flow, chosen by the signing flag from the loaded details. Both paths publish
 * their payment result into the same execute flow, so the details should be loaded before
 * confirmation starts.
 */
package com.dorvano.finance.gfloans.prensentation.installment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.signing.TransactionSignContract
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfloans.domain.AccountCurrencyModel
import com.dorvano.finance.gfloans.domain.mapper.installment.LoanConfirmInstallmentStringMapper
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.CurrencyModel
import com.dorvano.finance.gfloans.domain.model.installment.LoanConfirmInstallmentPaymentModel
import com.dorvano.finance.gfloans.domain.model.installment.LoanExecuteInstallmentPaymentModel
import com.dorvano.finance.gfloans.domain.model.installment.LoanInstallmentDetailsModel
import com.dorvano.finance.gfloans.domain.usecase.installment.LoanConfirmInstallmentUseCase
import com.dorvano.finance.gfloans.domain.usecase.installment.LoanExecuteInstallmentUseCase
import com.dorvano.finance.gfloans.domain.usecase.installment.LoanInstallmentDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LoanInstallmentViewModel @Inject constructor(
    loanInstallmentDetailsUseCase: LoanInstallmentDetailsUseCase,
    private val executeInstallmentUseCase: LoanExecuteInstallmentUseCase,
    private val confirmInstallmentUseCase: LoanConfirmInstallmentUseCase,
    private val confirmMapper: LoanConfirmInstallmentStringMapper,
    override val useCase: TransactionSignUseCase<LoanConfirmInstallmentPaymentModel, LoanExecuteInstallmentPaymentModel>,
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel(), TransactionSignContract<LoanConfirmInstallmentPaymentModel, LoanExecuteInstallmentPaymentModel> {

    private val args = LoanInstallmentFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts true, so until the details arrive, confirmation and submission take the signing path.
     * onInstallmentDetailsLoaded overwrites it, and a missing flag becomes false.
     */
    var signingRequired = true

    private val details = MutableStateFlow<GFUIState<LoanInstallmentDetailsModel>>(GFUIState.EMPTY)

    val detailsFlow: StateFlow<GFUIState<LoanInstallmentDetailsModel>> = details.asStateFlow()

    private val confirmation = MutableStateFlow<GFUIState<LoanConfirmInstallmentPaymentModel>>(GFUIState.EMPTY)

    private val execute = MutableStateFlow<GFUIState<LoanExecuteInstallmentPaymentModel>>(GFUIState.EMPTY)

    val uiState = LoanInstallmentUiState()

    /**
     * Begins as the navigation argument and is replaced by the credit id from the loaded details
     * when that id is non-null. Both confirmation paths send it.
     */
    var loanId: String? = null

    init {
        loanId = args.creditOid
        run(
            loanInstallmentDetailsUseCase,
            LoanInstallmentDetailsUseCase.Params(loanId),
            details,
            false,
            onSuccess = { details: LoanInstallmentDetailsModel ->
                onInstallmentDetailsLoaded(details)
            }
        )
    }

    private fun getAccountCurrencyModel(
        currencyList: List<CurrencyModel>?,
        accountList: List<AccountModel>?
    ): List<AccountCurrencyModel> {
        // Each currency gets the accounts whose currencyCode is in its currencyCodes. A null
        // currency list gives one group with no currency holding every account. Empty groups are
        // dropped and the rest are sorted by orderNo, with null orderNo first. Example: currencies
        // A [X] and B [Y] with two X accounts give only group A holding both accounts.
        return (currencyList?.map {
            AccountCurrencyModel(it, accountList?.filter { acc -> acc.currencyCode in it.currencyCodes }.orEmpty())
        } ?: listOf(AccountCurrencyModel(accountModels = accountList.orEmpty()))).filter { it.accountModels.isNotEmpty() }.sortedBy { it.currencyModel?.orderNo }
    }

    private fun onInstallmentDetailsLoaded(details: LoanInstallmentDetailsModel) {
        details.creditOid?.let {
            loanId = it
        }

        // Accounts are stored first because the grouping on the next line reads uiState.accounts.
        uiState.accounts = details.accountList.orEmpty()
        uiState.currencies = getAccountCurrencyModel(details.currencyList, uiState.accounts)

        uiState.amount = details.amountToBePaid
        uiState.description = details.numberOfPaidTotalInstallments

        signingRequired = details.isTransactionSignActive.orFalse()

        // Prefer the favourite account, otherwise fall back to the first one
        val defaultAccount = details.accountList?.firstOrNull { it.isFavoriteAccount.orFalse() } ?: details.accountList?.firstOrNull()
        // Runs after the amount is set, since the selected account's balance is compared against
        // it.
        updateSelectedAccount(defaultAccount)

        updatePaymentStatuses(details)
    }

    fun updatePaymentStatuses(installmentDetailsModel: LoanInstallmentDetailsModel) {
        // Resets to OnTime first. The late check runs after the early check, so Late wins when
        // both a discount and late interest are positive.
        uiState.paymentStatus = PaymentStatus.OnTime

        installmentDetailsModel.earlyPaymentDiscount?.let {
            if (it > 0.0) {
                uiState.paymentStatus = PaymentStatus.Early
            }
        }

        installmentDetailsModel.latePaymentInterestAmount?.let {
            if (it > 0) {
                uiState.paymentStatus = PaymentStatus.Late
            }
        }
    }

    fun updateSelectedAccount(selectedAccount: AccountModel?) {
        uiState.selectedAccount = selectedAccount
        // Prefers the availableBalance object, then the balance object, and falls back to 0.0 when
        // the account or both values are null.
        val balance = selectedAccount?.availableBalance?.availableBalance
            ?: selectedAccount?.balance?.availableBalance
            ?: 0.0

        // Double.MIN_VALUE is the smallest positive double. With a null amount, the comparison
        // below is true only for a 0.0 balance.
        val amount = uiState.amount ?: Double.MIN_VALUE

        uiState.title = selectedAccount?.accountNumber
        // Example: an amount of 150.0 against a balance of 100.0 sets loadingState true, while
        // 80.0 sets it false.
        uiState.loadingState = amount > balance
    }

    /**
     * The flag is read at call time, so calling this before the details load returns the signing
     * contract's flow.
     */
    fun getConfirmation(): StateFlow<GFUIState<LoanConfirmInstallmentPaymentModel>> =
        if (signingRequired) confirmUiState else confirmation.asStateFlow()

    /**
     * Used by the signing flow; it passes the signing use case's authorizationId, where the direct
     * path passes null.
     */
    internal suspend fun confirmInstallmentSuspend() = confirmInstallmentUseCase(
        LoanConfirmInstallmentUseCase.Params(
            loanId,
            uiState.title,
            uiState.description,
            useCase.authorizationId
        )
    )

    /**
     * Sends the signing use case's transactionContent; the direct submitPayment path sends null
     * instead.
     */
    suspend fun executeInstallmentSuspend() = executeInstallmentUseCase(LoanExecuteInstallmentUseCase.Params(useCase.transactionContent))

    fun startInstallmentConfirmation() {
        if (signingRequired) {
            signTransaction()
        } else {
            run(
                confirmInstallmentUseCase,
                LoanConfirmInstallmentUseCase.Params(
                    loanId,
                    uiState.title,
                    uiState.description,
                    null
                ),
                confirmation
            )
        }
    }

    fun submitPayment() {
        if (signingRequired) {
            // In signing mode, submission goes through the contract's onAcquiredChanged rather
            // than calling the execute use case here.
            onAcquiredChanged(true)
        } else {
            run(executeInstallmentUseCase, LoanExecuteInstallmentUseCase.Params(null), execute)
        }
    }

    // TransactionSignContract Implementation details

    override val executeUiState: StateFlow<GFUIState<LoanExecuteInstallmentPaymentModel>>
        get() = execute

    override val coroutineScope: CoroutineScope
        get() = viewModelScope

    /**
     * Hands the confirm, map and execute steps to the signing use case inside viewModelScope. Both
     * the retry handler and the error handler call signTransaction again, and each call launches a
     * new coroutine.
     */
    override fun signTransaction() {
        viewModelScope.launch {
            useCase(
                confirmTransaction = { confirmInstallmentSuspend() },
                mapConfirmationData = { confirmMapper.map(it) },
                executeTransaction = { executeInstallmentSuspend() },
                retryHandler = { signTransaction() },
                false,
                true
            ).handleErrors {
                signTransaction()
            }.collect {
                // Forwards every signing state into the same execute flow the direct path uses,
                // which executeUiState exposes.
                execute.emit(it)
            }
        }
    }
}
