/*
 * Fills the injectable fields of an existing FoodPaymentOtpActivity from nine providers held since
 * construction. injectMembers first passes eight values to the base activity's static setters and
 * then sets the activity's own router field through injectFoodPaymentOtpRouter. The constructor
 * and create only store providers, and nothing is resolved until injectMembers runs.
 */
package com.dorvano.food.feature.otp;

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
public final class FoodPaymentOtpActivity_MembersInjector implements MembersInjector<FoodPaymentOtpActivity> {
  // Each provider is kept rather than its value, so every injectMembers call asks it again;
  // whether the same object comes back depends on the provider's binding.
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> promptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public final Provider<FoodPaymentOtpRouter> foodPaymentOtpRouterProvider;

  // Storing the providers here calls none of them, so building the injector creates no
  // dependencies.
  public FoodPaymentOtpActivity_MembersInjector(Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodPaymentOtpRouter> foodPaymentOtpRouterProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.promptFactoryProvider = promptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.foodPaymentOtpRouterProvider = foodPaymentOtpRouterProvider;
  }

  // Only forwards its nine providers to the constructor, in the same order.
  public static MembersInjector<FoodPaymentOtpActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodPaymentOtpRouter> foodPaymentOtpRouterProvider) {
    return new FoodPaymentOtpActivity_MembersInjector(resourceHelperProvider, promptFactoryProvider, themePreferenceProviderProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, foodPaymentOtpRouterProvider);
  }

  @Override
  public void injectMembers(FoodPaymentOtpActivity instance) {
    // Base class fields are set before the activity's own field, so all eight inherited
    // dependencies are already in place when the router is assigned.
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, promptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // The router is the one field set here that is declared on the activity itself, so it goes
    // through this class's own setter rather than the base injector.
    injectFoodPaymentOtpRouter(instance, foodPaymentOtpRouterProvider.get());
  }

  // Public and static so the same assignment can be reused for an instance without building a
  // whole injector; the annotation records the fully qualified field it writes.
  @InjectedFieldSignature("com.dorvano.food.feature.otp.FoodPaymentOtpActivity.foodPaymentOtpRouter")
  public static void injectFoodPaymentOtpRouter(FoodPaymentOtpActivity instance,
      FoodPaymentOtpRouter foodPaymentOtpRouter) {
    // This is a direct field write, so the field must be visible to this package and cannot be
    // private.
    instance.foodPaymentOtpRouter = foodPaymentOtpRouter;
  }
}
