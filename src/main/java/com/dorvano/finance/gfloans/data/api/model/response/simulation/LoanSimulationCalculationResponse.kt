/*
 * Holds a loan simulation's decoded result. Moshi maps each JSON key onto a nullable property:
 * amounts and fees as Double, the term as Int, the rates as strings, and products as ProductDto
 * entries.
 */
package com.dorvano.finance.gfloans.data.api.model.response.simulation

import com.dorvano.finance.gfloans.data.api.model.response.application.products.ProductDto
import com.squareup.moshi.Json

/**
 * All properties default to null, so any absent key yields null. Callers must check each value,
 * including isPreApproved, which as a nullable Boolean can be true, false or null.
 */
data class LoanSimulationCalculationResponse(
    @Json(name = "monthlyInterestRate")
    val monthlyInterestRate: String? = null,
    @Json(name = "installmentAmount")
    val installmentAmount: Double? = null,
    @Json(name = "dueAmount")
    val dueAmount: Double? = null,
    @Json(name = "loanAllocationFee")
    val loanAllocationFee: Double? = null,
    @Json(name = "insuranceFee")
    val insuranceFee: Double? = null,
    @Json(name = "term")
    val term: Int? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "isPreApproved")
    val isPreApproved: Boolean? = null,
    @Json(name = "annualCostRate")
    val annualCostRate: String? = null,
    @Json(name = "productDtoList")
    val productDtoList: List<ProductDto>? = null,
    @Json(name = "insuranceInfoText")
    val insuranceInfoText: String? = null
)
