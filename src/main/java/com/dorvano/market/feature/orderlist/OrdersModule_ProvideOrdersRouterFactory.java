/*
 * Supplies an OrdersRouter to Dagger by passing the current Activity and the food, water and local
 * feature APIs to the module's provideOrdersRouter method. get() resolves all four providers on
 * each call, and the static provideOrdersRouter rejects a null result. This class caches nothing,
 * even though @ScopeMetadata marks the binding as activity-scoped.
 */
package com.dorvano.market.feature.orderlist;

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
public final class OrdersModule_ProvideOrdersRouterFactory implements Factory<OrdersRouter> {
  public final OrdersModule module;

  /**
   * The Activity the router is built for, resolved on every get() rather than stored.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public OrdersModule_ProvideOrdersRouterFactory(OrdersModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<LocalApi> localApiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.foodApiProvider = foodApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.localApiProvider = localApiProvider;
  }

  @Override
  public OrdersRouter get() {
    return provideOrdersRouter(module, activityProvider.get(), foodApiProvider.get(), waterApiProvider.get(), localApiProvider.get());
  }

  public static OrdersModule_ProvideOrdersRouterFactory create(OrdersModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<LocalApi> localApiProvider) {
    return new OrdersModule_ProvideOrdersRouterFactory(module, activityProvider, foodApiProvider, waterApiProvider, localApiProvider);
  }

  public static OrdersRouter provideOrdersRouter(OrdersModule instance, Activity activity,
      FoodApi foodApi, WaterApi waterApi, LocalApi localApi) {
    // A null router from the module method fails here with a NullPointerException instead of being
    // injected into OrdersActivity.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersRouter(activity, foodApi, waterApi, localApi));
  }
}
