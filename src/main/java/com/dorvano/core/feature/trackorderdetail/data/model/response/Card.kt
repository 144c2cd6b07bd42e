/*
 * Gson model of a card with icaNumber, image URL and name, where every field is nullable.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

data class Card(
    @SerializedName("icaNumber")
    val icaNumber: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("name")
    val name: String?
)
