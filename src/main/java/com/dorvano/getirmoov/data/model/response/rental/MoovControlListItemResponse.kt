/*
 * Describes one control-list entry read from JSON, with an image URL, a popup alert and text;
 * every field is nullable.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.dorvano.moov.core.data.model.response.MoovAlertResponse
import com.google.gson.annotations.SerializedName

data class MoovControlListItemResponse(
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("popup")
    val popup: MoovAlertResponse?,
    @SerializedName("text")
    val text: String?
)
