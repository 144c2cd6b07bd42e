/*
 * Populates a WaterSelectPromoPopUpActivity from nineteen stored Providers. Construction, directly
 * or through create(), only keeps the providers. injectMembers later calls get() on each one in
 * turn. The first seventeen values go into base-class fields through
 * GABaseActivity_MembersInjector, and the last two go into the pop-up's own output and
 * selectPromoPopUpRouter fields. The two static inject methods write those fields directly and can
 * be used alone to set a single field.
 */
package com.dorvano.water.temp.features.promoselection;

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
public final class WaterSelectPromoPopUpActivity_MembersInjector implements MembersInjector<WaterSelectPromoPopUpActivity> {
  /**
   * Providers rather than values are held, so nothing is resolved until injectMembers. Whether
   * each get() yields a fresh object or a shared one is decided by the binding's scope in the
   * component.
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

  /**
   * Last of the seventeen providers whose values go to fields of the GABaseActivity base class.
   */
  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * Its value is stored in the pop-up's field named output, not in a field named after the
   * interactor.
   */
  public final Provider<WaterSelectPromoPopUpInteractorInput> interactorInputProvider;

  /**
   * Feeds the field selectPromoPopUpRouter through injectSelectPromoPopUpRouter, despite the
   * shorter provider name.
   */
  public final Provider<WaterSelectPromoPopUpRouter> routerProvider;

  /**
   * Keeps each provider as passed, with no null checks; a null provider only surfaces as an
   * exception when injectMembers calls get() on it.
   */
  public WaterSelectPromoPopUpActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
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
      Provider<WaterSelectPromoPopUpInteractorInput> interactorInputProvider,
      Provider<WaterSelectPromoPopUpRouter> routerProvider) {
    // One assignment per final field, in declaration order; after construction the provider set is
    // fixed.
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
    this.routerProvider = routerProvider;
  }

  /**
   * Mirrors the constructor's parameter list. Each parameter has its own Provider type, so a
   * swapped argument fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<WaterSelectPromoPopUpActivity> create(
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
      Provider<WaterSelectPromoPopUpInteractorInput> interactorInputProvider,
      Provider<WaterSelectPromoPopUpRouter> routerProvider) {
    // A fresh injector is built on each call; nothing is cached.
    return new WaterSelectPromoPopUpActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProviderProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteScenarioProvider, bnplManagerFactoryProvider, interactorInputProvider, routerProvider);
  }

  /**
   * A null instance fails no later than injectOutput, which dereferences it to write
   * instance.output.
   */
  @Override
  public void injectMembers(WaterSelectPromoPopUpActivity instance) {
    // Base-class fields are filled first, in this fixed order. Each get() runs just before its
    // setter, so a provider that throws stops injection and leaves every later field unassigned.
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
    // The scenario value goes to the base setter named injectShouldUseComposeAddressList, whose
    // name differs from the provider's.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // Only the last two steps target fields declared on WaterSelectPromoPopUpActivity itself.
    injectOutput(instance, interactorInputProvider.get());
    // Final step; once it returns, all nineteen targeted fields hold what their providers
    // returned.
    injectSelectPromoPopUpRouter(instance, routerProvider.get());
  }

  /**
   * The annotation names the exact field written. The direct write needs output to be reachable
   * from this class, so it cannot be private in WaterSelectPromoPopUpActivity.
   */
  @InjectedFieldSignature("com.dorvano.water.temp.features.promoselection.WaterSelectPromoPopUpActivity.output")
  public static void injectOutput(WaterSelectPromoPopUpActivity instance,
      WaterSelectPromoPopUpInteractorInput output) {
    // Overwrites any earlier value, including one set by a prior injectMembers call; null is
    // stored as given.
    instance.output = output;
  }

  /**
   * Paired with routerProvider. Like injectOutput, it assigns without any check and can be called
   * separately to replace the router.
   */
  @InjectedFieldSignature("com.dorvano.water.temp.features.promoselection.WaterSelectPromoPopUpActivity.selectPromoPopUpRouter")
  public static void injectSelectPromoPopUpRouter(WaterSelectPromoPopUpActivity instance,
      WaterSelectPromoPopUpRouter selectPromoPopUpRouter) {
    instance.selectPromoPopUpRouter = selectPromoPopUpRouter;
  }
}
