/*
 * Fills the injectable fields of a CountryCodePopUpActivity from Dagger providers. The class holds
 * one Provider per field, nineteen in all. create or the constructor captures them, and
 * injectMembers later calls get on each one and writes the result into the activity. The first
 * seventeen go to fields set through GABaseActivity_MembersInjector helpers. The last two go to
 * the activity's own mOutput and mCountryCodePopUpRouter through the static inject methods at the
 * end. Nothing is cached here, so every injectMembers call asks every provider again.
 */
package com.dorvano.core.feature.countrycode;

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
 * Final, and it holds only final provider fields, so one instance can inject any number of
 * activities.
 */
@QualifierMetadata
@DaggerGenerated
public final class CountryCodePopUpActivity_MembersInjector implements MembersInjector<CountryCodePopUpActivity> {
  /**
   * Supplies the value that injectMBaseRouter writes into the activity.
   */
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

  /**
   * In injectMembers its value goes to injectShouldUseComposeAddressList.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteAddressListProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * Supplies the object stored in mOutput. The activity calls getData on it during onCreate, so
   * this value must be present by then.
   */
  public final Provider<CountryCodePopUpInteractorInput> interactorInputProvider;

  /**
   * Supplies the router that showCountries sets as the adapter's item click listener.
   */
  public final Provider<CountryCodePopUpRouter> countryCodeRouterProvider;

  /**
   * Parameters are positional, and each one is stored unchanged in the field of the same name.
   * Their order must match create, which forwards its arguments one to one.
   */
  public CountryCodePopUpActivity_MembersInjector(Provider<BaseRouter> routerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteAddressListProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<CountryCodePopUpInteractorInput> interactorInputProvider,
      Provider<CountryCodePopUpRouter> countryCodeRouterProvider) {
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
    this.shouldRouteAddressListProvider = shouldRouteAddressListProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.interactorInputProvider = interactorInputProvider;
    this.countryCodeRouterProvider = countryCodeRouterProvider;
  }

  /**
   * Static factory that only forwards to the constructor. It takes the same nineteen providers in
   * the same order.
   */
  public static MembersInjector<CountryCodePopUpActivity> create(
      Provider<BaseRouter> routerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider, Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteAddressListProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<CountryCodePopUpInteractorInput> interactorInputProvider,
      Provider<CountryCodePopUpRouter> countryCodeRouterProvider) {
    return new CountryCodePopUpActivity_MembersInjector(routerProvider, configurationRepositoryProvider, marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteAddressListProvider, bnplManagerFactoryProvider, interactorInputProvider, countryCodeRouterProvider);
  }

  /**
   * Fills the base-class fields before the activity's own two, in the order the constructor stores
   * the providers. get is called once per provider per injection. Whether that returns a shared or
   * a new object depends on how the binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(CountryCodePopUpActivity instance) {
    // Each helper assigns one field on the instance. If a provider throws, injection stops part
    // way and the fields after it stay unassigned.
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
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteAddressListProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // The activity's own fields come last. onCreate calls mOutput.getData, so both must be
    // assigned before onCreate reaches that call.
    injectMOutput(instance, interactorInputProvider.get());
    injectMCountryCodePopUpRouter(instance, countryCodeRouterProvider.get());
  }

  /**
   * The signature string names the target field. Renaming mCountryCodePopUpRouter in the activity
   * means changing it here too, and the direct assignment below needs the field to stay public.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.countrycode.CountryCodePopUpActivity.mCountryCodePopUpRouter")
  public static void injectMCountryCodePopUpRouter(CountryCodePopUpActivity instance,
      CountryCodePopUpRouter router) {
    instance.mCountryCodePopUpRouter = router;
  }

  /**
   * Same rule as above, for the mOutput field. The assignment writes the public field directly.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.countrycode.CountryCodePopUpActivity.mOutput")
  public static void injectMOutput(CountryCodePopUpActivity instance,
      CountryCodePopUpInteractorInput interactor) {
    instance.mOutput = interactor;
  }
}
