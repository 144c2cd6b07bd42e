/*
 * Creates the global search router on each get() call. It resolves the activity, base router, food
 * API and water API providers and passes them to GlobalSearchModule.provideGlobalSearchRouter.
 * Like the interactor factory, it stores its providers without calling them and caches nothing
 * itself.
 */
package com.dorvano.core.feature.globalsearch;

import android.app.Activity;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.water.api.WaterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier list is empty because none of the four dependencies this factory requests carries
 * a qualifier.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class GlobalSearchModule_ProvideGlobalSearchRouterFactory implements Factory<GlobalSearchRouter> {
  public final GlobalSearchModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public GlobalSearchModule_ProvideGlobalSearchRouterFactory(GlobalSearchModule module,
      Provider<Activity> activityProvider, Provider<BaseRouter> baseRouterProvider,
      Provider<FoodApi> foodApiProvider, Provider<WaterApi> waterApiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.baseRouterProvider = baseRouterProvider;
    this.foodApiProvider = foodApiProvider;
    this.waterApiProvider = waterApiProvider;
  }

  @Override
  public GlobalSearchRouter get() {
    // Each call makes four provider lookups, in the order the module method takes its parameters.
    return provideGlobalSearchRouter(module, activityProvider.get(), baseRouterProvider.get(), foodApiProvider.get(), waterApiProvider.get());
  }

  public static GlobalSearchModule_ProvideGlobalSearchRouterFactory create(GlobalSearchModule module,
      Provider<Activity> activityProvider, Provider<BaseRouter> baseRouterProvider,
      Provider<FoodApi> foodApiProvider, Provider<WaterApi> waterApiProvider) {
    return new GlobalSearchModule_ProvideGlobalSearchRouterFactory(module, activityProvider, baseRouterProvider, foodApiProvider, waterApiProvider);
  }

  public static GlobalSearchRouter provideGlobalSearchRouter(GlobalSearchModule instance,
      Activity activity, BaseRouter baseRouter, FoodApi foodApi, WaterApi waterApi) {
    // A null router from the module throws here, so that null does not reach the activity's router
    // field through this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalSearchRouter(activity, baseRouter, foodApi, waterApi));
  }
}
