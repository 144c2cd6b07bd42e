/*
 * Dagger factory that supplies a BasketRouter by calling the basket module's provideBasketRouter
 * with the current activity and the food, water and local feature APIs. The scope metadata marks
 * the binding as activity-scoped. get() fetches all four dependencies from their providers before
 * calling the module. The static provideBasketRouter turns a null result from the module into an
 * immediate failure.
 */
package com.dorvano.market.feature.basket;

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

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class BasketModule_ProvideBasketRouterFactory implements Factory<BasketRouter> {
  public final BasketModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public BasketModule_ProvideBasketRouterFactory(BasketModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<LocalApi> localApiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.foodApiProvider = foodApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.localApiProvider = localApiProvider;
  }

  @Override
  public BasketRouter get() {
    // Each call fetches the activity and the three APIs, then runs the module method with them.
    return provideBasketRouter(module, activityProvider.get(), foodApiProvider.get(), waterApiProvider.get(), localApiProvider.get());
  }

  public static BasketModule_ProvideBasketRouterFactory create(BasketModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<LocalApi> localApiProvider) {
    return new BasketModule_ProvideBasketRouterFactory(module, activityProvider, foodApiProvider, waterApiProvider, localApiProvider);
  }

  public static BasketRouter provideBasketRouter(BasketModule instance, Activity activity,
      FoodApi foodApi, WaterApi waterApi, LocalApi localApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing router fails here instead of at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketRouter(activity, foodApi, waterApi, localApi));
  }
}
