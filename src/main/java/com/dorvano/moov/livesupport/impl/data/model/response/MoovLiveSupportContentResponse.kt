/*
 * Gson model for the support content block: an optional heading plus an optional list of category
 * entries.
 */
package com.dorvano.moov.livesupport.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovLiveSupportContentResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("items")
    val items: List<MoovLiveSupportCategoryResponse>?
)
