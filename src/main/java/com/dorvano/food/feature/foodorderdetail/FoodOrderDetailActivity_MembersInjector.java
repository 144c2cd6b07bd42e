/*
 * Fills the injected fields of an existing FoodOrderDetailActivity. injectMembers first sets eight
 * fields inherited from the food base activity through FoodBaseActivity_MembersInjector. It then
 * sets the activity's own router field through injectRouter. Each value is fetched from its
 * provider at the moment of injection, with one provider call per field, in the order the fields
 * are listed.
 */
package com.dorvano.food.feature.foodorderdetail;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodOrderDetailActivity_MembersInjector implements MembersInjector<FoodOrderDetailActivity> {
  // The first eight providers feed base-class fields; only routerProvider targets a field declared
  // on FoodOrderDetailActivity.
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> promptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  // Feeds mFoodOrderDetailRouter; in injectMembers it is resolved after all eight base providers.
  public final Provider<FoodOrderDetailRouter> routerProvider;

  // Stores the providers without calling them; nothing is resolved until injectMembers runs.
  public FoodOrderDetailActivity_MembersInjector(Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodOrderDetailRouter> routerProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.promptFactoryProvider = promptFactoryProvider;
    this.themePreferenceProvider = themePreferenceProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // Static entry point that takes the same nine providers in the same order as the constructor and
  // exposes the result as a MembersInjector.
  public static MembersInjector<FoodOrderDetailActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodOrderDetailRouter> routerProvider) {
    return new FoodOrderDetailActivity_MembersInjector(resourceHelperProvider, promptFactoryProvider, themePreferenceProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, routerProvider);
  }

  // Base-class fields are set first and the subclass field last; a provider that throws leaves the
  // earlier fields set and the later ones, including the router, unset.
  @Override
  public void injectMembers(FoodOrderDetailActivity instance) {
    // Each call goes through FoodBaseActivity_MembersInjector, so renaming or removing a base
    // field must be matched both there and here.
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, promptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // Uses the static helper below instead of assigning inline, so the write to the field exists
    // in one place.
    injectRouter(instance, routerProvider.get());
  }

  // The annotation names the exact field this method writes; that field must be visible from this
  // package because it is assigned directly.
  @InjectedFieldSignature("com.dorvano.food.feature.foodorderdetail.FoodOrderDetailActivity.mFoodOrderDetailRouter")
  public static void injectRouter(FoodOrderDetailActivity instance,
      FoodOrderDetailRouter router) {
    // Plain assignment with no null check, so a null router is stored as is.
    instance.mFoodOrderDetailRouter = router;
  }
}
