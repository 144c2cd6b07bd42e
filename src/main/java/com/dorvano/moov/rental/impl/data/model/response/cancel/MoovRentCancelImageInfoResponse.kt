/*
 * Gson model of nullable key, label, text and icon strings, which toUiModel converts into a UI
 * model.
 */
package com.dorvano.moov.rental.impl.data.model.response.cancel

import com.google.gson.annotations.SerializedName

data class MoovRentCancelImageInfoResponse(
    @SerializedName("key") val key: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("icon") val icon: String?
)
