/*
 * Groups three InfoPage variants under their JSON keys; a page missing from the payload
 * deserializes as null.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

data class InfoPages(
    @SerializedName("likedProductsAvailable")
    val likedProductsAvailable: InfoPage?,

    @SerializedName("noLikedProducts")
    val noLikedProducts: InfoPage?,

    @SerializedName("noService")
    val noService: InfoPage?
)
