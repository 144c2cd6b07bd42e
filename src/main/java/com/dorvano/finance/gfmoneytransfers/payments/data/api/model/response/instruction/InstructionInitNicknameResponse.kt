/*
 * A Moshi data class with two nullable fields that default to null. The JSON key nickName maps to
 * the nickname property.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction

import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayDeptInquiryBillResponse
import com.squareup.moshi.Json

data class InstructionInitNicknameResponse (
    @Json(name = "billList")
    val billList: List<BillPayDeptInquiryBillResponse>? = null,

    @Json(name = "nickName")
    val nickname: String? = null

)
