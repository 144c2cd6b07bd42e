/*
 * Fills the injectable fields of a FoodBaseActivity. The injector keeps one provider per
 * dependency, and injectMembers asks each provider for a value and writes it into the matching
 * field through a public static setter. Because those setters are static, a caller can also set a
 * single field without building the injector. The fields are assigned in a fixed order, from the
 * resource helper first to the BNPL manager factory last, and a provider that throws stops the
 * assignments that come after it.
 */
package com.dorvano.food.feature.common;

import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.donation.donationapi.DonationNavigationApi;
import com.dorvano.finance.financeapi.FinanceNavigationApi;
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
public final class FoodBaseActivity_MembersInjector implements MembersInjector<FoodBaseActivity> {
  /**
   * Only providers are held here, and each is read only inside injectMembers, so building the
   * injector creates none of the dependencies.
   */
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> promptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public FoodBaseActivity_MembersInjector(Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider) {
    // The eight providers are stored as given with no null check; a null provider fails only
    // later, when injectMembers calls get() on it.
    this.resourceHelperProvider = resourceHelperProvider;
    this.promptFactoryProvider = promptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
  }

  /**
   * Static counterpart of the constructor: it takes the same eight providers in the same order and
   * forwards them unchanged.
   */
  public static MembersInjector<FoodBaseActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider) {
    return new FoodBaseActivity_MembersInjector(resourceHelperProvider, promptFactoryProvider, themePreferenceProviderProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider);
  }

  /**
   * Every call asks each provider anew. Injecting two activities may therefore give them the same
   * objects or different ones, depending on how each provider is bound.
   */
  @Override
  public void injectMembers(FoodBaseActivity instance) {
    // The order matters only on failure. If, say, the market API provider throws, the resource
    // helper, prompt factory and theme provider are already set, and the later four fields keep
    // whatever they held before.
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectPromptFactory(instance, promptFactoryProvider.get());
    injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    injectMarketApi(instance, marketApiProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
  }

  /**
   * Writes the field directly from another class, so the field on the activity cannot be private.
   * The annotation records which field this setter targets.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.common.FoodBaseActivity.resourceHelper")
  public static void injectResourceHelper(FoodBaseActivity instance, ResourceHelper resourceHelper) {
    // Stores the value as received, with no null check, so a null from a provider ends up in the
    // field.
    instance.resourceHelper = resourceHelper;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.common.FoodBaseActivity.promptFactory")
  public static void injectPromptFactory(FoodBaseActivity instance,
      FoodPromptFactory promptFactory) {
    instance.promptFactory = promptFactory;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.common.FoodBaseActivity.themePreferenceProvider")
  public static void injectThemePreferenceProvider(FoodBaseActivity instance,
      ThemePreferenceProvider themePreferenceProvider) {
    instance.themePreferenceProvider = themePreferenceProvider;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.common.FoodBaseActivity.marketApi")
  public static void injectMarketApi(FoodBaseActivity instance, MarketApi marketApi) {
    instance.marketApi = marketApi;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.common.FoodBaseActivity.logger")
  public static void injectLogger(FoodBaseActivity instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.common.FoodBaseActivity.donationNavigationApi")
  public static void injectDonationNavigationApi(FoodBaseActivity instance,
      DonationNavigationApi donationNavigationApi) {
    instance.donationNavigationApi = donationNavigationApi;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.common.FoodBaseActivity.financeNavigationApi")
  public static void injectFinanceNavigationApi(FoodBaseActivity instance,
      FinanceNavigationApi financeNavigationApi) {
    instance.financeNavigationApi = financeNavigationApi;
  }

  /**
   * Last of the eight setters. Adding a field to the activity means adding a provider field, a
   * constructor and create parameter, a line in injectMembers and a setter like this one.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.common.FoodBaseActivity.bnplManagerFactory")
  public static void injectBnplManagerFactory(FoodBaseActivity instance,
      BNPLManagerFactory bnplManagerFactory) {
    instance.bnplManagerFactory = bnplManagerFactory;
  }
}
