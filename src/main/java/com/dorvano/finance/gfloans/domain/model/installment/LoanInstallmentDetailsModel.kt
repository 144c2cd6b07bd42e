/*
 * Holds the loan and payment amounts, installment count, due dates, status, accounts, currencies,
 * links and button flags for one loan installment as a single immutable value.
 */
package com.dorvano.finance.gfloans.domain.model.installment

import android.net.Uri
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.CurrencyModel

/**
 * Every property is nullable and defaults to null, so callers can build an instance from any
 * subset of fields with named arguments; being a data class, equals, hashCode and copy cover all
 * seventeen properties.
 */
data class LoanInstallmentDetailsModel(
    val remainingLoanAmount: Double? = null,
    val loanAmount: Double? = null,
    val amountToBePaid: Double? = null,
    val numberOfPaidTotalInstallments: String? = null,
    val dueDate: String? = null,
    val installmentAmount: Double? = null,
    val earlyPaymentDiscount: Double? = null,
    val latePaymentInterestAmount: Double? = null,
    val installmentStatus: String? = null,
    val accountList: List<AccountModel>? = null,
    val currencySymbol: String? = null,
    val deeplink: List<Uri>? = null,
    val creditOid: String? = null,
    val formattedDueDate: String? = null,
    val currencyList: List<CurrencyModel>? = null,
    val showInterimPaymentButton: Boolean? = null,
    val isTransactionSignActive: Boolean? = null
)
