/*
 * Fills an existing RestaurantMenuActivity with eleven dependencies. The constructor, or create,
 * stores one Provider per dependency without resolving any. injectMembers then resolves them in a
 * fixed order. The first eight go through the static injectors of FoodBaseActivity_MembersInjector
 * for base-class members. The last three are written by this class's own static methods straight
 * into fields declared on RestaurantMenuActivity. Those static methods can also be called on their
 * own, without an injector instance.
 */
package com.dorvano.food.feature.restaurantmenu;

import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.donation.donationapi.DonationNavigationApi;
import com.dorvano.feedback.navigation.FeedbackNavigation;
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

@DaggerGenerated
@QualifierMetadata
public final class RestaurantMenuActivity_MembersInjector implements MembersInjector<RestaurantMenuActivity> {
  /**
   * The first eight providers, resourceHelper through bnplManagerFactory, feed FoodBaseActivity
   * members. feedbackNavigation, restaurantMenuRouter and basketApi feed the activity's own
   * fields.
   */
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> foodPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public final Provider<FeedbackNavigation> feedbackNavigationProvider;

  public final Provider<RestaurantMenuRouter> restaurantMenuRouterProvider;

  public final Provider<BasketApi> basketApiProvider;

  /**
   * Only stores the providers. No get() is called until injectMembers, so building the injector
   * never resolves a dependency.
   */
  public RestaurantMenuActivity_MembersInjector(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FeedbackNavigation> feedbackNavigationProvider,
      Provider<RestaurantMenuRouter> restaurantMenuRouterProvider,
      Provider<BasketApi> basketApiProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.foodPromptFactoryProvider = foodPromptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.feedbackNavigationProvider = feedbackNavigationProvider;
    this.restaurantMenuRouterProvider = restaurantMenuRouterProvider;
    this.basketApiProvider = basketApiProvider;
  }

  /**
   * Gives the same result as the constructor. All eleven parameter types differ, so a misordered
   * argument fails to compile.
   */
  public static MembersInjector<RestaurantMenuActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FeedbackNavigation> feedbackNavigationProvider,
      Provider<RestaurantMenuRouter> restaurantMenuRouterProvider,
      Provider<BasketApi> basketApiProvider) {
    return new RestaurantMenuActivity_MembersInjector(resourceHelperProvider, foodPromptFactoryProvider, themePreferenceProviderProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, feedbackNavigationProvider, restaurantMenuRouterProvider, basketApiProvider);
  }

  /**
   * Base-class members are injected before the activity's own three fields. A provider that throws
   * stops the sequence and leaves every later member unset.
   */
  @Override
  public void injectMembers(RestaurantMenuActivity instance) {
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, foodPromptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // These three calls write fields of RestaurantMenuActivity directly from this class, so those
    // fields must not be private.
    injectFeedbackNavigation(instance, feedbackNavigationProvider.get());
    injectRestaurantMenuRouter(instance, restaurantMenuRouterProvider.get());
    injectBasketApi(instance, basketApiProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, in fully qualified form.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.restaurantmenu.RestaurantMenuActivity.feedbackNavigation")
  public static void injectFeedbackNavigation(RestaurantMenuActivity instance,
      FeedbackNavigation feedbackNavigation) {
    // Plain assignment with no null check, so a null from the provider is stored as is. Calling
    // the method again overwrites the earlier value.
    instance.feedbackNavigation = feedbackNavigation;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.restaurantmenu.RestaurantMenuActivity.restaurantMenuRouter")
  public static void injectRestaurantMenuRouter(RestaurantMenuActivity instance,
      RestaurantMenuRouter restaurantMenuRouter) {
    // Same pattern for the router field: the value is assigned without checks and replaces any
    // earlier one.
    instance.restaurantMenuRouter = restaurantMenuRouter;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.restaurantmenu.RestaurantMenuActivity.basketApi")
  public static void injectBasketApi(RestaurantMenuActivity instance, BasketApi basketApi) {
    // Runs as the last step of injectMembers, so the basket field is set only after every other
    // member is in place.
    instance.basketApi = basketApi;
  }
}
