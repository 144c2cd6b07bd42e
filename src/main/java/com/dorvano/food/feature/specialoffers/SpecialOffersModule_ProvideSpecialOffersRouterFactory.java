package com.dorvano.food.feature.specialoffers;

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
 * Builds the router through the activity-scoped module method. get() does not cache, so each call
 * makes a new router. Keeping one router per activity relies on whoever holds this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class SpecialOffersModule_ProvideSpecialOffersRouterFactory implements Factory<SpecialOffersRouter> {
  /**
   * Kept because provideSpecialOffersRouter is an instance method on the module, not a static one.
   */
  public final SpecialOffersModule module;

  /**
   * Unlike SpecialOffersRouter_Factory, this path gets the plain Activity rather than a
   * WeakReference, and the module decides how to hand it to the router.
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

  public final Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider;

  public final Provider<NeYesemApi> neYesemApiProvider;

  public SpecialOffersModule_ProvideSpecialOffersRouterFactory(SpecialOffersModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<MarketApi> marketApiProvider, Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider, Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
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
    this.shouldRouteScenarioProvider = shouldRouteScenarioProvider;
    this.neYesemApiProvider = neYesemApiProvider;
  }

  @Override
  public SpecialOffersRouter get() {
    // All eleven providers are resolved on every call, left to right in argument order. A provider
    // that throws stops construction before the module method runs.
    return provideSpecialOffersRouter(module, activityProvider.get(), foodApiProvider.get(), marketApiProvider.get(), subscriptionApiProvider.get(), donationNavigationApiProvider.get(), waterApiProvider.get(), financeNavigationApiProvider.get(), customerSupportApiProvider.get(), localApiProvider.get(), shouldRouteScenarioProvider.get(), neYesemApiProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static SpecialOffersModule_ProvideSpecialOffersRouterFactory create(
      SpecialOffersModule module, Provider<Activity> activityProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider,
      Provider<LocalApi> localApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> shouldRouteScenarioProvider,
      Provider<NeYesemApi> neYesemApiProvider) {
    return new SpecialOffersModule_ProvideSpecialOffersRouterFactory(module, activityProvider, foodApiProvider, marketApiProvider, subscriptionApiProvider, donationNavigationApiProvider, waterApiProvider, financeNavigationApiProvider, customerSupportApiProvider, localApiProvider, shouldRouteScenarioProvider, neYesemApiProvider);
  }

  /**
   * Static so a component that already holds resolved instances can build the router without
   * creating a factory object.
   */
  public static SpecialOffersRouter provideSpecialOffersRouter(SpecialOffersModule instance,
      Activity activity, FoodApi foodApi, MarketApi marketApi, SubscriptionApi subscriptionApi,
      DonationNavigationApi donationNavigationApi, WaterApi waterApi,
      FinanceNavigationApi financeNavigationApi, CustomerSupportApi customerSupportApi,
      LocalApi localApi, ShouldRouteComposeAddressListScenario shouldRouteScenario,
      NeYesemApi neYesemApi) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException. The
    // binding is not @Nullable, so null never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSpecialOffersRouter(activity, foodApi, marketApi, subscriptionApi, donationNavigationApi, waterApi, financeNavigationApi, customerSupportApi, localApi, shouldRouteScenario, neYesemApi));
  }
}
