/*
 * Supplies the app-wide ClientApiGatewayDataStore by passing its interface class to
 * ClientAPIGatewayCoreDataStoreGenerator.createService, together with the key-value store, header
 * interceptor and named URL holder that Hilt injects.
 */
package com.dorvano.common.services.di

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.services.datastore.ClientApiGatewayDataStore
import com.dorvano.core.api.util.ClientAPIGatewayCoreDataStoreGenerator
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CommonServicesNetworkModule {
    @Provides
    @Singleton
    fun provideClientApiGatewayDataStore(
        keyValueDataStore: KeyValueDataStore,
        addHeaderInterceptor: AddHeaderInterceptor,
        @Named("CLIENT_CONFIG_HOLDER") clientUrlConfigHolder: UrlConfigHolder
    ): ClientApiGatewayDataStore {
        return ClientAPIGatewayCoreDataStoreGenerator.createService(
            ClientApiGatewayDataStore::class.java,
            keyValueDataStore,
            addHeaderInterceptor,
            clientUrlConfigHolder
        )
    }

}
