/*
 * Adapts FavoriteRestaurantsModule.createRouter into a Dagger Factory for
 * FavoriteRestaurantsRouter. create passes the module and eleven providers to the constructor,
 * which stores each one in its own field. get() resolves all eleven and hands them, with the
 * module, to the static createRouter. That method calls the module's instance method and turns a
 * null result into an exception. The router is built from the activity context, an address-list
 * routing scenario, and the food, market, subscription, donation, water, finance navigation,
 * customer support, local and NeYesem APIs.
 */
package com.dorvano.food.favourite;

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
 * The router binding is activity-scoped and takes the activity-qualified context, which ties each
 * router to one activity rather than to the application.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteRestaurantsModule_CreateRouterFactory implements Factory<FavoriteRestaurantsRouter> {
  // The module instance is kept because createRouter is an instance method of
  // FavoriteRestaurantsModule.
  public final FavoriteRestaurantsModule module;

  // Nothing is resolved at construction; this Context, like every other dependency, is fetched
  // from its provider only when get() runs.
  public final Provider<Context> contextProvider;

  public final Provider<FoodApi> foodApiProvider;

  // Market comes before subscription in this factory, the reverse of the order in the food order
  // list router factory, so their argument lists are not interchangeable.
  public final Provider<MarketApi> marketApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public final Provider<LocalApi> localApiProvider;

  // The scenario is handed to the module untouched; this factory makes no routing decision with
  // it.
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public final Provider<NeYesemApi> neYesemApiProvider;

  // Each Provider parameter has a distinct type argument and Provider is invariant, so passing two
  // providers in swapped order fails to compile instead of reaching the wrong parameter.
  public FavoriteRestaurantsModule_CreateRouterFactory(
      FavoriteRestaurantsModule module, Provider<Context> contextProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    // No argument is null-checked here; a null module or provider shows up as a
    // NullPointerException only when get() runs.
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

  // Resolves every dependency on each call and caches nothing itself, so every call builds a new
  // router.
  @Override
  public FavoriteRestaurantsRouter get() {
    // Java evaluates the arguments left to right, so if one provider throws, the later providers
    // are not asked and the module is never called.
    return createRouter(module, contextProvider.get(), foodApiProvider.get(), marketApiProvider.get(), subscriptionApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), shouldRouteComposeAddressListScenarioProvider.get(), neYesemApiProvider.get());
  }

  public static FavoriteRestaurantsModule_CreateRouterFactory create(
      FavoriteRestaurantsModule module, Provider<Context> contextProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    // Forwards the same twelve arguments in the same order and adds nothing.
    return new FavoriteRestaurantsModule_CreateRouterFactory(module, contextProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, donationNavigationApiProvider, waterApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, shouldRouteComposeAddressListScenarioProvider, neYesemApiProvider);
  }

  // Any change to createRouter's parameters has to be matched here, in create, and in the
  // constructor.
  public static FavoriteRestaurantsRouter createRouter(
      FavoriteRestaurantsModule instance, Context context, FoodApi foodApi, MarketApi marketApi,
      SubscriptionApi subscriptionApi, DonationNavigationApi donationNavigationApi,
      WaterApi waterApi, FinanceNavigationApi financeNavigationApi,
      CustomerSupportApi customerSupportApi, LocalApi localApi,
      ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario,
      NeYesemApi neYesemApi) {
    // If the module's createRouter returns null, checkNotNullFromProvides throws a
    // NullPointerException here, so this factory never hands out a null router.
    return Preconditions.checkNotNullFromProvides(instance.createRouter(context, foodApi, marketApi, subscriptionApi, donationNavigationApi, waterApi, financeNavigationApi, customerSupportApi, localApi, shouldRouteComposeAddressListScenario, neYesemApi));
  }
}
