/*
 * Injects the order list activity's fields: eight dependencies declared on FoodBaseActivity and
 * the router field declared on the activity itself. Each field is backed by a Provider held from
 * construction. injectMembers reads each provider once per call and sends the inherited fields
 * through FoodBaseActivity_MembersInjector's static setters, so the same code fills those fields
 * for every subclass of the base activity.
 */
package com.dorvano.food.feature.foodorderlist;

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

@DaggerGenerated
@QualifierMetadata
public final class FoodOrderListActivity_MembersInjector implements MembersInjector<FoodOrderListActivity> {
  /**
   * One provider per injected field, in the order injectMembers uses them; names follow the field
   * types, which is why one name ends in ProviderProvider.
   */
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> foodPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public final Provider<FoodOrderListRouter> orderListRouterProvider;

  /**
   * The constructor, create and injectMembers all take or use the nine providers in one order, so
   * a new field has to be added in all three places.
   */
  public FoodOrderListActivity_MembersInjector(Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodOrderListRouter> orderListRouterProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.foodPromptFactoryProvider = foodPromptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.orderListRouterProvider = orderListRouterProvider;
  }

  public static MembersInjector<FoodOrderListActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodOrderListRouter> orderListRouterProvider) {
    // create only forwards to the constructor and keeps no cached instance.
    return new FoodOrderListActivity_MembersInjector(resourceHelperProvider, foodPromptFactoryProvider, themePreferenceProviderProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, orderListRouterProvider);
  }

  @Override
  public void injectMembers(FoodOrderListActivity instance) {
    // The inherited fields are set first and the activity's own router last, so superclass fields
    // come before subclass fields.
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, foodPromptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // mOrderListRouter is declared on FoodOrderListActivity, so it uses this class's own setter
    // rather than the base injector's.
    injectMOrderListRouter(instance, orderListRouterProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.food.feature.foodorderlist.FoodOrderListActivity.mOrderListRouter")
  public static void injectMOrderListRouter(FoodOrderListActivity instance,
      FoodOrderListRouter orderListRouter) {
    // Direct field write, so mOrderListRouter must stay non-private and reachable from this
    // package.
    instance.mOrderListRouter = orderListRouter;
  }
}
