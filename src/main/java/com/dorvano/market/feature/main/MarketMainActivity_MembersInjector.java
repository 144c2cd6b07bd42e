/*
 * Assigns the dependencies of MarketMainActivity from twenty-two providers. create() or the
 * constructor stores the providers without calling them. injectMembers then calls get() on each
 * provider, in order. It writes seventeen inherited GABaseActivity fields through
 * GABaseActivity_MembersInjector, then the activity's own five fields through the static inject*
 * helpers below. Because get() runs on every injectMembers call, whether two activities share an
 * instance depends on how each provider is bound, not on this class.
 */
package com.dorvano.market.feature.main;

import com.facebook.CallbackManager;
import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.bottomsheetsapi.BottomSheetsApi;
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
import com.dorvano.market.feature.newbasket.abtest.NewBasketFlowScenario;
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
 * Implementing MembersInjector<MarketMainActivity> lets Dagger fill fields on an activity instance
 * that the framework created, instead of constructing the activity itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class MarketMainActivity_MembersInjector implements MembersInjector<MarketMainActivity> {
  /**
   * Each provider is kept unresolved until injectMembers, so building this injector creates none
   * of the dependencies.
   */
  public final Provider<BaseRouter> baseRouterProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryAPI> marketRepositoryApiProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<AccessibilityHelper> accessibilityHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Despite the name, this field holds the provider of ThemePreferenceProvider instances and is
   * resolved with get() like the others.
   */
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
   * Supplies the value that ends up in MarketMainActivity.interactor.
   */
  public final Provider<MarketMainInteractorInput> marketMainInteractorInputProvider;

  public final Provider<MarketMainRouter> marketMainRouterProvider;

  /**
   * Provides the com.facebook CallbackManager that is stored in facebookCallbackManager.
   */
  public final Provider<CallbackManager> callbackManagerProvider;

  public final Provider<BottomSheetsApi> bottomSheetsApiProvider;

  public final Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider;

  /**
   * Every parameter has a distinct Provider type, so passing the arguments in the wrong order
   * fails to compile rather than wiring the wrong dependency.
   */
  public MarketMainActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryApiProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<MarketMainInteractorInput> marketMainInteractorInputProvider,
      Provider<MarketMainRouter> marketMainRouterProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<BottomSheetsApi> bottomSheetsApiProvider,
      Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider) {
    // These are plain assignments. A null provider is stored without complaint and only fails with
    // a NullPointerException when injectMembers calls get() on it.
    this.baseRouterProvider = baseRouterProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryApiProvider = marketRepositoryApiProvider;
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
    this.marketMainInteractorInputProvider = marketMainInteractorInputProvider;
    this.marketMainRouterProvider = marketMainRouterProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.bottomSheetsApiProvider = bottomSheetsApiProvider;
    this.newBasketFlowScenarioProvider = newBasketFlowScenarioProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and forwards them
   * unchanged.
   */
  public static MembersInjector<MarketMainActivity> create(
      Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryApiProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<MarketMainInteractorInput> marketMainInteractorInputProvider,
      Provider<MarketMainRouter> marketMainRouterProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<BottomSheetsApi> bottomSheetsApiProvider,
      Provider<NewBasketFlowScenario> newBasketFlowScenarioProvider) {
    return new MarketMainActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryApiProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, marketMainInteractorInputProvider, marketMainRouterProvider, callbackManagerProvider, bottomSheetsApiProvider, newBasketFlowScenarioProvider);
  }

  /**
   * Each line resolves one provider and passes the value to a field setter, for twenty-two get()
   * calls per injection: 17 for the base class and 5 for the activity. Nothing here catches
   * exceptions, so a provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(MarketMainActivity instance) {
    // Base-class fields come first, through GABaseActivity_MembersInjector, so all of
    // GABaseActivity's members are set before the five MarketMainActivity fields below.
    GABaseActivity_MembersInjector.injectMBaseRouter(instance, baseRouterProvider.get());
    GABaseActivity_MembersInjector.injectMConfigurationRepository(instance, configurationRepositoryProvider.get());
    GABaseActivity_MembersInjector.injectMMarketRepository(instance, marketRepositoryApiProvider.get());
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
    // The value from shouldRouteComposeAddressListScenarioProvider is written through
    // injectShouldUseComposeAddressList, so the setter name and the provider name differ; keep the
    // two paired when editing.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // From here on the setters are this class's own static helpers, one for each field declared on
    // MarketMainActivity.
    injectInteractor(instance, marketMainInteractorInputProvider.get());
    injectMainRouter(instance, marketMainRouterProvider.get());
    injectFacebookCallbackManager(instance, callbackManagerProvider.get());
    injectBottomSheetsApi(instance, bottomSheetsApiProvider.get());
    injectNewBasketFlowScenario(instance, newBasketFlowScenarioProvider.get());
  }

  /**
   * The annotation records the fully qualified field this helper writes. Because the helper
   * assigns the field directly, interactor must stay visible to this package; making it private
   * would break this line.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.main.MarketMainActivity.interactor")
  public static void injectInteractor(MarketMainActivity instance,
      MarketMainInteractorInput interactor) {
    instance.interactor = interactor;
  }

  /**
   * Writes mMainRouter, which is a separate field from the base router already set from
   * baseRouterProvider.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.main.MarketMainActivity.mMainRouter")
  public static void injectMainRouter(MarketMainActivity instance, MarketMainRouter mainRouter) {
    instance.mMainRouter = mainRouter;
  }

  /**
   * The helper has no null check, so whatever the provider returns, null included, is stored as
   * is.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.main.MarketMainActivity.facebookCallbackManager")
  public static void injectFacebookCallbackManager(MarketMainActivity instance,
      CallbackManager callbackManager) {
    instance.facebookCallbackManager = callbackManager;
  }

  /**
   * Public and static, so a single field can be set without running the full injectMembers pass.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.main.MarketMainActivity.bottomSheetsApi")
  public static void injectBottomSheetsApi(MarketMainActivity instance,
      BottomSheetsApi bottomSheetsApi) {
    instance.bottomSheetsApi = bottomSheetsApi;
  }

  /**
   * This is the last field injectMembers writes; until injection runs, the field keeps Java's
   * default of null.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.main.MarketMainActivity.newBasketFlowScenario")
  public static void injectNewBasketFlowScenario(MarketMainActivity instance,
      NewBasketFlowScenario newBasketFlowScenario) {
    instance.newBasketFlowScenario = newBasketFlowScenario;
  }
}
