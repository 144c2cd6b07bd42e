/*
 * Binds RestaurantDetailApiImpl to RestaurantDetailApi in Hilt's singleton component, so every
 * injection of the interface receives that implementation; the implementation must itself be
 * constructible by Dagger.
 */
package com.dorvano.food.restaurantdetail.di

import com.dorvano.food.restaurantdetail.RestaurantDetailApiImpl
import com.dorvano.food.restaurantdetail.api.RestaurantDetailApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RestaurantDetailModule {
    @Binds
    abstract fun bindRestaurantDetailApi(restaurantDetailApiImpl: RestaurantDetailApiImpl): RestaurantDetailApi
}
