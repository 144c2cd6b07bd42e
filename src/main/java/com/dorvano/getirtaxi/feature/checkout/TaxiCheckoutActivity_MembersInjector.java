/*
 * Fills the injected fields of a TaxiCheckoutActivity from twenty providers. The constructor and
 * create only store the providers, so nothing is obtained until injectMembers runs. injectMembers
 * first writes the seventeen fields declared by GABaseActivity through
 * GABaseActivity_MembersInjector. It then writes the three fields TaxiCheckoutActivity declares
 * itself through this class's static inject methods. Those static setters assign the fields
 * directly, so the target fields must be visible from this package.
 */
package com.dorvano.getirtaxi.feature.checkout;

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
import com.dorvano.getirtaxi.feature.socket.TaxiSocketManager;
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
 * The empty qualifier list means none of the twenty bindings below is requested with a qualifier
 * annotation.
 */
@QualifierMetadata
@DaggerGenerated
public final class TaxiCheckoutActivity_MembersInjector implements MembersInjector<TaxiCheckoutActivity> {
  /**
   * The first seventeen providers, through bnplManagerFactoryProvider, feed GABaseActivity fields;
   * the last three feed fields of TaxiCheckoutActivity itself.
   */
  public final Provider<BaseRouter> baseRouterProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryAPI> marketRepositoryAPIProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<AccessibilityHelper> accessibilityHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * This is the provider of ThemePreferenceProvider, and its value goes to
   * injectThemePreferenceProvider on the base class.
   */
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  /**
   * Its value goes into the base field set by injectShouldUseComposeAddressList, whose name
   * differs from this provider's type.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * Supplies the mOutput field: a TaxiCheckoutInteractorInput is stored under that name, not under
   * an interactor-named field.
   */
  public final Provider<TaxiCheckoutInteractorInput> interactorInputProvider;

  public final Provider<TaxiCheckoutRouter> routerProvider;

  /**
   * This is the last provider. It is also the last argument of the constructor and create, and the
   * last value written in injectMembers.
   */
  public final Provider<TaxiSocketManager> socketManagerProvider;

  /**
   * Only keeps references; no provider's get is called here, so constructing this injector builds
   * no dependency.
   */
  public TaxiCheckoutActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryAPIProvider,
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
      Provider<TaxiCheckoutInteractorInput> interactorInputProvider,
      Provider<TaxiCheckoutRouter> routerProvider, Provider<TaxiSocketManager> socketManagerProvider) {
    this.baseRouterProvider = baseRouterProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryAPIProvider = marketRepositoryAPIProvider;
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
    this.socketManagerProvider = socketManagerProvider;
  }

  /**
   * Every provider type here is distinct, so passing two arguments in swapped order fails to
   * compile instead of injecting the wrong object.
   */
  public static MembersInjector<TaxiCheckoutActivity> create(
      Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryAPIProvider,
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
      Provider<TaxiCheckoutInteractorInput> interactorInputProvider,
      Provider<TaxiCheckoutRouter> routerProvider,
      Provider<TaxiSocketManager> socketManagerProvider) {
    // Returns a new injector on each call; no instance is cached here.
    return new TaxiCheckoutActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryAPIProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, interactorInputProvider, routerProvider, socketManagerProvider);
  }

  /**
   * The annotation records which field this setter fills. The assignment has no null check, so
   * whatever the provider returns, null included, lands in the field.
   */
  @InjectedFieldSignature("com.dorvano.getirtaxi.feature.checkout.TaxiCheckoutActivity.mOutput")
  public static void injectMOutput(TaxiCheckoutActivity instance,
      TaxiCheckoutInteractorInput output) {
    instance.mOutput = output;
  }

  /**
   * Static, like the GABaseActivity_MembersInjector setters used below, so it can be called
   * without an injector instance; each call overwrites the previous router.
   */
  @InjectedFieldSignature("com.dorvano.getirtaxi.feature.checkout.TaxiCheckoutActivity.taxiCheckoutRouter")
  public static void injectTaxiCheckoutRouter(TaxiCheckoutActivity instance,
      TaxiCheckoutRouter taxiCheckoutRouter) {
    instance.taxiCheckoutRouter = taxiCheckoutRouter;
  }

  /**
   * Uses the same direct assignment for the socket manager; calling injectMembers twice replaces
   * the earlier TaxiSocketManager with whatever the provider returns next.
   */
  @InjectedFieldSignature("com.dorvano.getirtaxi.feature.checkout.TaxiCheckoutActivity.taxiSocketManager")
  public static void injectTaxiSocketManager(TaxiCheckoutActivity instance,
      TaxiSocketManager taxiSocketManager) {
    instance.taxiSocketManager = taxiSocketManager;
  }

  /**
   * Each call invokes get on all twenty providers. Whether that yields fresh or shared objects
   * depends on how each binding is scoped, which this class does not decide.
   */
  @Override
  public void injectMembers(TaxiCheckoutActivity instance) {
    // Superclass fields are filled before subclass fields, so by the time mOutput and the router
    // are set, every GABaseActivity dependency is already in place.
    GABaseActivity_MembersInjector.injectMBaseRouter(instance, baseRouterProvider.get());
    GABaseActivity_MembersInjector.injectMConfigurationRepository(instance, configurationRepositoryProvider.get());
    GABaseActivity_MembersInjector.injectMMarketRepository(instance, marketRepositoryAPIProvider.get());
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
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // From here on only TaxiCheckoutActivity's own fields are set; if any earlier get throws,
    // these three stay unset.
    injectMOutput(instance, interactorInputProvider.get());
    injectTaxiCheckoutRouter(instance, routerProvider.get());
    // This is the final write; once it returns, all twenty values have been stored on the
    // activity.
    injectTaxiSocketManager(instance, socketManagerProvider.get());
  }
}
