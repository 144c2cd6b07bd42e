/*
 * Builds a LoyaltyListRouter by asking each of eleven providers for a value and passing those
 * values, together with the LoyaltyListModule instance, to the module's provideLoyaltyListRouter
 * method. The static provideLoyaltyListRouter rejects a null result from the module, so a router
 * returned here is never null. The metadata annotations mark the binding as activity-scoped and
 * its Context as the activity context. get() keeps nothing between calls, so each call asks the
 * module to build a router again.
 */
package com.dorvano.food.loyalty.list;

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
public final class LoyaltyListModule_ProvideLoyaltyListRouterFactory implements Factory<LoyaltyListRouter> {
  /**
   * The module whose method builds the router. get() passes it to the static helper, so get() and
   * direct callers of that helper share one null check.
   */
  public final LoyaltyListModule module;

  /**
   * Supplies the activity context, as the qualifier metadata on this class records.
   */
  public final Provider<Context> contextProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public final Provider<NeYesemApi> neYesemApiProvider;

  /**
   * Stores every argument as given. Argument order must match create and the static helper,
   * because all three pass the same values by position.
   */
  public LoyaltyListModule_ProvideLoyaltyListRouterFactory(LoyaltyListModule module,
      Provider<Context> contextProvider, Provider<FoodApi> foodApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.foodApiProvider = foodApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.marketApiProvider = marketApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.customerSupportApiProvider = customerSupportApiProvider;
    this.localApiProvider = localApiProvider;
    this.shouldRouteComposeAddressListScenarioProvider = shouldRouteComposeAddressListScenarioProvider;
    this.neYesemApiProvider = neYesemApiProvider;
  }

  /**
   * Every provider is called on each get(), in parameter order. A provider that throws stops the
   * call before the module method is reached.
   */
  @Override
  public LoyaltyListRouter get() {
    return provideLoyaltyListRouter(module, contextProvider.get(), foodApiProvider.get(), subscriptionApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), marketApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), shouldRouteComposeAddressListScenarioProvider.get(), neYesemApiProvider.get());
  }

  /**
   * Static way to build the factory; it forwards its arguments unchanged to the constructor.
   */
  public static LoyaltyListModule_ProvideLoyaltyListRouterFactory create(LoyaltyListModule module,
      Provider<Context> contextProvider, Provider<FoodApi> foodApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    return new LoyaltyListModule_ProvideLoyaltyListRouterFactory(module, contextProvider, foodApiProvider, subscriptionApiProvider, donationNavigationApiProvider, waterApiProvider, marketApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, shouldRouteComposeAddressListScenarioProvider, neYesemApiProvider);
  }

  public static LoyaltyListRouter provideLoyaltyListRouter(LoyaltyListModule instance,
      Context context, FoodApi foodApi, SubscriptionApi subscriptionApi,
      DonationNavigationApi donationNavigationApi, WaterApi waterApi, MarketApi marketApi,
      FinanceNavigationApi financeNavigationApi, CustomerSupportApi customerSupportApi,
      LocalApi localApi, ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario,
      NeYesemApi neYesemApi) {
    // checkNotNullFromProvides throws if the module method returns null, so a null router does not
    // reach the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyListRouter(context, foodApi, subscriptionApi, donationNavigationApi, waterApi, marketApi, financeNavigationApi, customerSupportApi, localApi, shouldRouteComposeAddressListScenario, neYesemApi));
  }
}
