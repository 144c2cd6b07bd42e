/*
 * Supplies an activity-scoped CoreBaseRouter to a Dagger component. The component builds the
 * factory through create with the module and nine providers, then calls get. get pulls each
 * dependency and passes them to the static provideCoreBaseRouter, which calls the module's
 * instance method and null-checks the result. The factory keeps only the module and the providers,
 * never a built router, so any reuse within the activity scope comes from whatever the component
 * wraps around it.
 */
package com.dorvano.core.injection.dependencies;

import android.app.Activity;

import com.dorvano.core.base.CoreBaseRouter;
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

/**
 * Builds the CoreBaseRouter from a plain Activity with no qualifier recorded, unlike BaseRouter,
 * which takes an ActivityContext Context. It also needs the donation and finance navigation APIs,
 * but no logger, customer support API or BNPL factory.
 */
@ScopeMetadata(value = "dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class CoreBaseRouterModule_ProvideCoreBaseRouterFactory implements Factory<CoreBaseRouter> {
  /**
   * Kept because provideCoreBaseRouter is an instance method of the module, so it needs this
   * object to call it.
   */
  public final CoreBaseRouterModule module;

  /**
   * Unqualified Activity binding, so the component must bind Activity itself rather than an
   * ActivityContext Context.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<DonationNavigationApi> donationNavigationApiProvider;

  public final Provider<FinanceNavigationApi> financeNavigationApiProvider;

  /**
   * Resolved last and passed as the module method's final argument, after the finance navigation
   * API.
   */
  public final Provider<ShouldRouteComposeAddressListScenario> scenarioProvider;

  /**
   * Provider order here puts LocalApi before MarketApi, which differs from the BaseRouter factory.
   * Each factory follows its own module method, so argument orders must not be copied between
   * them.
   */
  public CoreBaseRouterModule_ProvideCoreBaseRouterFactory(CoreBaseRouterModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<MarketApi> marketApiProvider, Provider<WaterApi> waterApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> scenarioProvider) {
    // The constructor only stores references and calls no provider, so a provider that throws
    // fails only when get runs, not when the factory is built.
    this.module = module;
    this.activityProvider = activityProvider;
    this.foodApiProvider = foodApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.localApiProvider = localApiProvider;
    this.marketApiProvider = marketApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.donationNavigationApiProvider = donationNavigationApiProvider;
    this.financeNavigationApiProvider = financeNavigationApiProvider;
    this.scenarioProvider = scenarioProvider;
  }

  /**
   * Nothing is cached, so each call builds a new router: two get calls on this bare factory call
   * the module twice and resolve each of the nine providers twice.
   */
  @Override
  public CoreBaseRouter get() {
    // Nine dependencies are resolved left to right on every call and handed straight to the
    // module.
    return provideCoreBaseRouter(module, activityProvider.get(), foodApiProvider.get(), subscriptionApiProvider.get(), localApiProvider.get(), marketApiProvider.get(), waterApiProvider.get(), donationNavigationApiProvider.get(), financeNavigationApiProvider.get(), scenarioProvider.get());
  }

  /**
   * Static creator the component calls; it passes all ten arguments on unchanged, so their order
   * must match the constructor's.
   */
  public static CoreBaseRouterModule_ProvideCoreBaseRouterFactory create(CoreBaseRouterModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<LocalApi> localApiProvider,
      Provider<MarketApi> marketApiProvider, Provider<WaterApi> waterApiProvider,
      Provider<DonationNavigationApi> donationNavigationApiProvider,
      Provider<FinanceNavigationApi> financeNavigationApiProvider,
      Provider<ShouldRouteComposeAddressListScenario> scenarioProvider) {
    // Positional hand-off: swapping two providers of different types here fails to compile, but
    // every parameter has a distinct type, so the order is checked only by type.
    return new CoreBaseRouterModule_ProvideCoreBaseRouterFactory(module, activityProvider, foodApiProvider, subscriptionApiProvider, localApiProvider, marketApiProvider, waterApiProvider, donationNavigationApiProvider, financeNavigationApiProvider, scenarioProvider);
  }

  /**
   * Keep in step with provideCoreBaseRouter's parameter list.
   */
  public static CoreBaseRouter provideCoreBaseRouter(CoreBaseRouterModule instance,
      Activity activity, FoodApi foodApi, SubscriptionApi subscriptionApi, LocalApi localApi,
      MarketApi marketApi, WaterApi waterApi,
      DonationNavigationApi donationNavigationApi,
      FinanceNavigationApi financeNavigationApi,
      ShouldRouteComposeAddressListScenario scenario) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // get never hands a null router to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreBaseRouter(activity, foodApi, subscriptionApi, localApi, marketApi, waterApi, donationNavigationApi, financeNavigationApi, scenario));
  }
}
