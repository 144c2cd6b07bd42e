/*
 * Carries the nullable "isSuccess" flag that Gson reads from the initiate call's payload.
 */
package com.dorvano.moov.checkout.shared.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovInitiateRecurringTokenResult(
    @SerializedName("isSuccess") val isSuccess: Boolean?
)
