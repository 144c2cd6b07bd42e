/*
 * Supplies the landing router by resolving an Activity and a BaseRouter and passing them to the
 * module's provideLandingRouter. Nothing is resolved at construction time, and each get call
 * yields whatever the module returns, checked to be non-null.
 */
package com.dorvano.core.feature.landing;

import android.app.Activity;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class LandingModule_ProvideLandingRouterFactory implements Factory<LandingRouter> {
  public final LandingModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public LandingModule_ProvideLandingRouterFactory(LandingModule module,
      Provider<Activity> activityProvider, Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public LandingRouter get() {
    // The activity is resolved before the base router, as Java evaluates arguments left to right.
    // Both are resolved again on every call.
    return provideLandingRouter(module, activityProvider.get(), baseRouterProvider.get());
  }

  public static LandingModule_ProvideLandingRouterFactory create(LandingModule module,
      Provider<Activity> activityProvider, Provider<BaseRouter> baseRouterProvider) {
    return new LandingModule_ProvideLandingRouterFactory(module, activityProvider, baseRouterProvider);
  }

  public static LandingRouter provideLandingRouter(LandingModule instance, Activity activity,
      BaseRouter baseRouter) {
    // Throws NullPointerException if the module returns null for the router.
    return Preconditions.checkNotNullFromProvides(instance.provideLandingRouter(activity, baseRouter));
  }
}
