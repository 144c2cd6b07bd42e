/*
 * States of a favourite-restaurant list load: idle, loading, failed, or succeeded with the
 * dashboard items to show.
 */
package com.dorvano.food.favourite.events

import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import java.util.ArrayList

sealed class FavoriteRestaurantListEvent {

    object Idle: FavoriteRestaurantListEvent()

    object Loading: FavoriteRestaurantListEvent()

    object Failure: FavoriteRestaurantListEvent()

    /**
     * The payload is a mutable java.util.ArrayList.
     */
    data class Success(val data: ArrayList<DashboardItemBO>): FavoriteRestaurantListEvent()
}
