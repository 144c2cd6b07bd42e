/*
 * Builds an OrderSuccessRouter by calling provideOrderSuccessRouter on the OrderSuccessModule
 * instance. It feeds that call the Activity, seven feature navigation APIs and a
 * ShouldRouteComposeAddressListScenario, all taken from providers. get() resolves all nine
 * providers on every call, and the static method rejects a null result. The factory keeps no
 * router of its own; the activity scope recorded in its metadata is applied by the component that
 * holds it, so one router is shared per activity component.
 */
package com.dorvano.core.feature.ordersuccess;

import android.app.Activity;

import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario;
import com.dorvano.donation.donationapi.DonationNavigationApi;
import com.dorvano.finance.financeapi.FinanceNavigationApi;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.local.api.LocalApi;
import com.dorvano.market_api.MarketApi;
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
public final class OrderSuccessModule_ProvideOrderSuccessRouterFactory implements Factory<OrderSuccessRouter> {
  /**
   * Held as an object because provideOrderSuccessRouter is an instance method of the module.
   */
  public final OrderSuccessModule module;

  /**
   * Supplies the Activity, which is passed first to the module method.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public OrderSuccessModule_ProvideOrderSuccessRouterFactory(OrderSuccessModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.foodApiProvider = foodApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.localApiProvider = localApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.marketApiProvider = marketApiProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.shouldRouteComposeAddressListScenarioProvider = shouldRouteComposeAddressListScenarioProvider;
  }

  @Override
  public OrderSuccessRouter get() {
    // Each provider's get() runs on every call, in the module method's parameter order; if one
    // throws, no router is built and the later providers are not called.
    return provideOrderSuccessRouter(module, activityProvider.get(), foodApiProvider.get(), subscriptionApiProvider.get(), localApiProvider.get(), waterApiProvider.get(), marketApiProvider.get(), donationNavigationApiProvider.get(), financeNavigationApiProvider.get(), shouldRouteComposeAddressListScenarioProvider.get());
  }

  /**
   * Stores the module and providers only; nothing is resolved until get().
   */
  public static OrderSuccessModule_ProvideOrderSuccessRouterFactory create(OrderSuccessModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider) {
    return new OrderSuccessModule_ProvideOrderSuccessRouterFactory(module, activityProvider, foodApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, marketApiProvider, donationNavigationApiProvider, financeNavigationApiProvider, shouldRouteComposeAddressListScenarioProvider);
  }

  /**
   * Static so that a component holding already-resolved values can build the router without a
   * factory instance.
   */
  public static OrderSuccessRouter provideOrderSuccessRouter(OrderSuccessModule instance,
      Activity activity, FoodApi foodApi, SubscriptionApi subscriptionApi, LocalApi localApi,
      WaterApi waterApi, MarketApi marketApi, DonationNavigationApi donationNavigationApi,
      FinanceNavigationApi financeNavigationApi,
      ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // path never hands out a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderSuccessRouter(activity, foodApi, subscriptionApi, localApi, waterApi, marketApi, donationNavigationApi, financeNavigationApi, shouldRouteComposeAddressListScenario));
  }
}
