/*
 * Supplies app-wide singletons for the locals data layer through Hilt: an API service and a Gson
 * configured for dates. The service is assembled by a shared generator from a key-value store, SSL
 * pinning helper, header interceptor and a named URL configuration holder. The Gson is exposed
 * only under the LocalsGsonConfig qualifier, so consumers must request it with that annotation.
 */
package com.elteren.data.di

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.api.util.SSLPinHelper
import com.dorvano.commonfeatures.utils.DateDeserializer
import com.dorvano.commonfeatures.utils.DateSerializer
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirartisan.api.util.GetirArtisanAPIDataStoreGenerator
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elteren.data.datastore.LocalsApiService
import com.elteren.data.util.LocalsGsonConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Date
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class LocalsApiProvider {

    /**
     * The URL holder injected here is specifically the one bound under the name
     * ARTISAN_CONFIG_HOLDER, and Singleton scope means the generator runs once per application
     * component.
     */
    @Provides
    @Singleton
    fun createLocalsApiService(
        keyValueDataStore: KeyValueDataStore,
        sslPinGenerator: SSLPinHelper,
        addHeaderInterceptor: AddHeaderInterceptor,
        @Named("ARTISAN_CONFIG_HOLDER") foodUrlConfigHolder: UrlConfigHolder,
        @LocalsGsonConfig gson: Gson
    ): LocalsApiService = GetirArtisanAPIDataStoreGenerator.createApi(
        LocalsApiService::class.java,
        keyValueDataStore,
        sslPinGenerator,
        addHeaderInterceptor,
        foodUrlConfigHolder
    )

    /**
     * The qualifier keeps this Gson separate from any unqualified Gson binding in the graph.
     */
    @Provides
    @Singleton
    @LocalsGsonConfig
    fun provideLocalsGson(): Gson {
        // The pattern has millisecond precision and no time-zone field; the custom Date adapters
        // are registered after it.
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .create()
    }
}
