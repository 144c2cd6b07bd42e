/*
 * Holds the loan rate list response that Moshi reads: the allocation and BSMV rates, each raw and
 * formatted, plus a default tab index and a nested list of rate tabs.
 */
package com.dorvano.finance.gfloans.data.api.model.response.application.rates

import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so consumers must null-check each one; rateList
 * is read from the rateListNew key.
 */
data class LoanRateListResponse(
    @Json(name = "formattedLoanAllocationRate") val formattedLoanAllocationRate: String? = null,

    @Json(name = "rateListNew") val rateList: List<RateDetailWrapper>? = null,

    @Json(name = "loanAllocationRate") val loanAllocationRate: String? = null,

    @Json(name = "bsmvRate") val bsmvRate: String? = null,

    @Json(name = "formattedBsmvRate") val formattedBsmvRate: String? = null,

    @Json(name = "defaultTab") val defaultTab: Int? = null,

    @Json(name = "mixpanelFormattedInterestRate") val mixpanelFormattedInterestRate: String? = null
)
