/*
 * Supplies a MarketCheckoutRouterNew by calling CheckoutModule.provideCheckoutRouter with an
 * Activity, FoodApi, WaterApi and LocalApi. The constructor only stores the module and the four
 * providers, and nothing is resolved until get() runs. get() then pulls one value from each
 * provider and sends them through the static provideCheckoutRouter, which rejects a null result.
 * create is a static twin of the constructor.
 */
package com.dorvano.market.feature.checkoutmvvm;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class CheckoutModule_ProvideCheckoutRouterFactory implements Factory<MarketCheckoutRouterNew> {
  public final CheckoutModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<FoodApi> foodApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<LocalApi> localApiProvider;

  public CheckoutModule_ProvideCheckoutRouterFactory(CheckoutModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<LocalApi> localApiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.foodApiProvider = foodApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.localApiProvider = localApiProvider;
  }

  @Override
  public MarketCheckoutRouterNew get() {
    // Providers are read in parameter order: activity, foodApi, waterApi, then localApi.
    return provideCheckoutRouter(module, activityProvider.get(), foodApiProvider.get(), waterApiProvider.get(), localApiProvider.get());
  }

  public static CheckoutModule_ProvideCheckoutRouterFactory create(CheckoutModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<LocalApi> localApiProvider) {
    return new CheckoutModule_ProvideCheckoutRouterFactory(module, activityProvider, foodApiProvider, waterApiProvider, localApiProvider);
  }

  /**
   * Static form lets callers that already hold the dependencies build the router without a factory
   * instance. The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MarketCheckoutRouterNew provideCheckoutRouter(CheckoutModule instance,
      Activity activity, FoodApi foodApi, WaterApi waterApi, LocalApi localApi) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutRouter(activity, foodApi, waterApi, localApi));
  }
}
