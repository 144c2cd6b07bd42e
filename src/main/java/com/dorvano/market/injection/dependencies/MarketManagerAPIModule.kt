/*
 * Exposes MarketRepositoryManager to code that depends on the MarketRepositoryAPI interface, and
 * Dagger must be able to build MarketRepositoryManager itself for this binding to resolve.
 */
package com.dorvano.market.injection.dependencies

import com.dorvano.core.feature.globalsearch.market.MarketRepositoryAPI
import com.dorvano.market.manager.MarketRepositoryManager

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MarketManagerAPIModule {

    @Binds
    abstract fun bindMarketRepositoryAPI(
        marketRepositoryManager: MarketRepositoryManager
    ): MarketRepositoryAPI
}
