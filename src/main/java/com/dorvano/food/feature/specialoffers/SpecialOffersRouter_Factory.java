/*
 * Builds a SpecialOffersRouter from eleven dependency providers. The constructor and create only
 * store the providers. Each get call pulls one value from every provider and passes them in a
 * fixed order to newInstance, which calls the router constructor, so every get returns a new
 * router. The argument order in the constructor, create, get and newInstance must match the router
 * constructor's parameter order, because several neighbouring parameters are only told apart by
 * type.
 */
package com.dorvano.food.feature.specialoffers;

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
public final class SpecialOffersRouter_Factory implements Factory<SpecialOffersRouter> {
  /**
   * The activity arrives wrapped in a WeakReference, so holding this value does not stop the
   * activity from being garbage collected, and the reference's get can return null once the
   * activity is gone.
   */
  public final Provider<WeakReference<FoodBaseActivity>> activityRefProvider;

  /**
   * Each remaining field holds one provider that is queried once per get call. A provider that
   * hands out fresh objects therefore gives each router its own instance, while one that returns a
   * shared object gives every router the same one.
   */
  public final Provider<FoodApi> foodApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider;

  public final Provider<NeYesemApi> neYesemApiProvider;

  /**
   * Only stores the providers. No provider is queried here, so dependency resolution is deferred
   * until get runs.
   */
  public SpecialOffersRouter_Factory(Provider<WeakReference<FoodBaseActivity>> activityRefProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    this.activityRefProvider = activityRefProvider;
    this.foodApiProvider = foodApiProvider;
    this.marketApiProvider = marketApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.customerSupportApiProvider = customerSupportApiProvider;
    this.localApiProvider = localApiProvider;
    this.shouldRouteScenarioProvider = shouldRouteScenarioProvider;
    this.neYesemApiProvider = neYesemApiProvider;
  }

  /**
   * Java evaluates the provider calls left to right, in declaration order. If one provider throws,
   * construction stops there, the providers after it are never queried, and no router is returned.
   */
  @Override
  public SpecialOffersRouter get() {
    return newInstance(activityRefProvider.get(), foodApiProvider.get(), marketApiProvider.get(), subscriptionApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), shouldRouteScenarioProvider.get(), neYesemApiProvider.get());
  }

  /**
   * Same effect as calling the constructor. The parameter order is identical to it, so callers can
   * pass providers in the router's own parameter order.
   */
  public static SpecialOffersRouter_Factory create(
      Provider<WeakReference<FoodBaseActivity>> activityRefProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    return new SpecialOffersRouter_Factory(activityRefProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, donationNavigationApiProvider, waterApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, shouldRouteScenarioProvider, neYesemApiProvider);
  }

  /**
   * Takes values that are already resolved, the first being the WeakReference itself, and builds
   * the router directly without touching any provider.
   */
  public static SpecialOffersRouter newInstance(
      WeakReference<FoodBaseActivity> activityRefProvider, FoodApi foodApi, MarketApi marketApi,
      SubscriptionApi subscriptionApi, DonationNavigationApi donationNavigationApi,
      WaterApi waterApi, FinanceNavigationApi financeNavigationApi,
      CustomerSupportApi customerSupportApi, LocalApi localApi,
      ShouldRouteComposeAddressListScenario shouldRouteScenario, NeYesemApi neYesemApi) {
    return new SpecialOffersRouter(activityRefProvider, foodApi, marketApi, subscriptionApi, donationNavigationApi, waterApi, financeNavigationApi, customerSupportApi, localApi, shouldRouteScenario, neYesemApi);
  }
}
