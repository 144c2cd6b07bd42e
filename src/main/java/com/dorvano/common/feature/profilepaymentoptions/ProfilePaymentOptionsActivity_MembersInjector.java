/*
 * Fills a ProfilePaymentOptionsActivity's injected fields from twenty-one providers under Dagger's
 * MembersInjector contract. The component passes providers to create, and they are stored in final
 * fields. Each later injectMembers call takes one value from every provider and writes it into the
 * given activity. The first seventeen values go through GABaseActivity_MembersInjector's static
 * setters. The last four then go through the static inject methods declared here, which set the
 * activity's own fields directly. Nothing is cached between calls apart from the providers
 * themselves.
 */
package com.dorvano.common.feature.profilepaymentoptions;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.common.feature.base.GABaseActivity_MembersInjector;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.securekeyproviderapi.SecureKeyProvider;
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
 * The empty QualifierMetadata means none of the injected fields carries a qualifier annotation.
 * Each dependency is therefore found by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProfilePaymentOptionsActivity_MembersInjector implements MembersInjector<ProfilePaymentOptionsActivity> {
    /**
     * Every provider field is assigned once in the constructor and read on each injectMembers
     * call. Because the fields are final, no provider can be swapped after creation.
     */
    public final Provider<BaseRouter> baseRouterProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<MarketRepositoryAPI> marketRepositoryProvider;

    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public final Provider<EnvironmentRepository> environmentRepositoryProvider;

    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    public final Provider<AccessibilityHelper> accessibilityHelperProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

    public final Provider<FoodApi> foodApiProvider;

    public final Provider<MarketApi> marketApiProvider;

    public final Provider<SubscriptionApi> subscriptionApiProvider;

    public final Provider<LocalApi> localApiProvider;

    public final Provider<WaterApi> waterApiProvider;

    public final Provider<CustomerSupportApi> customerSupportApiProvider;

    public final Provider<ShouldRouteComposeAddressListScenario> composeAddressListScenarioProvider;

    public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

    public final Provider<ProfilePaymentOptionsInteractorInput> interactorInputProvider;

    public final Provider<ProfilePaymentOptionsRouter> routerProvider;

    /**
     * This is a second FoodApi provider, separate from foodApiProvider. This one feeds the
     * activity's own foodApi3 field, while foodApiProvider feeds injectFoodApi in
     * GABaseActivity_MembersInjector. Each is asked separately, so whether both fields end up
     * holding one object depends on the providers passed in.
     */
    public final Provider<FoodApi> foodApi2Provider;

    public final Provider<SecureKeyProvider> secureKeyProviderProvider;

    /**
     * The constructor only stores references and does no checks. A null provider shows up only
     * when injectMembers calls get() on it, which throws a NullPointerException at that point.
     */
    public ProfilePaymentOptionsActivity_MembersInjector(
        Provider<BaseRouter> baseRouterProvider,
        Provider<ConfigurationRepository> configurationRepositoryProvider,
        Provider<MarketRepositoryAPI> marketRepositoryProvider,
        Provider<KeyValueDataStore> keyValueDataStoreProvider,
        Provider<EnvironmentRepository> environmentRepositoryProvider,
        Provider<AnalyticsHelper> analyticsHelperProvider,
        Provider<AccessibilityHelper> accessibilityHelperProvider,
        Provider<Logger> loggerProvider,
        Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
        Provider<FoodApi> foodApiProvider,
        Provider<MarketApi> marketApiProvider,
        Provider<SubscriptionApi> subscriptionApiProvider,
        Provider<LocalApi> localApiProvider,
        Provider<WaterApi> waterApiProvider,
        Provider<CustomerSupportApi> customerSupportApiProvider,
        Provider<ShouldRouteComposeAddressListScenario> composeAddressListScenarioProvider,
        Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
        Provider<ProfilePaymentOptionsInteractorInput> interactorInputProvider,
        Provider<ProfilePaymentOptionsRouter> routerProvider,
        Provider<FoodApi> foodApi2Provider,
        Provider<SecureKeyProvider> secureKeyProviderProvider) {
      this.baseRouterProvider = baseRouterProvider;
      this.configurationRepositoryProvider = configurationRepositoryProvider;
      this.marketRepositoryProvider = marketRepositoryProvider;
      this.keyValueDataStoreProvider = keyValueDataStoreProvider;
      this.environmentRepositoryProvider = environmentRepositoryProvider;
      this.analyticsHelperProvider = analyticsHelperProvider;
      this.accessibilityHelperProvider = accessibilityHelperProvider;
      this.loggerProvider = loggerProvider;
      this.themePreferenceProviderProvider = themePreferenceProviderProvider;
      this.foodApiProvider = foodApiProvider;
      this.marketApiProvider = marketApiProvider;
      this.subscriptionApiProvider = subscriptionApiProvider;
      this.localApiProvider = localApiProvider;
      this.waterApiProvider = waterApiProvider;
      this.customerSupportApiProvider = customerSupportApiProvider;
      this.composeAddressListScenarioProvider = composeAddressListScenarioProvider;
      this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
      this.interactorInputProvider = interactorInputProvider;
      this.routerProvider = routerProvider;
      this.foodApi2Provider = foodApi2Provider;
      this.secureKeyProviderProvider = secureKeyProviderProvider;
    }

    /**
     * Arguments arrive in the same order as the constructor's parameters and are passed straight
     * through. Because foodApiProvider and foodApi2Provider share a type, swapping them still
     * compiles but swaps which activity field receives which value.
     */
    public static MembersInjector<ProfilePaymentOptionsActivity> create(
        Provider<BaseRouter> baseRouterProvider,
        Provider<ConfigurationRepository> configurationRepositoryProvider,
        Provider<MarketRepositoryAPI> marketRepositoryProvider,
        Provider<KeyValueDataStore> keyValueDataStoreProvider,
        Provider<EnvironmentRepository> environmentRepositoryProvider,
        Provider<AnalyticsHelper> analyticsHelperProvider,
        Provider<AccessibilityHelper> accessibilityHelperProvider,
        Provider<Logger> loggerProvider,
        Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
        Provider<FoodApi> foodApiProvider,
        Provider<MarketApi> marketApiProvider,
        Provider<SubscriptionApi> subscriptionApiProvider,
        Provider<LocalApi> localApiProvider,
        Provider<WaterApi> waterApiProvider,
        Provider<CustomerSupportApi> customerSupportApiProvider,
        Provider<ShouldRouteComposeAddressListScenario> composeAddressListScenarioProvider,
        Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
        Provider<ProfilePaymentOptionsInteractorInput> interactorInputProvider,
        Provider<ProfilePaymentOptionsRouter> routerProvider,
        Provider<FoodApi> foodApi2Provider,
        Provider<SecureKeyProvider> secureKeyProviderProvider) {
      return new ProfilePaymentOptionsActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProviderProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, composeAddressListScenarioProvider, bnplManagerFactoryProvider, interactorInputProvider, routerProvider, foodApi2Provider, secureKeyProviderProvider);
    }

    /**
     * Every call asks each provider for a value once, so injecting two activities calls
     * baseRouterProvider.get() twice. Whether both calls return the same router is up to that
     * provider.
     */
    @Override
    public void injectMembers(ProfilePaymentOptionsActivity instance) {
        // The seventeen calls through GABaseActivity_MembersInjector all run before any field
        // declared on ProfilePaymentOptionsActivity is written. If one of these get() calls
        // throws, the activity is left partly filled.
        GABaseActivity_MembersInjector.injectMBaseRouter(instance, baseRouterProvider.get());
        GABaseActivity_MembersInjector.injectMConfigurationRepository(instance, configurationRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMMarketRepository(instance, marketRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMKeyValueDataStore(instance, keyValueDataStoreProvider.get());
        GABaseActivity_MembersInjector.injectMEnvironmentRepository(instance, environmentRepositoryProvider.get());
        GABaseActivity_MembersInjector.injectMAnalyticsHelper(instance, analyticsHelperProvider.get());
        GABaseActivity_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
        GABaseActivity_MembersInjector.injectMLogger(instance, loggerProvider.get());
        GABaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
        GABaseActivity_MembersInjector.injectFoodApi(instance, foodApiProvider.get());
        GABaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
        GABaseActivity_MembersInjector.injectSubscriptionApi(instance, subscriptionApiProvider.get());
        GABaseActivity_MembersInjector.injectLocalApi(instance, localApiProvider.get());
        GABaseActivity_MembersInjector.injectWaterApi(instance, waterApiProvider.get());
        GABaseActivity_MembersInjector.injectCustomerSupportApi(instance, customerSupportApiProvider.get());
        GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, composeAddressListScenarioProvider.get());
        GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
        // These four fields are written directly by the static methods below. Each receives its
        // own provider's value: the interactor, router2, foodApi3 and secureKeyProvider.
        injectInteractor(instance, interactorInputProvider.get());
        injectRouter2(instance, routerProvider.get());
        injectFoodApi3(instance, foodApi2Provider.get());
        injectSecureKeyProvider(instance, secureKeyProviderProvider.get());
    }

    /**
     * InjectedFieldSignature records the exact field this method writes. The method is static and
     * public, so a caller can set just this one field without running injectMembers. The plain
     * assignment only compiles because the field is visible from this package.
     */
    @InjectedFieldSignature("com.dorvano.common.feature.profilepaymentoptions.ProfilePaymentOptionsActivity.interactor")
    public static void injectInteractor(ProfilePaymentOptionsActivity instance,
        ProfilePaymentOptionsInteractorInput interactorInput) {
      instance.interactor = interactorInput;
    }

    /**
     * router2 receives the ProfilePaymentOptionsRouter. This is a different provider from the
     * BaseRouter handed to injectMBaseRouter above.
     */
    @InjectedFieldSignature("com.dorvano.common.feature.profilepaymentoptions.ProfilePaymentOptionsActivity.router2")
    public static void injectRouter2(ProfilePaymentOptionsActivity instance,
        ProfilePaymentOptionsRouter router) {
      instance.router2 = router;
    }

    /**
     * The foodApi3 field takes the value from foodApi2Provider, not from foodApiProvider.
     */
    @InjectedFieldSignature("com.dorvano.common.feature.profilepaymentoptions.ProfilePaymentOptionsActivity.foodApi3")
    public static void injectFoodApi3(ProfilePaymentOptionsActivity instance, FoodApi foodApi) {
      instance.foodApi3 = foodApi;
    }

    /**
     * This is the last assignment in injectMembers, so secureKeyProvider is the final field to be
     * set on the activity.
     */
    @InjectedFieldSignature("com.dorvano.common.feature.profilepaymentoptions.ProfilePaymentOptionsActivity.secureKeyProvider")
    public static void injectSecureKeyProvider(ProfilePaymentOptionsActivity instance,
        SecureKeyProvider secureKeyProvider) {
      instance.secureKeyProvider = secureKeyProvider;
    }
}
