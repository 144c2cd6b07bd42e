/*
 * Sets the dependency fields of a MobilExpressWebViewActivity from nineteen providers held by one
 * MembersInjector. The constructor or the static create only stores each Provider. Nothing is
 * fetched until injectMembers calls get() on each provider, once, in a fixed order. Seventeen
 * values go into fields of the GABaseActivity base through that class's static inject helpers. The
 * last two go into the activity's own mOutput and mGAWebViewRouter through the two static methods
 * at the end, which assign the fields directly.
 */
package com.dorvano.food.feature.mobilexpress;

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

/**
 * Every provider field is final and set from the matching constructor argument, so an instance
 * cannot be rewired after construction.
 */
@QualifierMetadata
@DaggerGenerated
public final class MobilExpressWebViewActivity_MembersInjector implements MembersInjector<MobilExpressWebViewActivity> {
  /**
   * The providers are read only inside injectMembers. Building the injector resolves nothing, and
   * each later injectMembers call asks every provider again.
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
   * Feeds the base-class field written by injectShouldUseComposeAddressList, whose name differs
   * from this provider's name.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * Supplies mOutput, which is typed by the interactor input interface rather than a concrete
   * class.
   */
  public final Provider<MobilExpressWebViewInteractorInput> interactorInputProvider;

  /**
   * Supplies mGAWebViewRouter on the activity itself, as opposed to the base-class router from
   * baseRouterProvider.
   */
  public final Provider<MobilExpressWebViewRouter> webViewRouterProvider;

  /**
   * Stores the arguments in their declared order without checking them. A null provider is
   * accepted here and only fails with a NullPointerException when injectMembers calls get() on it.
   */
  public MobilExpressWebViewActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<LocalApi> localApiProvider, Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<MobilExpressWebViewInteractorInput> interactorInputProvider,
      Provider<MobilExpressWebViewRouter> webViewRouterProvider) {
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
    this.webViewRouterProvider = webViewRouterProvider;
  }

  /**
   * Does the same as the constructor, passing its nineteen arguments through in the same order.
   * Because every argument has a distinct Provider type, a reordered call would not compile.
   */
  public static MembersInjector<MobilExpressWebViewActivity> create(
      Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<LocalApi> localApiProvider, Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<MobilExpressWebViewInteractorInput> interactorInputProvider,
      Provider<MobilExpressWebViewRouter> webViewRouterProvider) {
    return new MobilExpressWebViewActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, interactorInputProvider, webViewRouterProvider);
  }

  @Override
  public void injectMembers(MobilExpressWebViewActivity instance) {
    // Base-class fields are filled before the two fields declared on MobilExpressWebViewActivity.
    // Each value is fetched just before it is assigned, so a provider that throws leaves the
    // earlier fields set and the later ones untouched.
    GABaseActivity_MembersInjector.injectMBaseRouter(instance, baseRouterProvider.get());
    GABaseActivity_MembersInjector.injectMConfigurationRepository(instance, configurationRepositoryProvider.get());
    GABaseActivity_MembersInjector.injectMMarketRepository(instance, marketRepositoryProvider.get());
    GABaseActivity_MembersInjector.injectMKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    GABaseActivity_MembersInjector.injectMEnvironmentRepository(instance, environmentRepositoryProvider.get());
    GABaseActivity_MembersInjector.injectMAnalyticsHelper(instance, analyticsHelperProvider.get());
    // The same GABaseActivity helpers serve every subclass, so the base fields receive the same
    // treatment here as in any other activity built on that base.
    GABaseActivity_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    GABaseActivity_MembersInjector.injectMLogger(instance, loggerProvider.get());
    GABaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    GABaseActivity_MembersInjector.injectFoodApi(instance, foodApiProvider.get());
    GABaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    GABaseActivity_MembersInjector.injectSubscriptionApi(instance, subscriptionApiProvider.get());
    GABaseActivity_MembersInjector.injectLocalApi(instance, localApiProvider.get());
    GABaseActivity_MembersInjector.injectWaterApi(instance, waterApiProvider.get());
    GABaseActivity_MembersInjector.injectCustomerSupportApi(instance, customerSupportApiProvider.get());
    // The scenario object is stored as the provider returns it; injection itself does not evaluate
    // it.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // Runs after all seventeen base-class assignments, so both of the activity's own fields are
    // the last to be set.
    injectMOutput(instance, interactorInputProvider.get());
    injectMGAWebViewRouter(instance, webViewRouterProvider.get());
  }

  /**
   * Writes the field directly, so mOutput must stay visible to this package. The annotation names
   * the exact field this method writes.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.mobilexpress.MobilExpressWebViewActivity.mOutput")
  public static void injectMOutput(MobilExpressWebViewActivity instance,
      MobilExpressWebViewInteractorInput mOutput) {
    instance.mOutput = mOutput;
  }

  /**
   * Also a direct field write, so mGAWebViewRouter needs the same package visibility as mOutput.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.mobilexpress.MobilExpressWebViewActivity.mGAWebViewRouter")
  public static void injectMGAWebViewRouter(MobilExpressWebViewActivity instance,
      MobilExpressWebViewRouter mGAWebViewRouter) {
    instance.mGAWebViewRouter = mGAWebViewRouter;
  }
}
