/*
 * Carries the data for updating a loan application: amounts, term, payment plan, insurance,
 * accounts, currencies and an optional toast message, with dates and the interest rate held as
 * strings.
 */
package com.dorvano.finance.gfloans.domain.model.application.update

import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.CurrencyModel
import com.dorvano.finance.gfloans.domain.model.InsuranceDetailModel
import com.dorvano.finance.gfloans.domain.model.loan.InstallmentDetailModel

/**
 * Every property is nullable and defaults to null, so an instance can be built with only the
 * fields a caller has.
 */
data class LoanUpdateApplicationModel(
    val firstPaymentDate: String? = null,
    val maxPostponementDate: String? = null,
    val loanAmount: Double? = null,
    val term: Int? = null,
    val paymentPlanDetail: List<InstallmentDetailModel>? = null,
    val insuranceDetail: InsuranceDetailModel? = null,
    val accountList: List<AccountModel>? = null,
    val minPostponementDate: String? = null,
    val currencySymbol: String? = null,
    val loanType: String? = null,
    val formattedInterestRate: String? = null,
    val loanDueAmount: Double? = null,
    val currencyList: List<CurrencyModel>? = null,
    val installmentAmount: Double? = null,
    val toastMessageModel: ToastMessageModel? = null
)
