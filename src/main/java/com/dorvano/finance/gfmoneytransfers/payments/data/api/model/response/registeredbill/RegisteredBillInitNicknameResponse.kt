/*
 * Holds a JSON payload with a bill list and a nickname. The key nickName maps to the property
 * nickname, and a missing key leaves its property null.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.registeredbill

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayDeptInquiryBillResponse
import com.squareup.moshi.Json

@StabilityInferred(parameters = 0)
data class RegisteredBillInitNicknameResponse(
    @Json(name = "billList")
    val billList: List<BillPayDeptInquiryBillResponse>? = null,
    @Json(name = "nickName")
    val nickname: String? = null
)
