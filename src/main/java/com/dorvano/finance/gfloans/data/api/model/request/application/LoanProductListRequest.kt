/*
 * Holds a loan product list query: an amount, a selected term, and two boolean filter flags.
 */
package com.dorvano.finance.gfloans.data.api.model.request.application

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so callers may set any subset of the four.
 */
data class LoanProductListRequest(
    @Json(name = "loanAmount")
    val loanAmount: Double? = null,

    @Json(name = "selectedTerm")
    val selectedTerm: Int? = null,

    @Json(name = "isExcludeInsuranceProduct")
    val isExcludeInsuranceProduct: Boolean? = null,

    @Json(name = "isApprovedProduct")
    val isApprovedProduct: Boolean? = null
)
