/*
 * Registers BasketApiImpl as the app-wide BasketApi binding, so every injection of BasketApi in
 * the singleton component receives the same instance.
 */
package com.dorvano.food.basket.di

import com.dorvano.food.basket.BasketApi
import com.dorvano.food.basket.BasketApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class BasketModule {
    @Binds
    @Singleton
    abstract fun bindBasketApi(basketApiImpl: BasketApiImpl): BasketApi
}
