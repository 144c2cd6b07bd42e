/*
 * Fills a checkout activity's injected fields from twelve providers. The first eight providers
 * feed fields declared on the shared food base activity, and those fields are written through that
 * base class's static injectors. The last four feed fields declared on the checkout activity
 * itself, and the static methods here write those. The constructor and create only store the
 * providers. Each injectMembers call asks every provider for a value, so whether instances are
 * shared across injections depends on how each provider is scoped.
 */
package com.dorvano.food.feature.checkout;

import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.injection.dependencies.CommonPaymentHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.donation.donationapi.DonationNavigationApi;
import com.dorvano.finance.financeapi.FinanceNavigationApi;
import com.dorvano.food.feature.checkout.abtest.FoodCheckoutAutoApplyPromoScenario;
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
 * Records the CommonPaymentHelper qualifier on the payment helper field, so the binding used for
 * it is the qualified PaymentHelper, not an unqualified one.
 */
@QualifierMetadata("com.dorvano.core.injection.dependencies.CommonPaymentHelper")
@DaggerGenerated
public final class FoodCheckoutActivity_MembersInjector implements MembersInjector<FoodCheckoutActivity> {
  /**
   * Providers are held, not values; get() runs only inside injectMembers, so a scoped provider can
   * hand back a shared instance while an unscoped one builds a new value per injection.
   */
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<FoodPromptFactory> promptFactoryProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<BNPLManagerFactory> bnplManagerFactoryProvider;

  public final Provider<FoodCheckoutRouter> foodCheckoutRouterProvider;

  /**
   * Must resolve the PaymentHelper bound under the CommonPaymentHelper qualifier, matching the
   * qualifier on injectPaymentHelper.
   */
  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<FoodCheckoutViewModel.Factory> foodCheckoutViewModelFactoryProvider;

  public final Provider<FoodCheckoutAutoApplyPromoScenario> foodCheckoutAutoApplyPromoScenarioProvider;

  /**
   * Stores each provider unchanged and resolves nothing, so building the injector creates none of
   * the dependencies.
   */
  public FoodCheckoutActivity_MembersInjector(Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodCheckoutRouter> foodCheckoutRouterProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<FoodCheckoutViewModel.Factory> foodCheckoutViewModelFactoryProvider,
      Provider<FoodCheckoutAutoApplyPromoScenario> foodCheckoutAutoApplyPromoScenarioProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.promptFactoryProvider = promptFactoryProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.marketApiProvider = marketApiProvider;
    this.loggerProvider = loggerProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.bnplManagerFactoryProvider = bnplManagerFactoryProvider;
    this.foodCheckoutRouterProvider = foodCheckoutRouterProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.foodCheckoutViewModelFactoryProvider = foodCheckoutViewModelFactoryProvider;
    this.foodCheckoutAutoApplyPromoScenarioProvider = foodCheckoutAutoApplyPromoScenarioProvider;
  }

  /**
   * Same as the constructor, but returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<FoodCheckoutActivity> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<FoodPromptFactory> promptFactoryProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<MarketApi> marketApiProvider, Provider<Logger> loggerProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<BNPLManagerFactory> bnplManagerFactoryProvider,
      Provider<FoodCheckoutRouter> foodCheckoutRouterProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<FoodCheckoutViewModel.Factory> foodCheckoutViewModelFactoryProvider,
      Provider<FoodCheckoutAutoApplyPromoScenario> foodCheckoutAutoApplyPromoScenarioProvider) {
    return new FoodCheckoutActivity_MembersInjector(resourceHelperProvider, promptFactoryProvider,
        themePreferenceProviderProvider, marketApiProvider, loggerProvider,
        donationNavigationApiProvider, financeNavigationApiProvider, bnplManagerFactoryProvider,
        foodCheckoutRouterProvider, paymentHelperProvider, foodCheckoutViewModelFactoryProvider,
        foodCheckoutAutoApplyPromoScenarioProvider);
  }

  @Override
  public void injectMembers(FoodCheckoutActivity instance) {
    // Base-class fields are written first, then the checkout fields; each get() runs here in this
    // order, so a provider that throws stops injection with every later field still unset.
    FoodBaseActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseActivity_MembersInjector.injectPromptFactory(instance, promptFactoryProvider.get());
    FoodBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    FoodBaseActivity_MembersInjector.injectMarketApi(instance, marketApiProvider.get());
    FoodBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    FoodBaseActivity_MembersInjector.injectDonationNavigationApi(instance, donationNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectFinanceNavigationApi(instance, financeNavigationApiProvider.get());
    FoodBaseActivity_MembersInjector.injectBnplManagerFactory(instance, bnplManagerFactoryProvider.get());
    // The four checkout-specific fields follow; their setters below assign fields of the activity
    // directly, so those fields cannot be private.
    injectFoodCheckoutRouter(instance, foodCheckoutRouterProvider.get());
    injectPaymentHelper(instance, paymentHelperProvider.get());
    injectFoodCheckoutViewModelFactory(instance, foodCheckoutViewModelFactoryProvider.get());
    injectFoodCheckoutAutoApplyPromoScenario(instance, foodCheckoutAutoApplyPromoScenarioProvider.get());
  }

  /**
   * InjectedFieldSignature ties this setter to the named activity field; being public and static,
   * it can be reused by another injector the way the base-class setters are reused above.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.checkout.FoodCheckoutActivity.foodCheckoutRouter")
  public static void injectFoodCheckoutRouter(FoodCheckoutActivity instance,
      FoodCheckoutRouter foodCheckoutRouter) {
    instance.foodCheckoutRouter = foodCheckoutRouter;
  }

  /**
   * The CommonPaymentHelper qualifier on the setter marks which PaymentHelper binding this field
   * expects.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.checkout.FoodCheckoutActivity.paymentHelper")
  @CommonPaymentHelper
  public static void injectPaymentHelper(FoodCheckoutActivity instance, PaymentHelper paymentHelper) {
    instance.paymentHelper = paymentHelper;
  }

  /**
   * Stores the factory that later builds the checkout view model from a PaymentHelper passed at
   * the call site.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.checkout.FoodCheckoutActivity.foodCheckoutViewModelFactory")
  public static void injectFoodCheckoutViewModelFactory(FoodCheckoutActivity instance,
      FoodCheckoutViewModel.Factory foodCheckoutViewModelFactory) {
    instance.foodCheckoutViewModelFactory = foodCheckoutViewModelFactory;
  }

  /**
   * Plain assignment, like the other setters; no check is made on the value passed in.
   */
  @InjectedFieldSignature("com.dorvano.food.feature.checkout.FoodCheckoutActivity.foodCheckoutAutoApplyPromoScenario")
  public static void injectFoodCheckoutAutoApplyPromoScenario(FoodCheckoutActivity instance,
      FoodCheckoutAutoApplyPromoScenario foodCheckoutAutoApplyPromoScenario) {
    instance.foodCheckoutAutoApplyPromoScenario = foodCheckoutAutoApplyPromoScenario;
  }
}
