/*
 * Supplies the artisan network layer as app-wide singletons: one named URL config holder and one
 * API data store built from it. The named holder is passed into the generator together with
 * key-value storage, SSL pin helper and header interceptor, so the data store is created only
 * after its holder exists.
 */
package com.dorvano.getirartisan.injection.dependencies

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.api.util.SSLPinHelper
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirartisan.api.datastore.GetirArtisanAPIDataStore
import com.dorvano.getirartisan.api.util.GetirArtisanAPIDataStoreGenerator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ArtisanDataSourceModule {

    /**
     * The name lets this holder be injected apart from any other UrlConfigHolder bindings.
     */
    @Provides
    @Singleton
    @Named("ARTISAN_CONFIG_HOLDER")
    fun provideConfigHolder(): UrlConfigHolder {
        return UrlConfigHolder()
    }

    /**
     * One data store instance is built and shared app-wide, and it is tied to the named artisan
     * holder.
     */
    @Provides
    @Singleton
    fun provideDataStore(
        keyValueDataStore: KeyValueDataStore,
        sSLPinGenerator: SSLPinHelper,
        addHeaderInterceptor: AddHeaderInterceptor,
        @Named("ARTISAN_CONFIG_HOLDER") artisanUrlConfigHolder: UrlConfigHolder
    ): GetirArtisanAPIDataStore {
        return GetirArtisanAPIDataStoreGenerator.createApi(
            GetirArtisanAPIDataStore::class.java,
            keyValueDataStore,
            sSLPinGenerator,
            addHeaderInterceptor,
            artisanUrlConfigHolder
        )
    }
}
