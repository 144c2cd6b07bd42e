/*
 * Fills the dependency fields of an existing ArtisanTipPaymentActivity from nineteen javax.inject
 * Providers held by this injector. The constructor or the static create factory stores the
 * providers. Each injectMembers call then asks every provider for a value once. It hands seventeen
 * of those values to the static setters of GABaseActivity_MembersInjector, which fill the
 * base-activity fields, and the last two to this class's own setters for interactorInput and
 * paymentOptionsRouter. No state is kept between calls except the providers themselves.
 */
package com.dorvano.getirartisan.feature.tip;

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
 * The empty QualifierMetadata lists no qualifier annotations, so each dependency is matched by its
 * type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class ArtisanTipPaymentActivity_MembersInjector implements MembersInjector<ArtisanTipPaymentActivity> {
  /**
   * Providers are stored rather than values. Each injectMembers call asks them again, so whether
   * two activities share an instance depends on each provider's own scoping, not on this class.
   */
  public final Provider<BaseRouter> baseRouterProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryAPI> marketRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<AccessibilityHelper> accessibilityHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * This field is a Provider of ThemePreferenceProvider. It lacks the "Provider" suffix the other
   * field names use, but it plays the same role.
   */
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  /**
   * This provider feeds the base setter injectShouldUseComposeAddressList, whose name differs from
   * this provider's type name.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * This field and routerProvider supply fields declared on ArtisanTipPaymentActivity itself
   * rather than on its base activity.
   */
  public final Provider<ArtisanTipPaymentInteractorInput> interactorInputProvider;

  public final Provider<ArtisanTipPaymentRouter> routerProvider;

  /**
   * The constructor copies each provider into the field of the same name without checking for
   * null. A null provider only fails later, with a NullPointerException when injectMembers calls
   * get on it.
   */
  public ArtisanTipPaymentActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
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
      Provider<ArtisanTipPaymentInteractorInput> interactorInputProvider,
      Provider<ArtisanTipPaymentRouter> routerProvider) {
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
  }

  /**
   * This static factory forwards the providers positionally to the constructor. Every parameter
   * has a distinct Provider type, so passing them in the wrong order fails to compile instead of
   * silently swapping dependencies.
   */
  public static MembersInjector<ArtisanTipPaymentActivity> create(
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
      Provider<ArtisanTipPaymentInteractorInput> interactorInputProvider,
      Provider<ArtisanTipPaymentRouter> routerProvider) {
    return new ArtisanTipPaymentActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, interactorInputProvider, routerProvider);
  }

  /**
   * The instance must be non-null, because every setter writes a field on it. Calling this method
   * again on the same activity re-fetches every dependency and overwrites the earlier values.
   */
  @Override
  public void injectMembers(ArtisanTipPaymentActivity instance) {
    // Base-activity fields are filled first, through the shared static setters, so the activity's
    // own two fields are always assigned last.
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
    // The scenario value lands in the base field targeted by injectShouldUseComposeAddressList,
    // not in a field named after its type.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // The value from interactorInputProvider goes into the activity's interactorInput field.
    injectInteractorInput(instance, interactorInputProvider.get());
    // The router value lands in the field named paymentOptionsRouter, even though its provider is
    // called routerProvider.
    injectPaymentOptionsRouter(instance, routerProvider.get());
  }

  /**
   * InjectedFieldSignature records the exact activity field this setter writes. The direct
   * assignment below requires that field to be reachable from this package, so making it private
   * would break compilation here.
   */
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.tip.ArtisanTipPaymentActivity.interactorInput")
  public static void injectInteractorInput(ArtisanTipPaymentActivity instance,
      ArtisanTipPaymentInteractorInput output) {
    // This is a plain assignment with no null check, so whatever the provider returned, including
    // null, is stored as is.
    instance.interactorInput = output;
  }

  /**
   * The annotation ties this setter to the activity's paymentOptionsRouter field, whose name
   * differs from routerProvider and the ArtisanTipPaymentRouter type.
   */
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.tip.ArtisanTipPaymentActivity.paymentOptionsRouter")
  public static void injectPaymentOptionsRouter(ArtisanTipPaymentActivity instance,
      ArtisanTipPaymentRouter paymentOptionsRouter) {
    // Like the interactor setter, this overwrites any earlier value without checks. It can also be
    // called directly, for example to place a different router on an activity.
    instance.paymentOptionsRouter = paymentOptionsRouter;
  }
}
