/*
 * Fills every injectable field of the payment-options activity from twelve providers. The
 * component builds one instance through create or the constructor, which keep the providers.
 * injectMembers then asks each provider for a value and writes it into the activity. It hands the
 * eight fields declared on the food base activity to that class's injector and sets the four
 * fields the activity declares itself through the static helpers below. Those static helpers can
 * also be called alone to set a single field.
 */
package com.dorvano.food.feature.paymentoptions;

import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.injection.dependencies.CommonPaymentHelper;
import com.dorvano.core.providers.languageapi.LanguageHelper;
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

/**
 * Records that one injected field carries the CommonPaymentHelper qualifier, matching the
 * annotation on injectPaymentHelper below.
 */
@QualifierMetadata("com.dorvano.core.injection.dependencies.CommonPaymentHelper")
@DaggerGenerated
public final class FoodPaymentOptionsActivity_MembersInjector implements MembersInjector<FoodPaymentOptionsActivity> {
  /**
   * Providers are held instead of values, so nothing is fetched until injectMembers runs; none of
   * these may be null, because injectMembers calls get on every one.
   */
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> promptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public final Provider<FoodPaymentOptionsRouter> routerProvider;

  public final Provider<PaymentHelper> paymentHelperProvider;

  /**
   * Supplies the factory interface rather than a view model, so the activity gets a view model
   * only when it later calls create with a PaymentHelper.
   */
  public final Provider<FoodPaymentOptionsViewModel.Factory> viewModelFactoryProvider;

  /**
   * Only stores the twelve providers; no provider is called here, so building the injector fetches
   * no dependency.
   */
  public FoodPaymentOptionsActivity_MembersInjector(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<LanguageHelper> languageHelperProvider, Provider<FoodPaymentOptionsRouter> routerProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<FoodPaymentOptionsViewModel.Factory> viewModelFactoryProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.promptFactoryProvider = promptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.routerProvider = routerProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry equivalent to the constructor, taking the same twelve providers in the same
   * order.
   */
  public static MembersInjector<FoodPaymentOptionsActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<LanguageHelper> languageHelperProvider, Provider<FoodPaymentOptionsRouter> routerProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<FoodPaymentOptionsViewModel.Factory> viewModelFactoryProvider) {
    return new FoodPaymentOptionsActivity_MembersInjector(resourceHelperProvider, promptFactoryProvider, themePreferenceProviderProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, languageHelperProvider, routerProvider, paymentHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Each call asks every provider once, so a second injection of the same activity overwrites each
   * field with whatever the providers return then: a fresh object for an unscoped binding, the
   * shared one for a scoped binding.
   */
  @Override
  public void injectMembers(FoodPaymentOptionsActivity instance) {
    // The eight fields declared on the food base activity are written through that class's
    // injector, before the four fields declared on this activity.
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, promptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // Fields declared on the payment-options activity itself, assigned through the static helpers
    // below.
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPaymentHelper(instance, paymentHelperProvider.get());
    injectFoodViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package; a null instance
   * throws NullPointerException.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.paymentoptions.FoodPaymentOptionsActivity.languageHelper")
  public static void injectLanguageHelper(FoodPaymentOptionsActivity instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  @InjectedFieldSignature("com.dorvano.food.feature.paymentoptions.FoodPaymentOptionsActivity.router")
  public static void injectRouter(FoodPaymentOptionsActivity instance,
      FoodPaymentOptionsRouter router) {
    instance.router = router;
  }

  /**
   * The qualifier ties this parameter to the PaymentHelper bound under CommonPaymentHelper, so
   * paymentHelperProvider must come from that qualified binding and not from an unqualified one.
   */
  @CommonPaymentHelper
  @InjectedFieldSignature("com.dorvano.food.feature.paymentoptions.FoodPaymentOptionsActivity.paymentHelper")
  public static void injectPaymentHelper(FoodPaymentOptionsActivity instance,
      PaymentHelper paymentHelper) {
    instance.paymentHelper = paymentHelper;
  }

  /**
   * Stores the factory only; no view model exists until the activity calls its create method with
   * a PaymentHelper.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.paymentoptions.FoodPaymentOptionsActivity.foodViewModelFactory")
  public static void injectFoodViewModelFactory(FoodPaymentOptionsActivity instance,
      FoodPaymentOptionsViewModel.Factory foodViewModelFactory) {
    instance.foodViewModelFactory = foodViewModelFactory;
  }
}
