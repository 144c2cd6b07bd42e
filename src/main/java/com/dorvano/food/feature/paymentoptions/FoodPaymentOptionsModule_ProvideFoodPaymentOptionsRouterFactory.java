/*
 * Turns a FoodPaymentOptionsModule and eleven dependency providers into a FoodPaymentOptionsRouter
 * for Dagger. create and the constructor only store the module and providers in final fields, and
 * nothing is resolved at that point. get() reads each provider and passes the values to the static
 * provideFoodPaymentOptionsRouter. That method calls the module's instance method and rejects a
 * null result through Preconditions.checkNotNullFromProvides. The static method can also be called
 * on its own with values already in hand, and from there it follows the same path.
 */
package com.dorvano.food.feature.paymentoptions;

import android.app.Activity;

import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario;
import com.dorvano.customersupport_api.CustomerSupportApi;
import com.dorvano.donation.donationapi.DonationNavigationApi;
import com.dorvano.finance.financeapi.FinanceNavigationApi;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.local.api.LocalApi;
import com.dorvano.market_api.MarketApi;
import com.dorvano.neyesem.api.NeYesemApi;
import com.dorvano.subscription.api.feature.SubscriptionApi;
import com.dorvano.water.api.WaterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScoped means the component keeps one router per activity. This factory's own get()
 * builds a new router on every call, so the caching lives in the component.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class FoodPaymentOptionsModule_ProvideFoodPaymentOptionsRouterFactory implements Factory<FoodPaymentOptionsRouter> {
  /**
   * The module instance is kept because provideFoodPaymentOptionsRouter is an instance method, not
   * a static one.
   */
  public final FoodPaymentOptionsModule module;

  /**
   * Unqualified Activity binding. It is the first value handed to the module method, ahead of all
   * the feature APIs.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public final Provider<LocalApi> localApiProvider;

  /**
   * Supplies the ShouldRouteComposeAddressListScenario that reaches the module as its tenth
   * argument, after localApi and before neYesemApi.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> scenarioProvider;

  /**
   * Last of the eleven providers and read last in get(), so it is reached only if every earlier
   * provider returned without throwing.
   */
  public final Provider<NeYesemApi> neYesemApiProvider;

  /**
   * The eleven providers are matched by position to the module method's parameters. Keep this
   * order in step with create and providePaymentOptionsRouter.
   */
  public FoodPaymentOptionsModule_ProvideFoodPaymentOptionsRouterFactory(
      FoodPaymentOptionsModule module, Provider<Activity> activityProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> scenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    // Fields are assigned exactly as given and no argument is checked for null here, so a null
    // provider only shows up later as a NullPointerException when get() reads from it.
    this.module = module;
    this.activityProvider = activityProvider;
    this.foodApiProvider = foodApiProvider;
    this.marketApiProvider = marketApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.customerSupportApiProvider = customerSupportApiProvider;
    this.localApiProvider = localApiProvider;
    this.scenarioProvider = scenarioProvider;
    this.neYesemApiProvider = neYesemApiProvider;
  }

  /**
   * All eleven dependencies are resolved on every call, even any the router never touches.
   */
  @Override
  public FoodPaymentOptionsRouter get() {
    // Java evaluates the arguments left to right, so the providers are read in field order. If one
    // of them throws, the later providers are not read and the module method is never called.
    return provideFoodPaymentOptionsRouter(module, activityProvider.get(), foodApiProvider.get(), marketApiProvider.get(), subscriptionApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), scenarioProvider.get(), neYesemApiProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same twelve arguments in the same order and
   * returning a new factory on each call.
   */
  public static FoodPaymentOptionsModule_ProvideFoodPaymentOptionsRouterFactory create(
      FoodPaymentOptionsModule module, Provider<Activity> activityProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> scenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    return new FoodPaymentOptionsModule_ProvideFoodPaymentOptionsRouterFactory(module, activityProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, donationNavigationApiProvider, waterApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, scenarioProvider, neYesemApiProvider);
  }

  /**
   * Static form lets the component pass already-resolved values directly, skipping the providers.
   */
  public static FoodPaymentOptionsRouter provideFoodPaymentOptionsRouter(
      FoodPaymentOptionsModule instance, Activity activity, FoodApi foodApi, MarketApi marketApi,
      SubscriptionApi subscriptionApi, DonationNavigationApi donationNavigationApi,
      WaterApi waterApi, FinanceNavigationApi financeNavigationApi,
      CustomerSupportApi customerSupportApi, LocalApi localApi,
      ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario,
      NeYesemApi neYesemApi) {
    // The module's instance method does the building. A null result makes checkNotNullFromProvides
    // throw a NullPointerException instead of handing null back to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodPaymentOptionsRouter(activity, foodApi, marketApi, subscriptionApi, donationNavigationApi, waterApi, financeNavigationApi, customerSupportApi, localApi, shouldRouteComposeAddressListScenario, neYesemApi));
  }
}
