/*
 * Mutable holder for a restaurant list screen's inputs: dashboard items, list and promo ids,
 * source naming, deep link data, toast cancellability and the selected filter index.
 */
package com.dorvano.food.restaurantlist.uiviewitems

import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.dorvano.getirfood.domain.model.dto.FilteredRestaurantByDeeplinkDTO

/**
 * sourceName is non-null with an empty default, while preSourceName and foodDeepLinkId are
 * nullable yet also default to empty rather than null.
 */
data class RestaurantListViewItem(
    var dashboardItems: ArrayList<DashboardItemBO>? = null,
    var restaurantListId: String? = null,
    var sourceType: String? = null,
    var restaurantPromoId: String? = null,
    var seeAll: SeeAllButtonBO? = null,
    var sourceName: String = "",
    var preSourceName: String? = "",
    var foodDeepLinkId: String? = "",
    var deeplinkData: FilteredRestaurantByDeeplinkDTO? = null,
    var isToastCancellable: Boolean = true,
    var filterIndex: Int = 0,
)
