/*
 * Gson model pairing a title, a description and an integer rating with an optional Button from
 * this package.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

data class Rate(
    @SerializedName("button") val button: Button?,
    @SerializedName("description") val description: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("rating") val rating: Int?
)
