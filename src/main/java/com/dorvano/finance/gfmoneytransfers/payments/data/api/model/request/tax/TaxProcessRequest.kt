/*
 * Request body holding a nullable list of input field values, reusing the bill-pay inquiry field
 * type, sent under the JSON key "inputFieldValues".
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.tax

import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayDeptInquiryInputFieldsRequest
import com.squareup.moshi.Json

data class TaxProcessRequest(
    @Json(name = "inputFieldValues")
    val inputFieldValues: List<BillPayDeptInquiryInputFieldsRequest>? = null,
)
