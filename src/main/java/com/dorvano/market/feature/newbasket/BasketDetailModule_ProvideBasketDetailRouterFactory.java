/*
 * Supplies the BasketDetailRouter binding by delegating to BasketDetailModule. get() resolves the
 * Activity and the food, water and local API providers. It passes them with the stored module to
 * the static provideBasketDetailRouter, which rejects a null result. The factory itself keeps no
 * router between calls, even though its scope metadata names ActivityScoped.
 */
package com.dorvano.market.feature.newbasket;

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
public final class BasketDetailModule_ProvideBasketDetailRouterFactory implements Factory<BasketDetailRouter> {
  /**
   * Held as an instance because provideBasketDetailRouter is an instance method on the module.
   */
  public final BasketDetailModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public BasketDetailModule_ProvideBasketDetailRouterFactory(BasketDetailModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<LocalApi> localApiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.foodApiProvider = foodApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.localApiProvider = localApiProvider;
  }

  @Override
  public BasketDetailRouter get() {
    // Every call reads all four providers again and asks the module for a router.
    return provideBasketDetailRouter(module, activityProvider.get(), foodApiProvider.get(), waterApiProvider.get(), localApiProvider.get());
  }

  public static BasketDetailModule_ProvideBasketDetailRouterFactory create(BasketDetailModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<LocalApi> localApiProvider) {
    return new BasketDetailModule_ProvideBasketDetailRouterFactory(module, activityProvider, foodApiProvider, waterApiProvider, localApiProvider);
  }

  public static BasketDetailRouter provideBasketDetailRouter(BasketDetailModule instance,
      Activity activity, FoodApi foodApi, WaterApi waterApi, LocalApi localApi) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never returns a
    // null router.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketDetailRouter(activity, foodApi, waterApi, localApi));
  }
}
