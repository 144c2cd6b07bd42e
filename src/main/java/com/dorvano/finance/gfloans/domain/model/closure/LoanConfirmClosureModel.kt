/*
 * Holds the values for confirming a loan closure: closure, net and remaining amounts, fees,
 * discount, refund, account, insurance flag, status and info text.
 */
package com.dorvano.finance.gfloans.domain.model.closure

import com.dorvano.finance.gfloans.domain.mapper.installment.KeyValueModel
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.installment.ConfirmAmountModel

/**
 * Every field is nullable and defaults to null, so it can be built from partial data and readers
 * must handle absent values; counts and days here are strings, and kmhAmount wraps a
 * ConfirmAmountModel in KeyValueModel.
 */
data class LoanConfirmClosureModel(
    val loanClosureAmount: Double? = null,
    val loanAmount: Double? = null,
    val account: AccountModel? = null,
    val numberOfPaidTotalInstallments: String? = null,
    val earlyPaymentDiscount: Double? = null,
    val premiumRefundAmount: Double? = null,
    val interestAndTaxAmount: Double? = null,
    val isInsured: Boolean? = null,
    val closureStatus: String? = null,
    val currencySymbol: String? = null,
    val remainingTotalInstallmentAmount: Double? = null,
    val loanAllocationFee: Double? = null,
    val backDownRequestDay: String? = null,
    val creditNumber: String? = null,
    val loanNetClosureAmount: Double? = null,
    val infoText: String? = null,
    val infoTextModel: InfoTextModel? = null,
    val kmhAmount: KeyValueModel<ConfirmAmountModel>? = null,
)
