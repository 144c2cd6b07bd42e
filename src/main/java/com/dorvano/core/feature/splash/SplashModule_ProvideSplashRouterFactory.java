/*
 * Supplies a SplashRouter by calling SplashModule.provideSplashRouter with the current Activity, a
 * CoreBaseRouter, a FoodApi and a MarketApi. Each of these is pulled from its provider on every
 * get(). The scope metadata marks the binding ActivityScoped, so it is the component, not this
 * class, that decides whether one router is reused for each activity. A null returned by the
 * module method is rejected before it reaches callers.
 */
package com.dorvano.core.feature.splash;

import android.app.Activity;

import com.dorvano.core.base.CoreBaseRouter;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.market_api.MarketApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class SplashModule_ProvideSplashRouterFactory implements Factory<SplashRouter> {
  /**
   * The module whose method actually builds the router; it is held directly, not through a
   * provider.
   */
  public final SplashModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<CoreBaseRouter> routerProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<MarketApi> marketApiProvider;

  public SplashModule_ProvideSplashRouterFactory(SplashModule module,
      Provider<Activity> activityProvider, Provider<CoreBaseRouter> routerProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.routerProvider = routerProvider;
    this.foodApiProvider = foodApiProvider;
    this.marketApiProvider = marketApiProvider;
  }

  @Override
  public SplashRouter get() {
    // All four providers are read on every call, and nothing is cached here.
    return provideSplashRouter(module, activityProvider.get(), routerProvider.get(), foodApiProvider.get(), marketApiProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same argument order.
   */
  public static SplashModule_ProvideSplashRouterFactory create(SplashModule module,
      Provider<Activity> activityProvider, Provider<CoreBaseRouter> routerProvider,
      Provider<FoodApi> foodApiProvider, Provider<MarketApi> marketApiProvider) {
    return new SplashModule_ProvideSplashRouterFactory(module, activityProvider, routerProvider, foodApiProvider, marketApiProvider);
  }

  public static SplashRouter provideSplashRouter(SplashModule instance, Activity activity,
      CoreBaseRouter router, FoodApi foodApi, MarketApi marketApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashRouter(activity, router, foodApi, marketApi));
  }
}
