/*
 * Gson-mapped feedback banner holding an index and title; neither has a default.
 */
package com.dorvano.getirfood.domain.model.business

import com.google.gson.annotations.SerializedName

data class FeedbackBannerBO(
    @SerializedName("index") val index: Int,
    @SerializedName("title") val title: String
)
