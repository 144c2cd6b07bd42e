package com.dorvano.core.feature.locationpermission;

import android.app.Activity;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides LocationPermissionActivityRouter by calling the module's provideRouter with the current
 * activity and the base router. The scope metadata marks it activity scoped.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class LocationPermissionActivityModule_ProvideRouterFactory implements Factory<LocationPermissionActivityRouter> {
  public final LocationPermissionActivityModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public LocationPermissionActivityModule_ProvideRouterFactory(
      LocationPermissionActivityModule module, Provider<Activity> activityProvider,
      Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public LocationPermissionActivityRouter get() {
    // This factory keeps no instance. Each get fetches both dependencies and calls the module
    // again.
    return provideRouter(module, activityProvider.get(), baseRouterProvider.get());
  }

  public static LocationPermissionActivityModule_ProvideRouterFactory create(
      LocationPermissionActivityModule module, Provider<Activity> activityProvider,
      Provider<BaseRouter> baseRouterProvider) {
    return new LocationPermissionActivityModule_ProvideRouterFactory(module, activityProvider, baseRouterProvider);
  }

  public static LocationPermissionActivityRouter provideRouter(
      LocationPermissionActivityModule instance, Activity activity, BaseRouter baseRouter) {
    // A null return from provideRouter throws here, so null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(activity, baseRouter));
  }
}
