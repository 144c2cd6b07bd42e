/*
 * Builds the app-wide networking layer: one header interceptor, service interfaces made by
 * per-backend generators, and named UrlConfigHolder instances. Each holder is a singleton under
 * its name, so the store built with a holder and UrlConfigManager receive the same object.
 * FileDataStore gets the application's gson only when the application is a GetirApplicationTemp;
 * otherwise it is passed null.
 */
package com.dorvano.core.injection.dependencies

import android.app.Application
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.api.datastore.FileDataStore
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.api.util.AddHeaderInterceptor
import com.dorvano.common.manager.ApiDataStoreManager
import com.dorvano.common.manager.UrlConfigManager
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.core.api.datastore.ActiveOrderAPIDataStore
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.api.datastore.CommunicationClientApiGatewayDataStore
import com.dorvano.core.api.datastore.FinanceLoyaltyDataStore
import com.dorvano.core.api.datastore.ProxyAPIDataStore
import com.dorvano.core.api.datastore.ThirdPartyAPIDataStore
import com.dorvano.core.api.util.ClientAPIGatewayCoreDataStoreGenerator
import com.dorvano.core.api.util.CommunicationClientApiGatewayDataStoreGenerator
import com.dorvano.core.api.util.FinanceLoyaltyDataStoreGenerator
import com.dorvano.core.api.util.PostOrderAPIDataStoreGenerator
import com.dorvano.core.api.util.ProxyAPIDataStoreGenerator
import com.dorvano.core.api.util.ThirdPartyAPIDataStoreGenerator
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.BuildConfigWrapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/**
 * Declared as an object, so Hilt calls these providers without creating a module instance. Every
 * binding is Singleton: it is created once for the application component and then reused.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoreDataStoreModule {

    /**
     * This one interceptor, built from key-value storage, the environment repository and the
     * language helper, is injected into five generated stores: client gateway, communication
     * gateway, finance loyalty, active order and proxy.
     */
    @Singleton
    @Provides
    fun provideAddHeaderInterceptor(
            keyValueDataStore: KeyValueDataStore,
            environmentRepository: EnvironmentRepository,
            languageHelper: LanguageHelper
    ) = AddHeaderInterceptor(
            keyValueDataStore, environmentRepository, languageHelper
    )

    // region CLIENT API GATEWAY CORE
    @Provides
    @Singleton
    fun provideClientApiGatewayCoreDataStore(
            keyValueDataStore: KeyValueDataStore,
            addHeaderInterceptor: AddHeaderInterceptor,
            @Named("CLIENT_CONFIG_HOLDER") clientUrlConfigHolder: UrlConfigHolder
    ) = ClientAPIGatewayCoreDataStoreGenerator.createService(
            ClientAPIGatewayCoreDataStore::class.java, keyValueDataStore, addHeaderInterceptor, clientUrlConfigHolder)

    /**
     * Named because several UrlConfigHolder bindings share one type. The name string must match
     * exactly at the provider and at every injection point, or Dagger reports a missing binding.
     * This holder goes to the client gateway store, which is also given KeyValueDataStore, and to
     * UrlConfigManager.
     */
    @Named("CLIENT_CONFIG_HOLDER")
    @Provides
    @Singleton
    fun provideClientConfigHolder(): UrlConfigHolder = UrlConfigHolder()
    // endregion

    // region COMMUNICATION CLIENT API GATEWAY DATA STORE
    @Provides
    @Singleton
    fun provideCommunicationClientApiGatewayDataStore(
            keyValueDataStore: KeyValueDataStore,
            addHeaderInterceptor: AddHeaderInterceptor,
            @Named("COMMUNICATION_CLIENT_CONFIG_HOLDER") clientUrlConfigHolder: UrlConfigHolder
    ) = CommunicationClientApiGatewayDataStoreGenerator.createService(
            CommunicationClientApiGatewayDataStore::class.java, keyValueDataStore, addHeaderInterceptor, clientUrlConfigHolder)

    /**
     * Holder for the communication gateway store. It is not among the holders passed to
     * UrlConfigManager, so within this module only that store uses it.
     */
    @Named("COMMUNICATION_CLIENT_CONFIG_HOLDER")
    @Provides
    @Singleton
    fun provideCommunicationClientConfigHolder(): UrlConfigHolder = UrlConfigHolder()
    // endregion

    // region FILE DATA STORE
    @Singleton
    @Provides
    fun provideFileDataStore(application: Application): FileDataStore =
            FileDataStore(application, (application as? GetirApplicationTemp)?.gson)
    // endregion

    // region FINANCE LOYALTY DATA STORE
    @Provides
    @Singleton
    fun provideFinanceLoyaltyDataStore(
            configurationRepository: ConfigurationRepository,
            addHeaderInterceptor: AddHeaderInterceptor,
            @Named("FINANCE_CONFIG_HOLDER") urlConfigHolder: UrlConfigHolder
    ) = FinanceLoyaltyDataStoreGenerator.createService(
            FinanceLoyaltyDataStore::class.java,
            configurationRepository,
            addHeaderInterceptor,
            urlConfigHolder)

    /**
     * Shared by the finance loyalty store and UrlConfigManager, which receives it as
     * financeLoyaltyConfigHolder. The finance and active order generators take
     * ConfigurationRepository where the gateway generators take KeyValueDataStore.
     */
    @Named("FINANCE_CONFIG_HOLDER")
    @Provides
    @Singleton
    fun provideFinanceConfigHolder(): UrlConfigHolder = UrlConfigHolder()
    // endregion

    // region POST ORDER ACTIVE ORDER DATA STORE
    @Provides
    @Singleton
    fun provideActiveOrderApiDataStore(
            addHeaderInterceptor: AddHeaderInterceptor,
            configurationRepository: ConfigurationRepository,
            @Named("POST_ORDER_CONFIG_HOLDER") postOrderConfigHolder: UrlConfigHolder
    ) = PostOrderAPIDataStoreGenerator.createService(
            ActiveOrderAPIDataStore::class.java,
            configurationRepository,
            addHeaderInterceptor,
            postOrderConfigHolder
    )

    /**
     * Consumed by the active order store and by UrlConfigManager as postOrderConfigHolder. The
     * active order generator takes the interceptor and repository in a different argument order
     * from its provider's parameters.
     */
    @Named("POST_ORDER_CONFIG_HOLDER")
    @Provides
    @Singleton
    fun providePostOrderConfigHolder(): UrlConfigHolder = UrlConfigHolder()
    // endregion

    // region PROXY API DATA STORE
    @Provides
    @Singleton
    fun provideProxyApiDataStore(
            addHeaderInterceptor: AddHeaderInterceptor,
            @Named("PROXY_CONFIG_HOLDER") proxyUrlConfigHolder: UrlConfigHolder
    ) = ProxyAPIDataStoreGenerator.createService(
            ProxyAPIDataStore::class.java, addHeaderInterceptor, proxyUrlConfigHolder)

    /**
     * Shared with UrlConfigManager. The third-party store below is created from its interface
     * alone, with no interceptor and no holder. UrlConfigManager takes seven named holders plus a
     * named market data store manager, and four of those holders (client, proxy, post order,
     * finance) are created in this module.
     */
    @Named("PROXY_CONFIG_HOLDER")
    @Provides
    @Singleton
    fun provideProxyConfigHolder(): UrlConfigHolder = UrlConfigHolder()
    // endregion

    // region THIRD PARTY API DATA STORE
    @Provides
    @Singleton
    fun provideThirdPartyApiDataStore() = ThirdPartyAPIDataStoreGenerator.createService(
            ThirdPartyAPIDataStore::class.java)
    // endregion

    // region URL CONFIG MANAGER
    @Provides
    @Singleton
    fun provideUrlConfigManager(
            @Named("MARKET_DATA_STORE_MANAGER") marketApiDataStoreManager: ApiDataStoreManager,
            @Named("CLIENT_CONFIG_HOLDER") clientUrlConfigHolder: UrlConfigHolder,
            @Named("PROXY_CONFIG_HOLDER") proxyUrlConfigHolder: UrlConfigHolder,
            @Named("POST_ORDER_CONFIG_HOLDER") postOrderUrlConfigHolder: UrlConfigHolder,
            @Named("FOOD_CONFIG_HOLDER") foodUrlConfigHolder: UrlConfigHolder,
            @Named("WATER_CONFIG_HOLDER") waterUrlConfigHolder: UrlConfigHolder,
            @Named("ARTISAN_CONFIG_HOLDER") artisanUrlConfigHolder: UrlConfigHolder,
            @Named("FINANCE_CONFIG_HOLDER") financeLoyaltyConfigHolder: UrlConfigHolder,
            keyValueDataStore: KeyValueDataStore,
            buildConfigWrapper: BuildConfigWrapper
    ) = UrlConfigManager(
            marketApiDataStoreManager = marketApiDataStoreManager,
            clientUrlConfigHolder = clientUrlConfigHolder,
            proxyUrlConfigHolder = proxyUrlConfigHolder,
            postOrderConfigHolder = postOrderUrlConfigHolder,
            foodUrlConfigHolder = foodUrlConfigHolder,
            waterUrlConfigHolder = waterUrlConfigHolder,
            artisanUrlConfigHolder = artisanUrlConfigHolder,
            financeLoyaltyConfigHolder = financeLoyaltyConfigHolder,
            keyValueDataStore = keyValueDataStore,
            buildConfigWrapper = buildConfigWrapper
    )
    // endregion
}
