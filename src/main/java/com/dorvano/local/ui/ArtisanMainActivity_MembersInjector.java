/*
 * Fills the injectable fields of an ArtisanMainActivity from twenty-three Dagger providers kept as
 * fields, covering both fields declared on its GABaseActivity base and its own. The constructor
 * and create only store the providers. Later, injectMembers calls get on each provider and passes
 * the value to a setter. The first seventeen values go through GABaseActivity_MembersInjector's
 * static setters. The last six go through the static setters in this class, each of which writes
 * one field of the activity directly. Base fields are therefore always assigned before the
 * activity's own fields.
 */
package com.dorvano.local.ui;

import com.facebook.CallbackManager;
import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.bottomsheetsapi.BottomSheetsApi;
import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.common.feature.base.GABaseActivity_MembersInjector;
import com.dorvano.common.feature.prompt.CorePromptHandler;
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
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorInput;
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
public final class ArtisanMainActivity_MembersInjector implements MembersInjector<ArtisanMainActivity> {
  /**
   * The providers from here through bnplManagerFactoryProvider feed fields of the GABaseActivity
   * base rather than fields of ArtisanMainActivity itself.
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
   * The six providers from here to the end feed fields declared on ArtisanMainActivity.
   */
  public final Provider<ArtisanMainInteractorInput> artisanMainInteractorInputProvider;

  public final Provider<ArtisanMainRouter> artisanMainRouterProvider;

  public final Provider<CallbackManager> callbackManagerProvider;

  public final Provider<ArtisanBannerWorker> artisanBannerWorkerProvider;

  public final Provider<BottomSheetsApi> bottomSheetsApiProvider;

  public final Provider<CorePromptHandler> corePromptHandlerProvider;

  /**
   * Arguments are matched by position, and each is stored as given in the field of the same name.
   * A null provider would only show up as a NullPointerException when injectMembers calls get on
   * it.
   */
  public ArtisanMainActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryAPIProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<ArtisanMainInteractorInput> artisanMainInteractorInputProvider,
      Provider<ArtisanMainRouter> artisanMainRouterProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ArtisanBannerWorker> artisanBannerWorkerProvider,
      Provider<BottomSheetsApi> bottomSheetsApiProvider,
      Provider<CorePromptHandler> corePromptHandlerProvider) {
    // Plain assignments whose order has no effect, because no provider is read until
    // injectMembers.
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
    this.artisanMainInteractorInputProvider = artisanMainInteractorInputProvider;
    this.artisanMainRouterProvider = artisanMainRouterProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.artisanBannerWorkerProvider = artisanBannerWorkerProvider;
    this.bottomSheetsApiProvider = bottomSheetsApiProvider;
    this.corePromptHandlerProvider = corePromptHandlerProvider;
  }

  /**
   * Static factory taking the same twenty-three providers in the same order; it returns the new
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<ArtisanMainActivity> create(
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
      Provider<ArtisanMainInteractorInput> artisanMainInteractorInputProvider,
      Provider<ArtisanMainRouter> artisanMainRouterProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ArtisanBannerWorker> artisanBannerWorkerProvider,
      Provider<BottomSheetsApi> bottomSheetsApiProvider,
      Provider<CorePromptHandler> corePromptHandlerProvider) {
    // Forwards every argument unchanged, in declaration order, to the constructor.
    return new ArtisanMainActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryAPIProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProviderProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, artisanMainInteractorInputProvider, artisanMainRouterProvider, callbackManagerProvider, artisanBannerWorkerProvider, bottomSheetsApiProvider, corePromptHandlerProvider);
  }

  @Override
  public void injectMembers(ArtisanMainActivity instance) {
    // Base class setters come first. Each call fetches a value from its provider at this moment,
    // so injecting two activities asks every provider twice, and whether the results are shared
    // depends on each binding.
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
    // LocalApi and the other API values are set on the base class, so base class code using them
    // sees them from this point on.
    GABaseActivity_MembersInjector.injectLocalApi(instance, localApiProvider.get());
    GABaseActivity_MembersInjector.injectWaterApi(instance, waterApiProvider.get());
    GABaseActivity_MembersInjector.injectCustomerSupportApi(instance, customerSupportApiProvider.get());
    // The ShouldRouteComposeAddressListScenario value goes through
    // injectShouldUseComposeAddressList, whose name differs from the provider's type; search by
    // setter name when tracing this field.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // From here on the setters belong to this class and write ArtisanMainActivity's own fields,
    // after all base fields are set.
    injectInteractorInput(instance, artisanMainInteractorInputProvider.get());
    // The router value lands in the field named router20.
    injectRouter20(instance, artisanMainRouterProvider.get());
    // The CallbackManager lands in the field mFacebookCallbackManager.
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectBannerWorker(instance, artisanBannerWorkerProvider.get());
    injectBottomSheetsApi(instance, bottomSheetsApiProvider.get());
    // Once this returns, each of the twenty-three providers has been read once and its value
    // assigned.
    injectPromptHandler(instance, corePromptHandlerProvider.get());
  }

  /**
   * Assigns interactorInput directly, so that field must be reachable from this package. The
   * parameter name output has no bearing on which field is written.
   */
  @InjectedFieldSignature("com.dorvano.local.ui.ArtisanMainActivity.interactorInput")
  public static void injectInteractorInput(ArtisanMainActivity instance,
      ArtisanMainInteractorInput output) {
    instance.interactorInput = output;
  }

  /**
   * Callable on its own, outside injectMembers; it only assigns router20 and calls nothing on the
   * router.
   */
  @InjectedFieldSignature("com.dorvano.local.ui.ArtisanMainActivity.router20")
  public static void injectRouter20(ArtisanMainActivity instance, ArtisanMainRouter mMainRouter) {
    instance.router20 = mMainRouter;
  }

  /**
   * Writes the CallbackManager into mFacebookCallbackManager, the field named in the annotation.
   */
  @InjectedFieldSignature("com.dorvano.local.ui.ArtisanMainActivity.mFacebookCallbackManager")
  public static void injectCallbackManager(ArtisanMainActivity instance,
      CallbackManager mFacebookCallbackManager) {
    instance.mFacebookCallbackManager = mFacebookCallbackManager;
  }

  /**
   * Stores the banner worker in bannerWorker with a plain field assignment, replacing any value
   * already there.
   */
  @InjectedFieldSignature("com.dorvano.local.ui.ArtisanMainActivity.bannerWorker")
  public static void injectBannerWorker(ArtisanMainActivity instance,
      ArtisanBannerWorker mArtisanBannerWorker) {
    instance.bannerWorker = mArtisanBannerWorker;
  }

  /**
   * Assigns bottomSheetsApi; like the other setters it takes whatever value is passed, null
   * included, without checking.
   */
  @InjectedFieldSignature("com.dorvano.local.ui.ArtisanMainActivity.bottomSheetsApi")
  public static void injectBottomSheetsApi(ArtisanMainActivity instance,
      BottomSheetsApi bottomSheetsApi) {
    instance.bottomSheetsApi = bottomSheetsApi;
  }

  /**
   * Last field set by injectMembers: the CorePromptHandler ends up in promptHandler.
   */
  @InjectedFieldSignature("com.dorvano.local.ui.ArtisanMainActivity.promptHandler")
  public static void injectPromptHandler(ArtisanMainActivity instance,
      CorePromptHandler corePromptHandler) {
    instance.promptHandler = corePromptHandler;
  }
}
