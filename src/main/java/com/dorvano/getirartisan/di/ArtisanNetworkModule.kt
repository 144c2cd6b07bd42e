/*
 * Builds the singleton networking chain for the artisan API with Hilt. A default Gson and an
 * OkHttp client assembled by ArtisanApiGenerator from the response interceptor, the header
 * interceptor and the named URL config holder are fed into one Retrofit instance. That Retrofit
 * instance then creates ArtisanApiService. Each binding carries the ArtisanNetwork qualifier with
 * a NetworkComponentType, which keeps it apart from other Gson, OkHttp and Retrofit bindings in
 * the same component.
 */
package com.dorvano.getirartisan.di

import com.dorvano.GetirApplicationTemp
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.commonlibrary.network.NetworkComponentType
import com.dorvano.commonlibrary.network.retrofit.GetirNetworkResponseAdapterFactory
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirartisan.api.datastore.ArtisanApiService
import com.dorvano.getirartisan.api.interceptor.ArtisanResponseInterceptor
import com.dorvano.getirartisan.api.util.ArtisanApiGenerator
import com.dorvano.getirartisan.di.qualifier.ArtisanNetwork
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object ArtisanNetworkModule {

    /**
     * The service is created from the Retrofit instance that carries the ArtisanNetwork qualifier,
     * not from any unqualified one.
     */
    @Provides
    @Singleton
    fun provideArtisanApiService(
        @ArtisanNetwork(NetworkComponentType.RETROFIT) retrofit: Retrofit
    ): ArtisanApiService {
        return retrofit.create(ArtisanApiService::class.java)
    }

    /**
     * Gson here uses only default settings.
     */
    @Provides
    @Singleton
    @ArtisanNetwork(NetworkComponentType.GSON)
    fun provideGson(): Gson {
        return GsonBuilder()
            .create()
    }

    /**
     * The URL config holder is the same named instance that provideRetrofit seeds, so the client
     * and Retrofit share one base URL source.
     */
    @Provides
    @Singleton
    @ArtisanNetwork(NetworkComponentType.OKHTTP)
    fun provideOkHttpClient(
        @Named("ARTISAN_CONFIG_HOLDER") artisanUrlConfigHolder: UrlConfigHolder,
        addHeaderInterceptor: AddHeaderInterceptor,
        artisanResponseInterceptor: ArtisanResponseInterceptor,
    ): OkHttpClient {
        return ArtisanApiGenerator.buildClient(
            artisanResponseInterceptor,
            addHeaderInterceptor,
            artisanUrlConfigHolder
        )
    }

    @Provides
    @Singleton
    fun provideResponseInterceptor(): ArtisanResponseInterceptor {
        return ArtisanResponseInterceptor()
    }

    /**
     * The base URL comes from the holder if it already has one; otherwise it comes from the value
     * stored under ARTISAN_API_URL, or from application.defaultBaseUrl when nothing is stored.
     */
    @Provides
    @Singleton
    @ArtisanNetwork(NetworkComponentType.RETROFIT)
    fun provideRetrofit(
        @ArtisanNetwork(NetworkComponentType.GSON) gson: Gson,
        @ArtisanNetwork(NetworkComponentType.OKHTTP) okHttpClient: OkHttpClient,
        @Named("ARTISAN_CONFIG_HOLDER") artisanUrlConfigHolder: UrlConfigHolder,
        keyValueDataStore: KeyValueDataStore,
        application: GetirApplicationTemp,
    ): Retrofit {
        val baseUrl = keyValueDataStore.getString("ARTISAN_API_URL", application.defaultBaseUrl)
        val peekBaseUrl = artisanUrlConfigHolder.peekBaseUrl()

        // Use the stored URL when no base URL has been configured yet
        if (peekBaseUrl.isNullOrEmpty()) {
            // The holder is seeded only while it is empty, so a URL that was already configured is
            // never overwritten here.
            artisanUrlConfigHolder.updateBaseUrl(baseUrl)
        }

        // The holder is read again so its value wins, falling back to the stored URL if it still
        // returns null. Retrofit.Builder.baseUrl throws if the string is not a valid HTTP or HTTPS
        // URL.
        return Retrofit.Builder()
            .baseUrl(artisanUrlConfigHolder.peekBaseUrl() ?: baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(GetirNetworkResponseAdapterFactory())
            .client(okHttpClient)
            .build()
    }
}
