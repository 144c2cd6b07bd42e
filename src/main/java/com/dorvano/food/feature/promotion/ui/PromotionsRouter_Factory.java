/*
 * Builds a PromotionsRouter from eleven injected dependencies: a weak reference to the hosting
 * FoodBaseActivity, navigation and feature APIs for food, market, subscription, donation, water,
 * finance, customer support, local and NeYesem, and a ShouldRouteComposeAddressListScenario. The
 * factory keeps one Provider per dependency and calls them only in get(), so each router is built
 * from values fetched at that moment rather than when the factory is made. create and the
 * constructor only store the providers; get resolves them and passes the results to newInstance,
 * which calls the router constructor directly.
 */
package com.dorvano.food.feature.promotion.ui;

import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario;
import com.dorvano.customersupport_api.CustomerSupportApi;
import com.dorvano.donation.donationapi.DonationNavigationApi;
import com.dorvano.finance.financeapi.FinanceNavigationApi;
import com.dorvano.food.feature.common.FoodBaseActivity;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.local.api.LocalApi;
import com.dorvano.market_api.MarketApi;
import com.dorvano.neyesem.api.NeYesemApi;
import com.dorvano.subscription.api.feature.SubscriptionApi;
import com.dorvano.water.api.WaterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsRouter_Factory implements Factory<PromotionsRouter> {
  /**
   * The activity arrives inside a WeakReference, so the reference passed on does not keep the
   * activity reachable by itself, and its referent can be cleared once the activity is collected.
   */
  public final Provider<WeakReference<FoodBaseActivity>> activityReferenceProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public final Provider<NeYesemApi> neYesemApiProvider;

  /**
   * Only stores the providers; no provider is called until get().
   */
  public PromotionsRouter_Factory(
      Provider<WeakReference<FoodBaseActivity>> activityReferenceProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    this.activityReferenceProvider = activityReferenceProvider;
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

  @Override
  public PromotionsRouter get() {
    // Every call asks each provider again, so two get() calls produce two routers. They share a
    // dependency only where a provider returns the same instance both times.
    return newInstance(activityReferenceProvider.get(), foodApiProvider.get(), marketApiProvider.get(), subscriptionApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), shouldRouteComposeAddressListScenarioProvider.get(), neYesemApiProvider.get());
  }

  /**
   * Static entry point that component code uses to wire the factory; it does the same as the
   * constructor.
   */
  public static PromotionsRouter_Factory create(
      Provider<WeakReference<FoodBaseActivity>> activityReferenceProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    return new PromotionsRouter_Factory(activityReferenceProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, donationNavigationApiProvider, waterApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, shouldRouteComposeAddressListScenarioProvider, neYesemApiProvider);
  }

  /**
   * Builds a router from values that are already resolved, with no providers involved.
   */
  public static PromotionsRouter newInstance(
      WeakReference<FoodBaseActivity> activityReference, FoodApi foodApi, MarketApi marketApi,
      SubscriptionApi subscriptionApi, DonationNavigationApi donationNavigationApi,
      WaterApi waterApi, FinanceNavigationApi financeNavigationApi,
      CustomerSupportApi customerSupportApi, LocalApi localApi,
      ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario,
      NeYesemApi neYesemApi) {
    // The arguments follow the order in which newInstance receives them. Reordering
    // PromotionsRouter's constructor parameters means updating this call, get() and create
    // together.
    return new PromotionsRouter(activityReference, foodApi, marketApi, subscriptionApi, donationNavigationApi, waterApi, financeNavigationApi, customerSupportApi, localApi, shouldRouteComposeAddressListScenario, neYesemApi);
  }
}
