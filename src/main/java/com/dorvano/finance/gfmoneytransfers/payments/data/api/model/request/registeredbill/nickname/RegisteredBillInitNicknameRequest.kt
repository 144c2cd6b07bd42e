/*
 * Request body that identifies one registered bill by ID, under the JSON key "registeredBillId",
 * defaulting to null.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.nickname

import com.squareup.moshi.Json

data class RegisteredBillInitNicknameRequest(
    @Json(name = "registeredBillId")
    val registeredBillId: String? = null,
)
