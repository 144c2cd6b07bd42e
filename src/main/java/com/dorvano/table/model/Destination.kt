/*
 * A `when` over Destination must cover every subclass; the data classes carry each target's
 * arguments, and the data objects are single instances needing none.
 */
package com.dorvano.table.model

import com.dorvano.table.commonui.components.TableAnalyticsHelper

/**
 * Represents different navigation destinations in the app
 */
sealed class Destination {
    data object Onboarding : Destination()
    data class Home(val source: TableAnalyticsHelper.Source) : Destination()
    data object Profile : Destination()
    data class RestaurantDetail(
        val restaurantId: String,
        val restaurantReferenceId: String,
        val source: TableAnalyticsHelper.Source
    ) : Destination()

    /**
     * Holds the whole Order rather than an id, unlike RestaurantDetail.
     */
    data class OrderDetail(val order: Order) : Destination()

    data class Faq(val faqUrl: String) : Destination()
}
