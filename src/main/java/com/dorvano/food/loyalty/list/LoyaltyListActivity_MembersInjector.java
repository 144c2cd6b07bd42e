/*
 * Fills the injected fields of a LoyaltyListActivity from ten providers, calling each provider
 * once per injectMembers call. The first eight values go through FoodBaseActivity_MembersInjector
 * into fields that FoodBaseActivity declares. The router and the analytics helper are set directly
 * by the two static methods here, which can also be called on their own. create is the static way
 * to build the injector and forwards its arguments unchanged to the constructor.
 */
package com.dorvano.food.loyalty.list;

import com.dorvano.analytics.helper.AnalyticsHelper;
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
public final class LoyaltyListActivity_MembersInjector implements MembersInjector<LoyaltyListActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call receives whatever each
   * provider returns at that time, new or shared as its binding decides.
   */
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> foodPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public final Provider<LoyaltyListRouter> loyaltyListRouterProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Argument order must match create and the field order. Each argument is stored as given with no
   * null check, so a null provider only fails when injectMembers calls get() on it.
   */
  public LoyaltyListActivity_MembersInjector(Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<LoyaltyListRouter> loyaltyListRouterProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.foodPromptFactoryProvider = foodPromptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.loyaltyListRouterProvider = loyaltyListRouterProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Each call builds a new injector and returns it through the MembersInjector interface.
   */
  public static MembersInjector<LoyaltyListActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<LoyaltyListRouter> loyaltyListRouterProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new LoyaltyListActivity_MembersInjector(resourceHelperProvider, foodPromptFactoryProvider, themePreferenceProviderProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, loyaltyListRouterProvider, analyticsHelperProvider);
  }

  /**
   * Base-class fields are written before the two LoyaltyListActivity fields. A provider that
   * throws stops injection partway, so the fields after it stay unset.
   */
  @Override
  public void injectMembers(LoyaltyListActivity instance) {
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, foodPromptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    injectLoyaltyListRouter(instance, loyaltyListRouterProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes. The field is assigned
   * directly, so it must be visible from this package.
   */
  @InjectedFieldSignature("com.dorvano.food.loyalty.list.LoyaltyListActivity.loyaltyListRouter")
  public static void injectLoyaltyListRouter(LoyaltyListActivity instance,
      LoyaltyListRouter loyaltyListRouter) {
    instance.loyaltyListRouter = loyaltyListRouter;
  }

  /**
   * Same pattern as injectLoyaltyListRouter: the annotation names the field being written, and the
   * direct assignment needs the field visible from this package.
   */
  @InjectedFieldSignature("com.dorvano.food.loyalty.list.LoyaltyListActivity.analyticsHelper")
  public static void injectAnalyticsHelper(LoyaltyListActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
