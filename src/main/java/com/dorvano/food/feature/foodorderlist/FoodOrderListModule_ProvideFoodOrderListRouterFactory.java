/*
 * Wraps FoodOrderListModule.provideFoodOrderListRouter as a Dagger Factory for
 * FoodOrderListRouter. The constructor, reached through create, keeps the module and eleven
 * providers. get() pulls a value from each provider and passes them, with the module, to the
 * static provideFoodOrderListRouter. That method calls the module's instance method and turns a
 * null result into a NullPointerException. The constructor, create, get and the static method all
 * take the same eleven argument types in one order, with SubscriptionApi ahead of MarketApi.
 */
package com.dorvano.food.feature.foodorderlist;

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
 * The metadata marks the router as scoped to one activity and built from the activity context.
 * This factory itself makes a new router on every get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class FoodOrderListModule_ProvideFoodOrderListRouterFactory implements Factory<FoodOrderListRouter> {
  /**
   * The module instance is kept because provideFoodOrderListRouter is an instance method.
   */
  public final FoodOrderListModule module;

  /**
   * Like the other providers, it is stored unresolved and asked for its Context only inside get().
   */
  public final Provider<Context> contextProvider;

  public final Provider<FoodApi> foodApiProvider;

  /**
   * SubscriptionApi precedes MarketApi here and in every signature of this class, the reverse of
   * the favourite-restaurants router factory, so arguments copied between the two must be
   * reordered.
   */
  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public final Provider<LocalApi> localApiProvider;

  /**
   * Passed through to the module as is; any routing choice it drives is made inside
   * provideFoodOrderListRouter, not in this class.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public final Provider<NeYesemApi> neYesemApiProvider;

  /**
   * Each Provider parameter has a different type argument and Provider is invariant, so passing
   * two of them in swapped order does not compile.
   */
  public FoodOrderListModule_ProvideFoodOrderListRouterFactory(FoodOrderListModule module,
      Provider<Context> contextProvider, Provider<FoodApi> foodApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    // The constructor stores references only and checks none of them for null, so a missing
    // dependency fails later, inside get().
    this.module = module;
    this.contextProvider = contextProvider;
    this.foodApiProvider = foodApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.marketApiProvider = marketApiProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.customerSupportApiProvider = customerSupportApiProvider;
    this.localApiProvider = localApiProvider;
    this.shouldRouteComposeAddressListScenarioProvider = shouldRouteComposeAddressListScenarioProvider;
    this.neYesemApiProvider = neYesemApiProvider;
  }

  /**
   * Any exception from a provider or from the module passes straight to the caller; nothing is
   * caught or retried here.
   */
  @Override
  public FoodOrderListRouter get() {
    // All eleven dependencies are resolved on every call, even those the router may not use.
    return provideFoodOrderListRouter(module, contextProvider.get(), foodApiProvider.get(), subscriptionApiProvider.get(), marketApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), shouldRouteComposeAddressListScenarioProvider.get(), neYesemApiProvider.get());
  }

  /**
   * Forwards its twelve arguments to the constructor unchanged, so its parameter list has to stay
   * identical to the constructor's.
   */
  public static FoodOrderListModule_ProvideFoodOrderListRouterFactory create(FoodOrderListModule module,
      Provider<Context> contextProvider, Provider<FoodApi> foodApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    return new FoodOrderListModule_ProvideFoodOrderListRouterFactory(module, contextProvider, foodApiProvider, subscriptionApiProvider, marketApiProvider, donationNavigationApiProvider, waterApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, shouldRouteComposeAddressListScenarioProvider, neYesemApiProvider);
  }

  /**
   * Static so a component can call the module directly with dependencies it has already resolved.
   */
  public static FoodOrderListRouter provideFoodOrderListRouter(FoodOrderListModule instance,
      Context context, FoodApi foodApi, SubscriptionApi subscriptionApi,
      MarketApi marketApi, DonationNavigationApi donationNavigationApi, WaterApi waterApi,
      FinanceNavigationApi financeNavigationApi, CustomerSupportApi customerSupportApi,
      LocalApi localApi, ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario,
      NeYesemApi neYesemApi) {
    // A null router from the module makes checkNotNullFromProvides throw a NullPointerException,
    // so callers of this method or of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodOrderListRouter(context, foodApi, subscriptionApi, marketApi, donationNavigationApi, waterApi, financeNavigationApi, customerSupportApi, localApi, shouldRouteComposeAddressListScenario, neYesemApi));
  }
}
