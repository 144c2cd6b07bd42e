package com.dorvano.market.feature.track;

import android.app.Activity;

import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.local.api.LocalApi;
import com.dorvano.water.api.WaterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is activity-scoped, so the component caches one router per activity; this factory
 * itself builds a new one on each get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class TrackOrderModule_CreateTrackOrderRouterFactory implements Factory<TrackOrderRouter> {
  public final TrackOrderModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public TrackOrderModule_CreateTrackOrderRouterFactory(TrackOrderModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<LocalApi> localApiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.foodApiProvider = foodApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.localApiProvider = localApiProvider;
  }

  @Override
  public TrackOrderRouter get() {
    // All four dependencies are resolved on each call before reaching the module method.
    return createTrackOrderRouter(module, activityProvider.get(), foodApiProvider.get(), waterApiProvider.get(), localApiProvider.get());
  }

  public static TrackOrderModule_CreateTrackOrderRouterFactory create(TrackOrderModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<LocalApi> localApiProvider) {
    return new TrackOrderModule_CreateTrackOrderRouterFactory(module, activityProvider, foodApiProvider, waterApiProvider, localApiProvider);
  }

  /**
   * Static so callers can invoke the module method with ready instances, without a factory or
   * providers.
   */
  public static TrackOrderRouter createTrackOrderRouter(TrackOrderModule instance,
      Activity activity, FoodApi foodApi, WaterApi waterApi, LocalApi localApi) {
    return Preconditions.checkNotNullFromProvides(instance.createTrackOrderRouter(activity, foodApi, waterApi, localApi));
  }
}
