/*
 * Holds the inputs for an interim payment: remaining loan, installment and closure amounts,
 * account and currency lists, a symbol, a character limit and deeplinks.
 */
package com.dorvano.finance.gfloans.domain.model.interimpayment

import android.net.Uri
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.CurrencyModel

/**
 * All fields are nullable with null defaults, so consumers must handle absent values, and an empty
 * list stays distinct from null.
 */
data class LoanInterimDetailModel(
    val remainingLoanAmount: Double? = null,
    val installmentAmount: Double? = null,
    val loanClosureAmount: Double? = null,
    val accountList: List<AccountModel>? = null,
    val currencyList: List<CurrencyModel>? = null,
    val currencySymbol: String? = null,
    val maxCharacterLimit: Int? = null,
    val deeplink: List<Uri>? = null,
)
