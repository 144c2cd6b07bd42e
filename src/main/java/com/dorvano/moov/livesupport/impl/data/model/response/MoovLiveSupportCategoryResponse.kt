/*
 * Gson model for one support category entry, holding a title and its message, both nullable.
 */
package com.dorvano.moov.livesupport.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovLiveSupportCategoryResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?
)
