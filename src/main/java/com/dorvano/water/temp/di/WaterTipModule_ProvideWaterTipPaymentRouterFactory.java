/*
 * Wraps WaterTipModule's router method as a Dagger Factory, so a component can get
 * WaterTipPaymentRouter through get(). create() and the constructor only store the module and two
 * providers. get() resolves them and passes the values to the static provideWaterTipPaymentRouter,
 * which a component can also call directly without building a factory.
 */
package com.dorvano.water.temp.di;

import android.app.Activity;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.water.temp.features.tip.WaterTipPaymentRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies WaterTipPaymentRouter from WaterTipModule using the current Activity and BaseRouter.
 * Nothing is cached here, so each get() calls the module again.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class WaterTipModule_ProvideWaterTipPaymentRouterFactory implements Factory<WaterTipPaymentRouter> {
  /**
   * Receives the provideWaterTipPaymentRouter call on every get().
   */
  public final WaterTipModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public WaterTipModule_ProvideWaterTipPaymentRouterFactory(WaterTipModule module,
      Provider<Activity> activityProvider, Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public WaterTipPaymentRouter get() {
    // The Activity provider is resolved before the BaseRouter provider, and both are resolved
    // again on each call. Any reuse of those values depends on the providers themselves.
    return provideWaterTipPaymentRouter(module, activityProvider.get(), baseRouterProvider.get());
  }

  public static WaterTipModule_ProvideWaterTipPaymentRouterFactory create(WaterTipModule module,
      Provider<Activity> activityProvider, Provider<BaseRouter> baseRouterProvider) {
    // Equivalent to calling the constructor. It only captures its arguments, so nothing is
    // resolved yet.
    return new WaterTipModule_ProvideWaterTipPaymentRouterFactory(module, activityProvider, baseRouterProvider);
  }

  /**
   * A null router from provideWaterTipPaymentRouter fails here with NullPointerException, not
   * later in a caller.
   */
  public static WaterTipPaymentRouter provideWaterTipPaymentRouter(WaterTipModule instance,
      Activity activity, BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideWaterTipPaymentRouter(activity, baseRouter));
  }
}
