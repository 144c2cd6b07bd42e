/*
 * Holds the interim-payment form state that the view model writes and the Compose UI reads. Fields
 * backed by mutableStateOf trigger recomposition when they change, while maxLoanAmount,
 * minLoanAmount, remainingAmount, installmentCount and selectedAccountNumber are plain vars that
 * do not. isFormValid is derived from the balance flag, the selected amount and the loaded plan.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfloans.domain.AccountCurrencyModel
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimPaymentPlanDetailsModel
import com.dorvano.finance.gfloans.prensentation.application.Unspecified

@Stable
class LoanInterimUiState {
  var isVisible by mutableStateOf(true)
  var maxLoanAmount: Double? = null
  var minLoanAmount: Double? = null
  var remainingAmount: Double? = null
  /**
   * Starts as Double.Unspecified rather than 0.0; updatePaymentPlan copies amountToBePaid into it
   * whenever it requests a plan.
   */
  var selectedLoanAmount by mutableStateOf(Double.Unspecified)
  var amountToBePaid by mutableStateOf(0.0)
  var installmentCount = 7
  var isInsufficientBalance by mutableStateOf(false)
  var selectedAccount: AccountModel? by mutableStateOf(null)
  var selectedAccountNumber: String? = null
  var accounts: List<AccountModel> by mutableStateOf(emptyList())
  var accountCurrencies: List<AccountCurrencyModel> by mutableStateOf(emptyList())
  var paymentPlan: LoanInterimPaymentPlanDetailsModel? by mutableStateOf(null)
  var isAmountLocked by mutableStateOf(false)
  /**
   * Example: enough balance, selectedLoanAmount 500.0 and a loaded plan give true; a new amount
   * clears paymentPlan, so it stays false until the next plan arrives.
   */
  val isFormValid by derivedStateOf {
    !isInsufficientBalance && selectedLoanAmount > 0.0 && paymentPlan != null
  }
}
