/*
 * Carries the loan figures, dates, payment plan, insurance, accounts and currencies together as
 * one Parcelable value. Every field is nullable with a null default, so callers may build it with
 * only the values they have, and readers must handle any absent field.
 */
package com.dorvano.finance.gfloans.domain.model.application.save

import android.os.Parcelable
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.CurrencyModel
import com.dorvano.finance.gfloans.domain.model.InsuranceDetailModel
import com.dorvano.finance.gfloans.domain.model.loan.InstallmentDetailModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code, so each property type, including the nested models in
 * the lists, must itself be parcelable; the dates are plain strings, so no format is enforced
 * here.
 */
@Parcelize
data class LoanSaveApplicationModel(
    val firstPaymentDate: String? = null,
    val maxPostponementDate: String? = null,
    val loanAmount: Double? = null,
    val term: Int? = null,
    val paymentPlanDetail: List<InstallmentDetailModel>? = null,
    val insuranceDetail: InsuranceDetailModel? = null,
    val accountList: List<AccountModel>? = null,
    val minPostponementDate: String? = null,
    val showMasakQuestions: Boolean? = null,
    val currencySymbol: String? = null,
    val loanType: String? = null,
    val formattedInterestRate: String? = null,
    val loanDueAmount: Double? = null,
    val currencyList: List<CurrencyModel>? = null,
    val installmentAmount: Double? = null
) : Parcelable
