/*
 * Carries a screen's JSON content: title, loading text, short-list and no-result pages, five icon
 * buttons and the product list.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent product list arrives as null rather than as an empty
 * list.
 */
data class FilterData(
    @SerializedName("navTitle") val navTitle: String?,
    @SerializedName("loadingText") val loadingText: String?,
    @SerializedName("shortList") val shortList: ShortList?,
    @SerializedName("noResultPages") val noResultPages: NoResultPages?,
    @SerializedName("dislikeButton") val dislikeButton: IconButton?,
    @SerializedName("likeButton") val likeButton: IconButton?,
    @SerializedName("superLikeButton") val superLikeButton: IconButton?,
    @SerializedName("backButton") val backButton: IconButton?,
    @SerializedName("myLikesButton") val myLikesButton: IconButton?,
    @SerializedName("data") val data: List<Product>?
)
