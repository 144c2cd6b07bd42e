/*
 * Describes a response button; the JSON key "type" fills the property style, and action is a
 * nullable Int.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

data class Button(
    @SerializedName("action") val action: Int?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("isEnabled") val isEnabled: Boolean?,
    @SerializedName("type") val style: String?,
    @SerializedName("text") val text: String?
)
