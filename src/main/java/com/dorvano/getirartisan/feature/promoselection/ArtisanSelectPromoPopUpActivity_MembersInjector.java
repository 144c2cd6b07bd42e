/*
 * Fills the injectable fields of an ArtisanSelectPromoPopUpActivity from nineteen javax.inject
 * providers held by one injector instance. create, or the constructor, only stores the providers;
 * nothing is resolved until injectMembers runs. injectMembers calls get on each provider in turn.
 * It hands the first seventeen values to the static setters of GABaseActivity_MembersInjector for
 * the inherited fields, then sets the activity's own interactorInput and selectPromoPopUpRouter
 * through the two static methods at the end. Because get is called on every injection, whether two
 * injected activities share an instance depends on how the component scopes each binding, not on
 * this class.
 */
package com.dorvano.getirartisan.feature.promoselection;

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
public final class ArtisanSelectPromoPopUpActivity_MembersInjector implements MembersInjector<ArtisanSelectPromoPopUpActivity> {
  /**
   * One provider per dependency, each set once in the constructor and read in injectMembers. The
   * first seventeen feed fields that live on the GABaseActivity base class.
   */
  public final Provider<BaseRouter> baseRouterProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketRepositoryAPI> marketRepositoryApiProvider;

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

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * This provider and the next one supply the two fields declared on
   * ArtisanSelectPromoPopUpActivity itself rather than on its base class.
   */
  public final Provider<ArtisanSelectPromoPopUpInteractorInput> interactorInputProvider;

  public final Provider<ArtisanSelectPromoPopUpRouter> routerProvider;

  /**
   * Stores each provider without calling it, so building the injector creates no dependency.
   * Nothing is checked for null here; a null provider only fails, with a NullPointerException,
   * when injectMembers calls get on it.
   */
  public ArtisanSelectPromoPopUpActivity_MembersInjector(
      Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryApiProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<ArtisanSelectPromoPopUpInteractorInput> interactorInputProvider,
      Provider<ArtisanSelectPromoPopUpRouter> routerProvider) {
    this.baseRouterProvider = baseRouterProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryApiProvider = marketRepositoryApiProvider;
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
   * Static factory returning the injector as a MembersInjector. It forwards all nineteen providers
   * to the constructor in the same positional order as the parameters, so adding a dependency
   * means changing the fields, the constructor, this method and injectMembers together.
   */
  public static MembersInjector<ArtisanSelectPromoPopUpActivity> create(
      Provider<BaseRouter> baseRouterProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryAPI> marketRepositoryApiProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<Logger> loggerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<ArtisanSelectPromoPopUpInteractorInput> interactorInputProvider,
      Provider<ArtisanSelectPromoPopUpRouter> routerProvider) {
    return new ArtisanSelectPromoPopUpActivity_MembersInjector(baseRouterProvider, configurationRepositoryProvider, marketRepositoryApiProvider, keyValueDataStoreProvider, environmentRepositoryProvider, analyticsHelperProvider, accessibilityHelperProvider, loggerProvider, themePreferenceProviderProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, customerSupportApiProvider, shouldRouteScenarioProvider, bnplManagerFactoryProvider, interactorInputProvider, routerProvider);
  }

  /**
   * Resolves each provider with get and writes the result into the given activity, inherited
   * fields first and the activity's own two fields last. There is no catch, so if any get throws,
   * every field after it in this sequence stays unset. Each call resolves the providers again, so
   * calling it twice on one activity can overwrite the fields with different instances, which is
   * why the activity guards injection with its injected flag.
   */
  @Override
  public void injectMembers(ArtisanSelectPromoPopUpActivity instance) {
    GABaseActivity_MembersInjector.injectMBaseRouter(instance, baseRouterProvider.get());
    GABaseActivity_MembersInjector.injectMConfigurationRepository(instance, configurationRepositoryProvider.get());
    GABaseActivity_MembersInjector.injectMMarketRepository(instance, marketRepositoryApiProvider.get());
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
    // The ShouldRouteComposeAddressListScenario value goes to the base-class setter named
    // injectShouldUseComposeAddressList; the provider and the setter carry different names for the
    // same dependency.
    GABaseActivity_MembersInjector.injectShouldUseComposeAddressList(instance, shouldRouteScenarioProvider.get());
    GABaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // The activity's own fields are assigned only after every base-class field, so the inherited
    // dependencies are already in place when these two are set.
    injectInteractorInput(instance, interactorInputProvider.get());
    injectSelectPromoPopUpRouter(instance, routerProvider.get());
  }

  /**
   * Writes the interactorInput field directly, which needs that field to be visible from this
   * package; the annotation records the field's fully qualified name. The value is stored as
   * given, with no null check.
   */
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.promoselection.ArtisanSelectPromoPopUpActivity.interactorInput")
  public static void injectInteractorInput(ArtisanSelectPromoPopUpActivity instance,
      ArtisanSelectPromoPopUpInteractorInput output) {
    instance.interactorInput = output;
  }

  /**
   * Same pattern as injectInteractorInput: a direct, unchecked assignment of the
   * selectPromoPopUpRouter field named in the annotation.
   */
  @InjectedFieldSignature("com.dorvano.getirartisan.feature.promoselection.ArtisanSelectPromoPopUpActivity.selectPromoPopUpRouter")
  public static void injectSelectPromoPopUpRouter(ArtisanSelectPromoPopUpActivity instance,
      ArtisanSelectPromoPopUpRouter selectPromoPopUpRouter) {
    instance.selectPromoPopUpRouter = selectPromoPopUpRouter;
  }
}
