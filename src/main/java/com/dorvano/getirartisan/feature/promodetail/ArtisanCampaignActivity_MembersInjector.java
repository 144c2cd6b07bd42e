/*
 * Injects the dependencies of an ArtisanCampaignActivity instance by pulling one object from each
 * of twenty-one javax.inject Providers and writing it into the activity. The constructor and the
 * static create factory only store the providers; no provider is read until injectMembers runs.
 * That method first hands seventeen values to the static setters of
 * GABaseActivity_MembersInjector, then sets four fields of the activity itself through this
 * class's own static setters. The same injector can be reused on several activities, since it
 * keeps no state besides the final provider references.
 */
package com.dorvano.getirartisan.feature.promodetail;

import com.facebook.CallbackManager;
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
 * Implements Dagger's MembersInjector contract, so whoever builds an ArtisanCampaignActivity
 * outside of constructor injection calls injectMembers on it after creation and before the
 * injected fields are read.
 */
@DaggerGenerated
@QualifierMetadata
public final class ArtisanCampaignActivity_MembersInjector implements MembersInjector<ArtisanCampaignActivity> {
  /**
   * Each provider field is final and set once in the constructor. Whether repeated get calls
   * return one shared object or a fresh one depends on how the provider is bound, not on this
   * class.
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

  /**
   * The value from this provider reaches the activity through injectShouldUseComposeAddressList,
   * so search by type rather than by name when tracing it.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * These four providers feed fields declared on ArtisanCampaignActivity itself rather than the
   * ones handled by GABaseActivity_MembersInjector.
   */
  public final Provider<ArtisanCampaignInteractorInput> campaignInteractorInputProvider;

  public final Provider<ArtisanCampaignRouter> campaignRouterProvider;

  public final Provider<CallbackManager> callbackManagerProvider;

  public final Provider<ArtisanBannerWorker> artisanBannerWorkerProvider;

  /**
   * Parameter order here must match both the field list and the argument order in create, because
   * all twenty-one arguments are positional. Swapping two with the same type would compile and
   * silently inject the wrong object.
   */
  public ArtisanCampaignActivity_MembersInjector(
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
      Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<ArtisanCampaignInteractorInput> campaignInteractorInputProvider,
      Provider<ArtisanCampaignRouter> campaignRouterProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ArtisanBannerWorker> artisanBannerWorkerProvider) {
    // Providers are stored without null checks. A null provider is only noticed when injectMembers
    // calls get on it and throws NullPointerException.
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
    this.campaignInteractorInputProvider = campaignInteractorInputProvider;
    this.campaignRouterProvider = campaignRouterProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.artisanBannerWorkerProvider = artisanBannerWorkerProvider;
  }

  /**
   * Static factory returning the interface type. It forwards its arguments unchanged to the
   * constructor, so adding a dependency means editing the fields, the constructor, this method and
   * injectMembers together.
   */
  public static MembersInjector<ArtisanCampaignActivity> create(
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
      Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<ArtisanCampaignInteractorInput> campaignInteractorInputProvider,
      Provider<ArtisanCampaignRouter> campaignRouterProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ArtisanBannerWorker> artisanBannerWorkerProvider) {
    // Arguments are passed in the same positional order the constructor declares.
    return new ArtisanCampaignActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, campaignInteractorInputProvider, campaignRouterProvider, callbackManagerProvider, artisanBannerWorkerProvider);
  }

  /**
   * Calls get exactly once per provider for each activity injected, so one call triggers
   * twenty-one lookups. The providers stay untouched until this point, so anything expensive they
   * build is deferred until injection.
   */
  @Override
  public void injectMembers(ArtisanCampaignActivity instance) {
    // Values for GABaseActivity_MembersInjector come first, then the four activity-specific
    // fields. If one get call throws, the calls before it have already written their fields and
    // the ones after never run, which leaves the activity partly injected.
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
    // This setter's name differs from its provider's name, but it receives the
    // ShouldRouteComposeAddressListScenario instance unchanged.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // The ArtisanCampaignInteractorInput lands in the activity field named output, as the
    // signature on injectOutput records.
    injectOutput(instance, campaignInteractorInputProvider.get());
    injectCampaignRouter(instance, campaignRouterProvider.get());
    injectFacebookCallbackManager(instance, callbackManagerProvider.get());
    // This is the last assignment. Any code on the activity that needs all injected fields should
    // run only after injectMembers returns.
    injectArtisanBannerWorker(instance, artisanBannerWorkerProvider.get());
  }

  /**
   * Each static setter is public and writes one field directly, so it can be called alone to set
   * that single field without touching the others. The annotation names the exact field it writes.
   */
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.promodetail.ArtisanCampaignActivity.output")
  public static void injectOutput(ArtisanCampaignActivity instance,
      ArtisanCampaignInteractorInput output) {
    // The direct assignment from another class only compiles while output is not private on
    // ArtisanCampaignActivity. Making it private, or moving either class to another package while
    // it has package access, breaks this line.
    instance.output = output;
  }

  /**
   * Writes campaignRouter in the same way as injectOutput. The value is stored as given, with no
   * null check or copy.
   */
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.promodetail.ArtisanCampaignActivity.campaignRouter")
  public static void injectCampaignRouter(ArtisanCampaignActivity instance,
      ArtisanCampaignRouter campaignRouter) {
    instance.campaignRouter = campaignRouter;
  }

  /**
   * Stores the CallbackManager in the facebookCallbackManager field. Like the other setters, it
   * overwrites any value already there, so a second injectMembers call replaces it with whatever
   * the provider returns then.
   */
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.promodetail.ArtisanCampaignActivity.facebookCallbackManager")
  public static void injectFacebookCallbackManager(ArtisanCampaignActivity instance,
      CallbackManager facebookCallbackManager) {
    instance.facebookCallbackManager = facebookCallbackManager;
  }

  /**
   * Last of the four activity-level setters. Its field-name string must stay in step with the
   * field declared on ArtisanCampaignActivity.
   */
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.promodetail.ArtisanCampaignActivity.artisanBannerWorker")
  public static void injectArtisanBannerWorker(ArtisanCampaignActivity instance,
      ArtisanBannerWorker artisanBannerWorker) {
    // The same visibility rule applies here: artisanBannerWorker must be reachable from this
    // package for the assignment to compile.
    instance.artisanBannerWorker = artisanBannerWorker;
  }
}
