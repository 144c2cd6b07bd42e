/*
 * Fills the injected fields of a FoodBasketPopUpActivity. It holds eleven providers, and
 * injectMembers() reads one value from each. The first eight values go to the static setters of
 * FoodBaseActivity_MembersInjector. The last three are assigned to the activity's own router,
 * view-model factory and payment helper fields through the static inject methods here. Providers
 * are called only during injectMembers(), so each injection receives whatever the providers return
 * at that moment.
 */
package com.dorvano.food.basket;

import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.injection.dependencies.CommonPaymentHelper;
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
 * The qualifier listed here is the one on the payment helper setter, so only a PaymentHelper bound
 * with CommonPaymentHelper can satisfy that field.
 */
@QualifierMetadata({
    "com.dorvano.core.injection.dependencies.CommonPaymentHelper"
})
@DaggerGenerated
public final class FoodBasketPopUpActivity_MembersInjector implements MembersInjector<FoodBasketPopUpActivity> {
  // The first eight providers feed the base-class setters and the last three feed this class's own
  // setters. All eleven are final and set once in the constructor.
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> foodPromptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public final Provider<FoodBasketPopUpRouter> foodBasketPopUpRouterProvider;

  public final Provider<FoodBasketPopUpViewModel.Factory> foodBasketPopUpViewModelFactoryProvider;

  public final Provider<PaymentHelper> paymentHelperProvider;

  // Only stores the providers; nothing is fetched until injectMembers() runs.
  public FoodBasketPopUpActivity_MembersInjector(Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodBasketPopUpRouter> foodBasketPopUpRouterProvider,
      Provider<FoodBasketPopUpViewModel.Factory> foodBasketPopUpViewModelFactoryProvider,
      Provider<PaymentHelper> paymentHelperProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.foodPromptFactoryProvider = foodPromptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.foodBasketPopUpRouterProvider = foodBasketPopUpRouterProvider;
    this.foodBasketPopUpViewModelFactoryProvider = foodBasketPopUpViewModelFactoryProvider;
    this.paymentHelperProvider = paymentHelperProvider;
  }

  // Returns the injector typed as MembersInjector, the interface through which callers use it. The
  // argument order matches the constructor.
  public static MembersInjector<FoodBasketPopUpActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> foodPromptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodBasketPopUpRouter> foodBasketPopUpRouterProvider,
      Provider<FoodBasketPopUpViewModel.Factory> foodBasketPopUpViewModelFactoryProvider,
      Provider<PaymentHelper> paymentHelperProvider) {
    return new FoodBasketPopUpActivity_MembersInjector(resourceHelperProvider, foodPromptFactoryProvider, themePreferenceProviderProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, foodBasketPopUpRouterProvider, foodBasketPopUpViewModelFactoryProvider, paymentHelperProvider);
  }

  // Base-class fields are set before the subclass's own fields, following Dagger's rule that
  // supertype members are injected first. Each provider is called exactly once per call, so
  // injecting the same activity again overwrites every field with a newly fetched value.
  @Override
  public void injectMembers(FoodBasketPopUpActivity instance) {
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, foodPromptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // The remaining three setters assign fields of the activity directly, so those fields must be
    // visible from this package rather than private.
    injectMFoodBasketPopUpRouter(instance, foodBasketPopUpRouterProvider.get());
    injectFoodBasketPopUpViewModelFactory(instance, foodBasketPopUpViewModelFactoryProvider.get());
    injectPaymentHelper(instance, paymentHelperProvider.get());
  }

  // Writes the field named in the signature annotation by plain assignment. Renaming the field or
  // making it private requires this setter to change with it.
  @InjectedFieldSignature("com.dorvano.food.basket.FoodBasketPopUpActivity.foodBasketPopUpViewModelFactory")
  public static void injectFoodBasketPopUpViewModelFactory(FoodBasketPopUpActivity instance,
      FoodBasketPopUpViewModel.Factory foodBasketPopUpViewModelFactory) {
    instance.foodBasketPopUpViewModelFactory = foodBasketPopUpViewModelFactory;
  }

  // The annotated field name carries the m prefix while the parameter does not. The assignment
  // targets the field exactly as named in the annotation.
  @InjectedFieldSignature("com.dorvano.food.basket.FoodBasketPopUpActivity.mFoodBasketPopUpRouter")
  public static void injectMFoodBasketPopUpRouter(FoodBasketPopUpActivity instance,
      FoodBasketPopUpRouter foodBasketPopUpRouter) {
    instance.mFoodBasketPopUpRouter = foodBasketPopUpRouter;
  }

  // The CommonPaymentHelper annotation ties this setter to the qualified PaymentHelper binding, so
  // an unqualified PaymentHelper binding is not used to fill this field.
  @InjectedFieldSignature("com.dorvano.food.basket.FoodBasketPopUpActivity.paymentHelper")
  @CommonPaymentHelper
  public static void injectPaymentHelper(FoodBasketPopUpActivity instance,
      PaymentHelper paymentHelper) {
    instance.paymentHelper = paymentHelper;
  }
}
