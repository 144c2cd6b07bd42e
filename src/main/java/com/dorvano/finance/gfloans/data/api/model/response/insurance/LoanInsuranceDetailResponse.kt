/*
 * Holds a loan's insurance policy details as parsed by Moshi, with flags that control the cancel
 * confirmation button and the payment plan change.
 */
package com.dorvano.finance.gfloans.data.api.model.response.insurance

import com.dorvano.finance.gfloans.data.api.model.response.InsuranceDetailDto
import com.squareup.moshi.Json

/**
 * The flags are nullable Booleans defaulting to null, so an absent key gives null, which is
 * distinct from false.
 */
data class LoanInsuranceDetailResponse(
    @Json(name = "policyDetail")
    val policyDetail: InsuranceDetailDto? = null,
    @Json(name = "currencySymbol")
    val currencySymbol: String? = null,
    @Json(name = "showCancelConfirmButton")
    val showCancelConfirmButton: Boolean? = null,
    @Json(name = "changePaymentPlan")
    val changePaymentPlan: Boolean? = null,
    @Json(name = "loanType")
    val loanType: String? = null,
    @Json(name = "infoArea")
    val infoArea: String? = null,
    @Json(name = "buttonTextKey")
    val buttonTextKey: String? = null,
)
