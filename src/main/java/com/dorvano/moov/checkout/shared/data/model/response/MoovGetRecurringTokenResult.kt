/*
 * Holds the token fields Gson reads from the "data" object. Each field is nullable because any key
 * may be missing from the JSON.
 */
package com.dorvano.moov.checkout.shared.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovGetRecurringTokenResult(
    @SerializedName("productId") val productId: String?,
    @SerializedName("tokenMaxAmount") val tokenMaxAmount: Int?,
    @SerializedName("tokenExpireDate") val tokenExpireDate: String?,
    @SerializedName("isInitiated") val isInitiated: Boolean?
)
