package com.dorvano.market.feature.checkoutwalk;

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
 * The binding is fragment scoped, so the component caches the router per fragment. This factory
 * itself caches nothing.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class CheckoutWalkModule_ProvideCheckoutWalkRouterFactory implements Factory<CheckoutWalkRouterNew> {
  public final CheckoutWalkModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public CheckoutWalkModule_ProvideCheckoutWalkRouterFactory(CheckoutWalkModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<LocalApi> localApiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.foodApiProvider = foodApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.localApiProvider = localApiProvider;
  }

  @Override
  public CheckoutWalkRouterNew get() {
    // All four dependencies are resolved on every get(), even ones the module method may not use.
    return provideCheckoutWalkRouter(module, activityProvider.get(), foodApiProvider.get(), waterApiProvider.get(), localApiProvider.get());
  }

  /**
   * Keeps the providers without resolving them. Nothing is fetched until get() runs.
   */
  public static CheckoutWalkModule_ProvideCheckoutWalkRouterFactory create(
      CheckoutWalkModule module, Provider<Activity> activityProvider,
      Provider<FoodApi> foodApiProvider, Provider<WaterApi> waterApiProvider,
      Provider<LocalApi> localApiProvider) {
    return new CheckoutWalkModule_ProvideCheckoutWalkRouterFactory(module, activityProvider, foodApiProvider, waterApiProvider, localApiProvider);
  }

  public static CheckoutWalkRouterNew provideCheckoutWalkRouter(CheckoutWalkModule instance,
      Activity activity, FoodApi foodApi, WaterApi waterApi, LocalApi localApi) {
    // The module's return value passes through this check before it is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutWalkRouter(activity, foodApi, waterApi, localApi));
  }
}
