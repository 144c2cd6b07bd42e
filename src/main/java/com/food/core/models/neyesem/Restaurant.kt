/*
 * Describes one restaurant card with its name, image, sponsorship text, rating, delivery and
 * location badges, and tags, mapped from JSON through Gson annotations. Like Product, it answers
 * ItemType's getTypeName with its stabledId.
 */
package com.food.core.models.neyesem

import com.dorvano.getirfood.domain.model.business.RestaurantCardCommonBadge
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class Restaurant(
    @SerializedName("stabledId")
    val stabledId: String = UUID.randomUUID().toString(),
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("imageURL")
    val imageURL: String?,
    @SerializedName("sponsoredText")
    val sponsoredText: String?,
    @SerializedName("ratingBadge")
    val ratingBadge: RestaurantCardCommonBadge?,
    @SerializedName("tags")
    val tags: List<com.dorvano.getirfood.domain.model.business.Tag?>?,
    @SerializedName("deliveryBadges")
    val deliveryBadges: List<RestaurantCardCommonBadge?>?,
    @SerializedName("locationBadge")
    val locationBadge: RestaurantCardCommonBadge?
): ItemType {
    override fun getTypeName(): String {
        return stabledId
    }
}
