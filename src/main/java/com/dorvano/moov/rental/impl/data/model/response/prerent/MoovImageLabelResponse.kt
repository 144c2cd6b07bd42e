/*
 * Gson shape of one photo label as the server sends it. Every field is nullable because any key
 * may be absent, and the mapper fills in defaults.
 */
package com.dorvano.moov.rental.impl.data.model.response.prerent

import com.google.gson.annotations.SerializedName

data class MoovImageLabelResponse(
    @SerializedName("index")
    val index: Int?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("required")
    val required: Boolean?,
    @SerializedName("information")
    val information: String?,
    @SerializedName("informationIcon")
    val informationIcon: String?,
)
