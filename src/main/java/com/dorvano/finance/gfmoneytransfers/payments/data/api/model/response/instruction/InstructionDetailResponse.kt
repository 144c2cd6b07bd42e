/*
 * A Moshi data class whose six properties are all nullable and default to null, so any key absent
 * from the JSON comes through as null. Callers must null-check every field.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction

import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AccountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.ActionButtonResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.CardResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayDeptInquiryBillResponse
import com.squareup.moshi.Json

data class InstructionDetailResponse (
    @Json(name = "nickName")
    val nickname: String? = null,

    @Json(name = "billList")
    val billList: List<BillPayDeptInquiryBillResponse>? = null,

    @Json(name = "screenTitle")
    val screenTitle: String? = null,

    @Json(name = "navigateButtons")
    val navigateButtons: List<ActionButtonResponse>? = null,

    @Json(name = "account")
    val account: AccountResponse? = null,

    @Json(name = "card")
    val card: CardResponse? = null

)
