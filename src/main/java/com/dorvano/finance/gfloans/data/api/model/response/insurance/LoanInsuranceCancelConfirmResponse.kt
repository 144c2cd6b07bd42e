/*
 * Moshi parses the reply to an insurance cancellation confirmation into this class, matching each
 * property to the key in its @Json annotation. Interest rate, installment amount and annual cost
 * rate each come as a current and a new value, alongside the refund amount and the policy number.
 */
package com.dorvano.finance.gfloans.data.api.model.response.insurance

import com.dorvano.finance.gfloans.data.api.model.response.closure.InfoTextDto
import com.dorvano.finance.gfloans.data.api.model.response.installment.AmountDto
import com.dorvano.finance.gfloans.data.api.model.response.installment.KeyValueResponse
import com.squareup.moshi.Json

/**
 * All properties are nullable with null defaults, so a key absent from the JSON leaves its
 * property null.
 */
data class LoanInsuranceCancelConfirmResponse(
    @Json(name = "title")
    val title: String? = null,

    @Json(name = "currencySymbol")
    val currencySymbol: String? = null,

    @Json(name = "interestRate")
    val interestRate: KeyValueResponse<String>? = null,

    @Json(name = "newInterestRate")
    val newInterestRate: KeyValueResponse<String>? = null,

    @Json(name = "installmentAmount")
    val installmentAmount: KeyValueResponse<AmountDto>? = null,

    @Json(name = "newInstallmentAmount")
    val newInstallmentAmount: KeyValueResponse<AmountDto>? = null,

    @Json(name = "annualCostRate")
    val annualCostRate: KeyValueResponse<String>? = null,

    @Json(name = "newAnnualCostRate")
    val newAnnualCostRate: KeyValueResponse<String>? = null,

    @Json(name = "amountToBeRefund")
    val amountToBeRefund: KeyValueResponse<AmountDto>? = null,

    @Json(name = "policyNo")
    val policyNo: KeyValueResponse<String>? = null,

    @Json(name = "infoTextDto")
    val infoTextDto: InfoTextDto? = null
)
