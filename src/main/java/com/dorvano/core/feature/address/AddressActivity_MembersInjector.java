/*
 * Fills the dependency fields of an AddressActivity from providers handed in at construction. The
 * constructor and create only store the 21 providers, so no dependency is built until
 * injectMembers runs. injectMembers then calls get on every provider once and writes each result
 * into the activity. The first 17 values go through GABaseActivity_MembersInjector's static
 * methods, and the last four go through this class's own static inject methods into
 * AddressActivity fields. Whether a get call returns a new object or a shared one depends on each
 * binding's scope, not on anything here.
 */
package com.dorvano.core.feature.address;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.common.feature.base.GABaseActivity_MembersInjector;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.helper.AccessibilityHelper;
import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.core.feature.globalsearch.market.MarketRepositoryAPI;
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper;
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
public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  /**
   * The fields below hold one provider per injected dependency. They are final and set only by the
   * constructor, so an instance always injects from the same providers.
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

  /**
   * injectMembers passes this value to injectShouldUseComposeAddressList, so the provider and the
   * inject method carry different names for the same slot.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * Its value lands in the activity field named mOutput, not in a field named after the interactor
   * type.
   */
  public final Provider<AddressInteractorInput> addressInteractorInputProvider;

  public final Provider<CommonHelper> commonHelperProvider;

  public final Provider<AddressRouter> addressRouterProvider;

  public final Provider<PlacesHelper> placesHelperProvider;

  /**
   * Stores the providers without calling them, so constructing the injector builds no dependency
   * and cannot fail on a missing one. Any provider failure surfaces later, inside injectMembers.
   */
  public AddressActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryProvider,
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
      Provider<AddressInteractorInput> addressInteractorInputProvider,
      Provider<CommonHelper> commonHelperProvider, Provider<AddressRouter> addressRouterProvider,
      Provider<PlacesHelper> placesHelperProvider) {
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
    this.shouldRouteComposeAddressListScenarioProvider = shouldRouteComposeAddressListScenarioProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.addressInteractorInputProvider = addressInteractorInputProvider;
    this.commonHelperProvider = commonHelperProvider;
    this.addressRouterProvider = addressRouterProvider;
    this.placesHelperProvider = placesHelperProvider;
  }

  /**
   * Static entry for callers that build the injector. It passes its 21 providers straight to the
   * constructor in the same order and adds nothing.
   */
  public static MembersInjector<AddressActivity> create(
      Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<AddressInteractorInput> addressInteractorInputProvider,
      Provider<CommonHelper> commonHelperProvider, Provider<AddressRouter> addressRouterProvider,
      Provider<PlacesHelper> placesHelperProvider) {
    return new AddressActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProviderProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteComposeAddressListScenarioProvider, bnplManagerFactoryProvider, addressInteractorInputProvider, commonHelperProvider, addressRouterProvider, placesHelperProvider);
  }

  /**
   * Writes one AddressActivity field by direct assignment, so that field must stay non-private and
   * visible to this package. The annotation records which field is written, and no null check is
   * made on the value.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.address.AddressActivity.mAddressRouter")
  public static void injectMAddressRouter(AddressActivity instance, AddressRouter mAddressRouter) {
    instance.mAddressRouter = mAddressRouter;
  }

  /**
   * Uses the same direct assignment, with no checks, for mCommonHelper.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.address.AddressActivity.mCommonHelper")
  public static void injectMCommonHelper(AddressActivity instance, CommonHelper mCommonHelper) {
    instance.mCommonHelper = mCommonHelper;
  }

  /**
   * The AddressInteractorInput is stored in a field named mOutput, so look there when tracing the
   * activity's calls into the interactor.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.address.AddressActivity.mOutput")
  public static void injectMOutput(AddressActivity instance, AddressInteractorInput mOutput) {
    instance.mOutput = mOutput;
  }

  /**
   * Uses the same direct assignment for the activity's PlacesHelper field.
   */
  @InjectedFieldSignature("com.dorvano.core.feature.address.AddressActivity.mPlacesHelper")
  public static void injectMPlacesHelper(AddressActivity instance, PlacesHelper mPlacesHelper) {
    instance.mPlacesHelper = mPlacesHelper;
  }

  /**
   * Injects in a fixed order: first the fields written through GABaseActivity_MembersInjector,
   * then the four AddressActivity fields. Every get runs at this point, so a provider that throws
   * leaves the activity partly injected, with earlier fields set and later ones untouched. Calling
   * this twice calls every provider again and overwrites each field.
   */
  @Override
  public void injectMembers(AddressActivity instance) {
    // Base-activity dependencies go in first, so they are already set by the time the
    // address-specific fields below are written.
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
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteComposeAddressListScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // Getting the interactor here also resolves its own dependencies, including the
    // AddressInteractorOutput presenter, unless the activity scope already holds them.
    injectMOutput(instance, addressInteractorInputProvider.get());
    injectMCommonHelper(instance, commonHelperProvider.get());
    injectMAddressRouter(instance, addressRouterProvider.get());
    // PlacesHelper is written last. Nothing in this method reads a field back, so the order of
    // these four lines only decides which fields are set if a provider throws.
    injectMPlacesHelper(instance, placesHelperProvider.get());
  }
}
