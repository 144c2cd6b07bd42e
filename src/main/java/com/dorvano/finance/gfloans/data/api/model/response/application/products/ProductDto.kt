/*
 * Describes one loan offer inside LoanProductListResponse.productList, with its amounts, fees,
 * preformatted rate strings and the loanId, loanType and title that identify it.
 */
package com.dorvano.finance.gfloans.data.api.model.response.application.products

import com.squareup.moshi.Json

data class ProductDto(
    @Json(name = "isOffered")
    val isOffered: Boolean? = null,
    @Json(name = "isInsurance")
    val isInsurance: Boolean? = null,
    @Json(name = "installmentAmount")
    val installmentAmount: Double? = null,
    @Json(name = "formattedMonthlyInterestRate")
    val formattedMonthlyInterestRate: String? = null,
    @Json(name = "formattedInterestRateInfo")
    val formattedInterestRateInfo: String? = null,
    @Json(name = "dueAmount")
    val dueAmount: Double? = null,
    @Json(name = "loanAllocationFee")
    val loanAllocationFee: Double? = null,
    @Json(name = "insuranceFee")
    val insuranceFee: Double? = null,
    @Json(name = "formattedAnnualCostRate")
    val formattedAnnualCostRate: String? = null,
    @Json(name = "netLoanAmount")
    val netLoanAmount: Double? = null,
    @Json(name = "loanType")
    val loanType: String? = null,
    @Json(name = "loanId")
    val loanId: String? = null,
    @Json(name = "productTitle")
    val productTitle: String? = null,
)
