/*
 * Fills the injectable fields of a WaterCampaignActivity from twenty Providers held in final
 * fields. The constructor and create() only store the providers, and nothing is fetched until
 * injectMembers. injectMembers calls get() on each provider once per call and writes the results
 * in a fixed order. The first seventeen values go into base-class fields through the static
 * setters of GABaseActivity_MembersInjector. The last three go into the screen's own output,
 * campaignRouter and mFacebookCallbackManager through the static inject methods at the bottom,
 * which can also be called alone to set a single field.
 */
package com.dorvano.water.temp.features.promodetail;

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
public final class WaterCampaignActivity_MembersInjector implements MembersInjector<WaterCampaignActivity> {
  /**
   * Each provider is held rather than its value, so the object is only obtained when injectMembers
   * runs. Whether repeated get() calls return the same instance depends on how the binding is
   * scoped in the component.
   */
  public final Provider<BaseRouter> baseRouterProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryAPI> marketRepositoryProvider;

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

  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * Supplies the interactor input, which lands in the activity's field named output rather than a
   * field named after the interactor.
   */
  public final Provider<WaterCampaignInteractorInput> interactorInputProvider;

  public final Provider<WaterCampaignRouter> campaignRouterProvider;

  /**
   * Supplies the callback manager written to mFacebookCallbackManager, the last field set by
   * injectMembers.
   */
  public final Provider<CallbackManager> callbackManagerProvider;

  /**
   * Stores the twenty providers in parameter order without checking for null; a null provider only
   * fails later, when injectMembers calls get() on it.
   */
  public WaterCampaignActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<WaterCampaignInteractorInput> interactorInputProvider,
      Provider<WaterCampaignRouter> campaignRouterProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    // One assignment per field, in declaration order. Every field is final, so the set of
    // providers cannot change after construction.
    this.baseRouterProvider = baseRouterProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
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
    this.shouldRouteScenarioProvider = shouldRouteScenarioProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.interactorInputProvider = interactorInputProvider;
    this.campaignRouterProvider = campaignRouterProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor. Every parameter has a distinct
   * Provider type, so passing them in the wrong order would not compile.
   */
  public static MembersInjector<WaterCampaignActivity> create(
      Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<WaterCampaignInteractorInput> interactorInputProvider,
      Provider<WaterCampaignRouter> campaignRouterProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    // Builds a new injector on every call; no instance is cached here.
    return new WaterCampaignActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProviderProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteScenarioProvider, bnplManagerFactoryProvider, interactorInputProvider, campaignRouterProvider, callbackManagerProvider);
  }

  /**
   * A null instance throws no later than injectOutput, which dereferences it to write
   * instance.output.
   */
  @Override
  public void injectMembers(WaterCampaignActivity instance) {
    // Base-class fields go first, through GABaseActivity_MembersInjector. Each get() is evaluated
    // just before its setter, so a provider that throws stops injection and leaves every later
    // field unset.
    GABaseActivity_MembersInjector.injectMBaseRouter(instance, baseRouterProvider.get());
    GABaseActivity_MembersInjector.injectMConfigurationRepository(instance, configurationRepositoryProvider.get());
    GABaseActivity_MembersInjector.injectMMarketRepository(instance, marketRepositoryProvider.get());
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
    // The scenario provider feeds the base setter named injectShouldUseComposeAddressList; the
    // provider and setter names differ.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // From here on, the targets are fields declared on WaterCampaignActivity itself rather than on
    // its base class.
    injectOutput(instance, interactorInputProvider.get());
    injectCampaignRouter(instance, campaignRouterProvider.get());
    // Last step; once it returns, each of the twenty targeted fields holds what its provider
    // returned.
    injectMFacebookCallbackManager(instance, callbackManagerProvider.get());
  }

  /**
   * The annotation records the exact field this method writes. The direct write from this class
   * needs output to be non-private in WaterCampaignActivity, which shares this package.
   */
  @InjectedFieldSignature("com.dorvano.water.temp.features.promodetail.WaterCampaignActivity.output")
  public static void injectOutput(WaterCampaignActivity instance,
      WaterCampaignInteractorInput output) {
    instance.output = output;
  }

  /**
   * Writes campaignRouter directly with no check, so a null argument is stored as given.
   */
  @InjectedFieldSignature("com.dorvano.water.temp.features.promodetail.WaterCampaignActivity.campaignRouter")
  public static void injectCampaignRouter(WaterCampaignActivity instance,
      WaterCampaignRouter campaignRouter) {
    instance.campaignRouter = campaignRouter;
  }

  /**
   * Like the other setters, this overwrites any value already in the field, so calling it after
   * injection replaces the injected callback manager.
   */
  @InjectedFieldSignature("com.dorvano.water.temp.features.promodetail.WaterCampaignActivity.mFacebookCallbackManager")
  public static void injectMFacebookCallbackManager(WaterCampaignActivity instance,
      CallbackManager callbackManager) {
    instance.mFacebookCallbackManager = callbackManager;
  }
}
