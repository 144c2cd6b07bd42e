/*
 * Describes a customer's loan limits as parsed from JSON: amount bounds, currency, a character
 * limit and pre-approved insurance details.
 */
package com.dorvano.finance.gfloans.data.api.model.response.application.limit

import com.squareup.moshi.Json

/**
 * The insurance limit is a String, unlike the Double amount bounds, and all eight fields default
 * to null.
 */
data class CustomerLoanLimitResponse(
    @Json(name = "minLoanAmount")
    val minLoanAmount: Double? = null,
    @Json(name = "maxLoanAmount")
    val maxLoanAmount: Double? = null,
    @Json(name = "isPreApproved")
    val isPreApproved: Boolean? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "maxCharacterLimit")
    val maxCharacterLimit: Int? = null,
    @Json(name = "preApprovedInsuranceLimit")
    val preApprovedInsuranceLimit: String? = null,
    @Json(name = "showPreApprovedInsuranceLimit")
    val showPreApprovedInsuranceLimit: Boolean? = null,
    @Json(name = "preApprovedInsuranceLimitKey")
    val preApprovedInsuranceLimitKey: String? = null
)
