/*
 * Fills NeYesemMainActivity's injected fields from nine providers. injectMembers first sets the
 * eight fields declared by FoodBaseActivity through the static setters of
 * FoodBaseActivity_MembersInjector. It then sets the activity's own neYesemRouter field. Each
 * provider is queried once per injectMembers call, in the order the provider fields are declared,
 * base-class fields before the subclass field.
 */
package com.dorvano.neyesem.ui;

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
public final class NeYesemMainActivity_MembersInjector implements MembersInjector<NeYesemMainActivity> {
  /**
   * The first eight providers feed FoodBaseActivity fields; only neYesemRouterProvider feeds a
   * field of NeYesemMainActivity itself.
   */
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> promptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public final Provider<NeYesemRouter> neYesemRouterProvider;

  /**
   * Arguments are stored as given, with no null checks; a null provider fails only when
   * injectMembers calls get on it.
   */
  public NeYesemMainActivity_MembersInjector(Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<NeYesemRouter> neYesemRouterProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.promptFactoryProvider = promptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.neYesemRouterProvider = neYesemRouterProvider;
  }

  /**
   * Static creator that passes its nine providers unchanged to the constructor, in the same order.
   */
  public static MembersInjector<NeYesemMainActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<NeYesemRouter> neYesemRouterProvider) {
    return new NeYesemMainActivity_MembersInjector(resourceHelperProvider, promptFactoryProvider, themePreferenceProviderProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, neYesemRouterProvider);
  }

  @Override
  public void injectMembers(NeYesemMainActivity instance) {
    // Base-class fields go first, so every FoodBaseActivity dependency is in place before the
    // subclass field is set. Providers are called here, at injection time, so each call may return
    // a new or a shared object depending on how the provider is bound.
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, promptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // Set last: the router provider is asked only after all eight base-class values were obtained,
    // so a failure in an earlier provider leaves neYesemRouter unset.
    injectNeYesemRouter(instance, neYesemRouterProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.neyesem.ui.NeYesemMainActivity.neYesemRouter")
  public static void injectNeYesemRouter(NeYesemMainActivity instance, NeYesemRouter neYesemRouter) {
    instance.neYesemRouter = neYesemRouter;
  }
}
