/*
 * Supplies the activity-scoped FoodMainRouter by handing the host Activity and ten feature APIs
 * and scenarios to FoodMainModule.provideFoodMainRouter. The constructor and create only store the
 * providers, and nothing is resolved until get(). get() then resolves every provider in a fixed
 * order and passes the values to the static provideFoodMainRouter, which turns a null result into
 * an exception through Preconditions.checkNotNullFromProvides. Code that already holds all the
 * values can call the static method directly. Adding, removing or reordering a dependency means
 * changing the fields, the constructor, create, get and the static call together, because every
 * argument is positional.
 */
package com.dorvano.food.feature.main;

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
 * Activity scope is recorded here as metadata only; get() itself keeps no router, so any sharing
 * of one instance depends on what wraps this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class FoodMainModule_ProvideFoodMainRouterFactory implements Factory<FoodMainRouter> {
  /**
   * A module instance is kept because provideMainRouter is an instance method on FoodMainModule.
   */
  public final FoodMainModule module;

  /**
   * Resolved anew on each get(), so the router receives whichever Activity the component provides
   * at that moment.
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

  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider;

  public final Provider<NeYesemApi> neYesemApiProvider;

  public FoodMainModule_ProvideFoodMainRouterFactory(FoodMainModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    // No provider is checked here; a null provider fails only later, when get() calls it.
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
    this.shouldRouteScenarioProvider = shouldRouteScenarioProvider;
    this.neYesemApiProvider = neYesemApiProvider;
  }

  /**
   * If any provider throws, no router is built and the exception leaves get(); a provider later in
   * the argument list is then not resolved at all.
   */
  @Override
  public FoodMainRouter get() {
    // Every call resolves all eleven providers, including the Activity, even if the module ignores
    // some of them.
    return provideFoodMainRouter(module, activityProvider.get(), foodApiProvider.get(), marketApiProvider.get(), subscriptionApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), shouldRouteScenarioProvider.get(), neYesemApiProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get().
   */
  public static FoodMainModule_ProvideFoodMainRouterFactory create(FoodMainModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    // Constructor arguments are positional, so create must pass them in the same order the
    // constructor declares, with marketApiProvider before subscriptionApiProvider.
    return new FoodMainModule_ProvideFoodMainRouterFactory(module, activityProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, donationNavigationApiProvider, waterApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, shouldRouteScenarioProvider, neYesemApiProvider);
  }

  /**
   * Static entry point for callers that already hold the values. The argument order is positional
   * and must match FoodMainModule.provideMainRouter exactly.
   */
  public static FoodMainRouter provideFoodMainRouter(FoodMainModule instance, Activity activity,
      FoodApi foodApi, MarketApi marketApi, SubscriptionApi subscriptionApi,
      DonationNavigationApi donationNavigationApi, WaterApi waterApi,
      FinanceNavigationApi financeNavigationApi, CustomerSupportApi customerSupportApi,
      LocalApi localApi, ShouldRouteComposeAddressListScenario shouldRouteScenario,
      NeYesemApi neYesemApi) {
    // A null from the module method raises an exception here instead of being injected; any other
    // result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodMainRouter(activity, foodApi, marketApi, subscriptionApi, donationNavigationApi, waterApi, financeNavigationApi, customerSupportApi, localApi, shouldRouteScenario, neYesemApi));
  }
}
