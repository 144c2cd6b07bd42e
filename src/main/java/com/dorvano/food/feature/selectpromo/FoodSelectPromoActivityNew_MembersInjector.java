/*
 * Injects the fields of a FoodSelectPromoActivityNew after the activity object exists. It holds
 * nine providers. The first eight feed the base activity's injectors in
 * FoodBaseActivity_MembersInjector, covering resources, prompts, theme, market, logging, donation,
 * finance and BNPL. The last one supplies this activity's own mainRouter field. Nothing is
 * resolved until injectMembers runs.
 */
package com.dorvano.food.feature.selectpromo;

import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.donation.donationapi.DonationNavigationApi;
import com.dorvano.finance.financeapi.FinanceNavigationApi;
import com.dorvano.food.feature.common.FoodBaseActivity_MembersInjector;
import com.dorvano.food.feature.common.FoodPromptFactory;
import com.dorvano.food.feature.main.FoodMainRouter;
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
public final class FoodSelectPromoActivityNew_MembersInjector implements MembersInjector<FoodSelectPromoActivityNew> {
  /**
   * Each field holds a provider, not a value, so a dependency is looked up only when injection
   * happens.
   */
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> promptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public final Provider<FoodMainRouter> mainRouterProvider;

  /**
   * Only records the providers. The parameter order matches create and the field list, so keep
   * them in step when adding a dependency.
   */
  public FoodSelectPromoActivityNew_MembersInjector(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodMainRouter> mainRouterProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.promptFactoryProvider = promptFactoryProvider;
    this.themePreferenceProvider = themePreferenceProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.mainRouterProvider = mainRouterProvider;
  }

  public static MembersInjector<FoodSelectPromoActivityNew> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodMainRouter> mainRouterProvider) {
    return new FoodSelectPromoActivityNew_MembersInjector(resourceHelperProvider, promptFactoryProvider, themePreferenceProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, mainRouterProvider);
  }

  /**
   * Base-activity fields are filled first, in the order listed, and the activity's own mainRouter
   * is filled last. Each provider is asked once per call.
   */
  @Override
  public void injectMembers(FoodSelectPromoActivityNew instance) {
    // These static injectors write fields declared on the shared base activity, so every activity
    // built on that base is wired the same way.
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, promptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // Separate from the base-class calls because mainRouter is declared on this activity itself.
    injectMainRouter(instance, mainRouterProvider.get());
  }

  /**
   * The annotation pins the target field, so renaming mainRouter in FoodSelectPromoActivityNew
   * requires updating this injector.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.selectpromo.FoodSelectPromoActivityNew.mainRouter")
  public static void injectMainRouter(FoodSelectPromoActivityNew instance,
      FoodMainRouter mainRouter) {
    instance.mainRouter = mainRouter;
  }
}
