/*
 * Maps each water domain repository interface to its data-layer implementation for the whole app.
 * Every binding is @Singleton in SingletonComponent, so each interface resolves to one shared
 * implementation instance, and any state a repository keeps is shared by every screen that injects
 * it. Dagger obtains each implementation from the graph, so each implementation class must itself
 * be injectable.
 */
package com.dorvano.water.temp.di

import com.dorvano.water.temp.data.repositories.WaterBasketRepositoryImpl
import com.dorvano.water.temp.data.repositories.WaterCampaignRepositoryImpl
import com.dorvano.water.temp.data.repositories.WaterHomeRepositoryImpl
import com.dorvano.water.temp.data.repositories.WaterOrderRepositoryImpl
import com.dorvano.water.temp.data.repositories.WaterPreviousOrderRepositoryImpl
import com.dorvano.water.temp.data.repositories.WaterProductDetailRepositoryImp
import com.dorvano.water.temp.data.repositories.WaterProductRepositoryImpl
import com.dorvano.water.temp.data.repositories.WaterRateOrderRepositoryImpl
import com.dorvano.water.temp.data.repositories.WaterSearchRepositoryImpl
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository
import com.dorvano.water.temp.domain.repositories.WaterCampaignRepository
import com.dorvano.water.temp.domain.repositories.WaterHomeRepository
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository
import com.dorvano.water.temp.domain.repositories.WaterPreviousOrderRepository
import com.dorvano.water.temp.domain.repositories.WaterProductDetailRepository
import com.dorvano.water.temp.domain.repositories.WaterProductRepository
import com.dorvano.water.temp.domain.repositories.WaterRateOrderRepository
import com.dorvano.water.temp.domain.repositories.WaterSearchRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class WaterRepositoryModule {

    /**
     * Every injection of WaterBasketRepository receives the same WaterBasketRepositoryImpl
     * instance, created on first request.
     */
    @Singleton
    @Binds
    abstract fun bindBasketRepository(repository : WaterBasketRepositoryImpl): WaterBasketRepository

    @Singleton
    @Binds
    abstract fun bindCampaignRepository(repository : WaterCampaignRepositoryImpl): WaterCampaignRepository

    @Singleton
    @Binds
    abstract fun bindHomeRepository(repository : WaterHomeRepositoryImpl): WaterHomeRepository

    @Singleton
    @Binds
    abstract fun bindPreviousOrderRepository(repository : WaterPreviousOrderRepositoryImpl): WaterPreviousOrderRepository

    /**
     * The implementation class name ends in Imp rather than Impl, and the binding uses it as it
     * stands.
     */
    @Singleton
    @Binds
    abstract fun bindProductDetailRepository(repository : WaterProductDetailRepositoryImp): WaterProductDetailRepository

    @Singleton
    @Binds
    abstract fun bindProductRepository(repository : WaterProductRepositoryImpl): WaterProductRepository

    @Singleton
    @Binds
    abstract fun bindRateOrderRepository(repository : WaterRateOrderRepositoryImpl): WaterRateOrderRepository

    @Singleton
    @Binds
    abstract fun bindSearchRepository(repository : WaterSearchRepositoryImpl): WaterSearchRepository

    /**
     * Binding the same interface twice in this component would be a Dagger compile-time
     * duplicate-binding error, so each interface appears exactly once here.
     */
    @Singleton
    @Binds
    abstract fun bindOrderRepository(repository : WaterOrderRepositoryImpl): WaterOrderRepository
}
