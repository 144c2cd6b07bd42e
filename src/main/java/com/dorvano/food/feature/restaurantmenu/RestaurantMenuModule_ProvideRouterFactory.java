package com.dorvano.food.feature.restaurantmenu;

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
 * Supplies RestaurantMenuRouter by delegating to RestaurantMenuModule.provideRouter. The
 * ScopeMetadata marks the binding ActivityScoped, so one router is meant to serve each activity
 * rather than a new one per request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class RestaurantMenuModule_ProvideRouterFactory implements Factory<RestaurantMenuRouter> {
  /**
   * The module instance whose provideRouter method builds the router.
   */
  public final RestaurantMenuModule module;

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
   * Provider for ShouldRouteComposeAddressListScenario. It is passed to provideRouter like every
   * other dependency.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> scenarioProvider;

  public final Provider<NeYesemApi> neYesemApiProvider;

  public RestaurantMenuModule_ProvideRouterFactory(RestaurantMenuModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> scenarioProvider,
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
    this.scenarioProvider = scenarioProvider;
    this.neYesemApiProvider = neYesemApiProvider;
  }

  /**
   * Every call asks all eleven providers again and calls provideRouter again. Holding on to a
   * single router per activity is left to whatever wraps this factory.
   */
  @Override
  public RestaurantMenuRouter get() {
    return provideRouter(module, activityProvider.get(), foodApiProvider.get(), marketApiProvider.get(), subscriptionApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), scenarioProvider.get(), neYesemApiProvider.get());
  }

  /**
   * Arguments are passed to the constructor positionally, in the same order.
   */
  public static RestaurantMenuModule_ProvideRouterFactory create(
      RestaurantMenuModule module, Provider<Activity> activityProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> scenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    return new RestaurantMenuModule_ProvideRouterFactory(module, activityProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, donationNavigationApiProvider, waterApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, scenarioProvider, neYesemApiProvider);
  }

  /**
   * Static form used when the dependencies are already at hand. The arguments reach provideRouter
   * in the same order, with the activity first.
   */
  public static RestaurantMenuRouter provideRouter(RestaurantMenuModule instance,
      Activity activity, FoodApi foodApi, MarketApi marketApi, SubscriptionApi subscriptionApi,
      DonationNavigationApi donationNavigationApi, WaterApi waterApi,
      FinanceNavigationApi financeNavigationApi, CustomerSupportApi customerSupportApi,
      LocalApi localApi, ShouldRouteComposeAddressListScenario scenario,
      NeYesemApi neYesemApi) {
    // The router from provideRouter is passed through Preconditions.checkNotNullFromProvides, and that call's result is
    // what gets returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(activity, foodApi, marketApi, subscriptionApi, donationNavigationApi, waterApi, financeNavigationApi, customerSupportApi, localApi, scenario, neYesemApi));
  }
}
