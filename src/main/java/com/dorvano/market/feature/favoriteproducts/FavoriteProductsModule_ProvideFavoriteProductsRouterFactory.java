/*
 * Produces the activity-scoped FavoriteProductsRouter by delegating to
 * FavoriteProductsModule.provideFavoriteProductsRouter. It passes in the current Activity together
 * with the FoodApi, WaterApi and LocalApi objects. get resolves the four providers on each call
 * and passes them, with the held module instance, to the static provideFavoriteProductsRouter,
 * which rejects a null result.
 */
package com.dorvano.market.feature.favoriteproducts;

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
public final class FavoriteProductsModule_ProvideFavoriteProductsRouterFactory implements Factory<FavoriteProductsRouter> {
  /**
   * Held as a plain instance rather than a provider, because provideFavoriteProductsRouter is an
   * instance method called on it.
   */
  public final FavoriteProductsModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public FavoriteProductsModule_ProvideFavoriteProductsRouterFactory(FavoriteProductsModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<LocalApi> localApiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.foodApiProvider = foodApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.localApiProvider = localApiProvider;
  }

  @Override
  public FavoriteProductsRouter get() {
    return provideFavoriteProductsRouter(module, activityProvider.get(), foodApiProvider.get(), waterApiProvider.get(), localApiProvider.get());
  }

  public static FavoriteProductsModule_ProvideFavoriteProductsRouterFactory create(
      FavoriteProductsModule module, Provider<Activity> activityProvider,
      Provider<FoodApi> foodApiProvider, Provider<WaterApi> waterApiProvider,
      Provider<LocalApi> localApiProvider) {
    return new FavoriteProductsModule_ProvideFavoriteProductsRouterFactory(module, activityProvider, foodApiProvider, waterApiProvider, localApiProvider);
  }

  public static FavoriteProductsRouter provideFavoriteProductsRouter(FavoriteProductsModule instance,
      Activity activity, FoodApi foodApi, WaterApi waterApi, LocalApi localApi) {
    // checkNotNullFromProvides throws if the module method returns null. A null router therefore
    // fails here instead of reaching the activity's field.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteProductsRouter(activity, foodApi, waterApi, localApi));
  }
}
