/*
 * Gson-mapped home screen response, implementing ResponseModel, that bundles a promotion badge
 * count, banners, categories, custom categories, optional recommendations, an auto-selected
 * address and a checkout walkthrough flag.
 */
package com.dorvano.market.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.business.ProductRecommendationBO
import com.google.gson.annotations.SerializedName

/**
 * The JSON key searchBarLabel fills searchBarHint, so the property name and the wire name differ;
 * banners and both category lists are ArrayList rather than List.
 */
data class HomeItemsResponse(

    @SerializedName("promotionBadgeCount")
    val promotionBadgeCount: Int,

    @SerializedName("banners")
    val banners: ArrayList<BannerBO>?,

    @SerializedName("address")
    val address: Address? = null,

    @SerializedName("categories")
    val categories: ArrayList<MarketCategoryBO>?,

    @SerializedName("customCategories")
    val customCategories: ArrayList<MarketCategoryBO>?,

    @SerializedName("recommendations")
    val recommendations: ProductRecommendationBO? = null,

    @SerializedName("showCheckoutWalk")
    val showCheckoutWalk: Boolean,

    @SerializedName("searchBarLabel")
    val searchBarHint: String? = null

):ResponseModel {

    /**
     * Address chosen by the server, given by id with optional coordinates; lat and lon may each be
     * null on their own.
     */
    data class Address(
        @SerializedName("autoSelectedAddressId")
        val autoSelectedAddressId: String,

        @SerializedName("lat")
        val lat: Double?,

        @SerializedName("lon")
        val lon: Double?
    )
}
