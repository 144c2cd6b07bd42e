package com.dorvano.bottomsheets.di

import com.dorvano.bottomsheets.data.remote.BottomSheetsRemoteApiService
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.core.api.util.ClientAPIGatewayCoreDataStoreGenerator
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/**
 * Dependency injection module for providing network-related components for BottomSheets.
 * This module handles the creation of the `BottomSheetsRemoteApiService`.
 */
@Module
@InstallIn(SingletonComponent::class) // Lives for the entire app
object BottomSheetsNetworkModule {

    /**
     * Provides the `BottomSheetsRemoteApiService` instance.
     *
     * This service is generated using a framework factory that configures it with
     * necessary components like data store, header interceptor, and client URL configuration holder.
     *
     * @param keyValueDataStore The local data store for key-value pairs.
     * @param addHeaderInterceptor An interceptor to add common headers to requests.
     * @param clientUrlConfigHolder Holds the base URL configuration for the client.
     * @return An instance of `BottomSheetsRemoteApiService` for making API calls.
     */
    @Provides
    @Singleton // Ensures a single instance of the API service is provided
    fun provideBottomSheetsRemoteApiService(
        keyValueDataStore: KeyValueDataStore,
        addHeaderInterceptor: AddHeaderInterceptor,
        @Named("CLIENT_CONFIG_HOLDER") clientUrlConfigHolder: UrlConfigHolder
    ): BottomSheetsRemoteApiService {
        // Use the framework's factory to create the API service
        return ClientAPIGatewayCoreDataStoreGenerator.createService(
            BottomSheetsRemoteApiService::class.java,
            keyValueDataStore,
            addHeaderInterceptor,
            clientUrlConfigHolder
        )
    }
}
