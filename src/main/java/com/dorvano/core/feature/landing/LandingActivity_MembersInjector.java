/*
 * Sets every injected field of a LandingActivity from Dagger providers. The constructor and
 * create() only store the 22 providers. injectMembers later fetches one value from each and writes
 * it: first the seventeen fields that GABaseActivity declares, through
 * GABaseActivity_MembersInjector's setters, then the five LandingActivity fields, through the
 * static setters at the end of this class. Those setters assign fields directly, and they can also
 * be called on their own to set a single field.
 */
package com.dorvano.core.feature.landing;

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
import com.dorvano.core.util.helper.PermissionHelper;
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
public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  /**
   * This and the next sixteen providers, down to bnplManagerFactoryProvider, feed fields declared
   * on GABaseActivity and are written through GABaseActivity_MembersInjector's static setters.
   */
  public final Provider<BaseRouter> baseRouterProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Its value goes into the base field set by injectMMarketRepository, so the field and provider
   * names do not line up.
   */
  public final Provider<MarketRepositoryAPI> marketRepositoryAPIProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<AccessibilityHelper> accessibilityHelperProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  /**
   * This and the next five API providers fill base-class fields through injectFoodApi to
   * injectCustomerSupportApi, in the same order they are declared here.
   */
  public final Provider<FoodApi> foodApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  /**
   * Read into the base field set by injectShouldUseComposeAddressList, whose name differs from
   * this provider's.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  /**
   * Last of the base-class providers; it fills the field set by injectBnplManagerFactory.
   */
  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * First of five providers for fields declared on LandingActivity itself; this one fills mOutput,
   * whose type is LandingInteractorInput.
   */
  public final Provider<LandingInteractorInput> landingInteractorInputProvider;

  /**
   * Fills mLandingRouter, a LandingActivity field separate from the base-class router that
   * baseRouterProvider fills.
   */
  public final Provider<LandingRouter> landingRouterProvider;

  public final Provider<BottomSheetsApi> bottomSheetsApiProvider;

  public final Provider<CorePromptHandler> corePromptHandlerProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs, so building the
   * injector creates no dependencies.
   */
  public LandingActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryAPIProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<LandingInteractorInput> landingInteractorInputProvider,
      Provider<LandingRouter> landingRouterProvider, Provider<BottomSheetsApi> bottomSheetsApiProvider,
      Provider<CorePromptHandler> corePromptHandlerProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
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
    this.landingInteractorInputProvider = landingInteractorInputProvider;
    this.landingRouterProvider = landingRouterProvider;
    this.bottomSheetsApiProvider = bottomSheetsApiProvider;
    this.corePromptHandlerProvider = corePromptHandlerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  /**
   * Static entry point that returns the injector typed as MembersInjector. Its parameters follow
   * the constructor's order exactly and are passed straight through, so adding a dependency means
   * changing both lists, and the field list, in step.
   */
  public static MembersInjector<LandingActivity> create(Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryAPIProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<LandingInteractorInput> landingInteractorInputProvider,
      Provider<LandingRouter> landingRouterProvider, Provider<BottomSheetsApi> bottomSheetsApiProvider,
      Provider<CorePromptHandler> corePromptHandlerProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new LandingActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryAPIProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProviderProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, landingInteractorInputProvider, landingRouterProvider, bottomSheetsApiProvider, corePromptHandlerProvider, permissionHelperProvider);
  }

  /**
   * Each call asks every one of the 22 providers for one value and writes it into the instance.
   * Calling it again on the same activity fetches all dependencies again and overwrites the
   * fields.
   */
  @Override
  public void injectMembers(LandingActivity instance) {
    // Superclass fields are set first, as JSR-330 requires supertype fields to be injected before
    // subtype fields. The base fields are written through the GABaseActivity setters, not assigned
    // here.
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
    // LandingActivity's own five fields follow, each set through a static setter of this class, in
    // the order the providers are declared.
    injectMOutput(instance, landingInteractorInputProvider.get());
    injectMLandingRouter(instance, landingRouterProvider.get());
    injectBottomSheetsApi(instance, bottomSheetsApiProvider.get());
    injectCorePromptHandler(instance, corePromptHandlerProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  /**
   * Public and static so a field can be written without an instance of this injector, the same way
   * injectMembers reuses GABaseActivity_MembersInjector. The annotation records the full name of
   * the field the body assigns.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.landing.LandingActivity.mOutput")
  public static void injectMOutput(LandingActivity instance,
      LandingInteractorInput landingInteractorInput) {
    // Direct assignment from this class means mOutput cannot be private in LandingActivity. The
    // value is stored as the provider returned it, with no null check.
    instance.mOutput = landingInteractorInput;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.landing.LandingActivity.mLandingRouter")
  public static void injectMLandingRouter(LandingActivity instance, LandingRouter landingRouter) {
    // Overwrites any value already in mLandingRouter, so calling it after injectMembers replaces
    // the injected router.
    instance.mLandingRouter = landingRouter;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.landing.LandingActivity.bottomSheetsApi")
  public static void injectBottomSheetsApi(LandingActivity instance,
      BottomSheetsApi bottomSheetsApi) {
    // Sets bottomSheetsApi the same way, with no check on the value passed in.
    instance.bottomSheetsApi = bottomSheetsApi;
  }

  /**
   * The annotation string and the assigned field must name the same member, here
   * LandingActivity.corePromptHandler.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.landing.LandingActivity.corePromptHandler")
  public static void injectCorePromptHandler(LandingActivity instance,
      CorePromptHandler corePromptHandler) {
    instance.corePromptHandler = corePromptHandler;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.landing.LandingActivity.permissionHelper")
  public static void injectPermissionHelper(LandingActivity instance,
      PermissionHelper permissionHelper) {
    // Last setter injectMembers calls, so permissionHelper is the final field written when
    // injection finishes.
    instance.permissionHelper = permissionHelper;
  }
}
