/*
 * A Dagger factory that obtains the TrackOrderDetailRouter from TrackOrderDetailModule. It holds
 * the module plus one provider for each dependency: the activity, the food, subscription, local,
 * water and market APIs, the donation and finance navigation APIs, and the compose address-list
 * scenario. get() resolves all of them on each call and passes them to
 * provideTrackOrderDetailRouter. The scope metadata records the activity scope, but get() does no
 * caching itself; keeping one router per scope is left to the component.
 */
package com.dorvano.core.feature.trackorderdetail;

import android.app.Activity;

import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario;
import com.dorvano.donation.donationapi.DonationNavigationApi;
import com.dorvano.finance.financeapi.FinanceNavigationApi;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.local.api.LocalApi;
import com.dorvano.market_api.MarketApi;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackOrderDetailModule_ProvideTrackOrderDetailRouterFactory implements Factory<TrackOrderDetailRouter> {
  // The module instance is handed in rather than created here, so its provide method runs on
  // whatever instance the component supplies.
  private final TrackOrderDetailModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<FoodApi> foodApiProvider;

  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<LocalApi> localApiProvider;

  private final Provider<WaterApi> waterApiProvider;

  private final Provider<MarketApi> marketApiProvider;

  private final Provider<DonationNavigationApi> donationNavigationApiProvider;

  private final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  // A type that the ShouldRouteComposeAddressListScenario factory builds from an ABTestManager.
  private final Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider;

  public TrackOrderDetailModule_ProvideTrackOrderDetailRouterFactory(
      TrackOrderDetailModule module, Provider<Activity> activityProvider,
      Provider<FoodApi> foodApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<LocalApi> localApiProvider, Provider<WaterApi> waterApiProvider,
      Provider<MarketApi> marketApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.foodApiProvider = foodApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.localApiProvider = localApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.marketApiProvider = marketApiProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.shouldRouteComposeAddressListScenarioProvider = shouldRouteComposeAddressListScenarioProvider;
  }

  @Override
  public TrackOrderDetailRouter get() {
    // All nine providers are read in parameter order on every call. If any of them throws, no
    // router is built.
    return provideTrackOrderDetailRouter(module, activityProvider.get(), foodApiProvider.get(), subscriptionApiProvider.get(), localApiProvider.get(), waterApiProvider.get(), marketApiProvider.get(), donationNavigationApiProvider.get(), financeNavigationApiProvider.get(), shouldRouteComposeAddressListScenarioProvider.get());
  }

  // Only stores the module and providers; nothing is resolved until get() is called.
  public static TrackOrderDetailModule_ProvideTrackOrderDetailRouterFactory create(
      TrackOrderDetailModule module, Provider<Activity> activityProvider,
      Provider<FoodApi> foodApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<LocalApi> localApiProvider, Provider<WaterApi> waterApiProvider,
      Provider<MarketApi> marketApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteComposeAddressListScenarioProvider) {
    return new TrackOrderDetailModule_ProvideTrackOrderDetailRouterFactory(module, activityProvider, foodApiProvider, subscriptionApiProvider, localApiProvider, waterApiProvider, marketApiProvider, donationNavigationApiProvider, financeNavigationApiProvider, shouldRouteComposeAddressListScenarioProvider);
  }

  // Static so the router can be built from values already in hand. The argument order mirrors the
  // module method's parameters, and the two must stay aligned if either changes.
  public static TrackOrderDetailRouter provideTrackOrderDetailRouter(TrackOrderDetailModule module,
      Activity activity, FoodApi foodApi, SubscriptionApi subscriptionApi, LocalApi localApi,
      WaterApi waterApi, MarketApi marketApi, DonationNavigationApi donationNavigationApi,
      FinanceNavigationApi financeNavigationApi,
      ShouldRouteComposeAddressListScenario shouldRouteComposeAddressListScenario) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this provided binding is not allowed to be null.
    return Preconditions.checkNotNullFromProvides(module.provideTrackOrderDetailRouter(activity, foodApi, subscriptionApi, localApi, waterApi, marketApi, donationNavigationApi, financeNavigationApi, shouldRouteComposeAddressListScenario));
  }
}
