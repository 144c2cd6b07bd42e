/*
 * Fills the injectable fields of RecommendedRestaurantsActivity from nine providers. Eight of them
 * feed fields declared on FoodBaseActivity and are set through FoodBaseActivity_MembersInjector.
 * The last sets the activity's own recommendedRestaurantsRouter. The providers are stored at
 * construction and read only when injectMembers runs, so each injection pulls a value from every
 * provider at that moment. Whether that value is fresh or shared depends on how each provider is
 * bound.
 */
package com.dorvano.food.recommendation;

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
public final class RecommendedRestaurantsActivity_MembersInjector implements MembersInjector<RecommendedRestaurantsActivity> {
  /**
   * Providers are held unread until injectMembers, so building this injector creates no
   * dependency.
   */
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> foodPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  /**
   * The only provider for a field declared on the activity itself; the other eight target the base
   * class.
   */
  public final Provider<RecommendedRestaurantsRouter> routerProvider;

  public RecommendedRestaurantsActivity_MembersInjector(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<RecommendedRestaurantsRouter> routerProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.foodPromptFactoryProvider = foodPromptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<RecommendedRestaurantsActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<RecommendedRestaurantsRouter> routerProvider) {
    return new RecommendedRestaurantsActivity_MembersInjector(resourceHelperProvider, foodPromptFactoryProvider, themePreferenceProviderProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, routerProvider);
  }

  /**
   * Base-class fields are set first, in the order the providers were passed, and the subclass
   * router comes last. Each provider's get() is called once per injection. A provider that throws
   * stops injection and leaves every later field unset.
   */
  @Override
  public void injectMembers(RecommendedRestaurantsActivity instance) {
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, foodPromptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    injectRecommendedRestaurantsRouter(instance, routerProvider.get());
  }

  /**
   * The field signature names the one field this method sets. The assignment below reads the field
   * directly from this package, so that field cannot be private.
   */
  @InjectedFieldSignature("com.dorvano.food.recommendation.RecommendedRestaurantsActivity.recommendedRestaurantsRouter")
  public static void injectRecommendedRestaurantsRouter(RecommendedRestaurantsActivity instance,
      RecommendedRestaurantsRouter router) {
    instance.recommendedRestaurantsRouter = router;
  }
}
