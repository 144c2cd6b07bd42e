/*
 * Describes one loan as Moshi maps it from JSON, with each @Json name matching its property, and
 * nests a LoanInstallmentDto and a three-dot menu model. Every property is nullable and defaults
 * to null, so a missing key leaves null and callers must check each one.
 */
package com.dorvano.finance.gfloans.data.api.model.response.loan

import com.dorvano.finance.gfloans.data.api.model.response.detail.MainDashboardThreeDotMenuModelResponse
import com.squareup.moshi.Json

/**
 * Amounts are Double, but dates and the paid-installment count arrive as strings, and the
 * formatted fields come already built for display.
 */
data class LoanDto(
    @Json(name = "referenceNumber") val referenceNumber: String? = null,
    @Json(name = "creditOid") val creditOid: String? = null,
    @Json(name = "issuanceDate") val issuanceDate: String? = null,
    @Json(name = "loanAmount") val loanAmount: Double? = null,
    @Json(name = "installmentAmount") val installmentAmount: Double? = null,
    @Json(name = "isInsured") val isInsured: Boolean? = null,
    @Json(name = "loanInstallment") val loanInstallment: LoanInstallmentDto? = null,
    @Json(name = "installmentDate") val installmentDate: String? = null,
    @Json(name = "formattedInstallmentDate") val formattedInstallmentDate: String? = null,
    @Json(name = "numberOfPaidTotalInstallments") val numberOfPaidTotalInstallments: String? = null,
    @Json(name = "formattedInstallmentDateAndAmount") val formattedInstallmentDateAndAmount: String? = null,
    @Json(name = "threeDotMenu") val threeDotMenu: MainDashboardThreeDotMenuModelResponse? = null
)
