/*
 * Request body that identifies one registered bill by ID, under JSON key "registeredBillId".
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill

import com.squareup.moshi.Json

data class RegisteredBillDetailRequest(
    @Json(name = "registeredBillId")
    val registeredBillId: String? = null,
)
