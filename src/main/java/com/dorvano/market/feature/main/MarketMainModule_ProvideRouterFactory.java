/*
 * Supplies Dagger with MarketMainRouter. get() pulls an Activity, a BaseRouter and a
 * LandingNavigation from stored providers and passes them through the static provideRouter to
 * MarketMainModule, whose result is checked for null before it is returned.
 */
package com.dorvano.market.feature.main;

import android.app.Activity;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.subscription.navigation.LandingNavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds MarketMainRouter from the Activity, BaseRouter and LandingNavigation. As with the other
 * factories, get() resolves all three providers and calls the module every time, keeping no
 * instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class MarketMainModule_ProvideRouterFactory implements Factory<MarketMainRouter> {
  /**
   * Receives every provideRouter call made through this factory.
   */
  public final MarketMainModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public final Provider<LandingNavigation> landingNavigationProvider;

  public MarketMainModule_ProvideRouterFactory(MarketMainModule module,
      Provider<Activity> activityProvider, Provider<BaseRouter> baseRouterProvider,
      Provider<LandingNavigation> landingNavigationProvider) {
    // These are plain stores into final fields. A null provider is not caught here and fails only
    // when get() calls it.
    this.module = module;
    this.activityProvider = activityProvider;
    this.baseRouterProvider = baseRouterProvider;
    this.landingNavigationProvider = landingNavigationProvider;
  }

  @Override
  public MarketMainRouter get() {
    // Providers are called left to right, activity first. If one throws, the later providers and
    // the module are never reached.
    return provideRouter(module, activityProvider.get(), baseRouterProvider.get(), landingNavigationProvider.get());
  }

  public static MarketMainModule_ProvideRouterFactory create(MarketMainModule module,
      Provider<Activity> activityProvider, Provider<BaseRouter> baseRouterProvider,
      Provider<LandingNavigation> landingNavigationProvider) {
    return new MarketMainModule_ProvideRouterFactory(module, activityProvider, baseRouterProvider, landingNavigationProvider);
  }

  /**
   * Static path for callers that already hold the three values. A null from the module becomes a
   * NullPointerException instead of being returned.
   */
  public static MarketMainRouter provideRouter(MarketMainModule instance,
      Activity activity, BaseRouter baseRouter, LandingNavigation landingNavigation) {
    // Arguments follow provideMainRouter's order: activity, base router, landing navigation.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(activity, baseRouter, landingNavigation));
  }
}
