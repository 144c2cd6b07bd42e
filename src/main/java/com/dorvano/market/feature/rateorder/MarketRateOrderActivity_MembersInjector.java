/*
 * Fills every injected field of a MarketRateOrderActivity from twenty-one providers. The
 * constructor, or create, only stores the providers. injectMembers then calls get() on each
 * provider in a fixed order. It passes the first seventeen results to
 * GABaseActivity_MembersInjector for the fields inherited from the base class, and the last four
 * to this class's own static setters. Values are fetched when injection runs, not when the
 * injector is built, so each call to injectMembers asks its providers again. The static setters
 * can also be called alone to set a single field on an existing instance.
 */
package com.dorvano.market.feature.rateorder;

import com.facebook.CallbackManager;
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
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketRateOrderActivity_MembersInjector implements MembersInjector<MarketRateOrderActivity> {
  // Providers are kept unresolved until injectMembers runs. The seventeen fields from here through
  // bnplManagerFactoryProvider feed fields inherited from GABaseActivity. The four after that feed
  // fields declared on MarketRateOrderActivity.
  public final Provider<BaseRouter> routerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryAPI> marketRepositoryAPIProvider;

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

  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  // Its value goes into the activity's mOutput field, not into a field named after the
  // RateOrderInteractorInput type.
  public final Provider<RateOrderInteractorInput> rateOrderInteractorInputProvider;

  // Its value goes into mMergeRateOrderRouter, whose name does not match this provider's.
  public final Provider<MarketRateOrderRouter> marketRateOrderRouterProvider;

  public final Provider<CallbackManager> callbackManagerProvider;

  public final Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider;

  // Parameters follow the field order, and create passes them in that same order. Each provider
  // has a distinct type argument, so a misplaced argument fails to compile rather than filling the
  // wrong field.
  public MarketRateOrderActivity_MembersInjector(Provider<BaseRouter> routerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryAPIProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<RateOrderInteractorInput> rateOrderInteractorInputProvider,
      Provider<MarketRateOrderRouter> marketRateOrderRouterProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider) {
    this.routerProvider = routerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryAPIProvider = marketRepositoryAPIProvider;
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
    this.shouldRouteComposeAddressListScenarioProvider = shouldRouteComposeAddressListScenarioProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.rateOrderInteractorInputProvider = rateOrderInteractorInputProvider;
    this.marketRateOrderRouterProvider = marketRateOrderRouterProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.starDealsFlowScenarioProvider = starDealsFlowScenarioProvider;
  }

  // Returns the injector typed only as MembersInjector, so callers reach it through injectMembers.
  // It resolves no provider.
  public static MembersInjector<MarketRateOrderActivity> create(
      Provider<BaseRouter> routerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryAPIProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<RateOrderInteractorInput> rateOrderInteractorInputProvider,
      Provider<MarketRateOrderRouter> marketRateOrderRouterProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<StarDealsFlowScenario> starDealsFlowScenarioProvider) {
    return new MarketRateOrderActivity_MembersInjector(routerProvider, configurationRepositoryProvider, marketRepositoryAPIProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProviderProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, rateOrderInteractorInputProvider, marketRateOrderRouterProvider, callbackManagerProvider, starDealsFlowScenarioProvider);
  }

  // Each provider's get() is called exactly once per injection. Whether the result is a shared or
  // a new object depends on the provider that was passed in; this method only forwards the value.
  @Override
  public void injectMembers(MarketRateOrderActivity instance) {
    // The inherited base-class fields are set first, then the subclass fields from the
    // injectMOutput call onward. If any get() throws, every field after it in this sequence stays
    // unset.
    GABaseActivity_MembersInjector.injectMBaseRouter(instance, routerProvider.get());
    GABaseActivity_MembersInjector.injectMConfigurationRepository(instance, configurationRepositoryProvider.get());
    GABaseActivity_MembersInjector.injectMMarketRepository(instance, marketRepositoryAPIProvider.get());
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
    // The ShouldRouteComposeAddressListScenario value goes to the setter named
    // injectShouldUseComposeAddressList, so the two names differ for the same field.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // From here the targets are MarketRateOrderActivity's own fields, set through the static
    // setters below instead of the base-class injector.
    injectMOutput(instance, rateOrderInteractorInputProvider.get());
    injectMMergeRateOrderRouter(instance, marketRateOrderRouterProvider.get());
    injectMFacebookCallbackManager(instance, callbackManagerProvider.get());
    injectStarDealsFlowScenario(instance, starDealsFlowScenarioProvider.get());
  }

  // The annotation records the full name of the field being written. The setter assigns the field
  // directly from another class, so mOutput cannot be private. It stores whatever value it is
  // given, including null.
  @InjectedFieldSignature("com.dorvano.market.feature.rateorder.MarketRateOrderActivity.mOutput")
  public static void injectMOutput(MarketRateOrderActivity instance,
      RateOrderInteractorInput output) {
    instance.mOutput = output;
  }

  // Writes a MarketRateOrderRouter into mMergeRateOrderRouter. The parameter name
  // mergeRateOrderRouter follows the field, not the type.
  @InjectedFieldSignature("com.dorvano.market.feature.rateorder.MarketRateOrderActivity.mMergeRateOrderRouter")
  public static void injectMMergeRateOrderRouter(MarketRateOrderActivity instance,
      MarketRateOrderRouter mergeRateOrderRouter) {
    instance.mMergeRateOrderRouter = mergeRateOrderRouter;
  }

  // Stores the CallbackManager in mFacebookCallbackManager as is. No callback is registered on it
  // here.
  @InjectedFieldSignature("com.dorvano.market.feature.rateorder.MarketRateOrderActivity.mFacebookCallbackManager")
  public static void injectMFacebookCallbackManager(MarketRateOrderActivity instance,
      CallbackManager facebookCallbackManager) {
    instance.mFacebookCallbackManager = facebookCallbackManager;
  }

  // This is the last field injectMembers sets, so when it is assigned every earlier field already
  // holds its value.
  @InjectedFieldSignature("com.dorvano.market.feature.rateorder.MarketRateOrderActivity.starDealsFlowScenario")
  public static void injectStarDealsFlowScenario(MarketRateOrderActivity instance,
      StarDealsFlowScenario starDealsFlowScenario) {
    instance.starDealsFlowScenario = starDealsFlowScenario;
  }
}
