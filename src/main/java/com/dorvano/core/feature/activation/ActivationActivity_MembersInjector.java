/*
 * Fills the injected fields of an ActivationActivity from nineteen providers stored at
 * construction. When injectMembers runs, it first sets the seventeen fields declared on
 * GABaseActivity through that class's static injectors. It then sets the activity's own output and
 * activationRouter fields through the two static helpers below. Each field receives whatever its
 * provider's get() returns at that moment, so reuse or scoping of a dependency is decided by the
 * providers, not here. The static helpers take the instance and a ready value, so a single field
 * can be set without building this injector.
 */
package com.dorvano.core.feature.activation;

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
 * Implements Dagger's MembersInjector so an activity created by Android itself, not by Dagger, can
 * receive its fields after construction.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivationActivity_MembersInjector implements MembersInjector<ActivationActivity> {
  // The first seventeen providers, up to bnplManagerFactoryProvider, feed GABaseActivity fields;
  // the last two feed fields declared on ActivationActivity.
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

  // Its value is stored in the activity field named output, which is typed as
  // ActivationInteractorInput.
  public final Provider<ActivationInteractorInput> interactorInputProvider;

  public final Provider<ActivationRouter> routerProvider;

  // Only stores the providers and calls none of them, so nothing is resolved until injectMembers
  // runs and a failing binding shows up only at injection time.
  public ActivationActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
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
      Provider<ActivationInteractorInput> interactorInputProvider,
      Provider<ActivationRouter> routerProvider) {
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

  // Every parameter has a distinct type, so passing arguments out of order fails to compile
  // instead of wiring the wrong dependency.
  public static MembersInjector<ActivationActivity> create(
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
      Provider<ActivationInteractorInput> interactorInputProvider,
      Provider<ActivationRouter> routerProvider) {
    // Forwards to the constructor unchanged, keeping the same parameter order.
    return new ActivationActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteScenarioProvider, bnplManagerFactoryProvider, interactorInputProvider, routerProvider);
  }

  // The annotation names the target field; the direct assignment needs that field to be visible
  // from this package, so it cannot be made private.
  @InjectedFieldSignature("com.dorvano.core.feature.activation.ActivationActivity.activationRouter")
  public static void injectActivationRouter(ActivationActivity instance,
      ActivationRouter activationRouter) {
    // Overwrites any value already in the field, so a second call simply replaces the router.
    instance.activationRouter = activationRouter;
  }

  // Writes the interactor into the field called output; a caller holding only an
  // ActivationInteractorInput can set it without the other eighteen dependencies.
  @InjectedFieldSignature("com.dorvano.core.feature.activation.ActivationActivity.output")
  public static void injectOutput(ActivationActivity instance,
      ActivationInteractorInput interactorInput) {
    instance.output = interactorInput;
  }

  // Base-class fields are set before the subclass's own; if any get() throws, the fields assigned
  // earlier stay set and the remaining ones stay unset.
  @Override
  public void injectMembers(ActivationActivity instance) {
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
    // The scenario provider fills the base field whose injector is named
    // injectShouldUseComposeAddressList.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    injectOutput(instance, interactorInputProvider.get());
    injectActivationRouter(instance, routerProvider.get());
  }
}
