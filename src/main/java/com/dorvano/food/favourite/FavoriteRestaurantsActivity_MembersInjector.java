/*
 * Fills the injectable fields of FavoriteRestaurantsActivity after the activity exists: first
 * eight inherited FoodBaseActivity members through FoodBaseActivity_MembersInjector, then the
 * activity's own favoriteRestaurantsRouter. The injector keeps one Provider per member and calls
 * each once per injectMembers call. The static injectFavoriteRestaurantsRouter setter can also be
 * called on its own to set only the router.
 */
package com.dorvano.food.favourite;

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
public final class FavoriteRestaurantsActivity_MembersInjector implements MembersInjector<FavoriteRestaurantsActivity> {
  // Providers for the eight base-activity members come first; favoriteRestaurantsRouterProvider,
  // the only member declared on FavoriteRestaurantsActivity itself, comes last.
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> foodPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public final Provider<FavoriteRestaurantsRouter> favoriteRestaurantsRouterProvider;

  // Keeps the providers without calling them; the argument order matches create, which forwards
  // positionally.
  public FavoriteRestaurantsActivity_MembersInjector(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FavoriteRestaurantsRouter> favoriteRestaurantsRouterProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.foodPromptFactoryProvider = foodPromptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.favoriteRestaurantsRouterProvider = favoriteRestaurantsRouterProvider;
  }

  // Each provider type is distinct, so passing the arguments out of order is a compile error
  // rather than a silent mismatch.
  public static MembersInjector<FavoriteRestaurantsActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FavoriteRestaurantsRouter> favoriteRestaurantsRouterProvider) {
    return new FavoriteRestaurantsActivity_MembersInjector(resourceHelperProvider, foodPromptFactoryProvider, themePreferenceProviderProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, favoriteRestaurantsRouterProvider);
  }

  // Base-class members are set before the router, so by the time favoriteRestaurantsRouter is
  // written, the resource helper, prompt factory, theme provider, market API, logger, donation,
  // finance and BNPL members are already in place. Every provider is called once per invocation;
  // injecting the same activity again replaces each field with the providers' new results, and a
  // provider that throws leaves the later fields unwritten by this call.
  @Override
  public void injectMembers(FavoriteRestaurantsActivity instance) {
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, foodPromptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // The router goes through this class's own setter because the field belongs to
    // FavoriteRestaurantsActivity, not to FoodBaseActivity.
    injectFavoriteRestaurantsRouter(instance, favoriteRestaurantsRouterProvider.get());
  }

  // Assigns the field directly, which works because the field is accessible from this package; the
  // annotation records the fully qualified field this setter targets. There is no null check, so a
  // null router is stored as it is.
  @InjectedFieldSignature("com.dorvano.food.favourite.FavoriteRestaurantsActivity.favoriteRestaurantsRouter")
  public static void injectFavoriteRestaurantsRouter(FavoriteRestaurantsActivity instance,
      FavoriteRestaurantsRouter favoriteRestaurantsRouter) {
    instance.favoriteRestaurantsRouter = favoriteRestaurantsRouter;
  }
}
