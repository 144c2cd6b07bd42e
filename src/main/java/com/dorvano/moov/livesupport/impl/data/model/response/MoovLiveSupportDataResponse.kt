/*
 * Gson model for the support section, with a title and a description next to the nested content
 * block from the "liveSupportContent" key.
 */
package com.dorvano.moov.livesupport.impl.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Any field can be null when its key is absent, so readers must check before use.
 */
data class MoovLiveSupportDataResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("liveSupportContent")
    val liveSupportContent: MoovLiveSupportContentResponse?
)
