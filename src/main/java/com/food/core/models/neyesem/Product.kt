/*
 * Describes one product entry, with its restaurant, prices, badges, tags and sponsorship, mapped
 * from same-named JSON keys through Gson annotations. It implements ItemType by answering
 * getTypeName with its stabledId.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class Product(
    @SerializedName("stabledId")
    val stabledId: String = UUID.randomUUID().toString(),
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("priceText")
    val priceText: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("struckPriceText")
    val struckPriceText: String?,
    @SerializedName("struckPrice")
    val struckPrice: Double?,
    @SerializedName("description")
    val description: String?= " ",
    @SerializedName("imageURL")
    val imageURL: String?,
    @SerializedName("restaurantId")
    val restaurantId: String?,
    @SerializedName("restaurantName")
    val restaurantName: String?,
    @SerializedName("ratingBadge")
    val ratingBadge: Badge?,
    @SerializedName("deliveryBadges")
    val deliveryBadges: List<Badge?>?,
    @SerializedName("locationBadge")
    val locationBadge: Badge?,
    @SerializedName("tags")
    val tags: List<Tag?>?,
    @SerializedName("isSponsored")
    val isSponsored: Boolean?,
    @SerializedName("sponsoredText")
    val sponsoredText: String?,
    @SerializedName("restaurantClickEventFields")
    val restaurantClickEventFields: Any?
): ItemType {
    /**
     * Returns the per-instance stabledId, so the value differs between products.
     */
    override fun getTypeName(): String {
       return stabledId
    }
}
