/*
 * Moshi request body for a bill inquiry, sending the entered input fields with the company,
 * registered bill, instruction id, nickname and auto-payment flag.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay

import com.squareup.moshi.Json

/**
 * The Kotlin property nickname is written under the JSON key nickName, so renaming it leaves the
 * wire name unchanged.
 */
data class BillPayDeptInquiryRequest(
    @Json(name = "inputFieldValues") val inputFieldValues: List<BillPayDeptInquiryInputFieldsRequest>? = null,
    @Json(name = "isAutoPayment") val isAutoPayment: Boolean? = null,
    @Json(name = "companyId") val companyId: String? = null,
    @Json(name = "registeredBillId") val registeredBillId: String? = null,
    @Json(name = "instructionId") val instructionId: String? = null,
    @Json(name = "nickName") val nickname: String? = null,
)
