/*
 * Gson maps the initiate-recurring-token reply: its nullable "data" payload and an optional
 * "result" object.
 */
package com.dorvano.moov.checkout.shared.data.model.response

import com.dorvano.moov.core.api.base.Result
import com.google.gson.annotations.SerializedName

data class MoovInitiateRecurringTokenResponse(
    @SerializedName("data") val data: MoovInitiateRecurringTokenResult?,
    @SerializedName("result") val result: Result? = null
)
