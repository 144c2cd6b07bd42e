/*
 * Courier display block parsed by Gson, with an optional Button, description, image URL and title,
 * each null when absent from the JSON.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

data class Courier(
    @SerializedName("button")
    val button: Button?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("title")
    val title: String?
)
