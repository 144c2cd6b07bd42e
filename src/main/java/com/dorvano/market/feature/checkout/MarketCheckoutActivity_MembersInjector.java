/*
 * Dagger members injector for MarketCheckoutActivity. It holds one Provider per dependency.
 * injectMembers takes a value from each provider and writes it into the activity: seventeen values
 * go through GABaseActivity_MembersInjector into base-class fields, and three more (the interactor
 * input, the checkout router and the alert dialog helper) go through this class's own static
 * inject methods. Those static methods can also be called alone to set a single field, and create
 * is a static factory that forwards its arguments unchanged to the constructor.
 */
package com.dorvano.market.feature.checkout;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.common.feature.base.GABaseActivity_MembersInjector;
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
import com.dorvano.market.common.MarketAlertDialogHelper;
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
public final class MarketCheckoutActivity_MembersInjector implements MembersInjector<MarketCheckoutActivity> {
    /**
     * Twenty providers, one per assigned field; none is read until injectMembers runs, so building
     * this injector creates no dependency.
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
    /**
     * Its value is written to the activity's mOutput field, not to a field named after the
     * interactor.
     */
    public final Provider<MarketCheckoutInteractorInput> interactorInputProvider;
    public final Provider<MarketCheckoutRouter> routerProvider;
    public final Provider<MarketAlertDialogHelper> alertDialogHelperProvider;

    /**
     * Stores the providers as given, with no null checks; a null provider only fails, with a
     * NullPointerException, when injectMembers calls get on it.
     */
    public MarketCheckoutActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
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
            Provider<MarketCheckoutInteractorInput> interactorInputProvider,
            Provider<MarketCheckoutRouter> routerProvider, Provider<MarketAlertDialogHelper> alertDialogHelperProvider
    ) {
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
        this.interactorInputProvider = interactorInputProvider;
        this.routerProvider = routerProvider;
        this.alertDialogHelperProvider = alertDialogHelperProvider;
    }

    /**
     * Passes all twenty providers to the constructor in the same order; each is a Provider of a
     * different type, so a swapped argument fails to compile instead of injecting the wrong
     * object.
     */
    public static MembersInjector<MarketCheckoutActivity> create(Provider<BaseRouter> baseRouterProvider,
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
            Provider<MarketCheckoutInteractorInput> interactorInputProvider,
            Provider<MarketCheckoutRouter> routerProvider, Provider<MarketAlertDialogHelper> alertDialogHelperProvider
    ) {
        return new MarketCheckoutActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider,
                marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider,
                analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider,
                foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider,
                customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider,
                interactorInputProvider, routerProvider, alertDialogHelperProvider
        );
    }

    /**
     * Writes the field directly, so alertDialogHelper cannot be private in MarketCheckoutActivity;
     * the annotation records the qualified field name as a string and must be kept in step if the
     * field is renamed.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.checkout.MarketCheckoutActivity.alertDialogHelper")
    public static void injectAlertDialogHelper(MarketCheckoutActivity instance,
            MarketAlertDialogHelper alertDialogHelper) {
        instance.alertDialogHelper = alertDialogHelper;
    }

    /**
     * Sets mMarketCheckoutRouter: the method is named for the router while the field keeps its m
     * prefix, and the annotation string must match the field, not the method.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.checkout.MarketCheckoutActivity.mMarketCheckoutRouter")
    public static void injectRouter(MarketCheckoutActivity instance, MarketCheckoutRouter router) {
        instance.mMarketCheckoutRouter = router;
    }

    /**
     * Assigns the MarketCheckoutInteractorInput to mOutput with no null check, so a null argument
     * leaves mOutput null.
     */
    @InjectedFieldSignature("com.dorvano.market.feature.checkout.MarketCheckoutActivity.mOutput")
    public static void injectInteractorInput(MarketCheckoutActivity instance, MarketCheckoutInteractorInput interactor
    ) {
        instance.mOutput = interactor;
    }

    /**
     * Base-class fields are filled first, in the order listed, and then the three checkout fields.
     * If any get throws, injection stops at that line and every later field stays unassigned, so a
     * failure in an early base-class provider also leaves the router and dialog helper empty.
     */
    @Override
    public void injectMembers(MarketCheckoutActivity instance) {
        // Each provider's get is called once per injectMembers call; whether it returns a shared
        // or a new object depends on that provider's binding.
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
        // The ShouldRouteComposeAddressListScenario value goes to the base-class setter named
        // injectShouldUseComposeAddressList.
        GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenarioProvider.get());
        GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
        // From here on the fields belong to MarketCheckoutActivity itself. A new field of that
        // class needs a provider field, a constructor and create parameter in the same position, a
        // static inject method and a call added here.
        injectInteractorInput(instance, interactorInputProvider.get());
        injectRouter(instance, routerProvider.get());
        injectAlertDialogHelper(instance, alertDialogHelperProvider.get());
    }
}
