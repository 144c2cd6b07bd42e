/*
 * Wraps a reassignable list of dashboard items in one holder object.
 */
package com.dorvano.food.feature.foodsearchtab.model

import com.dorvano.getirfood.domain.model.business.DashboardItemBO

data class SlidingRestaurants(
    var restaurantItem: List<DashboardItemBO>
)
