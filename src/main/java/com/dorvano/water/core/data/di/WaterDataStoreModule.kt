/*
 * Provides the singleton chain that builds the water API client. The named UrlConfigHolder feeds
 * both the OkHttp client and the Retrofit base URL. The OkHttp client and a Gson set up for Date
 * fields then feed Retrofit, and Retrofit creates the GetirWaterAPIDataStore implementation. The
 * WaterNetwork qualifiers keep these instances apart from other Retrofit, OkHttp and Gson
 * bindings, and Dagger builds them in the order their parameters require.
 */
package com.dorvano.water.core.data.di

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.api.util.SSLPinHelper
import com.dorvano.commonfeatures.utils.DateDeserializer
import com.dorvano.commonfeatures.utils.DateSerializer
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.commonlibrary.network.NetworkComponentType
import com.dorvano.water.core.common.network.WaterNetwork
import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStore
import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStoreGenerator
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Date
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object WaterDataStoreModule {

    @Provides
    @Singleton
    fun provideWaterDataStore(@WaterNetwork(NetworkComponentType.RETROFIT) retrofit: Retrofit): GetirWaterAPIDataStore {
        // Retrofit generates the interface implementation, so every call it makes goes through the
        // qualified client and converter below.
        return retrofit.create(GetirWaterAPIDataStore::class.java)
    }

    @Provides
    @Singleton
    @WaterNetwork(NetworkComponentType.GSON)
    fun provideGson(): Gson {
        // The pattern carries milliseconds and no zone, and Date fields also pass through the two
        // adapters registered after it.
        return GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .create()
    }

    @Provides
    @Singleton
    @WaterNetwork(NetworkComponentType.OKHTTP)
    fun provideOkHttpClient(
        @Named("WATER_CONFIG_HOLDER") urlConfigHolder: UrlConfigHolder,
        addHeaderInterceptor: AddHeaderInterceptor,
        sSLPinHelper: SSLPinHelper,
        keyValueDataStore: KeyValueDataStore
    ): OkHttpClient {
        // Building the client is handed to the generator, which gets the key-value store, pin
        // helper, header interceptor and URL holder.
        return GetirWaterAPIDataStoreGenerator.createApiClient(
            keyValueDataStore,
            sSLPinHelper,
            addHeaderInterceptor,
            urlConfigHolder
        )
    }

    @Provides
    @Singleton
    @WaterNetwork(NetworkComponentType.RETROFIT)
    fun provideRetrofit(
        @WaterNetwork(NetworkComponentType.OKHTTP) okHttpClient: OkHttpClient,
        @WaterNetwork(NetworkComponentType.GSON) gson: Gson,
        @Named("WATER_CONFIG_HOLDER") urlConfigHolder: UrlConfigHolder
    ): Retrofit {
        // The base URL is read once, because this is a singleton. A null from peekBaseUrl becomes
        // an empty string, which Retrofit rejects, so the holder must already have a URL.
        return Retrofit.Builder()
            .baseUrl(urlConfigHolder.peekBaseUrl().orEmpty())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }

    /**
     * A single named instance reaches both the OkHttp and Retrofit providers.
     */
    @Provides
    @Singleton
    @Named("WATER_CONFIG_HOLDER")
    fun provideUrlConfigHolder(): UrlConfigHolder = UrlConfigHolder()
}
