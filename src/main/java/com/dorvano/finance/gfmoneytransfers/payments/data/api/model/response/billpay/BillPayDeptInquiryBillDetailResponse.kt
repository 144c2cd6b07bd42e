/*
 * Holds one key/value line of a bill-pay inquiry bill detail as Moshi parses it, with an optional
 * localize key, amount and subscriber-number flag.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AmountResponse
import com.squareup.moshi.Json

/**
 * All properties default to null, so any subset of these keys may be missing from the JSON.
 */
data class BillPayDeptInquiryBillDetailResponse(
    @Json(name = "key")
    val key: String? = null,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "localizeKey")
    val localizeKey: String? = null,
    @Json(name = "amount")
    val amount: AmountResponse? = null,
    @Json(name = "isSubscriberNo")
    val isSubscriberNo: Boolean? = null,
)
