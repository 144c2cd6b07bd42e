/*
 * Plain data holder for loan closure figures: amounts as nullable Doubles, paid installment count
 * and back-down day as Strings, and flags as nullable Booleans. It also carries accounts,
 * currencies, deep link URIs and display texts. Every property defaults to null, so callers can
 * fill only what they have by using named arguments.
 */
package com.dorvano.finance.gfloans.domain.model.closure

import android.net.Uri
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.CurrencyModel

/**
 * Unlike the InfoTextModel it nests, this class is not Parcelable. The generated equals and copy
 * cover all 22 properties.
 */
data class LoanClosureDetailsModel(
    val remainingTotalInstallmentAmount: Double? = null,
    val loanClosureAmount: Double? = null,
    val loanAmount: Double? = null,
    val numberOfPaidTotalInstallments: String? = null,
    val earlyPaymentDiscount: Double? = null,
    val closureStatus: String? = null,
    val premiumRefundAmount: Double? = null,
    val interestAndTaxAmount: Double? = null,
    val isInsured: Boolean? = null,
    val accountList: List<AccountModel>? = null,
    val currencySymbol: String? = null,
    val loanAllocationFee: Double? = null,
    val insuranceCancellationQuestion: Boolean? = null,
    val backDownRequestDay: String? = null,
    val isBalanceSufficient: Boolean? = null,
    val loanNetClosureAmount: Double? = null,
    val deeplink: List<Uri>? = null,
    val creditOid: String? = null,
    val currencyList: List<CurrencyModel>? = null,
    val accountSelectionInfo: TextWrapper? = null,
    val infoTextModel: InfoTextModel? = null,
    val pageTitle: TextWrapper? = null
)
