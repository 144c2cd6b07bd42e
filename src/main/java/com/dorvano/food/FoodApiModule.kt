/*
 * Tells Hilt to supply FoodApiImpl wherever FoodApi is injected, scoped to the app-wide
 * SingletonComponent.
 */
package com.dorvano.food

import com.dorvano.foodapi.feature.FoodApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FoodApiModule {
    @Binds
    @Singleton
    internal abstract fun bindFoodApi(foodApiImpl: FoodApiImpl): FoodApi
}
