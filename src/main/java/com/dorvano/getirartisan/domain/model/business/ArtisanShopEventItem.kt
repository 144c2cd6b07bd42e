/*
 * Carries optional context about a shop interaction: the shop item plus its source, search,
 * cuisine, vertical, sort, filter, delivery, payment, basket, view, position and discount details.
 */
package com.dorvano.getirartisan.domain.model.business

/**
 * Declared open, so subclasses can extend it; every property is a nullable var defaulting to null,
 * so callers can set any subset.
 */
open class ArtisanShopEventItem (
        var shop: ArtisanDashboardItemBO? = null,
        var source: String? = null,
        var searchType: String? = null,
        var searchKeyword: String? = null,
        var selectedCuisineId: String? = null,
        var selectedVerticalId: String? = null,
        var preSource: String? = null,
        var sortType: String? = null,
        var smartFilter: ArrayList<String?>? = null,
        var deliveryType: String? = null,
        var paymentType: String? = null,
        var minimumBasketAmount: String? = null,
        var cuisineSource: String? = null,
        var viewType: String? = null,
        var position: String? = null,
        var discountedProductEnabled: Boolean? = null,
        var discountedProductType: String? = null
)
