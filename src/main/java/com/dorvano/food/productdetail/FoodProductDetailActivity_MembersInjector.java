/*
 * Fills the injectable fields of a FoodProductDetailActivity from ten providers. The first eight
 * values go into fields of the shared base activity, written through
 * FoodBaseActivity_MembersInjector's static helpers. The last two go into the activity's own
 * foodProductDetailRouter and basketApi fields through this class's static methods. create only
 * stores the providers, and nothing is fetched until injectMembers runs, which asks every provider
 * again each time.
 */
package com.dorvano.food.productdetail;

import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.donation.donationapi.DonationNavigationApi;
import com.dorvano.finance.financeapi.FinanceNavigationApi;
import com.dorvano.food.basket.BasketApi;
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
public final class FoodProductDetailActivity_MembersInjector implements MembersInjector<FoodProductDetailActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call resolves them at that
   * moment. An activity recreated later gets whatever the bindings supply then.
   */
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> foodPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public final Provider<FoodProductDetailRouter> foodProductDetailRouterProvider;

  public final Provider<BasketApi> basketApiProvider;

  /**
   * Arguments are matched by position. Every provider type here differs, so a swapped pair fails
   * to compile instead of wiring the wrong value.
   */
  public FoodProductDetailActivity_MembersInjector(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodProductDetailRouter> foodProductDetailRouterProvider,
      Provider<BasketApi> basketApiProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.foodPromptFactoryProvider = foodPromptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.foodProductDetailRouterProvider = foodProductDetailRouterProvider;
    this.basketApiProvider = basketApiProvider;
  }

  @Override
  public void injectMembers(FoodProductDetailActivity instance) {
    // Base-activity fields are assigned before the activity's own two. Each line calls get() once,
    // so one injection pass takes exactly one value from each of the ten providers.
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, foodPromptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // The router and the basket are written through this class's own helpers because those two
    // fields are declared on FoodProductDetailActivity itself, not on its base.
    injectFoodProductDetailRouter(instance, foodProductDetailRouterProvider.get());
    injectBasketApi(instance, basketApiProvider.get());
  }

  public static MembersInjector<FoodProductDetailActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodProductDetailRouter> foodProductDetailRouterProvider,
      Provider<BasketApi> basketApiProvider) {
    return new FoodProductDetailActivity_MembersInjector(resourceHelperProvider, foodPromptFactoryProvider, themePreferenceProviderProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, foodProductDetailRouterProvider, basketApiProvider);
  }

  @InjectedFieldSignature("com.dorvano.food.productdetail.FoodProductDetailActivity.basketApi")
  public static void injectBasketApi(FoodProductDetailActivity instance, BasketApi basketApi) {
    instance.basketApi = basketApi;
  }

  /**
   * Same direct assignment for the router. Being public and static, it can set this one field
   * without building the whole injector.
   */
  @InjectedFieldSignature("com.dorvano.food.productdetail.FoodProductDetailActivity.foodProductDetailRouter")
  public static void injectFoodProductDetailRouter(FoodProductDetailActivity instance,
      FoodProductDetailRouter foodProductDetailRouter) {
    instance.foodProductDetailRouter = foodProductDetailRouter;
  }
}
