/*
 * Fills the injectable fields of a FoodTrackOrderActivity from ten providers stored at
 * construction. injectMembers resolves each provider once per call in a fixed order. The eight
 * fields declared on the food base activity go first, through FoodBaseActivity_MembersInjector's
 * static setters. The router and the accessibility helper come last and are written directly on
 * the activity by the two static inject methods here. Those static setters can also be called on
 * their own to set a single field without building the whole injector.
 */
package com.dorvano.food.feature.track;

import com.dorvano.common.util.helper.AccessibilityHelper;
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
public final class FoodTrackOrderActivity_MembersInjector implements MembersInjector<FoodTrackOrderActivity> {
  /**
   * Each provider is read only in injectMembers, and get is called once per injection. Whether the
   * same object reaches different activities therefore depends on how the binding is scoped in the
   * component.
   */
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> foodPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public final Provider<FoodTrackOrderRouter> foodTrackOrderRouterProvider;

  public final Provider<AccessibilityHelper> accessibilityHelperProvider;

  /**
   * Stores the providers without calling get on any of them, so no dependency is created until
   * injectMembers runs.
   */
  public FoodTrackOrderActivity_MembersInjector(Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodTrackOrderRouter> foodTrackOrderRouterProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.foodPromptFactoryProvider = foodPromptFactoryProvider;
    this.themePreferenceProvider = themePreferenceProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.foodTrackOrderRouterProvider = foodTrackOrderRouterProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
  }

  /**
   * Returns a new injector on each call and passes the arguments straight to the constructor in
   * the same order.
   */
  public static MembersInjector<FoodTrackOrderActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodTrackOrderRouter> foodTrackOrderRouterProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider) {
    return new FoodTrackOrderActivity_MembersInjector(resourceHelperProvider, foodPromptFactoryProvider, themePreferenceProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, foodTrackOrderRouterProvider, accessibilityHelperProvider);
  }

  @Override
  public void injectMembers(FoodTrackOrderActivity instance) {
    // Base-class fields are set before the subclass's own fields. By the time the router is
    // written, the inherited resource helper, prompt factory, logger and the rest are already in
    // place. If a provider throws, the fields before it stay set and the ones after it stay unset.
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, foodPromptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // These are the two fields FoodTrackOrderActivity declares itself. The static methods below
    // assign them directly, so the fields must stay non-private and in this package.
    injectFoodTrackOrderRouter(instance, foodTrackOrderRouterProvider.get());
    injectAccessibilityHelper(instance, accessibilityHelperProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. The body is a plain
   * assignment, so whatever value is passed, null included, is stored as is.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.track.FoodTrackOrderActivity.foodTrackOrderRouter")
  public static void injectFoodTrackOrderRouter(FoodTrackOrderActivity instance,
      FoodTrackOrderRouter foodTrackOrderRouter) {
    instance.foodTrackOrderRouter = foodTrackOrderRouter;
  }

  /**
   * Same pattern as the router setter, for the accessibility helper field.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.track.FoodTrackOrderActivity.accessibilityHelper")
  public static void injectAccessibilityHelper(FoodTrackOrderActivity instance,
      AccessibilityHelper accessibilityHelper) {
    instance.accessibilityHelper = accessibilityHelper;
  }
}
