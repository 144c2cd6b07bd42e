/*
 * Fills the dependency fields of a MarketProductsActivity from twenty providers, one per
 * dependency. The injector only keeps the providers it was built with; nothing is resolved until
 * injectMembers runs, which calls get() on every provider in a fixed order. Seventeen of the
 * values go through GABaseActivity_MembersInjector's static setters, and the last three go through
 * this class's own static setters, which assign the activity's fields directly. Those static
 * inject methods can also be called on their own to set a single field without building an
 * injector.
 */
package com.dorvano.market.feature.products;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.common.feature.base.GABaseActivity_MembersInjector;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.helper.AccessibilityHelper;
import com.dorvano.core.ab.scenario.PromoBadgeScenario;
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

@QualifierMetadata
@DaggerGenerated
public final class MarketProductsActivity_MembersInjector implements MembersInjector<MarketProductsActivity> {
    /**
     * Providers are stored rather than their values, so every injectMembers call asks each
     * provider again; whether that returns a new object or a shared one depends on how the
     * matching binding is scoped, not on this class.
     */
    public final Provider<BaseRouter> baseRouterProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<MarketRepositoryAPI> marketRepositoryProvider;

    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public final Provider<EnvironmentRepository> environmentRepositoryProvider;

    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    public final Provider<AccessibilityHelper> accessibilityHelperProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<ThemePreferenceProvider> themePreferenceProvider;

    public final Provider<FoodApi> foodApiProvider;

    public final Provider<MarketApi> marketApiProvider;

    public final Provider<SubscriptionApi> subscriptionApiProvider;

    public final Provider<LocalApi> localApiProvider;

    public final Provider<WaterApi> waterApiProvider;

    public final Provider<CustomerSupportApi> customerSupportApiProvider;

    public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

    public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

    public final Provider<ProductsInteractorInput> productsInteractorProvider;

    public final Provider<MarketProductsRouter> productsRouterProvider;

    public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

    /**
     * Only stores the providers and calls none of them, so building the injector does not create
     * any dependency; each parameter lands in the field of the same name, and create passes them
     * positionally in this exact order.
     */
    public MarketProductsActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<MarketRepositoryAPI> marketRepositoryProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
            Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApiProvider,
            Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
            Provider<LocalApi> localApiProvider, Provider<WaterApi> waterApiProvider,
            Provider<CustomerSupportApi> customerSupportApiProvider,
            Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
            Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
            Provider<ProductsInteractorInput> productsInteractorProvider,
            Provider<MarketProductsRouter> productsRouterProvider,
            Provider<PromoBadgeScenario> promoBadgeScenarioProvider) {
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
        this.shouldRouteComposeAddressListScenarioProvider = shouldRouteComposeAddressListScenarioProvider;
        this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
        this.productsInteractorProvider = productsInteractorProvider;
        this.productsRouterProvider = productsRouterProvider;
        this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
    }

    /**
     * Static factory that forwards its twenty arguments unchanged, in the same order, to the
     * constructor; it adds no checks, so a null provider goes unnoticed here and only fails with a
     * NullPointerException when injectMembers calls get() on it.
     */
    public static MembersInjector<MarketProductsActivity> create(
            Provider<BaseRouter> baseRouterProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<MarketRepositoryAPI> marketRepositoryProvider,
            Provider<KeyValueDataStore> keyValueDataStoreProvider,
            Provider<EnvironmentRepository> environmentRepositoryProvider,
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
            Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApiProvider,
            Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
            Provider<LocalApi> localApiProvider, Provider<WaterApi> waterApiProvider,
            Provider<CustomerSupportApi> customerSupportApiProvider,
            Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
            Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
            Provider<ProductsInteractorInput> productsInteractorProvider,
            Provider<MarketProductsRouter> productsRouterProvider,
            Provider<PromoBadgeScenario> promoBadgeScenarioProvider) {
        return new MarketProductsActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, productsInteractorProvider, productsRouterProvider, promoBadgeScenarioProvider);
    }

    /**
     * Assigns the interactor straight into the activity's productsInteractor field, with no check,
     * so a null argument is stored as given and the field must be reachable from this package for
     * the assignment to compile.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.products.MarketProductsActivity.mOutput")
    public static void injectProductsInteractor(MarketProductsActivity instance,
            ProductsInteractorInput productsInteractor) {
        instance.productsInteractor = productsInteractor;
    }

    /**
     * Same direct assignment for the activity's marketProductsRouter field; the router object is
     * whatever the MarketProductsRouter binding supplies at injection time.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.products.MarketProductsActivity.mProductsRouter")
    public static void injectMarketProductsRouter(MarketProductsActivity instance,
            MarketProductsRouter productsRouter) {
        instance.marketProductsRouter = productsRouter;
    }

    /**
     * Direct assignment of the promo badge scenario; like the other two static setters it can be
     * used alone, for example to place a test double into one field without touching the others.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.products.MarketProductsActivity.promoBadgeScenario")
    public static void injectPromoBadgeScenario(MarketProductsActivity instance,
            PromoBadgeScenario promoBadgeScenario) {
        instance.promoBadgeScenario = promoBadgeScenario;
    }

    @Override
    public void injectMembers(MarketProductsActivity instance) {
        GABaseActivity_MembersInjector.injectMBaseRouter(instance, baseRouterProvider.get());
        GABaseActivity_MembersInjector.injectMConfigurationRepository(instance, configurationRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMMarketRepository(instance, marketRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMKeyValueDataStore(instance, keyValueDataStoreProvider.get());
        GABaseActivity_MembersInjector.injectMEnvironmentRepository(instance, environmentRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMAnalyticsHelper(instance, analyticsHelperProvider.get());
        GABaseActivity_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
        GABaseActivity_MembersInjector.injectMLogger(instance, loggerProvider.get());
        GABaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
        GABaseActivity_MembersInjector.injectFoodApi(instance, foodApiProvider.get());
        GABaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
        GABaseActivity_MembersInjector.injectSubscriptionApi(instance, subscriptionApiProvider.get());
        GABaseActivity_MembersInjector.injectLocalApi(instance, localApiProvider.get());
        GABaseActivity_MembersInjector.injectWaterApi(instance, waterApiProvider.get());
        GABaseActivity_MembersInjector.injectCustomerSupportApi(instance, customerSupportApiProvider.get());
        // The address list scenario value goes through injectShouldUseComposeAddressList, so the
        // setter name does not match the provider's name; changing one requires following the
        // other by type, not by name.
        GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenarioProvider.get());
        GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
        // These three values are written through this class's own setters rather than
        // GABaseActivity_MembersInjector, because their target fields are assigned by the static
        // methods declared above.
        injectProductsInteractor(instance, productsInteractorProvider.get());
        injectMarketProductsRouter(instance, productsRouterProvider.get());
        injectPromoBadgeScenario(instance, promoBadgeScenarioProvider.get());
    }
}
