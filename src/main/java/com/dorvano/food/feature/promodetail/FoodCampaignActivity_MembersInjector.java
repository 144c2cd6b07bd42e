/*
 * Fills the injectable fields of a FoodCampaignActivity from twenty providers. A caller builds the
 * injector through create, which only stores the providers, and then calls injectMembers for each
 * activity instance. injectMembers first hands seventeen values to the static setters of
 * GABaseActivity_MembersInjector for the inherited fields, then sets the activity's own three
 * fields through this class's static setters. The providers are only read and never replaced, so
 * one injector can serve many activities. Whether each get returns a fresh object or a shared one
 * depends on how that binding is scoped.
 */
package com.dorvano.food.feature.promodetail;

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
public final class FoodCampaignActivity_MembersInjector implements MembersInjector<FoodCampaignActivity> {
  /**
   * Providers from here through bnplManagerFactoryProvider feed inherited GABaseActivity fields,
   * and none of them is read until injectMembers runs.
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

  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * The last three providers feed FoodCampaignActivity's own fields: the interactor input, the
   * campaign router and the Facebook callback manager.
   */
  public final Provider<FoodCampaignInteractorInput> interactorInputProvider;

  public final Provider<FoodCampaignRouter> campaignRouterProvider;

  public final Provider<CallbackManager> callbackManagerProvider;

  /**
   * Stores each provider as given without calling it, so building the injector creates none of the
   * dependencies; create passes its arguments in this same order.
   */
  public FoodCampaignActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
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
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodCampaignInteractorInput> interactorInputProvider,
      Provider<FoodCampaignRouter> campaignRouterProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    // Each reference is assigned as is, and a null provider is accepted here. It only surfaces as
    // a NullPointerException when injectMembers calls get on it.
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
    this.campaignRouterProvider = campaignRouterProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  /**
   * Static wrapper around the constructor. Every parameter has a distinct Provider type argument,
   * so swapping two arguments fails to compile rather than wiring the wrong dependency.
   */
  public static MembersInjector<FoodCampaignActivity> create(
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
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodCampaignInteractorInput> interactorInputProvider,
      Provider<FoodCampaignRouter> campaignRouterProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    return new FoodCampaignActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, interactorInputProvider, campaignRouterProvider, callbackManagerProvider);
  }

  /**
   * Calls get on every provider once per call, in field order, and writes each result straight
   * into the instance. The inherited fields are set before the activity's own, so the base fields
   * are already populated when the interactor input, router and callback manager arrive.
   */
  @Override
  public void injectMembers(FoodCampaignActivity instance) {
    // If any provider's get throws, the fields set before it stay assigned and the later ones stay
    // unset, since nothing here rolls back.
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
    // The scenario object goes into the base setter named injectShouldUseComposeAddressList;
    // setter and provider names differ, so match them by type when tracing.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // These three setters are the static methods below. Nothing in this code makes their order
    // matter, since each only assigns one field.
    injectInteractorInput(instance, interactorInputProvider.get());
    injectCampaignRouter(instance, campaignRouterProvider.get());
    injectFacebookCallbackManager(instance, callbackManagerProvider.get());
  }

  /**
   * Public and static, so any injector can set this field on a given activity without building
   * this class; the annotation records the fully qualified target field.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.promodetail.FoodCampaignActivity.campaignRouter")
  public static void injectCampaignRouter(FoodCampaignActivity instance,
      FoodCampaignRouter campaignRouter) {
    // This is a direct field write, so campaignRouter must not be private in FoodCampaignActivity;
    // access from the same package is enough.
    instance.campaignRouter = campaignRouter;
  }

  /**
   * Stores the Facebook CallbackManager in mFacebookCallbackManager. The method name drops the m
   * prefix, but the annotation names the real field.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.promodetail.FoodCampaignActivity.mFacebookCallbackManager")
  public static void injectFacebookCallbackManager(FoodCampaignActivity instance,
      CallbackManager facebookCallbackManager) {
    instance.mFacebookCallbackManager = facebookCallbackManager;
  }

  /**
   * The interactor input is written into the activity field named output, as the annotation also
   * records; search for output, not interactorInput, when following its use.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.promodetail.FoodCampaignActivity.output")
  public static void injectInteractorInput(FoodCampaignActivity instance,
      FoodCampaignInteractorInput interactorInput) {
    instance.output = interactorInput;
  }
}
