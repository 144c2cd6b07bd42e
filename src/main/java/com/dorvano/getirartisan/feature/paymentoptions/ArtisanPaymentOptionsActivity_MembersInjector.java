/*
 * Dagger-generated injector that fills an ArtisanPaymentOptionsActivity's injected fields. It
 * holds one Provider per dependency, all handed in through create or the constructor.
 * injectMembers pulls a value from each provider and writes it into the activity. The seventeen
 * fields declared for GABaseActivity go first, through that class's own static injector methods.
 * The activity's own two fields follow, through the static injectMOutput and
 * injectMPaymentOptionsRouter.
 */
package com.dorvano.getirartisan.feature.paymentoptions;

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
 * QualifierMetadata lists no qualifiers, so each dependency is matched by its type alone; the
 * suppressed warnings cover raw and unchecked provider use.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanPaymentOptionsActivity_MembersInjector implements MembersInjector<ArtisanPaymentOptionsActivity> {
  // Each Provider is asked for a value on every injectMembers call, so whether the activity gets a
  // shared or a new instance depends on how the component binds that type, not on this class.
  public final Provider<BaseRouter> routerProvider;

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

  // Supplies the value stored through injectShouldUseComposeAddressList.
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  // The type is the interactor input, but its value ends up in the activity's mOutput field.
  public final Provider<ArtisanPaymentOptionsInteractorInput> interactorInputProvider;

  public final Provider<ArtisanPaymentOptionsRouter> paymentOptionsRouterProvider;

  // Stores the nineteen providers without calling any of them, so no dependency is built until
  // injectMembers runs.
  public ArtisanPaymentOptionsActivity_MembersInjector(
      Provider<BaseRouter> routerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<ArtisanPaymentOptionsInteractorInput> interactorInputProvider,
      Provider<ArtisanPaymentOptionsRouter> paymentOptionsRouterProvider) {
    this.routerProvider = routerProvider;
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
    this.shouldRouteScenarioProvider = shouldRouteScenarioProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.interactorInputProvider = interactorInputProvider;
    this.paymentOptionsRouterProvider = paymentOptionsRouterProvider;
  }

  // Static factory that passes its arguments straight through in the same order as the
  // constructor; each generic Provider type must match its slot, since the compiler only rejects a
  // swap between providers of different types.
  public static MembersInjector<ArtisanPaymentOptionsActivity> create(
      Provider<BaseRouter> routerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<ArtisanPaymentOptionsInteractorInput> interactorInputProvider,
      Provider<ArtisanPaymentOptionsRouter> paymentOptionsRouterProvider) {
    return new ArtisanPaymentOptionsActivity_MembersInjector(routerProvider, configurationRepositoryProvider, marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteScenarioProvider, bnplManagerFactoryProvider, interactorInputProvider, paymentOptionsRouterProvider);
  }

  // Reads every provider in the order listed. A provider that throws stops injection midway and
  // leaves the later fields unset. Base-class fields are always set before mOutput and
  // mPaymentOptionsRouter.
  @Override
  public void injectMembers(ArtisanPaymentOptionsActivity instance) {
    // Base fields are set through the GABaseActivity injector's static methods instead of being
    // assigned here.
    GABaseActivity_MembersInjector.injectMBaseRouter(instance, routerProvider.get());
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
    // The scenario object is stored by the method named for ShouldUseComposeAddressList.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // The interactor input instance is what the activity keeps as mOutput.
    injectMOutput(instance, interactorInputProvider.get());
    injectMPaymentOptionsRouter(instance, paymentOptionsRouterProvider.get());
  }

  // The annotation records the exact field this method writes; the plain assignment compiles only
  // because mOutput is reachable from this package.
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.paymentoptions.ArtisanPaymentOptionsActivity.mOutput")
  public static void injectMOutput(ArtisanPaymentOptionsActivity instance,
      ArtisanPaymentOptionsInteractorInput output) {
    instance.mOutput = output;
  }

  // Writes the router into the activity's mPaymentOptionsRouter field. Like injectMOutput, it is
  // static, does no null check and overwrites any value already set.
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.paymentoptions.ArtisanPaymentOptionsActivity.mPaymentOptionsRouter")
  public static void injectMPaymentOptionsRouter(ArtisanPaymentOptionsActivity instance,
      ArtisanPaymentOptionsRouter paymentOptionsRouter) {
    instance.mPaymentOptionsRouter = paymentOptionsRouter;
  }
}
