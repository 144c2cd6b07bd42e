/*
 * Loads a loan's interim-payment details as soon as the view model is created, using the creditOid
 * from the navigation arguments. The result fills the shared LoanInterimUiState with amount
 * limits, the accounts and their currency groups, and a preselected account. Afterwards the UI
 * sets an amount with setLoanAmount and asks for a payment plan with updatePaymentPlan, which runs
 * the payment-details use case into paymentPlanStateFlow. The paymentFailed flag records a failed
 * or balance-blocked request, so the same amount can be requested again, including after
 * onAccountSelected switches to an account that covers it.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfloans.domain.AccountCurrencyModel
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.CurrencyModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimDetailModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimPaymentPlanDetailsModel
import com.dorvano.finance.gfloans.domain.usecase.interimpayment.LoanInterimDetailsUseCase
import com.dorvano.finance.gfloans.domain.usecase.interimpayment.LoanInterimPaymentDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoanInterimPaymentViewModel @Inject constructor(
  loanInterimDetailsUseCase: LoanInterimDetailsUseCase,
  private val paymentDetailsUseCase: LoanInterimPaymentDetailsUseCase,
  savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {
  /**
   * Read once from the SavedStateHandle; creditOid may be null and is passed on unchanged both to
   * the details request and by getCreditOid.
   */
  private val fragmentArgs: LoanInterimPaymentFragmentArgs =
    LoanInterimPaymentFragmentArgs.fromSavedStateHandle(savedStateHandle)

  private val loanDetailStateFlow =
    MutableStateFlow<GFUIState<LoanInterimDetailModel>>(GFUIState.EMPTY)
  val loanDetailState: StateFlow<GFUIState<LoanInterimDetailModel>> =
    loanDetailStateFlow.asStateFlow()

  private val paymentPlanStateFlow =
    MutableStateFlow<GFUIState<LoanInterimPaymentPlanDetailsModel>>(GFUIState.EMPTY)
  val paymentPlanState: StateFlow<GFUIState<LoanInterimPaymentPlanDetailsModel>> =
    paymentPlanStateFlow.asStateFlow()

  var isLoading by mutableStateOf(false)
    private set

  val uiState = LoanInterimUiState()
  /**
   * Set when a plan request errors or is skipped for insufficient balance, and cleared when a plan
   * arrives; it is the only way updatePaymentPlan will request an amount equal to the current
   * selectedLoanAmount again.
   */
  private var paymentFailed = false

  /**
   * The details request starts during construction, so the uiState fields keep their defaults
   * until onLoanDetailLoaded runs.
   */
  init {
    run(
      useCase = loanInterimDetailsUseCase,
      params = LoanInterimDetailsUseCase.Params(creditOid = fragmentArgs.creditOid),
      state = loanDetailStateFlow,
      onSuccess = this::onLoanDetailLoaded
    )
  }

  private fun onPaymentPlanLoaded(paymentPlan: LoanInterimPaymentPlanDetailsModel) {
    paymentFailed = false
    uiState.paymentPlan = paymentPlan
  }

  private fun onPaymentPlanError(error: GFException) {
    paymentFailed = true
  }

  // Groups the accounts by currency; without a currency list all accounts form one entry.
  private fun buildAccountCurrencies(
    currencyList: List<CurrencyModel>?,
    accountList: List<AccountModel>?
  ): List<AccountCurrencyModel> {
    // An account whose code is listed by several currencies appears under each of them; currencies
    // with no matching account are dropped, and sortedBy puts entries with a null orderNo,
    // including the single fallback entry, ahead of numbered ones.
    return (currencyList?.map { currency ->
      AccountCurrencyModel(
        currencyModel = currency,
        accountModels = accountList?.filter {
          currency.currencyCodes.contains(
            it.currencyCode
          )
        } ?: emptyList()
      )
    } ?: listOf(AccountCurrencyModel(accountModels = accountList ?: emptyList())))
      .filter { it.accountModels.isNotEmpty() }
      .sortedBy { it.currencyModel?.orderNo }
  }

  private fun onLoanDetailLoaded(detail: LoanInterimDetailModel) {
    uiState.apply {
      maxLoanAmount = detail.remainingLoanAmount
      minLoanAmount = detail.installmentAmount
      remainingAmount = detail.loanClosureAmount
      // When the detail has no maxCharacterLimit, installmentCount falls back to 7, matching the
      // initial value in LoanInterimUiState.
      installmentCount = detail.maxCharacterLimit ?: 7

      val currencyList = detail.currencyList
      val accountList = detail.accountList

      accounts = accountList ?: emptyList()
      accountCurrencies = buildAccountCurrencies(currencyList, accountList)

      // The first favourite account wins, otherwise the first account; with the initial
      // amountToBePaid of 0.0 the balance check reports insufficient only for a negative balance.
      updateSelectedAccount(
        selectedAccount = detail.accountList?.find { account -> account.isFavoriteAccount.orFalse() } ?: detail.accountList?.first(),
        amountToBePaid = amountToBePaid
      )
    }
  }

  fun getCreditOid(): String? = fragmentArgs.creditOid

  /**
   * Only clears loading, hides the content and unlocks the amount; amounts, account and plan are
   * left as they are.
   */
  fun resetSelection() {
    setLoading(isLoading = false)

    uiState.apply {
      isVisible = false
      isAmountLocked = false
    }
  }

  fun updatePaymentPlan(selectedLoanAmount: Double) {
    // Example: with selectedLoanAmount 500.0, a call with 800.0 and enough balance takes
    // shouldRetry; a second call with 500.0 takes canRetryAfterFailure only if the last attempt
    // failed, otherwise nothing happens.
    val shouldRetry = uiState.selectedLoanAmount != selectedLoanAmount &&
        selectedLoanAmount != 0.0 &&
        uiState.isInsufficientBalance.not()
    val canRetryAfterFailure =
      uiState.selectedLoanAmount == selectedLoanAmount && selectedLoanAmount != 0.0 && paymentFailed

    if (shouldRetry || canRetryAfterFailure) {
      uiState.apply {
        amountToBePaid = selectedLoanAmount
        // Copying amountToBePaid keeps both fields equal for the next comparison, and clearing
        // paymentPlan keeps isFormValid false until the new plan arrives.
        this.selectedLoanAmount = this.amountToBePaid
        paymentPlan = null
      }

      run(
        useCase = paymentDetailsUseCase,
        params = LoanInterimPaymentDetailsUseCase.Params(uiState.selectedLoanAmount.toString()),
        state = paymentPlanStateFlow,
        onSuccess = this::onPaymentPlanLoaded,
        onError = this::onPaymentPlanError
      )
    } else if (uiState.isInsufficientBalance) {
      // Flags the blocked request so that a later account with enough balance can request this
      // amount through onAccountSelected.
      paymentFailed = true
    }
  }

  fun resetLoanAmount() {
    showLoading()
    // setLoanAmount clears the plan and rechecks the balance only if the amount was not already
    // 0.0.
    setLoanAmount(0.0)
  }

  fun hideLoadingState() {
    // Sets loading only while the amount is locked; otherwise isLoading is left unchanged.
    if (uiState.isAmountLocked) showLoading()
  }

  fun enableAmountEditing() {
    uiState.isAmountLocked = true
  }

  /**
   * A property named isLoading gets a JVM setter called setLoading, so this private function needs
   * another JVM name to avoid a signature clash.
   */
  @JvmName("updateLoading")
  private fun setLoading(isLoading: Boolean) {
    this.isLoading = isLoading
  }

  private fun showLoading() = setLoading(isLoading = true)

  private fun updateSelectedAccount(selectedAccount: AccountModel?, amountToBePaid: Double) {
    uiState.apply {
      this.selectedAccount = selectedAccount

      // The nested availableBalance is preferred over balance.availableBalance; with no account or
      // no balance data it is 0.0, so any positive amount is insufficient.
      val balance =
        selectedAccount?.availableBalance?.availableBalance
          ?: selectedAccount?.balance?.availableBalance ?: 0.0

      isInsufficientBalance = amountToBePaid > balance

      selectedAccountNumber = selectedAccount?.uniqueAccountID
    }
  }

  fun onAccountSelected(selectedAccount: AccountModel?, amountToBePaid: Double) {
    updateSelectedAccount(selectedAccount = selectedAccount, amountToBePaid = amountToBePaid)

    // A re-request needs a non-zero amount, a previous failed or blocked attempt, and an account
    // that now covers the amount.
    val shouldRetry =
      (uiState.isInsufficientBalance && uiState.isInsufficientBalance.not()) ||
          (amountToBePaid != 0.0 && paymentFailed && uiState.isInsufficientBalance.not())

    // Uses the stored amountToBePaid; since it usually equals selectedLoanAmount,
    // updatePaymentPlan takes its canRetryAfterFailure path.
    if (shouldRetry) updatePaymentPlan(uiState.amountToBePaid)
  }

  /**
   * Does nothing for an unchanged amount; otherwise it drops the old plan and rechecks the current
   * account's balance, but it does not request a new plan.
   */
  fun setLoanAmount(loanAmount: Double) {
    if (uiState.amountToBePaid != loanAmount) {
      uiState.amountToBePaid = loanAmount
      uiState.paymentPlan = null

      updateSelectedAccount(
        selectedAccount = uiState.selectedAccount,
        amountToBePaid = uiState.amountToBePaid
      )
    }
  }
}
