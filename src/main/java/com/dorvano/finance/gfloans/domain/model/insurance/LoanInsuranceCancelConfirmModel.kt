/*
 * Holds the figures shown before a loan's insurance is cancelled, setting each current value
 * (interest rate, installment amount, annual cost rate) beside a new one, plus the refund amount,
 * policy number and info text, each labelled through KeyValueModel.
 */
package com.dorvano.finance.gfloans.domain.model.insurance

import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfloans.domain.mapper.installment.KeyValueModel
import com.dorvano.finance.gfloans.domain.model.closure.InfoTextModel
import com.dorvano.finance.gfloans.domain.model.installment.ConfirmAmountModel

/**
 * Every property defaults to null, so any subset may be left out and each must be null-checked.
 */
data class LoanInsuranceCancelConfirmModel(
    val title: TextWrapper? = null,
    val currencySymbol: String? = null,
    val interestRate: KeyValueModel<String>? = null,
    val newInterestRate: KeyValueModel<String>? = null,
    val installmentAmount: KeyValueModel<ConfirmAmountModel>? = null,
    val newInstallmentAmount: KeyValueModel<ConfirmAmountModel>? = null,
    val annualCostRate: KeyValueModel<String>? = null,
    val newAnnualCostRate: KeyValueModel<String>? = null,
    val amountToBeRefund: KeyValueModel<ConfirmAmountModel>? = null,
    val policyNo: KeyValueModel<String>? = null,
    val infoTextModel: InfoTextModel? = null,
)
