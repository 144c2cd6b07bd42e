/*
 * Fills the injectable fields of an existing ArtisanBasketPopUpActivity from twenty Dagger
 * providers. The constructor, or the equivalent create method, stores one provider per dependency
 * without resolving any of them. Later, injectMembers calls get() on each provider in a fixed
 * order. It passes seventeen results to GABaseActivity_MembersInjector setters for fields the
 * activity inherits, and the last three to this class's own static setters. Each of those static
 * setters writes one field and can also be called on its own.
 */
package com.dorvano.local.basket.ui;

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
import com.dorvano.local.basket.ui.abtest.LocalsRecommendationsScenario;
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
 * Implements Dagger's MembersInjector, which sets fields on an instance created elsewhere instead
 * of constructing it, the usual route for an Android activity that the framework instantiates.
 */
@QualifierMetadata
@DaggerGenerated
public final class ArtisanBasketPopUpActivity_MembersInjector implements MembersInjector<ArtisanBasketPopUpActivity> {
  /**
   * Each dependency is held as a Provider rather than a value, so it is resolved only when
   * injectMembers runs; whether get() returns a shared or a fresh object depends on the binding's
   * scope in the component, not on this class.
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

  /**
   * Its value goes to the base-class setter injectShouldUseComposeAddressList, so the field it
   * ends up in is named differently from this provider.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * Supplies the value written to the activity's mOutput field.
   */
  public final Provider<ArtisanBasketPopUpInteractorInput> artisanBasketPopUpInteractorInputProvider;

  /**
   * Supplies the activity's own artisanBasketPopUpRouter field, which is separate from the
   * BaseRouter that goes to the inherited field through injectMBaseRouter.
   */
  public final Provider<ArtisanBasketPopUpRouter> artisanBasketPopUpRouterProvider;

  /**
   * Written by injectLocalsRecommendationsScenario, the final step of injectMembers.
   */
  public final Provider<LocalsRecommendationsScenario> localsRecommendationsScenarioProvider;

  /**
   * Only assigns all twenty providers; parameter order is the order create and other callers must
   * pass them in, and every Provider type argument is distinct, so passing two of them swapped
   * fails to compile.
   */
  public ArtisanBasketPopUpActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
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
      Provider<ArtisanBasketPopUpInteractorInput> artisanBasketPopUpInteractorInputProvider,
      Provider<ArtisanBasketPopUpRouter> artisanBasketPopUpRouterProvider,
      Provider<LocalsRecommendationsScenario> localsRecommendationsScenarioProvider) {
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
    this.artisanBasketPopUpInteractorInputProvider = artisanBasketPopUpInteractorInputProvider;
    this.artisanBasketPopUpRouterProvider = artisanBasketPopUpRouterProvider;
    this.localsRecommendationsScenarioProvider = localsRecommendationsScenarioProvider;
  }

  /**
   * Static factory that forwards the same twenty providers, in the same order, to the constructor
   * and returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<ArtisanBasketPopUpActivity> create(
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
      Provider<ArtisanBasketPopUpInteractorInput> artisanBasketPopUpInteractorInputProvider,
      Provider<ArtisanBasketPopUpRouter> artisanBasketPopUpRouterProvider,
      Provider<LocalsRecommendationsScenario> localsRecommendationsScenarioProvider) {
    return new ArtisanBasketPopUpActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryAPIProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProviderProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, artisanBasketPopUpInteractorInputProvider, artisanBasketPopUpRouterProvider, localsRecommendationsScenarioProvider);
  }

  @Override
  public void injectMembers(ArtisanBasketPopUpActivity instance) {
    // Inherited fields are set before the activity's own three, and each line calls get() exactly
    // once per injection; if a provider throws, the exception leaves this method, fields already
    // written keep their values and every field after that line stays unset.
    GABaseActivity_MembersInjector.injectMBaseRouter(instance, baseRouterProvider.get());
    GABaseActivity_MembersInjector.injectMConfigurationRepository(instance, configurationRepositoryProvider.get());
    // Setter names follow the base class's field names rather than the provider types, so
    // MarketRepositoryAPI is written through injectMMarketRepository.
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
    // From here on the setters belong to this class and write fields declared on
    // ArtisanBasketPopUpActivity itself rather than on GABaseActivity.
    injectMOutput(instance, artisanBasketPopUpInteractorInputProvider.get());
    injectArtisanBasketPopUpRouter(instance, artisanBasketPopUpRouterProvider.get());
    injectLocalsRecommendationsScenario(instance, localsRecommendationsScenarioProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes, so Dagger can match setter
   * and field; the direct assignment below requires mOutput to be non-private and reachable from
   * this package.
   */
  @InjectedFieldSignature("com.dorvano.local.basket.ui.ArtisanBasketPopUpActivity.mOutput")
  public static void injectMOutput(ArtisanBasketPopUpActivity instance,
      ArtisanBasketPopUpInteractorInput interactorInput) {
    // Stores the argument as given, with no null check or copy.
    instance.mOutput = interactorInput;
  }

  /**
   * Follows the same pattern as injectMOutput, with one static setter per field that can be called
   * without a full injector, for example to set only the router.
   */
  @InjectedFieldSignature("com.dorvano.local.basket.ui.ArtisanBasketPopUpActivity.artisanBasketPopUpRouter")
  public static void injectArtisanBasketPopUpRouter(ArtisanBasketPopUpActivity instance,
      ArtisanBasketPopUpRouter artisanBasketPopUpRouter) {
    instance.artisanBasketPopUpRouter = artisanBasketPopUpRouter;
  }

  /**
   * Like the other setters, this overwrites any value already in the field, so running
   * injectMembers twice replaces all three activity fields.
   */
  @InjectedFieldSignature("com.dorvano.local.basket.ui.ArtisanBasketPopUpActivity.localsRecommendationsScenario")
  public static void injectLocalsRecommendationsScenario(ArtisanBasketPopUpActivity instance,
      LocalsRecommendationsScenario localsRecommendationsScenario) {
    instance.localsRecommendationsScenario = localsRecommendationsScenario;
  }
}
