/*
 * Supplies a FoodTipPaymentRouter to the dependency graph by passing an Activity and ten feature
 * and navigation dependencies to FoodCheckoutModule.provideFoodTipPaymentRouter. The constructor
 * and create() only store the module and the eleven providers. get() pulls one value from each
 * provider in argument order and hands them to the static provideFoodTipPaymentRouter, which calls
 * the module and rejects a null result. That static method can also be called directly with values
 * that are already resolved. The FoodBaseRouter factory in this package takes a
 * FoodTipPaymentRouter as its only input.
 */
package com.dorvano.food.feature.tip;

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
 * Builds FoodTipPaymentRouter from FoodCheckoutModule and eleven dependencies. The binding is
 * activity scoped, and this factory itself does not cache.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class FoodCheckoutModule_ProvideFoodTipPaymentRouterFactory implements Factory<FoodTipPaymentRouter> {
  /**
   * Held as an instance because the router comes from a non-static method on the module, and the
   * same module object serves every get() call.
   */
  public final FoodCheckoutModule module;

  /**
   * The Activity comes from the activity component, so each router belongs to one activity.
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
   * Resolved like the others on each get() and passed to the module as the tenth of its eleven
   * arguments; this factory never reads it itself.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public final Provider<NeYesemApi> neYesemApiProvider;

  /**
   * The parameter order must match create(), the reads in get() and the static method. Java
   * generics are invariant, so swapping two providers with different type arguments, such as
   * foodApiProvider and marketApiProvider, fails to compile instead of sending a dependency to the
   * wrong slot.
   */
  public FoodCheckoutModule_ProvideFoodTipPaymentRouterFactory(FoodCheckoutModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    this.module = module;
    // Stored as a Provider rather than an Activity, so the Activity is looked up only when get()
    // runs.
    this.activityProvider = activityProvider;
    this.foodApiProvider = foodApiProvider;
    this.marketApiProvider = marketApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.customerSupportApiProvider = customerSupportApiProvider;
    this.localApiProvider = localApiProvider;
    this.shouldRouteComposeAddressListScenarioProvider = shouldRouteComposeAddressListScenarioProvider;
    this.neYesemApiProvider = neYesemApiProvider;
  }

  /**
   * Values are pulled left to right, so if the fourth provider throws, the first three have
   * already been resolved and the module method is never reached.
   */
  @Override
  public FoodTipPaymentRouter get() {
    // All eleven providers are resolved on every call, whichever of them the router later uses.
    return provideFoodTipPaymentRouter(module, activityProvider.get(), foodApiProvider.get(), marketApiProvider.get(), subscriptionApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), shouldRouteComposeAddressListScenarioProvider.get(), neYesemApiProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get().
   */
  public static FoodCheckoutModule_ProvideFoodTipPaymentRouterFactory create(
      FoodCheckoutModule module, Provider<Activity> activityProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    // The argument list goes to the constructor unchanged, so create() and the constructor share
    // one order.
    return new FoodCheckoutModule_ProvideFoodTipPaymentRouterFactory(module, activityProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, donationNavigationApiProvider, waterApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, shouldRouteComposeAddressListScenarioProvider, neYesemApiProvider);
  }

  /**
   * Returns the module's result after checkNotNullFromProvides, which throws NullPointerException
   * when the module returns null, so get() never yields null. Arguments are forwarded in the order
   * they arrive.
   */
  public static FoodTipPaymentRouter provideFoodTipPaymentRouter(FoodCheckoutModule instance,
      Activity activity, FoodApi foodApi, MarketApi marketApi, SubscriptionApi subscriptionApi,
      DonationNavigationApi donationNavigationApi, WaterApi waterApi,
      FinanceNavigationApi financeNavigationApi, CustomerSupportApi customerSupportApi,
      LocalApi localApi, ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario,
      NeYesemApi neYesemApi) {
    // Static, so a component holding already-resolved values can call the module without a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodTipPaymentRouter(activity, foodApi, marketApi, subscriptionApi, donationNavigationApi, waterApi, financeNavigationApi, customerSupportApi, localApi, shouldRouteComposeAddressListScenario, neYesemApi));
  }
}
