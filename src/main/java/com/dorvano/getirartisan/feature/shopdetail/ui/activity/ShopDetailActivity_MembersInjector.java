/*
 * Dagger members injector that fills the fields of an existing ShopDetailActivity. It holds one
 * provider per dependency, twenty in all. injectMembers resolves each provider once. It assigns
 * the first seventeen values through GABaseActivity_MembersInjector, then sets the three
 * ShopDetailActivity fields through its own static helpers. Those helpers can also be called on
 * their own, so other code can set the same fields without building this injector.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity;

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
import com.dorvano.getirartisan.feature.banner.worker.ArtisanBannerWorker;
import com.dorvano.getirartisan.feature.shopdetail.ShopDetailRouter;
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
 * No qualifier names are listed, so every dependency is matched by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class ShopDetailActivity_MembersInjector implements MembersInjector<ShopDetailActivity> {
  /**
   * This provider and the sixteen after it feed base-class members, which are set through
   * GABaseActivity_MembersInjector rather than by direct assignment.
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
   * The name ends in a doubled Provider because the dependency type is itself
   * ThemePreferenceProvider; this field is the javax Provider around it.
   */
  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  /**
   * FoodApi, MarketApi, SubscriptionApi, LocalApi and WaterApi each have their own provider and
   * are injected as separate members.
   */
  public final Provider<FoodApi> foodApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  /**
   * The setter that receives this value is injectShouldUseComposeAddressList, whose name is not
   * derived from this type, so match them by type when editing.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * This provider and the next two feed fields declared on ShopDetailActivity itself.
   */
  public final Provider<ShopDetailInteractorInput> shopDetailInteractorInputProvider;

  public final Provider<ShopDetailRouter> shopDetailRouterProvider;

  public final Provider<ArtisanBannerWorker> artisanBannerWorkerProvider;

  /**
   * The constructor only stores providers and resolves no dependency, so a binding that fails to
   * resolve shows up only when injectMembers runs.
   */
  public ShopDetailActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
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
      Provider<ShopDetailInteractorInput> shopDetailInteractorInputProvider,
      Provider<ShopDetailRouter> shopDetailRouterProvider,
      Provider<ArtisanBannerWorker> artisanBannerWorkerProvider) {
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
    this.shopDetailInteractorInputProvider = shopDetailInteractorInputProvider;
    this.shopDetailRouterProvider = shopDetailRouterProvider;
    this.artisanBannerWorkerProvider = artisanBannerWorkerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers; the
   * arguments pass straight to the constructor in the same order.
   */
  public static MembersInjector<ShopDetailActivity> create(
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
      Provider<ShopDetailInteractorInput> shopDetailInteractorInputProvider,
      Provider<ShopDetailRouter> shopDetailRouterProvider,
      Provider<ArtisanBannerWorker> artisanBannerWorkerProvider) {
    return new ShopDetailActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryAPIProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProviderProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, shopDetailInteractorInputProvider, shopDetailRouterProvider, artisanBannerWorkerProvider);
  }

  /**
   * Every listed field is written each time this runs, so a second call replaces earlier values
   * with freshly resolved ones.
   */
  @Override
  public void injectMembers(ShopDetailActivity instance) {
    // Each get() resolves its binding at this moment: a scoped binding returns its shared
    // instance, and an unscoped one returns a new object.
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
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // The activity's own fields are set last, and the interactor input is stored in a field named
    // output.
    injectOutput(instance, shopDetailInteractorInputProvider.get());
    injectShopDetailRouter(instance, shopDetailRouterProvider.get());
    injectArtisanBannerWorker(instance, artisanBannerWorkerProvider.get());
  }

  /**
   * The signature string names the target field, ShopDetailActivity.output, so renaming that field
   * means changing this string and the assignment together.
   */
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailActivity.output")
  public static void injectOutput(ShopDetailActivity instance,
      ShopDetailInteractorInput output) {
    // This is a direct assignment, so the field must stay visible to this package; making it
    // private would stop this line from compiling.
    instance.output = output;
  }

  @InjectedFieldSignature("com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailActivity.shopDetailRouter")
  public static void injectShopDetailRouter(ShopDetailActivity instance,
      ShopDetailRouter shopDetailRouter) {
    // The write has no null check, so whatever the provider returned, including null, replaces the
    // current value.
    instance.shopDetailRouter = shopDetailRouter;
  }

  @InjectedFieldSignature("com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailActivity.artisanBannerWorker")
  public static void injectArtisanBannerWorker(ShopDetailActivity instance,
      ArtisanBannerWorker artisanBannerWorker) {
    // Like the other two setters, this is a plain field write with no other effect on the activity
    // or the worker.
    instance.artisanBannerWorker = artisanBannerWorker;
  }
}
