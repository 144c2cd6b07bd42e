/*
 * Holds a text and an image URL from matching JSON keys.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

data class GetirFinance(
    @SerializedName("text") val text: String?,
    @SerializedName("imageUrl") val imageUrl: String?
)
