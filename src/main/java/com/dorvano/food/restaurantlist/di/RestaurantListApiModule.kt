/*
 * Hilt module in the singleton component that binds RestaurantListApiImpl wherever
 * RestaurantListApi is injected, sharing one instance.
 */
package com.dorvano.food.restaurantlist.di

import com.dorvano.food.restaurantlist.RestaurantListApi
import com.dorvano.food.restaurantlist.RestaurantListApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RestaurantListApiModule {

    @Singleton
    @Binds
    abstract fun bindRestaurantListApi(restaurantListApiImpl: RestaurantListApiImpl): RestaurantListApi
}
