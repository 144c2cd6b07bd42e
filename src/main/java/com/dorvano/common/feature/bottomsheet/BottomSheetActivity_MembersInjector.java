/*
 * Fills the injectable fields of a BottomSheetActivity from Dagger Providers. The constructor,
 * reached through create, only stores twenty-three providers, and nothing is resolved until
 * injectMembers runs. injectMembers calls get() on each provider once and hands the result to a
 * setter. Seventeen values go to GABaseActivity_MembersInjector's static setters, and the
 * remaining six are written to fields of BottomSheetActivity by the static inject methods here.
 * ConfigurationRepository, FoodApi, LocalApi and MarketApi each have two providers: one feeds a
 * GABaseActivity_MembersInjector setter and the other feeds the matching field on the activity.
 */
package com.dorvano.common.feature.bottomsheet;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.common.feature.base.GABaseActivity_MembersInjector;
import com.dorvano.common.repository.ClientRepository;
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
 * Holds one javax.inject Provider per value it injects. A Provider is only asked for its value
 * inside injectMembers, so building the injector creates no dependencies.
 */
@DaggerGenerated
@QualifierMetadata
public final class BottomSheetActivity_MembersInjector implements MembersInjector<BottomSheetActivity> {
  /**
   * Used for the GABaseActivity_MembersInjector setter. configurationRepositoryProvider2 is a
   * separate provider for the activity's configurationRepository3 field, and whether the two give
   * the same object depends on the Provider instances passed in.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryAPI> marketRepositoryProvider;

  /**
   * Feeds GABaseActivity_MembersInjector.injectFoodApi, while foodApiProvider2 feeds the
   * activity's foodApi2 field.
   */
  public final Provider<FoodApi> foodApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Supplies the BottomSheetInteractorInput that injectInteractorInput assigns to the activity's
   * interactorInput field.
   */
  public final Provider<BottomSheetInteractorInput> interactorInputProvider;

  /**
   * Second ConfigurationRepository provider; its value goes only to configurationRepository3 on
   * the activity.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider2;

  public final Provider<FoodApi> foodApiProvider2;

  public final Provider<LocalApi> localApiProvider2;

  public final Provider<MarketApi> marketApiProvider2;

  public final Provider<BaseRouter> baseRouterProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<AccessibilityHelper> accessibilityHelperProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<ShouldRouteComposeAddressListScenario> shouldUseComposeAddressListProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * Takes providers in a different order from the field declarations. The same-typed pairs, such
   * as configurationRepositoryProvider and configurationRepositoryProvider2 or foodApiProvider and
   * foodApiProvider2, are told apart only by position, so swapping them in a call still compiles
   * but sends each value to the other field.
   */
  public BottomSheetActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<Logger> loggerProvider, Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldUseComposeAddressListProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<BottomSheetInteractorInput> interactorInputProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider2,
      Provider<FoodApi> foodApiProvider2, Provider<LocalApi> localApiProvider2,
      Provider<MarketApi> marketApiProvider2) {
    // Only stores references; no get() is called here, so a provider that fails or is slow does
    // not affect construction.
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.foodApiProvider = foodApiProvider;
    this.marketApiProvider = marketApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.localApiProvider = localApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.customerSupportApiProvider = customerSupportApiProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.interactorInputProvider = interactorInputProvider;
    this.configurationRepositoryProvider2 = configurationRepositoryProvider2;
    this.foodApiProvider2 = foodApiProvider2;
    this.localApiProvider2 = localApiProvider2;
    this.marketApiProvider2 = marketApiProvider2;
    this.baseRouterProvider = baseRouterProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
    this.loggerProvider = loggerProvider;
    this.themePreferenceProvider = themePreferenceProvider;
    this.shouldUseComposeAddressListProvider = shouldUseComposeAddressListProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
  }

  /**
   * Static factory used in place of the constructor; it takes the same twenty-three providers in
   * the same order and passes them straight through.
   */
  public static MembersInjector<BottomSheetActivity> create(
      Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<Logger> loggerProvider, Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldUseComposeAddressListProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<BottomSheetInteractorInput> interactorInputProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider2,
      Provider<FoodApi> foodApiProvider2, Provider<LocalApi> localApiProvider2,
      Provider<MarketApi> marketApiProvider2) {
    // Each call builds a new injector holding the same Provider references that were passed in,
    // not copies of them.
    return new BottomSheetActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldUseComposeAddressListProvider, bnplManagerFactoryProvider, interactorInputProvider, clientRepositoryProvider, configurationRepositoryProvider2, foodApiProvider2, localApiProvider2, marketApiProvider2);
  }

  @Override
  public void injectMembers(BottomSheetActivity instance) {
    GABaseActivity_MembersInjector.injectMBaseRouter(instance, baseRouterProvider.get());
    GABaseActivity_MembersInjector.injectMConfigurationRepository(instance, configurationRepositoryProvider.get());
    GABaseActivity_MembersInjector.injectMMarketRepository(instance, marketRepositoryProvider.get());
    GABaseActivity_MembersInjector.injectMKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    GABaseActivity_MembersInjector.injectMEnvironmentRepository(instance, environmentRepositoryProvider.get());
    GABaseActivity_MembersInjector.injectMAnalyticsHelper(instance, analyticsHelperProvider.get());
    GABaseActivity_MembersInjector.injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
    GABaseActivity_MembersInjector.injectMLogger(instance, loggerProvider.get());
    GABaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    // FoodApi, MarketApi and LocalApi here come from the first providers of each type. The same
    // types are fetched again further down from foodApiProvider2, marketApiProvider2 and
    // localApiProvider2 for the activity's own fields.
    GABaseActivity_MembersInjector.injectFoodApi(instance, foodApiProvider.get());
    GABaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    GABaseActivity_MembersInjector.injectSubscriptionApi(instance, subscriptionApiProvider.get());
    GABaseActivity_MembersInjector.injectLocalApi(instance, localApiProvider.get());
    GABaseActivity_MembersInjector.injectWaterApi(instance, waterApiProvider.get());
    GABaseActivity_MembersInjector.injectCustomerSupportApi(instance, customerSupportApiProvider.get());
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldUseComposeAddressListProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // From here on, values go to fields declared on BottomSheetActivity through this class's own
    // static setters.
    injectInteractorInput(instance, interactorInputProvider.get());
    injectClientRepository(instance, clientRepositoryProvider.get());
    // Writes configurationRepository3 from configurationRepositoryProvider2 rather than from the
    // provider already used for the base setter above.
    injectConfigurationRepository3(instance, configurationRepositoryProvider2.get());
    injectFoodApi2(instance, foodApiProvider2.get());
    injectLocalApi2(instance, localApiProvider2.get());
    injectMarketApi2(instance, marketApiProvider2.get());
  }

  @InjectedFieldSignature("com.dorvano.common.feature.bottomsheet.BottomSheetActivity.mOutput")
  public static void injectInteractorInput(BottomSheetActivity instance,
      BottomSheetInteractorInput interactor) {
    instance.interactorInput = interactor;
  }

  @InjectedFieldSignature("com.dorvano.common.feature.bottomsheet.BottomSheetActivity.mConfigurationRepository")
  public static void injectConfigurationRepository3(BottomSheetActivity instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository3 = configurationRepository;
  }

  @InjectedFieldSignature("com.dorvano.common.feature.bottomsheet.BottomSheetActivity.foodApi")
  public static void injectFoodApi2(BottomSheetActivity instance, FoodApi foodApi) {
    instance.foodApi2 = foodApi;
  }

  @InjectedFieldSignature("com.dorvano.common.feature.bottomsheet.BottomSheetActivity.marketApi")
  public static void injectMarketApi2(BottomSheetActivity instance, MarketApi marketApi) {
    instance.marketApi2 = marketApi;
  }

  @InjectedFieldSignature("com.dorvano.common.feature.bottomsheet.BottomSheetActivity.localApi")
  public static void injectLocalApi2(BottomSheetActivity instance, LocalApi localApi) {
    instance.localApi2 = localApi;
  }

  /**
   * Writes clientRepository on the activity, alongside the client repository held by the base
   * class.
   */
  @InjectedFieldSignature("com.dorvano.common.feature.bottomsheet.BottomSheetActivity.clientRepository")
  public static void injectClientRepository(BottomSheetActivity instance,
      ClientRepository clientRepository) {
    // Plain assignment, so calling this again replaces the repository set before.
    instance.clientRepository = clientRepository;
  }
}
