/*
 * Fills the injected fields of an ArtisanCheckoutActivity from twenty providers that this injector
 * keeps for its whole life. The constructor, or the static create method, only stores the
 * providers. injectMembers then calls get() on each provider once per call. It passes the first
 * seventeen values to the GABaseActivity_MembersInjector setters for the inherited fields, and the
 * last three to this class's own static setters for the activity's own fields. Each static setter
 * assigns exactly one field, so it can also be called on its own to set that field without
 * touching the other nineteen providers.
 */
package com.dorvano.getirartisan.feature.artisancheckout;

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
import com.dorvano.getirartisan.feature.artisancheckout.abtest.ArtisanPromoUIPriorityScenario;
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

@DaggerGenerated
@QualifierMetadata
public final class ArtisanCheckoutActivity_MembersInjector implements MembersInjector<ArtisanCheckoutActivity> {
  /**
   * The fields follow the same order that injectMembers reads them in. The first seventeen feed
   * fields inherited from GABaseActivity; the last three feed fields declared on
   * ArtisanCheckoutActivity itself.
   */
  public final Provider<BaseRouter> baseRouterProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryAPI> marketRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<AccessibilityHelper> accessibilityHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Holds a Provider of ThemePreferenceProvider. Its get() yields the preference provider object
   * itself, which is passed on to injectThemePreferenceProvider.
   */
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  /**
   * Its value goes to injectShouldUseComposeAddressList. The name therefore follows that
   * base-class setter rather than the ShouldRouteComposeAddressListScenario type.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> shouldUseComposeAddressListProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * Its value ends up in the activity field named output, not in a field named after the type; see
   * injectOutput.
   */
  public final Provider<ArtisanCheckoutInteractorInput> artisanCheckoutInteractorInputProvider;

  public final Provider<ArtisanCheckoutRouter> artisanCheckoutRouterProvider;

  public final Provider<ArtisanPromoUIPriorityScenario> artisanPromoUIPriorityScenarioProvider;

  /**
   * Only stores the references, so no get() runs here and no dependency is created until
   * injectMembers. The arguments are positional, but every parameter has a distinct Provider type,
   * so passing two of them in swapped places fails to compile.
   */
  public ArtisanCheckoutActivity_MembersInjector(Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldUseComposeAddressListProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<ArtisanCheckoutInteractorInput> artisanCheckoutInteractorInputProvider,
      Provider<ArtisanCheckoutRouter> artisanCheckoutRouterProvider,
      Provider<ArtisanPromoUIPriorityScenario> artisanPromoUIPriorityScenarioProvider) {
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
    this.shouldUseComposeAddressListProvider = shouldUseComposeAddressListProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.artisanCheckoutInteractorInputProvider = artisanCheckoutInteractorInputProvider;
    this.artisanCheckoutRouterProvider = artisanCheckoutRouterProvider;
    this.artisanPromoUIPriorityScenarioProvider = artisanPromoUIPriorityScenarioProvider;
  }

  /**
   * Static factory with the same twenty parameters in the same order. It does nothing beyond
   * calling the constructor, so both paths produce an identical injector.
   */
  public static MembersInjector<ArtisanCheckoutActivity> create(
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
      Provider<WaterApi> waterApiProvider, Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldUseComposeAddressListProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<ArtisanCheckoutInteractorInput> artisanCheckoutInteractorInputProvider,
      Provider<ArtisanCheckoutRouter> artisanCheckoutRouterProvider,
      Provider<ArtisanPromoUIPriorityScenario> artisanPromoUIPriorityScenarioProvider) {
    return new ArtisanCheckoutActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldUseComposeAddressListProvider, bnplManagerFactoryProvider, artisanCheckoutInteractorInputProvider, artisanCheckoutRouterProvider, artisanPromoUIPriorityScenarioProvider);
  }

  /**
   * Calls get() on each provider once per injection, so whether the activity gets a shared or a
   * fresh instance depends on that provider's binding, not on this method. The values are set
   * strictly in order, inherited fields before the activity's own three. If any get() throws, none
   * of the setters after it run and the activity is left partly injected.
   */
  @Override
  public void injectMembers(ArtisanCheckoutActivity instance) {
    // Each GABaseActivity_MembersInjector setter writes one inherited field. Calling them here
    // lets the subclass injector fill base-class state without holding a separate injector for the
    // base class.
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
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldUseComposeAddressListProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // The activity's own fields come last: first the interactor input, stored in output, then the
    // router, then the promo UI priority scenario.
    injectOutput(instance, artisanCheckoutInteractorInputProvider.get());
    injectArtisanCheckoutRouter(instance, artisanCheckoutRouterProvider.get());
    injectArtisanPromoUIPriorityScenario(instance, artisanPromoUIPriorityScenarioProvider.get());
  }

  /**
   * Injects {@link
   * com.dorvano.getirartisan.feature.artisancheckout.ArtisanCheckoutActivity#output}.
   */
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.artisancheckout.ArtisanCheckoutActivity.output")
  public static void injectOutput(ArtisanCheckoutActivity instance,
      ArtisanCheckoutInteractorInput interactorInput) {
    // A plain assignment to a non-private field with no null check, so whatever the caller passes,
    // including null, is stored as is. The annotation above records the fully qualified name of
    // the field being written.
    instance.output = interactorInput;
  }

  /**
   * Injects {@link
   * com.dorvano.getirartisan.feature.artisancheckout.ArtisanCheckoutActivity#artisanCheckoutRouter}.
   */
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.artisancheckout.ArtisanCheckoutActivity.artisanCheckoutRouter")
  public static void injectArtisanCheckoutRouter(ArtisanCheckoutActivity instance,
      ArtisanCheckoutRouter router) {
    // Like injectOutput, this assigns one field and leaves every other field of the activity
    // unchanged.
    instance.artisanCheckoutRouter = router;
  }

  /**
   * Injects
   * {@link com.dorvano.getirartisan.feature.artisancheckout.ArtisanCheckoutActivity#artisanPromoUIPriorityScenario}.
   */
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.artisancheckout.ArtisanCheckoutActivity.artisanPromoUIPriorityScenario")
  public static void injectArtisanPromoUIPriorityScenario(ArtisanCheckoutActivity instance,
      ArtisanPromoUIPriorityScenario promoUiPriorityScenario) {
    // The last field that injectMembers fills. Once this line returns, all twenty injected fields
    // of the instance have been set.
    instance.artisanPromoUIPriorityScenario = promoUiPriorityScenario;
  }
}
