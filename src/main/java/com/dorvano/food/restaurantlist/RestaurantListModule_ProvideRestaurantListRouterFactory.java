/*
 * Provides a RestaurantListRouter by calling RestaurantListModule.provideRestaurantListRouter with
 * an activity and ten API and scenario objects, each drawn from its own provider. get resolves
 * every provider at call time and hands the values, with the module, to the static
 * provideRestaurantListRouter, which rejects a null result. The scope metadata names
 * ActivityScoped, yet this class keeps no cached router, so each get call builds a new one.
 */
package com.dorvano.food.restaurantlist;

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

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class RestaurantListModule_ProvideRestaurantListRouterFactory implements Factory<RestaurantListRouter> {
  /**
   * The module's instance method does the actual construction, so the module object is held rather
   * than a static reference.
   */
  public final RestaurantListModule module;

  /**
   * The activity comes from a provider, so each get uses whatever activity the component supplies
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

  /**
   * Stores the module and providers without checks; a null provider surfaces only when get runs.
   */
  public RestaurantListModule_ProvideRestaurantListRouterFactory(RestaurantListModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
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

  @Override
  public RestaurantListRouter get() {
    // Every provider's get runs on each call, in parameter order, before the module method; if any
    // provider throws, no router is built.
    return provideRestaurantListRouter(module, activityProvider.get(), foodApiProvider.get(), marketApiProvider.get(), subscriptionApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), shouldRouteScenarioProvider.get(), neYesemApiProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the module and providers in the same order.
   */
  public static RestaurantListModule_ProvideRestaurantListRouterFactory create(
      RestaurantListModule module, Provider<Activity> activityProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    return new RestaurantListModule_ProvideRestaurantListRouterFactory(module, activityProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, donationNavigationApiProvider, waterApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, shouldRouteScenarioProvider, neYesemApiProvider);
  }

  /**
   * Static so code holding plain values can build a router without providers; a null from the
   * module becomes an exception instead of a null router.
   */
  public static RestaurantListRouter provideRestaurantListRouter(RestaurantListModule instance,
      Activity activity, FoodApi foodApi, MarketApi marketApi, SubscriptionApi subscriptionApi,
      DonationNavigationApi donationNavigationApi, WaterApi waterApi,
      FinanceNavigationApi financeNavigationApi, CustomerSupportApi customerSupportApi,
      LocalApi localApi, ShouldRouteComposeAddressListScenario shouldRouteScenario,
      NeYesemApi neYesemApi) {
    // The module's result is passed straight through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRestaurantListRouter(activity, foodApi, marketApi, subscriptionApi, donationNavigationApi, waterApi, financeNavigationApi, customerSupportApi, localApi, shouldRouteScenario, neYesemApi));
  }
}
