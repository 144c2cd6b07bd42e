/*
 * Binds each repository interface to an implementation for the whole application, wiring it from
 * data stores, helpers and other repositories that Dagger already supplies. Every provider here is
 * @Singleton, so the first injection builds the object and each later request in the singleton
 * component gets that same instance. Several implementations receive the GetirApplicationTemp
 * object itself through a parameter named memoryDataStore. When one repository needs another, such
 * as agreements needing configuration or onboarding needing environment, Dagger builds the needed
 * one first; a cycle among them would fail the build.
 */
package com.dorvano.core.injection.dependencies

import com.dorvano.GetirApplicationTemp
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.common.api.datastore.FileDataStore
import com.dorvano.common.api.datastore.HostDeviceDataStore
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder
import com.dorvano.common.manager.ApiDataStoreManager
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.ClientRepositoryImpl
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.repository.EnvironmentRepositoryImpl
import com.dorvano.common.repository.MapAPIRepository
import com.dorvano.common.repository.MapAPIRepositoryImpl
import com.dorvano.common.util.ErrorMapper
import com.dorvano.core.api.datastore.ActiveOrderAPIDataStore
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.api.datastore.CommunicationClientApiGatewayDataStore
import com.dorvano.core.api.datastore.FinanceLoyaltyDataStore
import com.dorvano.core.api.datastore.ProxyAPIDataStore
import com.dorvano.core.api.datastore.ThirdPartyAPIDataStore
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.secrets.SecretsHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.AddressRepositoryImpl
import com.dorvano.core.repository.AnalyticsRepository
import com.dorvano.core.repository.AnalyticsRepositoryImpl
import com.dorvano.core.repository.BackgroundRepository
import com.dorvano.core.repository.CommunicationClientRepository
import com.dorvano.core.repository.CommunicationClientRepositoryImpl
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.ConfigurationRepositoryImpl
import com.dorvano.core.repository.LandingRepository
import com.dorvano.core.repository.LandingRepositoryImpl
import com.dorvano.core.repository.OnboardingRepository
import com.dorvano.core.repository.OnboardingRepositoryImpl
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.repository.PaymentRepositoryImpl
import com.dorvano.core.repository.PrioritisedCardRepository
import com.dorvano.core.repository.PrioritisedCardRepositoryImpl
import com.dorvano.core.repository.activeorders.repository.ActiveOrdersRepository
import com.dorvano.core.repository.activeorders.repository.ActiveOrdersRepositoryImpl
import com.dorvano.core.repository.agreement.AgreementRepository
import com.dorvano.core.repository.agreement.AgreementRepositoryImpl
import com.dorvano.core.repository.multinet.MultiNetDataSourceImpl
import com.dorvano.core.repository.multinet.MultiNetRepository
import com.dorvano.core.repository.order_success.OrderSuccessRepository
import com.dorvano.core.repository.order_success.OrderSuccessRepositoryImpl
import com.dorvano.core.util.BuildConfigWrapper
import com.dorvano.getirartisan.api.datastore.GetirArtisanAPIDataStore
import com.dorvano.getirartisan.repository.ArtisanCampaignRepository
import com.dorvano.getirartisan.repository.ArtisanCampaignRepositoryImpl
import com.dorvano.getirfood.api.datastore.GetirFoodAPIDataStore
import com.dorvano.getirfood.repository.FoodCampaignRepository
import com.dorvano.getirfood.repository.FoodCampaignRepositoryImpl
import com.dorvano.getirfood.repository.LoyaltyRepository
import com.dorvano.getirfood.repository.LoyaltyRepositoryImpl
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreRepositoryModule {

    /**
     * Active orders come only from the active-order API store; no local persistence is passed in.
     */
    @Provides
    @Singleton
    fun provideActiveOrdersRepository(activeOrderAPIDataStore: ActiveOrderAPIDataStore): ActiveOrdersRepository =
        ActiveOrdersRepositoryImpl(activeOrderAPIDataStore)


    /**
     * Arguments are positional, so their order must follow the AddressRepositoryImpl constructor:
     * application object, client gateway API store, then key-value persistence.
     */
    @Provides
    @Singleton
    fun provideAddressRepository(
        memoryDataStore: GetirApplicationTemp,
        clientApiDataStore: ClientAPIGatewayCoreDataStore,
        keyValueDataStore: KeyValueDataStore
    ): AddressRepository =
        AddressRepositoryImpl(memoryDataStore, clientApiDataStore, keyValueDataStore)

    /**
     * Needs ConfigurationRepository, so Dagger creates or reuses the singleton from
     * provideConfigurationRepository first; unlike the address provider, the API store comes
     * before the application object here.
     */
    @Provides
    @Singleton
    fun provideAgreementRepository(
        clientApiDataStore: ClientAPIGatewayCoreDataStore,
        memoryDataStore: GetirApplicationTemp,
        keyValueDataStore: KeyValueDataStore,
        configurationRepository: ConfigurationRepository
    ): AgreementRepository =
        AgreementRepositoryImpl(
            clientApiDataStore,
            memoryDataStore,
            keyValueDataStore,
            configurationRepository
        )

    /**
     * Analytics data goes through the client gateway store alone.
     */
    @Provides
    @Singleton
    fun provideAnalyticsRepository(clientApiDataStore: ClientAPIGatewayCoreDataStore): AnalyticsRepository =
        AnalyticsRepositoryImpl(clientApiDataStore)


    /**
     * Artisan campaigns use the artisan API store alone.
     */
    @Provides
    @Singleton
    fun provideArtisanCampaignRepository(getirArtisanAPIDataStore: GetirArtisanAPIDataStore): ArtisanCampaignRepository =
        ArtisanCampaignRepositoryImpl(getirArtisanAPIDataStore)


    /**
     * BackgroundRepository has no separate interface here, so the concrete class is both the bound
     * type and the instance; it gets persistence, logging and build-config access.
     */
    @Provides
    @Singleton
    fun provideBackgroundRepository(
        keyValueDataStore: KeyValueDataStore,
        logger: Logger,
        buildConfigWrapper: BuildConfigWrapper
    ): BackgroundRepository =
        BackgroundRepository(keyValueDataStore, logger, buildConfigWrapper)


    /**
     * Client data draws on five sources, including the finance-loyalty store and AnalyticsHelper;
     * this interface and its implementation come from the common package, unlike most repositories
     * here, and PaymentWorker in CoreWorkerModule receives this same singleton.
     */
    @Provides
    @Singleton
    fun provideClientRepository(
        memoryDataStore: GetirApplicationTemp,
        clientApiDataStore: ClientAPIGatewayCoreDataStore,
        financeLoyaltyDataStore: FinanceLoyaltyDataStore,
        keyValueDataStore: KeyValueDataStore,
        analyticsHelper: AnalyticsHelper
    ): ClientRepository =
        ClientRepositoryImpl(
            memoryDataStore,
            clientApiDataStore,
            financeLoyaltyDataStore,
            keyValueDataStore,
            analyticsHelper
        )


    @Provides
    @Singleton
    fun provideCommunicationClientRepository(communicationClientApiGatewayDataStore: CommunicationClientApiGatewayDataStore): CommunicationClientRepository =
        CommunicationClientRepositoryImpl(communicationClientApiGatewayDataStore)

    @Provides
    @Singleton
    fun provideConfigurationRepository(
        logger: Logger,
        memoryDataStore: GetirApplicationTemp,
        clientApiDataStore: ClientAPIGatewayCoreDataStore,
        proxyAPIDataStore: ProxyAPIDataStore,
        keyValueDataStore: KeyValueDataStore,
        fileDataStore: FileDataStore,
        @Named("CLIENT_CONFIG_HOLDER") clientUrlConfigHolder: UrlConfigHolder,
        languageHelper: LanguageHelper
    ): ConfigurationRepository =
        ConfigurationRepositoryImpl(
            logger,
            memoryDataStore,
            clientApiDataStore,
            proxyAPIDataStore,
            keyValueDataStore,
            fileDataStore,
            clientUrlConfigHolder,
            languageHelper
        )

    /**
     * Built from the host device store; provideOnboardingRepository depends on this singleton.
     */
    @Provides
    @Singleton
    fun provideEnvironmentRepository(hostDeviceDataStore: HostDeviceDataStore): EnvironmentRepository =
        EnvironmentRepositoryImpl(hostDeviceDataStore)

    /**
     * Only the ApiDataStoreManager qualified as MARKET_DATA_STORE_MANAGER satisfies this
     * parameter; an unqualified or differently named binding of that type would not.
     */
    @Provides
    @Singleton
    fun provideFoodCampaignRepository(
        @Named("MARKET_DATA_STORE_MANAGER") marketApiDataStoreManager: ApiDataStoreManager,
        getirFoodAPIDataStore: GetirFoodAPIDataStore
    ): FoodCampaignRepository =
        FoodCampaignRepositoryImpl(marketApiDataStoreManager, getirFoodAPIDataStore)

    /**
     * Gson is injected rather than created here, so the implementation uses whatever Gson binding
     * the graph provides.
     */
    @Provides
    @Singleton
    fun provideLandingRepository(
        memoryDataStore: GetirApplicationTemp,
        clientApiDataStore: ClientAPIGatewayCoreDataStore,
        gson: Gson
    ): LandingRepository =
        LandingRepositoryImpl(memoryDataStore, clientApiDataStore, gson)


    /**
     * Loyalty shares GetirFoodAPIDataStore with the food campaign repository.
     */
    @Provides
    @Singleton
    fun provideLoyaltyRepository(getirFoodAPIDataStore: GetirFoodAPIDataStore): LoyaltyRepository =
        LoyaltyRepositoryImpl(getirFoodAPIDataStore)

    /**
     * Both map keys are read from SecretsHelper once, when this singleton is first built, and
     * passed as values; the repository never receives the helper itself, so it cannot read them
     * again later.
     */
    @Provides
    @Singleton
    fun provideMapAPIRepository(
        thirdPartyApiDataStore: ThirdPartyAPIDataStore,
        gson: Gson,
        secretsHelper: SecretsHelper
    ): MapAPIRepository =
        MapAPIRepositoryImpl(
            thirdPartyApiDataStore,
            gson,
            secretsHelper.getMapApiKey(),
            secretsHelper.getMapApiSecondaryKey()
        )

    /**
     * The interface is bound to MultiNetDataSourceImpl, built from the client gateway store alone.
     */
    @Provides
    @Singleton
    fun provideMultiNetRepository(clientApiDataStore: ClientAPIGatewayCoreDataStore): MultiNetRepository =
        MultiNetDataSourceImpl(clientApiDataStore)


    /**
     * The only repository provider in this module that takes an ErrorMapper; its
     * EnvironmentRepository is the singleton from provideEnvironmentRepository.
     */
    @Provides
    @Singleton
    fun provideOnboardingRepository(
        clientAPIGatewayCoreDataStore: ClientAPIGatewayCoreDataStore,
        environmentRepository: EnvironmentRepository,
        errorMapper: ErrorMapper
    ): OnboardingRepository = OnboardingRepositoryImpl(
        clientAPIGatewayCoreDataStore,
        environmentRepository,
        errorMapper
    )

    @Provides
    @Singleton
    fun provideOrderSuccessRepository(
        clientApiDataStore: ClientAPIGatewayCoreDataStore
    ): OrderSuccessRepository =
        OrderSuccessRepositoryImpl(clientApiDataStore)

    /**
     * Uses the same three sources as addresses, in the same order; PaymentWorker in
     * CoreWorkerModule receives this instance.
     */
    @Provides
    @Singleton
    fun providePaymentRepository(
        memoryDataStore: GetirApplicationTemp,
        clientApiDataStore: ClientAPIGatewayCoreDataStore,
        keyValueDataStore: KeyValueDataStore
    ): PaymentRepository =
        PaymentRepositoryImpl(memoryDataStore, clientApiDataStore, keyValueDataStore)

    /**
     * Prioritised cards rely on key-value persistence alone, with no API store.
     */
    @Provides
    @Singleton
    fun providePrioritisedCardRepository(keyValueDataStore: KeyValueDataStore): PrioritisedCardRepository =
        PrioritisedCardRepositoryImpl(keyValueDataStore)

}
