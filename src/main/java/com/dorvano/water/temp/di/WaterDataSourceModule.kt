/*
 * Supplies app-wide singletons for the water feature's in-memory data stores and a shared
 * coroutine scope. The providers sit in a companion object so Dagger can call them without an
 * instance of the abstract module.
 */
package com.dorvano.water.temp.di

import com.dorvano.water.temp.data.local.datastore.WaterBasketMemoryDataStore
import com.dorvano.water.temp.data.local.datastore.WaterBasketMemoryDataStoreImpl
import com.dorvano.water.temp.data.local.datastore.WaterHomeMemoryDataStore
import com.dorvano.water.temp.data.local.datastore.WaterOrderMemoryDataStore
import com.dorvano.water.temp.data.local.datastore.WaterRatableOrderDataStore
import com.dorvano.water.temp.domain.mapper.product.WaterDepositCarboyBadgeDataMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
abstract class WaterDataSourceModule {
    companion object {

        // The home, order and ratable order stores are process-wide singleton objects
        @Provides
        @Singleton
        fun provideHomeMemoryDataStore(): WaterHomeMemoryDataStore {
            return WaterHomeMemoryDataStore
        }

        @Provides
        @Singleton
        fun provideBasketMemoryDataStore(
            depositCarboyBadgeDataMapper: WaterDepositCarboyBadgeDataMapper,
        ): WaterBasketMemoryDataStore {
            return WaterBasketMemoryDataStoreImpl(depositCarboyBadgeDataMapper)
        }

        @Provides
        @Singleton
        fun provideOrderMemoryDataStore(): WaterOrderMemoryDataStore {
            return WaterOrderMemoryDataStore
        }

        @Provides
        @Singleton
        fun provideRatableOrderDataStore(): WaterRatableOrderDataStore {
            return WaterRatableOrderDataStore
        }

        /**
         * SupervisorJob keeps one failing child coroutine from cancelling the scope or its
         * siblings. With no dispatcher in the context, launched work runs on Dispatchers.Default.
         * This is the app's unqualified CoroutineScope binding, and this module never cancels it.
         */
        @Provides
        @Singleton
        fun provideCoroutineScope(): CoroutineScope {
            return CoroutineScope(SupervisorJob())
        }
    }
}
