/*
 * Supplies FoodRateOrderRouter objects by delegating to FoodRateOrderModule. The factory holds the
 * module instance and eleven providers. get() takes one value from each provider in a fixed order
 * and passes them to the static provideFoodRateOrderRouter, which calls the module and rejects a
 * null result. The metadata records that this binding is scoped to the activity and that the
 * Context it receives carries the activity-context qualifier.
 */
package com.dorvano.food.feature.foodrateorder;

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
 * Metadata only, read by Dagger: the binding's scope is the activity, and the Context parameter is
 * the qualified activity context.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodRateOrderModule_ProvideFoodRateOrderRouterFactory implements Factory<FoodRateOrderRouter> {
  // The module whose instance method builds the router. Unlike the other fields it is a ready
  // object rather than a provider.
  public final FoodRateOrderModule module;

  public final Provider<Context> contextProvider;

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

  // Only stores the module and providers; no dependency is fetched until get() is called.
  public FoodRateOrderModule_ProvideFoodRateOrderRouterFactory(FoodRateOrderModule module,
      Provider<Context> contextProvider, Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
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
  public FoodRateOrderRouter get() {
    // Each call fetches a value from every provider and calls the module again. The order of
    // arguments must match the module method's parameter list.
    return provideFoodRateOrderRouter(module, contextProvider.get(), foodApiProvider.get(), marketApiProvider.get(), subscriptionApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), shouldRouteComposeAddressListScenarioProvider.get(), neYesemApiProvider.get());
  }

  // Takes the module and the eleven providers in the same order as the constructor.
  public static FoodRateOrderModule_ProvideFoodRateOrderRouterFactory create(
      FoodRateOrderModule module, Provider<Context> contextProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    return new FoodRateOrderModule_ProvideFoodRateOrderRouterFactory(module, contextProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, donationNavigationApiProvider, waterApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, shouldRouteComposeAddressListScenarioProvider, neYesemApiProvider);
  }

  // Static form that takes ready values, so callers that already hold the dependencies can build a
  // router without providers.
  public static FoodRateOrderRouter provideFoodRateOrderRouter(FoodRateOrderModule instance,
      Context context, FoodApi foodApi, MarketApi marketApi, SubscriptionApi subscriptionApi,
      DonationNavigationApi donationNavigationApi, WaterApi waterApi,
      FinanceNavigationApi financeNavigationApi, CustomerSupportApi customerSupportApi,
      LocalApi localApi, ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario,
      NeYesemApi neYesemApi) {
    // Dagger's checkNotNullFromProvides throws if the module returns null, so a null router is not
    // handed on to whatever is being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodRateOrderRouter(context, foodApi, marketApi, subscriptionApi, donationNavigationApi, waterApi, financeNavigationApi, customerSupportApi, localApi, shouldRouteComposeAddressListScenario, neYesemApi));
  }
}
