/*
 * Supplies FoodProductDetailRouter instances by gathering an Activity and ten API and scenario
 * dependencies from providers and passing them, with the module object, to the module's
 * provideFoodProductDetailRouter. The constructor and create only store the module and the
 * providers, and nothing is resolved until get(). get() goes through the static
 * provideFoodProductDetailRouter, so the provider path and a direct call share one construction
 * route with the same null check. The module is held as an object rather than behind a provider,
 * because the provides method is an instance method called on it.
 */
package com.dorvano.food.productdetail;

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
 * Activity-scoped. The component keeps one router per activity, while get() on its own builds a
 * new router on every call.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class FoodProductDetailModule_ProvideFoodProductDetailRouterFactory implements Factory<FoodProductDetailRouter> {
  /**
   * The module whose provideFoodProductDetailRouter builds the router. It is kept so that method
   * can be invoked on each get().
   */
  public final FoodProductDetailModule module;

  /**
   * Resolved anew on every get(), so the router receives whatever Activity this provider returns
   * at that moment.
   */
  public final Provider<Activity> activityProvider;

  /**
   * This and each remaining provider is resolved on every get() and its value passed straight to
   * the module; the factory never inspects the values itself.
   */
  public final Provider<FoodApi> foodApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public final Provider<LocalApi> localApiProvider;

  /**
   * Bound by its type alone, because no qualifier is recorded for this factory, so the parameter
   * and field names play no part in which binding is injected.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public final Provider<NeYesemApi> neYesemApiProvider;

  /**
   * Only stores its twelve arguments. None of the providers is called, so building the factory
   * creates none of the dependencies behind them.
   */
  public FoodProductDetailModule_ProvideFoodProductDetailRouterFactory(FoodProductDetailModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    // A null module is not rejected here. It would only surface as a NullPointerException when
    // get() calls the provides method on it.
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
    this.shouldRouteComposeAddressListScenarioProvider = shouldRouteComposeAddressListScenarioProvider;
    this.neYesemApiProvider = neYesemApiProvider;
  }

  /**
   * Java evaluates the arguments left to right. If one provider throws, the providers after it are
   * never called and no router is built.
   */
  @Override
  public FoodProductDetailRouter get() {
    // All eleven providers are resolved on every call, in the same order as the parameters of
    // provideFoodProductDetailRouter.
    return provideFoodProductDetailRouter(module, activityProvider.get(), foodApiProvider.get(), marketApiProvider.get(), subscriptionApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), shouldRouteComposeAddressListScenarioProvider.get(), neYesemApiProvider.get());
  }

  /**
   * Gives callers a static way to get a factory. It does no checking or caching beyond what the
   * constructor does, and each call returns a new factory.
   */
  public static FoodProductDetailModule_ProvideFoodProductDetailRouterFactory create(
      FoodProductDetailModule module, Provider<Activity> activityProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    return new FoodProductDetailModule_ProvideFoodProductDetailRouterFactory(module, activityProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, donationNavigationApiProvider, waterApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, shouldRouteComposeAddressListScenarioProvider, neYesemApiProvider);
  }

  /**
   * Static so a caller that already holds the dependencies can build a router without wrapping
   * them in providers.
   */
  public static FoodProductDetailRouter provideFoodProductDetailRouter(
      FoodProductDetailModule instance, Activity activity, FoodApi foodApi, MarketApi marketApi,
      SubscriptionApi subscriptionApi, DonationNavigationApi donationNavigationApi,
      WaterApi waterApi, FinanceNavigationApi financeNavigationApi,
      CustomerSupportApi customerSupportApi, LocalApi localApi,
      ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario,
      com.dorvano.neyesem.api.NeYesemApi neYesemApi) {
    // The provides method must not return null. If it does, checkNotNullFromProvides throws a
    // NullPointerException here rather than handing null to whatever injects the router.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodProductDetailRouter(activity, foodApi, marketApi, subscriptionApi, donationNavigationApi, waterApi, financeNavigationApi, customerSupportApi, localApi, shouldRouteComposeAddressListScenario, neYesemApi));
  }
}
