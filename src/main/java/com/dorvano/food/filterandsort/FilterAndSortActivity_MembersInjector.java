/*
 * Fills the injected fields of a FilterAndSortActivity from nine providers. Eight of the fields
 * are declared on FoodBaseActivity and are set through that class's static injectors. The last,
 * the router field, belongs to this activity. The constructor, or create, only stores the
 * providers. injectMembers then calls get on each provider in turn at injection time, so every
 * injection asks the providers again rather than reusing values kept in this object.
 */
package com.dorvano.food.filterandsort;

import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.donation.donationapi.DonationNavigationApi;
import com.dorvano.finance.financeapi.FinanceNavigationApi;
import com.dorvano.food.feature.common.FoodBaseActivity_MembersInjector;
import com.dorvano.food.feature.common.FoodPromptFactory;
import com.dorvano.market_api.MarketApi;
import com.dorvano.payment.bnpl.impl.BNPLManagerFactory;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FilterAndSortActivity_MembersInjector implements MembersInjector<FilterAndSortActivity> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> foodPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public final Provider<FilterAndSortRouter> filterAndSortRouterProvider;

  /**
   * Only keeps the references. No provider is resolved here, so building the injector touches no
   * dependency until injectMembers runs.
   */
  public FilterAndSortActivity_MembersInjector(Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FilterAndSortRouter> filterAndSortRouterProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.foodPromptFactoryProvider = foodPromptFactoryProvider;
    this.themePreferenceProvider = themePreferenceProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.filterAndSortRouterProvider = filterAndSortRouterProvider;
  }

  /**
   * Static entry taking the same nine providers in the same order as the constructor. The
   * parameter lists and the field list must stay in step, or a provider lands in the wrong field.
   */
  public static MembersInjector<FilterAndSortActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FilterAndSortRouter> filterAndSortRouterProvider) {
    return new FilterAndSortActivity_MembersInjector(resourceHelperProvider, foodPromptFactoryProvider, themePreferenceProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, filterAndSortRouterProvider);
  }

  @Override
  public void injectMembers(FilterAndSortActivity instance) {
    // Base-class fields are set first, in provider order, and the router field declared by this
    // activity is set last. A provider that throws stops injection partway, leaving the earlier
    // fields already set.
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, foodPromptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // The router comes from FilterAndSortRouter's provider, which may be scoped, so repeated
    // injections need not yield distinct routers.
    injectFilterAndSortRouter(instance, filterAndSortRouterProvider.get());
  }

  /**
   * Static, so this one field can be set without an injector instance. It writes the field
   * directly, which works only because the field is reachable from this package.
   */
  @InjectedFieldSignature("com.dorvano.food.filterandsort.FilterAndSortActivity.filterAndSortRouter")
  public static void injectFilterAndSortRouter(FilterAndSortActivity instance,
      FilterAndSortRouter filterAndSortRouter) {
    instance.filterAndSortRouter = filterAndSortRouter;
  }
}
