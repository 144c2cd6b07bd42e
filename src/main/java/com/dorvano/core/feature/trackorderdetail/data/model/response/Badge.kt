/*
 * Holds a badge's image URL, title and price, with the price kept as a String.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("title") val title: String?
)
