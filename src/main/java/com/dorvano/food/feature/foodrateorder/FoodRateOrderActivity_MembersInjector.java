/*
 * Fills a FoodRateOrderActivity's injected fields. The component passes nine providers to create,
 * and injectMembers takes one value from each and writes it into the activity. The first eight
 * fields are declared on FoodBaseActivity and are set through FoodBaseActivity_MembersInjector's
 * static helpers. Only the router is written by this class, into mFoodRateOrderRouter, and it is
 * set after all base-class fields.
 */
package com.dorvano.food.feature.foodrateorder;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodRateOrderActivity_MembersInjector implements MembersInjector<FoodRateOrderActivity> {
  // Providers are held rather than values, so each injection asks them again, and each provider's
  // scope decides whether the same object comes back.
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> foodPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public final Provider<FoodRateOrderRouter> foodRateOrderRouterProvider;

  // Only stores the providers, so building the injector creates no dependency until injectMembers
  // runs.
  public FoodRateOrderActivity_MembersInjector(Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodRateOrderRouter> foodRateOrderRouterProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.foodPromptFactoryProvider = foodPromptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.foodRateOrderRouterProvider = foodRateOrderRouterProvider;
  }

  // Takes the providers in the same order as the constructor, the eight base-class ones first and
  // the router last.
  public static MembersInjector<FoodRateOrderActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodRateOrderRouter> foodRateOrderRouterProvider) {
    return new FoodRateOrderActivity_MembersInjector(resourceHelperProvider, foodPromptFactoryProvider, themePreferenceProviderProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, foodRateOrderRouterProvider);
  }

  @Override
  public void injectMembers(FoodRateOrderActivity instance) {
    // Fields declared in FoodBaseActivity are set through that class's injector helpers, so this
    // class does not touch the base fields itself.
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, foodPromptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // The router provider is asked last, after every base-class field on the instance has been
    // filled.
    injectMFoodRateOrderRouter(instance, foodRateOrderRouterProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.food.feature.foodrateorder.FoodRateOrderActivity.mFoodRateOrderRouter")
  public static void injectMFoodRateOrderRouter(FoodRateOrderActivity instance,
      FoodRateOrderRouter foodRateOrderRouter) {
    // A direct field write, so mFoodRateOrderRouter must stay visible to this class in the same
    // package.
    instance.mFoodRateOrderRouter = foodRateOrderRouter;
  }
}
