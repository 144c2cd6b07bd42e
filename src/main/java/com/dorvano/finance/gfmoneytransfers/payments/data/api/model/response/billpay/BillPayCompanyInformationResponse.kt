/*
 * Holds one bill-pay company as Moshi parses it from JSON. It pairs the company's identity,
 * auto-payment flag and sub type with a list of subscriber field descriptions and a minimum
 * amount.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AmountResponse
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class BillPayCompanyInformationResponse(
    @Json(name = "companyId")
    val companyId: String? = null,
    @Json(name = "companyName")
    val companyName: String? = null,
    @Json(name = "companyAutoPaymentFlag")
    val companyAutoPaymentFlag: Boolean? = null,
    @Json(name = "subType")
    val subType: String? = null,
    @Json(name = "companySubscriberArrayFormat")
    val companySubscriberArrayFormat: List<BillPayCompanySubscriberResponse>? = null,
    @Json(name = "minimumAmount")
    val minimumAmount: AmountResponse? = null
)
