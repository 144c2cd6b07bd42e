/*
 * Describes the JSON body of a loan product list reply as Moshi reads it. It holds a list of
 * ProductDto offers, plus the amount and term bounds, approval flags, currency and display strings
 * that apply to the whole list.
 */
package com.dorvano.finance.gfloans.data.api.model.response.application.products

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key the server leaves out or sends as null
 * stays null here, and readers must choose their own fallback. priorityTermList can also hold null
 * entries inside a non-null list.
 */
data class LoanProductListResponse(
    @Json(name = "productList")
    val productList: List<ProductDto>? = null,
    @Json(name = "isShownHealthQuestion")
    val isShownHealthQuestion: Boolean? = null,
    @Json(name = "approvedAmount")
    val approvedAmount: Double? = null,
    @Json(name = "minAvailableTerm")
    val minAvailableTerm: Int? = null,
    @Json(name = "maxAvailableTerm")
    val maxAvailableTerm: Int? = null,
    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "isPreApproved")
    val isPreApproved: Boolean? = null,
    @Json(name = "minLoanAmount")
    val minLoanAmount: Double? = null,
    @Json(name = "maxLoanAmount")
    val maxLoanAmount: Double? = null,
    @Json(name = "approvedTerm")
    val approvedTerm: Int? = null,
    @Json(name = "priorityTermList")
    val priorityTermList: List<Int?>? = null,
    @Json(name = "maxCharacterLimit")
    val maxCharacterLimit: Int? = null,
    val preApprovedInsuranceLimit: String? = null,
    @Json(name = "showPreApprovedInsuranceLimit")
    val showPreApprovedInsuranceLimit: Boolean? = null,
    @Json(name = "preApprovedInsuranceLimitKey")
    val preApprovedInsuranceLimitKey: String? = null,
    @Json(name = "productInfoMessage")
    val productInfoMessage: String? = null,
    @Json(name = "mixpanelFormattedInterestRate")
    val mixpanelFormattedInterestRate: String? = null,
)
