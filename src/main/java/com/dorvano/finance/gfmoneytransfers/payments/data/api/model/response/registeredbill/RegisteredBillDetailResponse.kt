/*
 * Holds a JSON payload with a nickname, a list of bill records, a screen title and a list of
 * action buttons. Each property is nullable and defaults to null, so a missing key leaves it null;
 * the JSON key nickName maps to the property nickname.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.registeredbill

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.ActionButtonResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayDeptInquiryBillResponse
import com.squareup.moshi.Json

@StabilityInferred(parameters = 0)
data class RegisteredBillDetailResponse(
    @Json(name = "nickName")
    val nickname: String? = null,
    @Json(name = "billList")
    val billList: List<BillPayDeptInquiryBillResponse>? = null,
    @Json(name = "screenTitle")
    val screenTitle: String? = null,
    @Json(name = "navigateButtons")
    val navigateButtons: List<ActionButtonResponse>? = null
)
