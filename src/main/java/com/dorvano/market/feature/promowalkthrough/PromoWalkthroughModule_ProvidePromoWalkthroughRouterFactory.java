/*
 * Builds the promo walkthrough router from the activity and three feature API objects, for food,
 * water and local. The constructor or create() stores the providers. get() resolves them and
 * passes the values through the static providePromoWalkthroughRouter to the module, whose result
 * is checked for null. This router type is what the walkthrough's other binding takes and exposes
 * as MarketBaseRouter.
 */
package com.dorvano.market.feature.promowalkthrough;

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
 * Supplies PromoWalkthroughRouter, built by the module's providePromoWalkthroughRouter from the
 * activity and the food, water and local APIs. The scope is activity-wide, so there is one router
 * per activity.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromoWalkthroughModule_ProvidePromoWalkthroughRouterFactory implements Factory<PromoWalkthroughRouter> {
  public final PromoWalkthroughModule module;

  // The hosting activity is resolved on every get() and handed to the module first.
  public final Provider<Activity> activityProvider;

  // The three API providers do not depend on each other; each is resolved once per get().
  public final Provider<FoodApi> foodApiProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<LocalApi> localApiProvider;

  // Keeps references only; no provider is called during construction.
  public PromoWalkthroughModule_ProvidePromoWalkthroughRouterFactory(PromoWalkthroughModule module,
      Provider<Activity> activityProvider, Provider<FoodApi> foodApiProvider,
      Provider<WaterApi> waterApiProvider, Provider<LocalApi> localApiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.foodApiProvider = foodApiProvider;
    this.waterApiProvider = waterApiProvider;
    this.localApiProvider = localApiProvider;
  }

  @Override
  public PromoWalkthroughRouter get() {
    // All four dependencies are resolved on each call, in the order the module method takes them.
    return providePromoWalkthroughRouter(module, activityProvider.get(), foodApiProvider.get(), waterApiProvider.get(), localApiProvider.get());
  }

  public static PromoWalkthroughModule_ProvidePromoWalkthroughRouterFactory create(
      PromoWalkthroughModule module, Provider<Activity> activityProvider,
      Provider<FoodApi> foodApiProvider, Provider<WaterApi> waterApiProvider,
      Provider<LocalApi> localApiProvider) {
    // Same argument order as the constructor.
    return new PromoWalkthroughModule_ProvidePromoWalkthroughRouterFactory(module, activityProvider, foodApiProvider, waterApiProvider, localApiProvider);
  }

  public static PromoWalkthroughRouter providePromoWalkthroughRouter(PromoWalkthroughModule instance,
      Activity activity, FoodApi foodApi, WaterApi waterApi, LocalApi localApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // null router is handed out.
    return Preconditions.checkNotNullFromProvides(instance.providePromoWalkthroughRouter(activity, foodApi, waterApi, localApi));
  }
}
