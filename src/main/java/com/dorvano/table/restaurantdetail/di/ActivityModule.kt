/*
 * Binds the restaurant-detail navigation interface to its implementation in Hilt's activity
 * component.
 */
package com.dorvano.table.restaurantdetail.di

import com.dorvano.table.restaurantdetail.navigation.RestaurantDetailNavigation
import com.dorvano.table.restaurantdetail.navigation.RestaurantDetailNavigationImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface ActivityModule {

    /**
     * Hilt hands over the implementation whenever this interface is injected into activity-scoped
     * code.
     */
    @Binds
    fun bindRestaurantDetailNavigation(
        restaurantDetailNavigationImpl: RestaurantDetailNavigationImpl
    ): RestaurantDetailNavigation
}
