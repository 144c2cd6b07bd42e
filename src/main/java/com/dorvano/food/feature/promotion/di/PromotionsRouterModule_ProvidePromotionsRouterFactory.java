/*
 * Builds a PromotionsRouter for the Dagger graph from a PromotionsRouterModule and eleven
 * providers. The constructor and create store them in final fields. get() reads every provider and
 * hands the values to the static providePromotionsRouter, which calls the module's instance method
 * and null-checks the result. The dependency list matches the payment-options and restaurant-menu
 * router factories: one Activity followed by the same ten feature and scenario APIs in the same
 * order. The factory keeps no state beyond these final fields.
 */
package com.dorvano.food.feature.promotion.di;

import android.app.Activity;

import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario;
import com.dorvano.customersupport_api.CustomerSupportApi;
import com.dorvano.donation.donationapi.DonationNavigationApi;
import com.dorvano.finance.financeapi.FinanceNavigationApi;
import com.dorvano.food.feature.promotion.ui.PromotionsRouter;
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
 * Records the binding's activity scope. get() caches nothing itself: each call builds a new router
 * from fresh provider values.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class PromotionsRouterModule_ProvidePromotionsRouterFactory implements Factory<PromotionsRouter> {
  /**
   * The router is built by this module's providePromotionsRouter, not by a constructor call here.
   */
  public final PromotionsRouterModule module;

  /**
   * Plain Activity, unlike PromotionsRouter_Factory, which takes a WeakReference to a
   * FoodBaseActivity.
   */
  public final Provider<Activity> activityProvider;

  /**
   * FoodApi through NeYesemApi are ten separate providers, and each is asked for a value once per
   * get() call.
   */
  public final Provider<FoodApi> foodApiProvider;

  /**
   * MarketApi, SubscriptionApi, DonationNavigationApi, WaterApi, FinanceNavigationApi,
   * CustomerSupportApi, LocalApi and NeYesemApi are passed through to the module untouched. This
   * class calls nothing on them beyond resolving them.
   */
  public final Provider<MarketApi> marketApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public final Provider<LocalApi> localApiProvider;

  /**
   * Supplies the tenth argument of providePromotionsRouter, between localApi and neYesemApi.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  /**
   * Last provider read in get(). It is reached only if all ten before it return without throwing.
   */
  public final Provider<NeYesemApi> neYesemApiProvider;

  /**
   * Takes the module and then the eleven providers in the same order as providePromotionsRouter's
   * parameters, and stores them unchecked. A null provider fails only when get() reads it.
   */
  public PromotionsRouterModule_ProvidePromotionsRouterFactory(PromotionsRouterModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    this.module = module;
    // activityProvider is held as given. The Activity itself is obtained only when get() runs, not
    // when the factory is built.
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
   * Java evaluates arguments left to right, so an exception from any provider stops the remaining
   * reads and the module method is not called.
   */
  @Override
  public PromotionsRouter get() {
    // All eleven dependencies are resolved on every call, in the order of
    // providePromotionsRouter's parameters, even ones the router may never use.
    return providePromotionsRouter(module, activityProvider.get(), foodApiProvider.get(), marketApiProvider.get(), subscriptionApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), shouldRouteComposeAddressListScenarioProvider.get(), neYesemApiProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static PromotionsRouterModule_ProvidePromotionsRouterFactory create(
      PromotionsRouterModule module, Provider<Activity> activityProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    // Passes the twelve arguments straight to the constructor in the same order. Each call yields
    // a new factory.
    return new PromotionsRouterModule_ProvidePromotionsRouterFactory(module, activityProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, donationNavigationApiProvider, waterApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, shouldRouteComposeAddressListScenarioProvider, neYesemApiProvider);
  }

  /**
   * Static entry for callers that already hold resolved dependencies. It skips the providers but
   * still goes through the module method and Preconditions.checkNotNullFromProvides.
   */
  public static PromotionsRouter providePromotionsRouter(PromotionsRouterModule instance,
      Activity activity, FoodApi foodApi, MarketApi marketApi,
      SubscriptionApi subscriptionApi, DonationNavigationApi donationNavigationApi,
      WaterApi waterApi, FinanceNavigationApi financeNavigationApi,
      CustomerSupportApi customerSupportApi, LocalApi localApi,
      ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario,
      NeYesemApi neYesemApi) {
    // A null from the module's providePromotionsRouter makes checkNotNullFromProvides throw a
    // NullPointerException, so this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionsRouter(activity, foodApi, marketApi, subscriptionApi, donationNavigationApi, waterApi, financeNavigationApi, customerSupportApi, localApi, shouldRouteComposeAddressListScenario, neYesemApi));
  }
}
