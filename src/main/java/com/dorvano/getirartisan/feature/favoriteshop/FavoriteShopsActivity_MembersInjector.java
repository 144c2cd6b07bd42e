/*
 * Fills the injectable fields of a FavoriteShopsActivity from nineteen providers. Seventeen of
 * them feed fields declared on GABaseActivity through the static setters of
 * GABaseActivity_MembersInjector. The last two feed the activity's own mOutput and shopsRouter
 * fields through injectMOutput and injectShopsRouter. The providers are captured once through
 * create or the constructor, and injectMembers reads each of them again for every activity it is
 * given, so one injector can serve many activities.
 */
package com.dorvano.getirartisan.feature.favoriteshop;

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
public final class FavoriteShopsActivity_MembersInjector implements MembersInjector<FavoriteShopsActivity> {
  /**
   * This provider and the next sixteen serve only the base-class fields set at the start of
   * injectMembers. Their order here matches the constructor and create parameter lists, which is
   * how each value reaches the right setter.
   */
  public final Provider<BaseRouter> baseRouterProvider;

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

  /**
   * Supplies the FavoriteShopInteractorInput that injectMOutput writes into the activity's mOutput
   * field.
   */
  public final Provider<FavoriteShopInteractorInput> favoriteShopInteractorInputProvider;

  /**
   * Supplies the activity's shopsRouter field, which is the last value set in injectMembers.
   */
  public final Provider<FavoriteShopsRouter> favoriteShopsRouterProvider;

  /**
   * Stores the providers without calling get(), so building the injector creates no dependency.
   * Creation is deferred to each injectMembers call.
   */
  public FavoriteShopsActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
                                               Provider<ConfigurationRepository> configurationRepositoryProvider,
                                               Provider<MarketRepositoryAPI> marketRepositoryAPIProvider, Provider<KeyValueDataStore> keyValueDataStoreProvider,
                                               Provider<EnvironmentRepository> environmentRepositoryProvider,
                                               Provider<AnalyticsHelper> analyticsHelperProvider,
                                               Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
                                               Provider<ThemePreferenceProvider> themePreferenceProviderProvider, Provider<FoodApi> foodApiProvider,
                                               Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
                                               Provider<LocalApi> localApiProvider, Provider<WaterApi> waterApiProvider,
                                               Provider<CustomerSupportApi> customerSupportApiProvider,
                                               Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
                                               Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
                                               Provider<FavoriteShopInteractorInput> favoriteShopInteractorInputProvider,
                                               Provider<FavoriteShopsRouter> favoriteShopsRouterProvider) {
    // These are plain assignments. A null provider is accepted here and only fails later, with a
    // NullPointerException, when injectMembers calls get() on it.
    this.baseRouterProvider = baseRouterProvider;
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
    this.favoriteShopInteractorInputProvider = favoriteShopInteractorInputProvider;
    this.favoriteShopsRouterProvider = favoriteShopsRouterProvider;
  }

  /**
   * Static entry point that hands the providers to the constructor in the same order. It returns
   * the result as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<FavoriteShopsActivity> create(
      Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryAPIProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FavoriteShopInteractorInput> favoriteShopInteractorInputProvider,
      Provider<FavoriteShopsRouter> favoriteShopsRouterProvider) {
    return new FavoriteShopsActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryAPIProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProviderProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, favoriteShopInteractorInputProvider, favoriteShopsRouterProvider);
  }

  /**
   * Calls get() on every provider each time it runs, so each activity receives whatever its
   * provider yields at that moment. If a provider throws, injection stops partway: earlier fields
   * stay set and later ones are left untouched.
   */
  @Override
  public void injectMembers(FavoriteShopsActivity instance) {
    // Base-class fields are filled first. The activity's own fields follow, so by the time mOutput
    // and shopsRouter are set, every base field this method handles is already in place.
    GABaseActivity_MembersInjector.injectMBaseRouter(instance, baseRouterProvider.get());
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
    // The ShouldRouteComposeAddressListScenario value goes to the base setter
    // injectShouldUseComposeAddressList. The two names differ, so trace where the value lands by
    // that setter's name.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // Own-field writes go through the static helpers below, so this method and any caller that
    // injects a single field share the same assignment code.
    injectMOutput(instance, favoriteShopInteractorInputProvider.get());
    injectShopsRouter(instance, favoriteShopsRouterProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes. Because it assigns
   * the field directly from this class, mOutput must not be private in FavoriteShopsActivity. The
   * value is stored exactly as given, including null.
   */
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.favoriteshop.FavoriteShopsActivity.mOutput")
  public static void injectMOutput(FavoriteShopsActivity instance,
      FavoriteShopInteractorInput mOutput) {
    instance.mOutput = mOutput;
  }

  /**
   * Follows the same pattern as injectMOutput for shopsRouter. Calling it again replaces the
   * router the activity already holds.
   */
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.favoriteshop.FavoriteShopsActivity.shopsRouter")
  public static void injectShopsRouter(FavoriteShopsActivity instance,
      FavoriteShopsRouter shopsRouter) {
    instance.shopsRouter = shopsRouter;
  }
}
