/*
 * Fills the injectable fields of a FoodInvoiceActivity from nine providers passed in at
 * construction. injectMembers first sets the eight dependencies declared on FoodBaseActivity
 * through that class's static injectors, then sets the activity's own foodInvoiceRouter field.
 * Each provider is asked with get() on every call, so whether instances are shared depends on the
 * binding's scope and not on this class.
 */
package com.dorvano.food.feature.invoice;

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
public final class FoodInvoiceActivity_MembersInjector implements MembersInjector<FoodInvoiceActivity> {
  /**
   * Providers are stored rather than resolved, so no dependency is created until injectMembers
   * runs.
   */
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> foodPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public final Provider<FoodInvoiceRouter> foodInvoiceRouterProvider;

  public FoodInvoiceActivity_MembersInjector(Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodInvoiceRouter> foodInvoiceRouterProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.foodPromptFactoryProvider = foodPromptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.foodInvoiceRouterProvider = foodInvoiceRouterProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, so its parameter order must match
   * the constructor's one for one.
   */
  public static MembersInjector<FoodInvoiceActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodInvoiceRouter> foodInvoiceRouterProvider) {
    return new FoodInvoiceActivity_MembersInjector(resourceHelperProvider, foodPromptFactoryProvider, themePreferenceProviderProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, foodInvoiceRouterProvider);
  }

  /**
   * Inherited fields are set before the subclass field; if any provider's get() throws, the
   * sequence stops and the later fields stay unset.
   */
  @Override
  public void injectMembers(FoodInvoiceActivity instance) {
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, foodPromptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // This is the only field declared on FoodInvoiceActivity itself, so it is set here directly
    // instead of through FoodBaseActivity_MembersInjector.
    injectFoodInvoiceRouter(instance, foodInvoiceRouterProvider.get());
  }

  /**
   * Static so it can also be called without an injector instance; it writes straight into the
   * field, so foodInvoiceRouter must stay reachable from this package.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.invoice.FoodInvoiceActivity.foodInvoiceRouter")
  public static void injectFoodInvoiceRouter(FoodInvoiceActivity instance,
      FoodInvoiceRouter foodInvoiceRouter) {
    instance.foodInvoiceRouter = foodInvoiceRouter;
  }
}
