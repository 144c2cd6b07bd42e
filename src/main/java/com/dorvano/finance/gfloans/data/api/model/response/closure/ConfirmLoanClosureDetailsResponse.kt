/*
 * Holds the loan-closure confirmation reply that Moshi parses from JSON, where each @Json key
 * fills the private constructor property of the same name. Every property is nullable and defaults
 * to null, so a key missing from the JSON leaves that value null instead of failing the parse.
 * Callers read the values only through the public getters below, which return each stored value
 * unchanged under another name, with no conversion or calculation.
 */
package com.dorvano.finance.gfloans.data.api.model.response.closure

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfloans.data.api.model.response.AccountDto
import com.dorvano.finance.gfloans.data.api.model.response.installment.AmountDto
import com.dorvano.finance.gfloans.data.api.model.response.installment.KeyValueResponse
import com.squareup.moshi.Json

/**
 * As a data class, equals, hashCode, toString and copy use these private constructor properties,
 * so two responses are equal only when every parsed field matches.
 */
@StabilityInferred(parameters = 0)
data class ConfirmLoanClosureDetailsResponse(
    @Json(name = "loanClosureAmount")
    private val loanClosureAmount: Double? = null,

    @Json(name = "loanAmount")
    private val loanAmount: Double? = null,

    @Json(name = "account")
    private val account: AccountDto? = null,

    @Json(name = "numberOfPaidTotalInstallments")
    private val numberOfPaidTotalInstallments: String? = null,

    @Json(name = "earlyPaymentDiscount")
    private val earlyPaymentDiscount: Double? = null,

    @Json(name = "premiumRefundAmount")
    private val premiumRefundAmount: Double? = null,

    @Json(name = "interestAndTaxAmount")
    private val interestAndTaxAmount: Double? = null,

    @Json(name = "isInsured")
    private val isInsured: Boolean? = null,

    @Json(name = "closureStatus")
    private val closureStatus: String? = null,

    @Json(name = "currency")
    private val currency: String? = null,

    @Json(name = "remainingTotalInstallmentAmount")
    private val remainingTotalInstallmentAmount: Double? = null,

    @Json(name = "loanAllocationFee")
    private val loanAllocationFee: Double? = null,

    @Json(name = "backDownRequestDay")
    private val backDownRequestDay: String? = null,

    @Json(name = "creditNumber")
    private val creditNumber: String? = null,

    @Json(name = "loanNetClosureAmount")
    private val loanNetClosureAmount: Double? = null,

    @Json(name = "infoText")
    private val infoText: String? = null,

    @Json(name = "infoTextDto")
    private val infoTextDto: InfoTextDto? = null,

    @Json(name = "kmhAmount")
    private val kmhAmount: KeyValueResponse<AmountDto>? = null,

) {
    val loanClosureAmountValue: Double?
        get() = loanClosureAmount

    val loanAmountValue: Double?
        get() = loanAmount

    val accountDto: AccountDto?
        get() = account

    // The count is kept as the text the JSON holds, so callers who need a number must parse it and
    // handle null or non-numeric text.
    val paidTotalInstallmentsCount: String?
        get() = numberOfPaidTotalInstallments

    val earlyPaymentDiscountValue: Double?
        get() = earlyPaymentDiscount

    val premiumRefundValue: Double?
        get() = premiumRefundAmount

    val interestAndTaxValue: Double?
        get() = interestAndTaxAmount

    // Null here means the key was missing or null, which is not the same as false, so callers must
    // choose their own default.
    val insuredFlag: Boolean?
        get() = isInsured

    val status: String?
        get() = closureStatus

    val currencyCode: String?
        get() = currency

    val remainingInstallmentAmount: Double?
        get() = remainingTotalInstallmentAmount

    val allocationFeeValue: Double?
        get() = loanAllocationFee

    val backDownDay: String?
        get() = backDownRequestDay

    val creditNumberText: String?
        get() = creditNumber

    // This is passed through as received and is not worked out here from the closure amount,
    // discount or refund values, so it may not match them.
    val netClosureAmount: Double?
        get() = loanNetClosureAmount

    val infoTextValue: String?
        get() = infoText

    val infoTextDtoValue: InfoTextDto?
        get() = infoTextDto

    // Returns the nested KeyValueResponse wrapper as parsed, and callers unwrap the AmountDto
    // themselves.
    val kmhKeyValue: KeyValueResponse<AmountDto>?
        get() = kmhAmount
}
