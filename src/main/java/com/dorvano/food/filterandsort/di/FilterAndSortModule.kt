/*
 * Binds FilterAndSortApiImpl as FilterAndSortApi in the singleton component, so Hilt supplies one
 * shared instance to every injection point.
 */
package com.dorvano.food.filterandsort.di

import com.dorvano.food.filterandsort.FilterAndSortApi
import com.dorvano.food.filterandsort.FilterAndSortApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FilterAndSortModule {
    @Singleton
    @Binds
    abstract fun bindFilterAndSortApi(filterAndSortApiImpl: FilterAndSortApiImpl): FilterAndSortApi
}
