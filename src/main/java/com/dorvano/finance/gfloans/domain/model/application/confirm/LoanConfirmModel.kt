/*
 * Immutable set of loan confirmation values (amounts, rate strings, term, account, insurance
 * details and first payment date) that can be passed between Android components as a Parcelable;
 * every field is nullable and defaults to null.
 */
package com.dorvano.finance.gfloans.domain.model.application.confirm

import android.os.Parcelable

import com.dorvano.finance.gfloans.domain.model.AccountModel

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read and write code from the constructor properties, so any added
 * property needs a type that Parcelize can write.
 */
@Parcelize
data class LoanConfirmModel(
    val loanAmount: Double? = null,
    val installmentAmount: Double? = null,
    val monthlyInterestRate: String? = null,
    val dueAmount: Double? = null,
    val loanAllocationFee: Double? = null,
    val term: Int? = null,
    val account: AccountModel? = null,
    val insuranceName: String? = null,
    val insuranceCompanyName: String? = null,
    val insurancePremiumAmount: Double? = null,
    val currencySymbol: String? = null,
    val annualCostRate: String? = null,
    val firstPaymentDate: String? = null,
    val netLoanAmount: Double? = null,
    val formattedFirstPaymentDate: String? = null
) : Parcelable
