/*
 * Gson model for the rental-count detail screen: texts, an image URL and a nested progress-bar
 * response, all nullable and converted by toUiModel.
 */
package com.dorvano.moov.referafriend.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovRentCountDetailResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("rentCarText")
    val rentCarText: String?,
    @SerializedName("progressBar")
    val progressBar: MoovProgressBarDetailsResponse?
)
