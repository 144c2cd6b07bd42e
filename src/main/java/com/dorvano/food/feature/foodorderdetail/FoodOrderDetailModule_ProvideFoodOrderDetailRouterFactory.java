/*
 * Builds the FoodOrderDetailRouter by calling provideFoodOrderDetailRouter on a
 * FoodOrderDetailModule instance. get() pulls one value from each of eleven providers, in
 * constructor order, and passes them with the module to the static helper. That helper forwards
 * them to the module and rejects a null result. The metadata records an activity scope for the
 * binding and an activity-context qualifier on the Context argument. This factory keeps no cached
 * router itself, so every get() call builds a new one.
 */
package com.dorvano.food.feature.foodorderdetail;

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

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodOrderDetailModule_ProvideFoodOrderDetailRouterFactory implements Factory<FoodOrderDetailRouter> {
  // Kept because the router method is an instance method on the module, not a static one.
  public final FoodOrderDetailModule module;

  // Supplies the Context carrying the activity-context qualifier recorded in the metadata above.
  public final Provider<Context> contextProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public final Provider<LocalApi> localApiProvider;

  // Handed to the router unchanged; this factory neither reads nor evaluates it.
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  // The last parameter in every signature here; adding a dependency means extending the
  // constructor, create, get and the static helper in the same order.
  public final Provider<NeYesemApi> neYesemApiProvider;

  // Stores the module and the providers without calling any provider.
  public FoodOrderDetailModule_ProvideFoodOrderDetailRouterFactory(
      FoodOrderDetailModule module, Provider<Context> contextProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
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

  @Override
  public FoodOrderDetailRouter get() {
    // Calls all eleven providers on every get(), even for a dependency the router may not use, in
    // the listed order; that order matters only if the providers have side effects.
    return provideFoodOrderDetailRouter(module, contextProvider.get(), foodApiProvider.get(), marketApiProvider.get(), subscriptionApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), shouldRouteComposeAddressListScenarioProvider.get(), neYesemApiProvider.get());
  }

  // Static entry point with the same twelve arguments in the same order as the constructor.
  public static FoodOrderDetailModule_ProvideFoodOrderDetailRouterFactory create(
      FoodOrderDetailModule module, Provider<Context> contextProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    return new FoodOrderDetailModule_ProvideFoodOrderDetailRouterFactory(module, contextProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, donationNavigationApiProvider, waterApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, shouldRouteComposeAddressListScenarioProvider, neYesemApiProvider);
  }

  // Lets callers that already hold the dependencies build a router without a factory or providers.
  public static FoodOrderDetailRouter provideFoodOrderDetailRouter(
      FoodOrderDetailModule instance, Context context, FoodApi foodApi, MarketApi marketApi,
      SubscriptionApi subscriptionApi, DonationNavigationApi donationNavigationApi,
      WaterApi waterApi, FinanceNavigationApi financeNavigationApi,
      CustomerSupportApi customerSupportApi, LocalApi localApi,
      ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario,
      NeYesemApi neYesemApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null router never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodOrderDetailRouter(context, foodApi, marketApi, subscriptionApi, donationNavigationApi, waterApi, financeNavigationApi, customerSupportApi, localApi, shouldRouteComposeAddressListScenario, neYesemApi));
  }
}
