/*
 * Describes one bill inside a debt inquiry reply, read from JSON by Moshi through the @Json key
 * names.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AmountResponse
import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that field
 * null, and billDetail holds the bill's detail entries as a list.
 */
data class BillPayDeptInquiryBillResponse(
    @Json(name = "billId")
    val billId: String? = null,

    @Json(name = "isLate")
    val isLate: Boolean? = null,

    @Json(name = "billAmount")
    val billAmount: AmountResponse? = null,

    @Json(name = "billDetail")
    val billDetail: kotlin.collections.List<BillPayDeptInquiryBillDetailResponse>? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "infoText")
    val infoText: String? = null
)
