/*
 * Sealed event that either carries a selected and an unselected display type, both possibly null,
 * or is Idle with no data.
 */
package com.dorvano.food.common.android.event

import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO

sealed class RecommendedRestaurantDisplayTypeEvent {

    data class DisplayType(
        val selected: DashboardDisplayTypeBO?,
        val unSelected: DashboardDisplayTypeBO?
    ) : RecommendedRestaurantDisplayTypeEvent()

    object Idle : RecommendedRestaurantDisplayTypeEvent()
}
