/*
 * Hilt module in the singleton component that binds LoyaltyApi to LoyaltyApiImpl, so one shared
 * instance is injected wherever LoyaltyApi is requested.
 */
package com.dorvano.food.loyalty.di

import com.dorvano.food.loyalty.LoyaltyApi
import com.dorvano.food.loyalty.LoyaltyApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class LoyaltyModule {
    @Singleton
    @Binds
    abstract fun bindLoyaltyApi(loyaltyApi: LoyaltyApiImpl): LoyaltyApi
}
