/*
 * Describes one insurance policy from JSON: its name, insurer, coverage dates, premium and
 * guarantee amounts.
 */
package com.dorvano.finance.gfloans.data.api.model.response

import com.squareup.moshi.Json

/**
 * Each date arrives twice as plain strings, once raw and once formatted, and nothing here parses
 * them; amounts are Double, and every field defaults to null.
 */
data class InsuranceDetailDto(
    @Json(name = "insuranceName")
    val insuranceName: String? = null,
    @Json(name = "insuranceCompanyName")
    val insuranceCompanyName: String? = null,
    @Json(name = "insuranceStartDate")
    val insuranceStartDate: String? = null,
    @Json(name = "insuranceEndDate")
    val insuranceEndDate: String? = null,
    @Json(name = "insurancePremiumAmount")
    val insurancePremiumAmount: Double? = null,
    @Json(name = "insuranceGuaranteeAmount")
    val insuranceGuaranteeAmount: Double? = null,
    @Json(name = "formattedInsuranceStartDate")
    val formattedInsuranceStartDate: String? = null,
    @Json(name = "formattedInsuranceEndDate")
    val formattedInsuranceEndDate: String? = null
)
