/*
 * Fills the injectable fields of an ArtisanOrderDetailActivity from nineteen Providers received at
 * construction. injectMembers first sets seventeen dependencies declared on GABaseActivity by
 * calling that class's static injector helpers. It then sets the two fields declared on the
 * activity itself: the interactor input and the order detail router. Providers are stored
 * untouched and each is resolved exactly once per injectMembers call, so injecting the same
 * activity twice resolves every dependency twice.
 */
package com.dorvano.local.orderdetail.ui;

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
import com.dorvano.local.orderdetail.ArtisanOrderDetailInteractorInput;
import com.dorvano.local.orderdetail.ArtisanOrderDetailRouter;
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
public final class ArtisanOrderDetailActivity_MembersInjector implements MembersInjector<ArtisanOrderDetailActivity> {
  /**
   * This and the following sixteen providers feed GABaseActivity fields. They are declared in the
   * same order that injectMembers applies them.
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

  /**
   * Supplies a ShouldRouteComposeAddressListScenario, yet the value is written through
   * injectShouldUseComposeAddressList. The provider name and the target field name differ, so
   * search by the helper call when tracing it.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * This provider and the router provider below serve fields declared on
   * ArtisanOrderDetailActivity itself. Both are applied only after every base-class field has been
   * set.
   */
  public final Provider<ArtisanOrderDetailInteractorInput> interactorInputProvider;

  public final Provider<ArtisanOrderDetailRouter> artisanOrderDetailRouterProvider;

  /**
   * Only stores the references; no provider is invoked here, so building the injector creates no
   * dependencies. Every parameter has a distinct Provider type, so passing arguments in the wrong
   * order fails to compile rather than miswiring a field.
   */
  public ArtisanOrderDetailActivity_MembersInjector(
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
      Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<ArtisanOrderDetailInteractorInput> interactorInputProvider,
      Provider<ArtisanOrderDetailRouter> artisanOrderDetailRouterProvider) {
    // Assigned one-to-one with the parameters. A provider added to the constructor also needs a
    // field here, a slot in create, and a line in injectMembers, or it is never applied.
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
    this.artisanOrderDetailRouterProvider = artisanOrderDetailRouterProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, so callers depend only
   * on injectMembers. The arguments are forwarded positionally to the constructor in the same
   * order.
   */
  public static MembersInjector<ArtisanOrderDetailActivity> create(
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
      Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<ArtisanOrderDetailInteractorInput> interactorInputProvider,
      Provider<ArtisanOrderDetailRouter> artisanOrderDetailRouterProvider) {
    return new ArtisanOrderDetailActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryAPIProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, interactorInputProvider, artisanOrderDetailRouterProvider);
  }

  /**
   * Resolves each provider at the moment its field is written, in declaration order. If a provider
   * throws, nothing here catches it, so fields after that point stay unset on the activity.
   */
  @Override
  public void injectMembers(ArtisanOrderDetailActivity instance) {
    // Each GABaseActivity_MembersInjector helper writes a single base-class field. For example,
    // this line stores the resolved BaseRouter into the base activity's router field.
    GABaseActivity_MembersInjector.injectMBaseRouter(instance, baseRouterProvider.get());
    GABaseActivity_MembersInjector.injectMConfigurationRepository(instance, configurationRepositoryProvider.get());
    GABaseActivity_MembersInjector.injectMMarketRepository(instance, marketRepositoryAPIProvider.get());
    GABaseActivity_MembersInjector.injectMKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    GABaseActivity_MembersInjector.injectMEnvironmentRepository(instance, environmentRepositoryProvider.get());
    GABaseActivity_MembersInjector.injectMAnalyticsHelper(instance, analyticsHelperProvider.get());
    // This helper and the theme, API, and BNPL helpers below follow the same pattern: one resolved
    // value per call, written straight into the matching base field.
    GABaseActivity_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    GABaseActivity_MembersInjector.injectMLogger(instance, loggerProvider.get());
    GABaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    GABaseActivity_MembersInjector.injectFoodApi(instance, foodApiProvider.get());
    GABaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    GABaseActivity_MembersInjector.injectSubscriptionApi(instance, subscriptionApiProvider.get());
    GABaseActivity_MembersInjector.injectLocalApi(instance, localApiProvider.get());
    GABaseActivity_MembersInjector.injectWaterApi(instance, waterApiProvider.get());
    GABaseActivity_MembersInjector.injectCustomerSupportApi(instance, customerSupportApiProvider.get());
    // The scenario resolved from shouldRouteComposeAddressListScenarioProvider is passed to the
    // helper named for the "use compose address list" field. The helper name, not the provider
    // name, identifies the field that receives it.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // Fields owned by ArtisanOrderDetailActivity come last and use this class's own static helpers
    // instead of the base-class injector.
    injectInteractorInput(instance, interactorInputProvider.get());
    injectArtisanOrderDetailRouter(instance, artisanOrderDetailRouterProvider.get());
  }

  /**
   * The signature string names the exact field this helper writes. The write is a direct
   * assignment from this package, so the field on ArtisanOrderDetailActivity must not be private.
   * Being static, it can be called without an injector instance.
   */
  @InjectedFieldSignature("com.dorvano.local.orderdetail.ui.ArtisanOrderDetailActivity.interactorInput")
  public static void injectInteractorInput(ArtisanOrderDetailActivity instance,
      ArtisanOrderDetailInteractorInput interactorInput) {
    instance.interactorInput = interactorInput;
  }

  /**
   * Same pattern as injectInteractorInput: a plain assignment to the activity's
   * artisanOrderDetailRouter field, with no null check on the value.
   */
  @InjectedFieldSignature("com.dorvano.local.orderdetail.ui.ArtisanOrderDetailActivity.artisanOrderDetailRouter")
  public static void injectArtisanOrderDetailRouter(ArtisanOrderDetailActivity instance,
      ArtisanOrderDetailRouter artisanOrderDetailRouter) {
    instance.artisanOrderDetailRouter = artisanOrderDetailRouter;
  }
}
