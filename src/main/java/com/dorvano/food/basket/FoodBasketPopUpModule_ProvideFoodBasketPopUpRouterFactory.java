/*
 * Supplies the basket pop-up router by delegating to FoodBasketPopUpModule. It keeps the module
 * instance plus eleven providers. get() resolves every provider and passes the values, together
 * with the module, to the static provideFoodBasketPopUpRouter(), which calls the module's method
 * and rejects a null result. The ActivityScoped scope metadata tells the component to reuse one
 * router per activity. This class itself caches nothing and calls the module again on each get().
 */
package com.dorvano.food.basket;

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

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class FoodBasketPopUpModule_ProvideFoodBasketPopUpRouterFactory implements Factory<FoodBasketPopUpRouter> {
  /**
   * The module is held as an object rather than a provider because the router comes from one of
   * its instance methods.
   */
  public final FoodBasketPopUpModule module;

  /**
   * The Activity provider supplies the activity the router is built for. This provider and the ten
   * after it are resolved only in get(), and their values are passed to the module unchanged.
   */
  public final Provider<Activity> activityProvider;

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
   * Stores references only. No provider is called and the module is not invoked until get() runs.
   */
  public FoodBasketPopUpModule_ProvideFoodBasketPopUpRouterFactory(FoodBasketPopUpModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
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
    this.shouldRouteComposeAddressListScenarioProvider = shouldRouteComposeAddressListScenarioProvider;
    this.neYesemApiProvider = neYesemApiProvider;
  }

  /**
   * Resolves all eleven providers in declaration order before delegating. If any provider throws,
   * the call stops before the module method runs, and no router is created.
   */
  @Override
  public FoodBasketPopUpRouter get() {
    return provideFoodBasketPopUpRouter(module, activityProvider.get(), foodApiProvider.get(), marketApiProvider.get(), subscriptionApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), shouldRouteComposeAddressListScenarioProvider.get(), neYesemApiProvider.get());
  }

  /**
   * Static construction path used by the component. It behaves the same as the constructor.
   */
  public static FoodBasketPopUpModule_ProvideFoodBasketPopUpRouterFactory create(
      FoodBasketPopUpModule module, Provider<Activity> activityProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    return new FoodBasketPopUpModule_ProvideFoodBasketPopUpRouterFactory(module, activityProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, donationNavigationApiProvider, waterApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, shouldRouteComposeAddressListScenarioProvider, neYesemApiProvider);
  }

  /**
   * Can be called with values that are already resolved, bypassing the providers. The module's own
   * method decides how the router is assembled from these arguments.
   */
  public static FoodBasketPopUpRouter provideFoodBasketPopUpRouter(FoodBasketPopUpModule instance,
      Activity activity, FoodApi foodApi, MarketApi marketApi, SubscriptionApi subscriptionApi,
      DonationNavigationApi donationNavigationApi, WaterApi waterApi,
      FinanceNavigationApi financeNavigationApi, CustomerSupportApi customerSupportApi,
      LocalApi localApi, ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario,
      NeYesemApi neYesemApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodBasketPopUpRouter(activity, foodApi, marketApi, subscriptionApi, donationNavigationApi, waterApi, financeNavigationApi, customerSupportApi, localApi, shouldRouteComposeAddressListScenario, neYesemApi));
  }
}
