/*
 * Carries the JSON fields for a lottery confirm step; all four fields are nullable and default to
 * null, so any of them may be left unset.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery

import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayDeptInquiryInputFieldsRequest
import com.squareup.moshi.Json

data class LotteryConfirmRequest(
    @Json(name = "selectedAccountUniqueId") val selectedAccountUniqueId: String? = null,
    @Json(name = "amount") val amount: Double? = null,
    @Json(name = "inputFieldValues") val inputFieldValues:List<BillPayDeptInquiryInputFieldsRequest>? = null,
    @Json(name = "fingerprint") val fingerprint: String? = null
)
