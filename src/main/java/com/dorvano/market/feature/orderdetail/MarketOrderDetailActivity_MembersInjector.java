/*
 * Fills the injectable fields of a MarketOrderDetailActivity from nineteen providers. The first
 * seventeen go to fields of the GABaseActivity base and are set through
 * GABaseActivity_MembersInjector's static helpers; the last two, the interactor input and the
 * router, are set on the activity's own fields through injectOutput and injectMarketOrderRouter.
 * create() builds the injector from the providers, and injectMembers() works per instance,
 * resolving every provider at the moment it runs. Base fields are always filled before the
 * subclass's own two.
 */
package com.dorvano.market.feature.orderdetail;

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

@DaggerGenerated
@QualifierMetadata
public final class MarketOrderDetailActivity_MembersInjector implements MembersInjector<MarketOrderDetailActivity> {
  /**
   * Each provider is held instead of its value, so every injectMembers call obtains objects afresh
   * or from the provider's scope, never from this injector.
   */
  public final Provider<BaseRouter> baseRouterProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryAPI> marketRepositoryAPIProvider;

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
   * Supplies the activity's own output field, which injectOutput sets only after all base fields
   * are filled.
   */
  public final Provider<OrderDetailInteractorInput> orderDetailInteractorInputProvider;

  /**
   * Supplies the activity's own marketOrderRouter field, the last field assigned in injectMembers.
   */
  public final Provider<MarketOrderDetailRouter> marketOrderDetailRouterProvider;

  /**
   * Providers are stored as passed with no null checks; a missing provider shows up only as a
   * failure when injectMembers calls get() on it.
   */
  public MarketOrderDetailActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryAPIProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<OrderDetailInteractorInput> orderDetailInteractorInputProvider,
      Provider<MarketOrderDetailRouter> marketOrderDetailRouterProvider) {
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
    this.orderDetailInteractorInputProvider = orderDetailInteractorInputProvider;
    this.marketOrderDetailRouterProvider = marketOrderDetailRouterProvider;
  }

  /**
   * Returns the MembersInjector interface so callers depend only on injectMembers; each call
   * builds a new injector and nothing is cached.
   */
  public static MembersInjector<MarketOrderDetailActivity> create(
      Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryAPIProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<OrderDetailInteractorInput> orderDetailInteractorInputProvider,
      Provider<MarketOrderDetailRouter> marketOrderDetailRouterProvider) {
    return new MarketOrderDetailActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryAPIProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, orderDetailInteractorInputProvider, marketOrderDetailRouterProvider);
  }

  @Override
  public void injectMembers(MarketOrderDetailActivity instance) {
    // The base-class fields go first, in the same fixed order on every call; each get() runs here,
    // so a provider that throws stops injection partway, with the earlier fields already set and
    // the rest left untouched.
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
    // The scenario object itself is passed through, not a value read from it, so no A/B decision
    // is made at injection time.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // Only these two fields belong to MarketOrderDetailActivity itself, so they are assigned by
    // this class's own helpers rather than by the base injector.
    injectOutput(instance, orderDetailInteractorInputProvider.get());
    injectMarketOrderRouter(instance, marketOrderDetailRouterProvider.get());
  }

  /**
   * The signature annotation names the field this helper writes; because the helper assigns it
   * directly, the field must stay accessible from this package, and renaming or making it private
   * breaks the injector.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.orderdetail.MarketOrderDetailActivity.marketOrderRouter")
  public static void injectMarketOrderRouter(MarketOrderDetailActivity instance,
      MarketOrderDetailRouter marketOrderRouter) {
    // Plain assignment with no null check: a later call replaces an earlier router, and a null
    // from the provider is stored as null.
    instance.marketOrderRouter = marketOrderRouter;
  }

  /**
   * Same pattern as the router helper, naming the output field so Dagger can match the helper to
   * the field it sets.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.orderdetail.MarketOrderDetailActivity.output")
  public static void injectOutput(MarketOrderDetailActivity instance,
      OrderDetailInteractorInput output) {
    // Stores the interactor input as given; the activity sees it only after injectMembers has
    // finished every base field.
    instance.output = output;
  }
}
