/*
 * Provides the order and shop repositories as application-wide singletons, binding each interface
 * to its implementation. Both are built from the same three dependencies: the application object
 * passed as an in-memory store, the artisan API data store and the key-value store. Because each
 * of these is resolved from the singleton component, both repositories receive the same instances.
 */
package com.dorvano.getirartisan.injection.dependencies

import com.dorvano.GetirApplicationTemp
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirartisan.api.datastore.GetirArtisanAPIDataStore
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirartisan.repository.ArtisanOrderRepositoryImpl
import com.dorvano.getirartisan.repository.ShopRepository
import com.dorvano.getirartisan.repository.ShopRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ArtisanRepositoryModule {

    @Provides
    @Singleton
    fun provideOrderRepository(
        memoryDataStore: GetirApplicationTemp,
        artisanAPIDataStore: GetirArtisanAPIDataStore,
        keyValueDataStore: KeyValueDataStore,
    ): ArtisanOrderRepository {
        // Anything that injects ArtisanOrderRepository receives this implementation, including the
        // workers built in the worker module, so changing the returned class affects every
        // consumer.
        return ArtisanOrderRepositoryImpl(
            memoryDataStore,
            artisanAPIDataStore,
            keyValueDataStore,
        )
    }

    @Provides
    @Singleton
    fun provideShopRepository(
        memoryDataStore: GetirApplicationTemp,
        artisanAPIDataStore: GetirArtisanAPIDataStore,
        keyValueDataStore: KeyValueDataStore,
    ): ShopRepository {
        // The arguments are positional, so their order must match the ShopRepositoryImpl
        // constructor parameters.
        return ShopRepositoryImpl(
            memoryDataStore,
            artisanAPIDataStore,
            keyValueDataStore,
        )
    }
}
