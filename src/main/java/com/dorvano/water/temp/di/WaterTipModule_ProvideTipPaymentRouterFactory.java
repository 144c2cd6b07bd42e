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
public final class WaterTipModule_ProvideTipPaymentRouterFactory implements Factory<WaterTipPaymentRouter> {
  public final WaterTipModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public WaterTipModule_ProvideTipPaymentRouterFactory(WaterTipModule module,
      Provider<Activity> activityProvider, Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public WaterTipPaymentRouter get() {
    return provideTipPaymentRouter(module, activityProvider.get(), baseRouterProvider.get());
  }

  public static WaterTipModule_ProvideTipPaymentRouterFactory create(WaterTipModule module,
      Provider<Activity> activityProvider, Provider<BaseRouter> baseRouterProvider) {
    return new WaterTipModule_ProvideTipPaymentRouterFactory(module, activityProvider, baseRouterProvider);
  }

  /**
   * A null router from provideWaterTipPaymentRouter fails here with NullPointerException, not
   * later in a caller.
   */
  public static WaterTipPaymentRouter provideTipPaymentRouter(WaterTipModule instance,
      Activity activity, BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideWaterTipPaymentRouter(activity, baseRouter));
  }
}
