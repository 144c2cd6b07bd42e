/*
 * Tells Hilt which concrete class to supply whenever the restaurant detail code asks for the local
 * data store, repository or data source interface. All three bindings live in the app-wide
 * singleton component.
 */
package com.dorvano.food.restaurantdetail.data.di

import com.dorvano.food.restaurantdetail.data.datasource.RestaurantDetailDataSource
import com.dorvano.food.restaurantdetail.data.datasource.RestaurantDetailDataSourceImpl
import com.dorvano.food.restaurantdetail.data.local.RestaurantDetailLocalDataStore
import com.dorvano.food.restaurantdetail.data.local.RestaurantDetailLocalDataStoreImpl
import com.dorvano.food.restaurantdetail.data.repository.RestaurantDetailRepositoryImpl
import com.dorvano.food.restaurantdetail.domain.repository.RestaurantDetailRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * This class binds the restaurant detail data layer implementations
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule {

    @Singleton
    @Binds
    abstract fun bindLocalDataStore(localDataSource: RestaurantDetailLocalDataStoreImpl): RestaurantDetailLocalDataStore

    /**
     * Repository and data source follow the same rule, so each has one shared implementation for
     * the whole app.
     */
    @Singleton
    @Binds
    abstract fun bindRepository(repository: RestaurantDetailRepositoryImpl): RestaurantDetailRepository

    @Singleton
    @Binds
    abstract fun bindDataSource(dataSource: RestaurantDetailDataSourceImpl): RestaurantDetailDataSource
}
