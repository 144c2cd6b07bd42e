/*
 * Supplies a FoodTrackOrderRouter by passing an activity-qualified Context and ten feature and
 * navigation dependencies to FoodTrackOrderModule.provideFoodTrackOrderRouter. The constructor and
 * create() only store the module and the eleven providers. get() resolves each provider in
 * argument order and hands the values to the static provideFoodTrackOrderRouter, which calls the
 * module and rejects a null result. Its dependency list matches the tip-payment and special-offers
 * router factories, except that it takes a Context where they take an Activity.
 */
package com.dorvano.food.feature.track;

import android.content.Context;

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
 * Activity-scoped, and the Context carries the ActivityContext qualifier. The router therefore
 * receives the activity, not the application context.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class FoodTrackOrderModule_ProvideFoodTrackOrderRouterFactory implements Factory<FoodTrackOrderRouter> {
  /**
   * The same module instance is reused on every get(), and provideFoodTrackOrderRouter is invoked
   * on it rather than statically.
   */
  public final FoodTrackOrderModule module;

  /**
   * Typed as Context rather than Activity, so the module receives the ActivityContext-qualified
   * value through the Context type and cannot call Activity-only methods on it without a cast.
   */
  public final Provider<Context> contextProvider;

  /**
   * Each API provider from here on is a separate binding resolved independently on every get();
   * this class neither shares nor caches their values.
   */
  public final Provider<FoodApi> foodApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public final Provider<LocalApi> localApiProvider;

  /**
   * Passed through untouched as the tenth module argument; this factory does not read it.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public final Provider<NeYesemApi> neYesemApiProvider;

  /**
   * Holds the module instance plus eleven providers. None of them are read until get() is called.
   */
  public FoodTrackOrderModule_ProvideFoodTrackOrderRouterFactory(FoodTrackOrderModule module,
      Provider<Context> contextProvider, Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    // Plain assignments with no null checks, so a null provider shows up only as a
    // NullPointerException when get() calls it.
    this.module = module;
    this.contextProvider = contextProvider;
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
   * Each call resolves all eleven dependencies and calls the module again. This factory keeps no
   * instance itself, so reuse within one activity depends on the scope declared above.
   */
  @Override
  public FoodTrackOrderRouter get() {
    // If any provider throws, the ones to its left have already run and the module method is not
    // reached. For example, with this order a failing waterApiProvider stops after five values
    // (context, food, market, subscription, donation) were resolved.
    return provideFoodTrackOrderRouter(module, contextProvider.get(), foodApiProvider.get(), marketApiProvider.get(), subscriptionApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), shouldRouteComposeAddressListScenarioProvider.get(), neYesemApiProvider.get());
  }

  /**
   * The provider order must match the constructor and provideTipPaymentRouter. Several parameters
   * are unrelated API types, so a swap fails to compile only when the types differ.
   */
  public static FoodTrackOrderModule_ProvideFoodTrackOrderRouterFactory create(
      FoodTrackOrderModule module, Provider<Context> contextProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    // Same order as the constructor; create() adds no checks and no caching.
    return new FoodTrackOrderModule_ProvideFoodTrackOrderRouterFactory(module, contextProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, donationNavigationApiProvider, waterApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, shouldRouteComposeAddressListScenarioProvider, neYesemApiProvider);
  }

  /**
   * Static so a component can call the module method directly with already-resolved values,
   * without building this factory.
   */
  public static FoodTrackOrderRouter provideFoodTrackOrderRouter(FoodTrackOrderModule instance,
      Context context, FoodApi foodApi, MarketApi marketApi, SubscriptionApi subscriptionApi,
      DonationNavigationApi donationNavigationApi, WaterApi waterApi,
      FinanceNavigationApi financeNavigationApi, CustomerSupportApi customerSupportApi,
      LocalApi localApi, ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario,
      NeYesemApi neYesemApi) {
    // checkNotNullFromProvides returns the module's router unchanged when it is non-null and
    // throws NullPointerException otherwise, so a null from the module fails here rather than
    // where the router is later used.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodTrackOrderRouter(context, foodApi, marketApi, subscriptionApi, donationNavigationApi, waterApi, financeNavigationApi, customerSupportApi, localApi, shouldRouteComposeAddressListScenario, neYesemApi));
  }
}
