package com.dorvano.getirfood.domain.model.business

import com.google.gson.annotations.SerializedName

/**
 * Texts shown on the search feedback banner once feedback has been given.
 */
data class FeedbackResultBO(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
)
