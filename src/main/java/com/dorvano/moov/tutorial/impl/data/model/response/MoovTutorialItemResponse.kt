/*
 * Gson model for one tutorial entry: an image URL and a title.
 */
package com.dorvano.moov.tutorial.impl.data.model.response

import com.google.gson.annotations.SerializedName

data class MoovTutorialItemResponse(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("title") val title: String
)
