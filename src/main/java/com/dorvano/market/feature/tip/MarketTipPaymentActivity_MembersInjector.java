/*
 * Fills the injectable fields of MarketTipPaymentActivity from nineteen javax.inject providers.
 * create or the constructor stores one provider per dependency. injectMembers then asks each
 * provider for an instance, passes the first seventeen to GABaseActivity_MembersInjector for
 * fields the activity inherits from GABaseActivity, and finally sets the activity's own mOutput
 * and mPaymentOptionsRouter through the two static helpers. The constructor's parameter order, the
 * stored fields and the calls in injectMembers must stay aligned, because every provider is
 * matched to its target by position and type.
 */
package com.dorvano.market.feature.tip;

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

/**
 * Implements Dagger's MembersInjector for the activity, so Dagger can call injectMembers on an
 * instance it did not construct itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class MarketTipPaymentActivity_MembersInjector implements MembersInjector<MarketTipPaymentActivity> {
  /**
   * Each field holds a provider rather than a value, so a fresh get() happens on every
   * injectMembers call and the binding's scope decides whether instances are shared.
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
   * Supplies the interactor input that ends up in the activity's mOutput field, not a field named
   * after the interactor.
   */
  public final Provider<MarketTipPaymentInteractorInput> interactorInputProvider;

  /**
   * Supplies the router stored in the activity's mPaymentOptionsRouter field.
   */
  public final Provider<MarketTipPaymentRouter> routerProvider;

  /**
   * Only stores the providers and calls none of them, so building this injector resolves no
   * dependencies; resolution waits until injectMembers runs.
   */
  public MarketTipPaymentActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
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
      Provider<MarketTipPaymentInteractorInput> interactorInputProvider,
      Provider<MarketTipPaymentRouter> routerProvider) {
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
  }

  /**
   * Static factory with the same nineteen parameters in the same order as the constructor; adding
   * a dependency means changing both signatures and the call that forwards them.
   */
  public static MembersInjector<MarketTipPaymentActivity> create(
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
      Provider<MarketTipPaymentInteractorInput> interactorInputProvider,
      Provider<MarketTipPaymentRouter> routerProvider) {
    // Arguments are forwarded strictly by position, so swapping two providers of the same type
    // would compile but inject the wrong values.
    return new MarketTipPaymentActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryAPIProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, interactorInputProvider, routerProvider);
  }

  /**
   * Resolves and assigns one dependency per provider, inherited fields first and the activity's
   * own two last; the order only matters if a provider's get() depends on state set by an earlier
   * assignment.
   */
  @Override
  public void injectMembers(MarketTipPaymentActivity instance) {
    // Delegates inherited fields to the base class's injector, which owns the knowledge of
    // GABaseActivity's field names.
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
    // The scenario provider feeds a base field whose injector method is named for the compose
    // address list, not for the scenario type.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // The two remaining fields are declared on MarketTipPaymentActivity itself, so they are set by
    // this class's own helpers.
    injectMOutput(instance, interactorInputProvider.get());
    injectMPaymentOptionsRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field directly, so mOutput must be non-private and reachable from this package; the
   * annotation records the field it targets.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.tip.MarketTipPaymentActivity.mOutput")
  public static void injectMOutput(MarketTipPaymentActivity instance,
      MarketTipPaymentInteractorInput interactorInput) {
    instance.mOutput = interactorInput;
  }

  /**
   * Same direct field write as injectMOutput, this time for the payment options router.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.tip.MarketTipPaymentActivity.mPaymentOptionsRouter")
  public static void injectMPaymentOptionsRouter(MarketTipPaymentActivity instance,
      MarketTipPaymentRouter paymentOptionsRouter) {
    instance.mPaymentOptionsRouter = paymentOptionsRouter;
  }
}
