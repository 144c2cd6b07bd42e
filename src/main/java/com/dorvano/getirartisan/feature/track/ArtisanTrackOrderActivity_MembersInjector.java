/*
 * Supplies the dependencies of ArtisanTrackOrderActivity during injection. The constructor, or the
 * static create factory, stores one Provider per dependency. injectMembers then takes one value
 * from each provider and writes it into the activity. It sets the seventeen base-class members
 * first through GABaseActivity_MembersInjector, then the activity's own output and
 * artisanTrackOrderRouter fields through the two static helpers at the end. The providers are
 * fixed at construction, and one injector can fill any number of activity instances.
 */
package com.dorvano.getirartisan.feature.track;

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
public final class ArtisanTrackOrderActivity_MembersInjector implements MembersInjector<ArtisanTrackOrderActivity> {
  /**
   * One Provider per injected member. injectMembers calls get on each provider every time it runs
   * rather than once at construction, so whether two activities share an instance depends on how
   * the binding behind that provider is scoped.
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

  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * Feeds the activity's own output field, unlike the seventeen providers above, which all feed
   * base-class members.
   */
  public final Provider<ArtisanTrackOrderInteractorInput> interactorInputProvider;

  public final Provider<ArtisanTrackOrderRouter> routerProvider;

  /**
   * Stores the providers without calling get, so nothing is built until injectMembers runs; the
   * parameter order matches the field order and the order create forwards them in.
   */
  public ArtisanTrackOrderActivity_MembersInjector(
      Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<ArtisanTrackOrderInteractorInput> interactorInputProvider,
      Provider<ArtisanTrackOrderRouter> routerProvider) {
    // Plain assignments only: a null provider is accepted here and fails only later, at its get
    // call inside injectMembers.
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

  /**
   * Static factory that forwards all nineteen providers to the constructor in the same order; it
   * caches nothing, so each call yields a separate injector.
   */
  public static MembersInjector<ArtisanTrackOrderActivity> create(
      Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<ArtisanTrackOrderInteractorInput> interactorInputProvider,
      Provider<ArtisanTrackOrderRouter> routerProvider) {
    return new ArtisanTrackOrderActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteScenarioProvider, bnplManagerFactoryProvider, interactorInputProvider, routerProvider);
  }

  /**
   * Sets the base-class members before the subclass ones, so every GABaseActivity member already
   * holds its value when output and artisanTrackOrderRouter are set. If a provider throws, the
   * activity is left partly injected: the members before it are set and those after it are
   * untouched.
   */
  @Override
  public void injectMembers(ArtisanTrackOrderActivity instance) {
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
    // The value from shouldRouteScenarioProvider goes to injectShouldUseComposeAddressList; the
    // provider and setter names differ, so match them by position when editing this list.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // The two members declared on ArtisanTrackOrderActivity itself are set last, through the
    // static helpers below rather than the base-class injector.
    injectOutput(instance, interactorInputProvider.get());
    injectArtisanTrackOrderRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the field directly, which requires output to be non-private and reachable from this
   * package; the annotation names the target field by its fully qualified name. Whatever value is
   * passed, null included, is stored as given.
   */
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.track.ArtisanTrackOrderActivity.output")
  public static void injectOutput(ArtisanTrackOrderActivity instance,
      ArtisanTrackOrderInteractorInput output) {
    instance.output = output;
  }

  /**
   * Same pattern as injectOutput, for artisanTrackOrderRouter; it can be called on its own to set
   * a router on an instance without running the full injectMembers.
   */
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.track.ArtisanTrackOrderActivity.artisanTrackOrderRouter")
  public static void injectArtisanTrackOrderRouter(ArtisanTrackOrderActivity instance,
      ArtisanTrackOrderRouter router) {
    instance.artisanTrackOrderRouter = router;
  }
}
