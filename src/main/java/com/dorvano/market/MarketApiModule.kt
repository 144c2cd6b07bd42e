/*
 * Hilt module that binds MarketApi to MarketApiImpl in the singleton component, so every injection
 * of MarketApi shares one instance.
 */
package com.dorvano.market

import com.dorvano.market_api.MarketApi

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class MarketApiModule {

    @Binds
    @Singleton
    abstract fun bindMarketApi(marketApiImpl: MarketApiImpl): MarketApi

}
