/*
 * Fills FoodTipPaymentActivity's injected fields. injectMembers first sets eight fields that the
 * activity inherits, through FoodBaseActivity_MembersInjector. It then sets three of the
 * activity's own fields through the static setters below: the router, the payment helper and the
 * view model factory. Each value is taken from its provider at injection time. The payment helper
 * binding carries the CommonPaymentHelper qualifier, which the class-level metadata records.
 */
package com.dorvano.food.feature.tip;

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
 * The recorded qualifier means the PaymentHelper provider must supply the CommonPaymentHelper
 * binding, not an unqualified PaymentHelper.
 */
@QualifierMetadata("com.dorvano.core.injection.dependencies.CommonPaymentHelper")
@DaggerGenerated
public final class FoodTipPaymentActivity_MembersInjector implements MembersInjector<FoodTipPaymentActivity> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> promptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  /**
   * The first eight providers feed the base-activity setters; the last three feed this class's own
   * setters.
   */
  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public final Provider<FoodTipPaymentRouter> foodTipPaymentRouterProvider;

  public final Provider<PaymentHelper> paymentHelperProvider;

  /**
   * This provides FoodTipPaymentViewModel.Factory, a factory the activity keeps, not a view model;
   * the activity builds its view model from it later.
   */
  public final Provider<FoodTipPaymentViewModel.Factory> viewModelFactoryProvider;

  /**
   * The eleven parameters are positional and must follow this order; several share a pattern of
   * type but bind different fields.
   */
  public FoodTipPaymentActivity_MembersInjector(Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodTipPaymentRouter> foodTipPaymentRouterProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<FoodTipPaymentViewModel.Factory> viewModelFactoryProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.promptFactoryProvider = promptFactoryProvider;
    this.themePreferenceProvider = themePreferenceProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.foodTipPaymentRouterProvider = foodTipPaymentRouterProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds the injector from the eleven providers, keeping the constructor's parameter order.
   */
  public static MembersInjector<FoodTipPaymentActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodTipPaymentRouter> foodTipPaymentRouterProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<FoodTipPaymentViewModel.Factory> viewModelFactoryProvider) {
    return new FoodTipPaymentActivity_MembersInjector(resourceHelperProvider, promptFactoryProvider, themePreferenceProvider, marketApiProvider, loggerProvider, donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider, foodTipPaymentRouterProvider, paymentHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FoodTipPaymentActivity instance) {
    // If any provider throws, the fields set before it remain set and the later ones stay unset.
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, promptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // The last three setters are this class's own static methods, so other code can set these
    // fields individually.
    injectFoodTipPaymentRouter(instance, foodTipPaymentRouterProvider.get());
    injectPaymentHelper(instance, paymentHelperProvider.get());
    injectFoodTipPaymentViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The setter writes straight to the field, so foodTipPaymentRouter must be visible within this
   * package.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.tip.FoodTipPaymentActivity.foodTipPaymentRouter")
  public static void injectFoodTipPaymentRouter(FoodTipPaymentActivity instance,
      FoodTipPaymentRouter foodTipPaymentRouter) {
    instance.foodTipPaymentRouter = foodTipPaymentRouter;
  }

  /**
   * The qualifier annotation on the setter ties this field to the CommonPaymentHelper binding of
   * PaymentHelper.
   */
  @CommonPaymentHelper
  @InjectedFieldSignature("com.dorvano.food.feature.tip.FoodTipPaymentActivity.paymentHelper")
  public static void injectPaymentHelper(FoodTipPaymentActivity instance,
      PaymentHelper paymentHelper) {
    instance.paymentHelper = paymentHelper;
  }

  /**
   * It stores the factory object itself; no view model is created at injection time.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.tip.FoodTipPaymentActivity.foodTipPaymentViewModelFactory")
  public static void injectFoodTipPaymentViewModelFactory(FoodTipPaymentActivity instance,
      FoodTipPaymentViewModel.Factory foodTipPaymentViewModelFactory) {
    instance.foodTipPaymentViewModelFactory = foodTipPaymentViewModelFactory;
  }
}
