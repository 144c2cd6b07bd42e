/*
 * Fills the dependency fields of a WaterTipPaymentActivity from nineteen javax.inject providers,
 * following Dagger's MembersInjector contract. The providers are handed in once, through the
 * constructor or the static create factory, and kept in final fields. Each injectMembers call then
 * pulls one value from every provider and writes it into the activity: seventeen go into fields
 * inherited from the base activity through GABaseActivity_MembersInjector, and the last two go
 * into the activity's own mOutput and mPaymentOptionsRouter fields through the two static helpers
 * at the end. The injector keeps no state besides the providers, so one instance can inject any
 * number of activities.
 */
package com.dorvano.water.temp.features.tip;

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
public final class WaterTipPaymentActivity_MembersInjector implements MembersInjector<WaterTipPaymentActivity> {
  // One field per dependency, each kept as a Provider rather than a value, so injectMembers
  // fetches a value only when an activity is injected. Whether repeated calls give the same object
  // depends on how each provider is bound elsewhere.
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

  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  // Supplies the value stored in the activity's mOutput field, not a field named after the
  // interactor input.
  public final Provider<WaterTipPaymentInteractorInput> interactorInputProvider;

  // Supplies the value stored in the activity's mPaymentOptionsRouter field.
  public final Provider<WaterTipPaymentRouter> routerProvider;

  // Stores each provider as given, with no null check. A null provider only fails later, with a
  // NullPointerException when injectMembers calls get on it.
  public WaterTipPaymentActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<WaterTipPaymentInteractorInput> interactorInputProvider,
      Provider<WaterTipPaymentRouter> routerProvider) {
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
    this.shouldRouteScenarioProvider = shouldRouteScenarioProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.interactorInputProvider = interactorInputProvider;
    this.routerProvider = routerProvider;
  }

  // Static factory with the same nineteen parameters in the same order as the constructor. Every
  // parameter has a different type argument, so passing two providers in swapped positions does
  // not compile.
  public static MembersInjector<WaterTipPaymentActivity> create(
      Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<WaterTipPaymentInteractorInput> interactorInputProvider,
      Provider<WaterTipPaymentRouter> routerProvider) {
    return new WaterTipPaymentActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteScenarioProvider, bnplManagerFactoryProvider, interactorInputProvider, routerProvider);
  }

  // Calls get exactly once on each of the nineteen providers, in the order of the statements
  // below, and assigns each result to the instance. If a get call throws, the fields assigned
  // before it stay set and the rest keep their previous values, so the activity is left partly
  // injected.
  @Override
  public void injectMembers(WaterTipPaymentActivity instance) {
    // The inherited base-activity fields are filled first and the activity's own two fields last.
    // Subclass fields can therefore be set knowing the base dependencies are already in place.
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
    // The value from shouldRouteScenarioProvider goes into the base field set by
    // injectShouldUseComposeAddressList. The provider name and the field name differ, so a search
    // for one will not find the other.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // Fills the subclass fields through the static helpers below rather than by direct assignment,
    // so the field-level entry points stay the same when called from elsewhere.
    injectMOutput(instance, interactorInputProvider.get());
    injectMPaymentOptionsRouter(instance, routerProvider.get());
  }

  // Static entry point for the mOutput field, which holds a WaterTipPaymentInteractorInput. It can
  // be called on its own to set or replace that one dependency, for example in a test, without
  // running the full injectMembers pass.
  @InjectedFieldSignature("com.dorvano.water.temp.features.tip.WaterTipPaymentActivity.mOutput")
  public static void injectMOutput(WaterTipPaymentActivity instance,
      WaterTipPaymentInteractorInput interactor) {
    // Writes straight to the field, so the field must be visible from this package. A null
    // instance throws NullPointerException; a null interactor is stored as is.
    instance.mOutput = interactor;
  }

  // Static entry point for the mPaymentOptionsRouter field, which takes a WaterTipPaymentRouter.
  // Like injectMOutput, it lets one dependency be set on its own.
  @InjectedFieldSignature("com.dorvano.water.temp.features.tip.WaterTipPaymentActivity.mPaymentOptionsRouter")
  public static void injectMPaymentOptionsRouter(WaterTipPaymentActivity instance, WaterTipPaymentRouter router) {
    // Assigns the router directly, with no null check on it, and overwrites any value already in
    // the field.
    instance.mPaymentOptionsRouter = router;
  }
}
