/*
 * Supplies a PromoProductListRouter built from the current Activity and the food, water and local
 * APIs. get() resolves the four providers in order and passes their values, together with the
 * stored module, to the static provideRouter. provideRouter delegates to the module and throws if
 * the module returns null. The factory caches nothing between calls.
 */
package com.dorvano.market.feature.promoproductlist;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromoProductListModule_ProvideRouterFactory implements Factory<PromoProductListRouter> {
  public final PromoProductListModule module;

  // Resolved on each get(), so a new router receives the Activity that the provider supplies at
  // that time.
  public final Provider<Activity> activityProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<LocalApi> localApiProvider;

  // The module object is stored as given and shared by every get() call.
  public PromoProductListModule_ProvideRouterFactory(PromoProductListModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<LocalApi> localApiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.foodApiProvider = foodApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.localApiProvider = localApiProvider;
  }

  @Override
  public PromoProductListRouter get() {
    // The resolution order is activity, food, water, local. If any provider throws, the router is
    // not built, and the values already obtained are simply dropped.
    return provideRouter(module, activityProvider.get(), foodApiProvider.get(), waterApiProvider.get(), localApiProvider.get());
  }

  // Only stores the providers. Nothing is resolved until get() is called.
  public static PromoProductListModule_ProvideRouterFactory create(
      PromoProductListModule module, Provider<Activity> activityProvider,
      Provider<FoodApi> foodApiProvider, Provider<WaterApi> waterApiProvider,
      Provider<LocalApi> localApiProvider) {
    return new PromoProductListModule_ProvideRouterFactory(module, activityProvider, foodApiProvider, waterApiProvider, localApiProvider);
  }

  // provideRouter is an instance method of the module, so a null module throws on the call below.
  public static PromoProductListRouter provideRouter(PromoProductListModule instance,
      Activity activity, FoodApi foodApi, WaterApi waterApi, LocalApi localApi) {
    // checkNotNullFromProvides turns a null router from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(activity, foodApi, waterApi, localApi));
  }
}
