/*
 * Contract for showing and closing the restaurant detail screen; opening also takes an analytics
 * source.
 */
package com.dorvano.table.restaurantdetail.navigation

import com.dorvano.table.commonui.components.TableAnalyticsHelper

interface RestaurantDetailNavigation {
    fun openRestaurantDetail(
        containerId: Int,
        restaurantId: String,
        restaurantReferenceId: String,
        source: TableAnalyticsHelper.Source
    )

    fun closeRestaurantDetail()
}
