/*
 * Request carrying only an optional productId under the productId key.
 */
package com.dorvano.moov.checkout.shared.data.model.request

import com.google.gson.annotations.SerializedName

data class MoovInitiateRecurringTokenRequest(
    @SerializedName("productId") val productId: String?
)
