/*
 * Collects the values for confirming an interim payment: raw amounts next to their preformatted
 * strings, the chosen account, the new first payment date, an info text and a keyed amount entry.
 */
package com.dorvano.finance.gfloans.domain.model.interimpayment

import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfloans.domain.mapper.installment.KeyValueModel
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.installment.ConfirmAmountModel

/**
 * Every property defaults to null, so callers can set only what they have. Raw and formatted
 * amounts are separate fields, and nothing in this class keeps them in step.
 */
data class LoanInterimConfirmModel(
    val amountToBePaid: Double? = null,
    val selectedAccount: AccountModel? = null,
    val newInstallmentAmount: Double? = null,
    val interimDiscountAmount: Double? = null,
    val newFirstPaymentDate: String? = null,
    val formattedAmountToBePaid: String? = null,
    val formattedNewInstallmentAmount: String? = null,
    val currencySymbol: String? = null,
    val infoText: TextWrapper? = null,
    val kmhAmount: KeyValueModel<ConfirmAmountModel>? = null,
)
