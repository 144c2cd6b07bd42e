/*
 * Gson shape of one image type: its position, key, title text and the labels nested under it.
 */
package com.dorvano.moov.rental.impl.data.model.response.prerent

import com.google.gson.annotations.SerializedName

data class MoovImageTypeResponse(
    @SerializedName("index")
    val index: Int?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("labels")
    val labels: List<MoovImageLabelResponse>?,
)
