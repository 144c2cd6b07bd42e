/*
 * Gson model of one profile status item with a nullable id, title, menu title and missing flag.
 */
package com.dorvano.moov.profile.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovProfileStatusItemResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("isMissing") val isMissing: Boolean?,
    @SerializedName("menuTitle") val menuTitle: String?,
)
