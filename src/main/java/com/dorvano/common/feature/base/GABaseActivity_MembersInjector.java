/*
 * Fills the dependency fields of a GABaseActivity from seventeen Dagger providers. The
 * constructor, or the static create factory, stores one javax.inject Provider per dependency.
 * injectMembers then calls get() on each provider in a fixed order and hands each value to a
 * static inject method that writes exactly one field of the activity. These static methods take a
 * ready value rather than a provider, so a single field can also be set without an injector
 * instance. Nothing is cached here: every injectMembers call asks every provider again, and the
 * activity fields must be reachable from this package because they are assigned directly.
 */
package com.dorvano.common.feature.base;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.helper.AccessibilityHelper;
import com.dorvano.core.feature.globalsearch.market.MarketRepositoryAPI;
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.customersupport_api.CustomerSupportApi;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.local.api.LocalApi;
import com.dorvano.market_api.MarketApi;
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory;
import com.dorvano.subscription.api.feature.SubscriptionApi;
import com.dorvano.water.api.WaterApi;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata is given no qualifier names, which records that none of the injected fields
 * carries a qualifier annotation. Each provider is therefore matched to its field by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class GABaseActivity_MembersInjector implements MembersInjector<GABaseActivity> {
    /**
     * Each provider field is final and is assigned once in the constructor. Its type decides which
     * activity field it feeds when injectMembers runs.
     */
    public final Provider<BaseRouter> baseRouterProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    /**
     * Typed as MarketRepositoryAPI and feeds the activity field marketRepository. It is separate
     * from marketApiProvider, which feeds marketApi.
     */
    public final Provider<MarketRepositoryAPI> marketRepositoryProvider;

    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public final Provider<EnvironmentRepository> environmentRepositoryProvider;

    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    public final Provider<AccessibilityHelper> accessibilityHelperProvider;

    public final Provider<Logger> loggerProvider;

    /**
     * Named without the Provider suffix, unlike the other fields, but it is still a
     * Provider<ThemePreferenceProvider>. It feeds the activity field themePreferenceProvider.
     */
    public final Provider<ThemePreferenceProvider> themePreferenceProvider;

    public final Provider<FoodApi> foodApiProvider;

    public final Provider<MarketApi> marketApiProvider;

    public final Provider<SubscriptionApi> subscriptionApiProvider;

    public final Provider<LocalApi> localApiProvider;

    public final Provider<WaterApi> waterApiProvider;

    public final Provider<CustomerSupportApi> customerSupportApiProvider;

    /**
     * Feeds the activity field shouldRouteComposeAddressListScenario, even though this field and
     * its inject method use the name shouldUseComposeAddressList.
     */
    public final Provider<ShouldRouteComposeAddressListScenario> shouldUseComposeAddressListProvider;

    public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

    /**
     * Stores the providers without calling get(), so no dependency is built until injectMembers
     * runs. All seventeen parameter types differ, so passing arguments in the wrong order fails to
     * compile rather than wiring a value into the wrong field.
     */
    public GABaseActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
                                          Provider<ConfigurationRepository> configurationRepositoryProvider,
                                          Provider<MarketRepositoryAPI> marketRepositoryProvider,
                                          Provider<KeyValueDataStore> keyValueDataStoreProvider,
                                          Provider<EnvironmentRepository> environmentRepositoryProvider,
                                          Provider<AnalyticsHelper> analyticsHelperProvider,
                                          Provider<AccessibilityHelper> accessibilityHelperProvider,
                                          Provider<Logger> loggerProvider,
                                          Provider<ThemePreferenceProvider> themePreferenceProvider,
                                          Provider<FoodApi> foodApiProvider,
                                          Provider<MarketApi> marketApiProvider,
                                          Provider<SubscriptionApi> subscriptionApiProvider,
                                          Provider<LocalApi> localApiProvider,
                                          Provider<WaterApi> waterApiProvider,
                                          Provider<CustomerSupportApi> customerSupportApiProvider,
                                          Provider<ShouldRouteComposeAddressListScenario> shouldUseComposeAddressListProvider,
                                          Provider<BNPLManagerFactory> bnplManagerFactoryProvider) {
        // There are no null checks here. A null provider shows up only later, as a
        // NullPointerException when injectMembers calls get() on it.
        this.baseRouterProvider = baseRouterProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.marketRepositoryProvider = marketRepositoryProvider;
        this.keyValueDataStoreProvider = keyValueDataStoreProvider;
        this.environmentRepositoryProvider = environmentRepositoryProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.accessibilityHelperProvider = accessibilityHelperProvider;
        this.loggerProvider = loggerProvider;
        this.themePreferenceProvider = themePreferenceProvider;
        this.foodApiProvider = foodApiProvider;
        this.marketApiProvider = marketApiProvider;
        this.subscriptionApiProvider = subscriptionApiProvider;
        this.localApiProvider = localApiProvider;
        this.waterApiProvider = waterApiProvider;
        this.customerSupportApiProvider = customerSupportApiProvider;
        this.shouldUseComposeAddressListProvider = shouldUseComposeAddressListProvider;
        this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor. It returns the injector
     * typed as the MembersInjector interface rather than as this concrete class.
     */
    public static MembersInjector<GABaseActivity> create(Provider<BaseRouter> baseRouterProvider,
                                                         Provider<ConfigurationRepository> configurationRepositoryProvider,
                                                         Provider<MarketRepositoryAPI> marketRepositoryProvider,
                                                         Provider<KeyValueDataStore> keyValueDataStoreProvider,
                                                         Provider<EnvironmentRepository> environmentRepositoryProvider,
                                                         Provider<AnalyticsHelper> analyticsHelperProvider,
                                                         Provider<AccessibilityHelper> accessibilityHelperProvider,
                                                         Provider<Logger> loggerProvider,
                                                         Provider<ThemePreferenceProvider> themePreferenceProvider,
                                                         Provider<FoodApi> foodApiProvider,
                                                         Provider<MarketApi> marketApiProvider,
                                                         Provider<SubscriptionApi> subscriptionApiProvider,
                                                         Provider<LocalApi> localApiProvider,
                                                         Provider<WaterApi> waterApiProvider,
                                                         Provider<CustomerSupportApi> customerSupportApiProvider,
                                                         Provider<ShouldRouteComposeAddressListScenario> shouldUseComposeAddressListProvider,
                                                         Provider<BNPLManagerFactory> bnplManagerFactoryProvider) {
        return new GABaseActivity_MembersInjector(baseRouterProvider,
                configurationRepositoryProvider,
                marketRepositoryProvider,
                keyValueDataStoreProvider,
                environmentRepositoryProvider,
                analyticsHelperProvider,
                accessibilityHelperProvider,
                loggerProvider,
                themePreferenceProvider,
                foodApiProvider,
                marketApiProvider,
                subscriptionApiProvider,
                localApiProvider,
                waterApiProvider,
                customerSupportApiProvider,
                shouldUseComposeAddressListProvider,
                bnplManagerFactoryProvider);
    }

    /**
     * The fixed order matters when a step fails. If any provider's get() throws, the fields
     * written by earlier lines stay set, the later ones stay untouched, and nothing is rolled
     * back.
     */
    @Override
    public void injectMembers(GABaseActivity instance) {
        // get() runs once per field on every injection. Whether two activities share one instance
        // therefore depends on how each provider is bound, not on this class.
        injectMBaseRouter(instance, baseRouterProvider.get());
        injectMConfigurationRepository(instance, configurationRepositoryProvider.get());
        injectMMarketRepository(instance, marketRepositoryProvider.get());
        injectMKeyValueDataStore(instance, keyValueDataStoreProvider.get());
        injectMEnvironmentRepository(instance, environmentRepositoryProvider.get());
        injectMAnalyticsHelper(instance, analyticsHelperProvider.get());
        injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
        injectMLogger(instance, loggerProvider.get());
        // Whatever a provider returns, including null, is written to the field as is; nothing in
        // this method rejects a value.
        injectThemePreferenceProvider(instance, themePreferenceProvider.get());
        injectFoodApi(instance, foodApiProvider.get());
        injectMarketApi(instance, marketApiProvider.get());
        injectSubscriptionApi(instance, subscriptionApiProvider.get());
        injectLocalApi(instance, localApiProvider.get());
        injectWaterApi(instance, waterApiProvider.get());
        injectCustomerSupportApi(instance, customerSupportApiProvider.get());
        injectShouldUseComposeAddressList(instance, shouldUseComposeAddressListProvider.get());
        // This is the last step. Once it returns, all seventeen fields of the activity have been
        // assigned.
        injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    }

    /**
     * The annotation string names the field actually written, router, while the method name keeps
     * an M prefix that the field lacks. Every static setter below has this same shape: one plain
     * assignment, no checks, and no need for an injector instance.
     */
    @InjectedFieldSignature("com.dorvano.common.feature.base.GABaseActivity.router")
    public static void injectMBaseRouter(GABaseActivity instance, BaseRouter mBaseRouter) {
        instance.router = mBaseRouter;
    }

    @InjectedFieldSignature("com.dorvano.common.feature.base.GABaseActivity.configurationRepository")
    public static void injectMConfigurationRepository(GABaseActivity instance,
                                                      ConfigurationRepository mConfigurationRepository) {
        instance.configurationRepository = mConfigurationRepository;
    }

    /**
     * Writes marketRepository, the MarketRepositoryAPI dependency. This is distinct from
     * marketApi, which injectMarketApi sets.
     */
    @InjectedFieldSignature("com.dorvano.common.feature.base.GABaseActivity.marketRepository")
    public static void injectMMarketRepository(GABaseActivity instance,
                                               MarketRepositoryAPI mMarketRepository) {
        instance.marketRepository = mMarketRepository;
    }

    @InjectedFieldSignature("com.dorvano.common.feature.base.GABaseActivity.keyValueDataStore")
    public static void injectMKeyValueDataStore(GABaseActivity instance,
                                                KeyValueDataStore mKeyValueDataStore) {
        instance.keyValueDataStore = mKeyValueDataStore;
    }

    @InjectedFieldSignature("com.dorvano.common.feature.base.GABaseActivity.environmentRepository")
    public static void injectMEnvironmentRepository(GABaseActivity instance,
                                                    EnvironmentRepository mEnvironmentRepository) {
        instance.environmentRepository = mEnvironmentRepository;
    }

    @InjectedFieldSignature("com.dorvano.common.feature.base.GABaseActivity.analyticsHelper")
    public static void injectMAnalyticsHelper(GABaseActivity instance,
                                              AnalyticsHelper mAnalyticsHelper) {
        instance.analyticsHelper = mAnalyticsHelper;
    }

    @InjectedFieldSignature("com.dorvano.common.feature.base.GABaseActivity.accessibilityHelper")
    public static void injectAccessibilityHelper(GABaseActivity instance,
                                                 AccessibilityHelper accessibilityHelper) {
        instance.accessibilityHelper = accessibilityHelper;
    }

    /**
     * Keeps the M prefix in its name but writes the field logger.
     */
    @InjectedFieldSignature("com.dorvano.common.feature.base.GABaseActivity.logger")
    public static void injectMLogger(GABaseActivity instance, Logger mLogger) {
        instance.logger = mLogger;
    }

    /**
     * The parameter has the same name as the field, which is why the target is reached through
     * instance.
     */
    @InjectedFieldSignature("com.dorvano.common.feature.base.GABaseActivity.themePreferenceProvider")
    public static void injectThemePreferenceProvider(GABaseActivity instance,
                                                     ThemePreferenceProvider themePreferenceProvider) {
        instance.themePreferenceProvider = themePreferenceProvider;
    }

    @InjectedFieldSignature("com.dorvano.common.feature.base.GABaseActivity.foodApi")
    public static void injectFoodApi(GABaseActivity instance, FoodApi foodApi) {
        instance.foodApi = foodApi;
    }

    @InjectedFieldSignature("com.dorvano.common.feature.base.GABaseActivity.marketApi")
    public static void injectMarketApi(GABaseActivity instance, MarketApi marketApi) {
        instance.marketApi = marketApi;
    }

    @InjectedFieldSignature("com.dorvano.common.feature.base.GABaseActivity.subscriptionApi")
    public static void injectSubscriptionApi(GABaseActivity instance,
                                             SubscriptionApi subscriptionApi) {
        instance.subscriptionApi = subscriptionApi;
    }

    @InjectedFieldSignature("com.dorvano.common.feature.base.GABaseActivity.localApi")
    public static void injectLocalApi(GABaseActivity instance, LocalApi localApi) {
        instance.localApi = localApi;
    }

    @InjectedFieldSignature("com.dorvano.common.feature.base.GABaseActivity.waterApi")
    public static void injectWaterApi(GABaseActivity instance, WaterApi waterApi) {
        instance.waterApi = waterApi;
    }

    @InjectedFieldSignature("com.dorvano.common.feature.base.GABaseActivity.customerSupportApi")
    public static void injectCustomerSupportApi(GABaseActivity instance, CustomerSupportApi customerSupportApi) {
        instance.customerSupportApi = customerSupportApi;
    }

    /**
     * The method and parameter names differ from the field this writes,
     * shouldRouteComposeAddressListScenario; the annotation string records the real field name.
     */
    @InjectedFieldSignature("com.dorvano.common.feature.base.GABaseActivity.shouldRouteComposeAddressListScenario")
    public static void injectShouldUseComposeAddressList(GABaseActivity instance, ShouldRouteComposeAddressListScenario useCase) {
        instance.shouldRouteComposeAddressListScenario = useCase;
    }

    @InjectedFieldSignature("com.dorvano.common.feature.base.GABaseActivity.bnplManagerFactory")
    public static void injectBnplManagerFactory(GABaseActivity instance, BNPLManagerFactory bnplManagerFactory) {
        instance.bnplManagerFactory = bnplManagerFactory;
    }
}
