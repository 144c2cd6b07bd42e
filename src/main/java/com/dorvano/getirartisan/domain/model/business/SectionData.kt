/*
 * Carries one section entry's display, delivery, rating and sorting data as a UIModel; every field
 * is nullable except the mutable isFavorite flag.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.domain.model.UIModel

/**
 * Every property but isFavorite has no default, so callers must pass each one explicitly, even as
 * null. isFavorite is the only var and defaults to false. Being a constructor property, it is part
 * of equals, hashCode and copy, so changing it makes this instance unequal to an earlier copy and
 * changes its hash.
 */
data class SectionData(
    val id: String?,
    val name: String?,
    val imageURL: String?,
    val isGifting: Boolean?,
    val isRetail: Boolean?,
    val type: String?,
    val cuisines: List<Cuisine>?,
    val chainId: String?,
    val mainProductCategories: List<String>?,
    val fromSmartSorting: Boolean?,
    val responsePosition: Int?,
    val smartSortingResponseId: String?,
    val smartSortingShopCount: Int?,
    val deliveryFee: String?,
    val estimatedDeliveryDuration: String?,
    val minBasketSize: MinBasketSize?,
    val badges: List<NewDashboardBadge>?,
    val listBadge: NewDashboardBadge?,
    val deliveryOptions: List<DeliveryOption>?,
    val shopMinBasketSize: ShopMinBasketSize?,
    val isClosed: Boolean?,
    val closedText: String?,
    val overlayColor: String?,
    val message: String?,
    val ratingPoint: Double?,
    val ratingCount: String?,
    var isFavorite: Boolean = false,
    val discountedProduct: DiscountedProduct?,
    val discountedProductCount: Int?,
    val redirectionData: RedirectionInfo?,
    val shouldHideInCuisinePage: Boolean?
): UIModel
