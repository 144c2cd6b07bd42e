/*
 * Gives the app one shared gateway datastore. The generator receives the interface class, the
 * key-value store, the header interceptor and the client URL holder, and returns the
 * implementation. The repository module injects this instance, so every key request goes through
 * it.
 */
package com.dorvano.common.securekeyprovider.impl.di

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.securekeyprovider.impl.datastore.ClientApiGatewaySecureKeyDatastore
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
class SecureKeyProviderNetworkModule {

    @Provides
    @Singleton
    fun provideClientApiGatewaySecureKeyDatastore(
        keyValueDataStore: KeyValueDataStore,
        addHeaderInterceptor: AddHeaderInterceptor,
        @Named("CLIENT_CONFIG_HOLDER")
        clientUrlConfigHolder: UrlConfigHolder,
    ): ClientApiGatewaySecureKeyDatastore =
        ClientAPIGatewayCoreDataStoreGenerator.createService(
            ClientApiGatewaySecureKeyDatastore::class.java,
            keyValueDataStore,
            addHeaderInterceptor,
            clientUrlConfigHolder
        )
}
