package com.dorvano.water.temp.di;

import android.app.Activity;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.water.temp.features.track.WaterTrackOrderRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies WaterTrackOrderRouter from WaterTrackOrderModule's provideWaterTrackOrderRouter, given
 * the current Activity and BaseRouter. No router is kept here: each get() asks the module again,
 * whatever the recorded activity scope.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class WaterTrackOrderModule_ProvideWaterTrackOrderRouterFactory implements Factory<WaterTrackOrderRouter> {
  public final WaterTrackOrderModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public WaterTrackOrderModule_ProvideWaterTrackOrderRouterFactory(WaterTrackOrderModule module,
      Provider<Activity> activityProvider, Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public WaterTrackOrderRouter get() {
    return provideWaterTrackOrderRouter(module, activityProvider.get(), baseRouterProvider.get());
  }

  public static WaterTrackOrderModule_ProvideWaterTrackOrderRouterFactory create(
      WaterTrackOrderModule module, Provider<Activity> activityProvider,
      Provider<BaseRouter> baseRouterProvider) {
    return new WaterTrackOrderModule_ProvideWaterTrackOrderRouterFactory(module, activityProvider, baseRouterProvider);
  }

  public static WaterTrackOrderRouter provideWaterTrackOrderRouter(WaterTrackOrderModule instance,
      Activity activity, BaseRouter baseRouter) {
    // If the module returns null, NullPointerException is thrown here rather than handing a null
    // router on.
    return Preconditions.checkNotNullFromProvides(instance.provideWaterTrackOrderRouter(activity, baseRouter));
  }
}
