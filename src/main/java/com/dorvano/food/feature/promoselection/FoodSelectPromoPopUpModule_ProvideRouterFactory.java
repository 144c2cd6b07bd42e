/*
 * Produces a FoodSelectPromoPopUpRouter by passing the BaseRouter binding to
 * FoodSelectPromoPopUpModule.provideRouter, with a null check on the result.
 */
package com.dorvano.food.feature.promoselection;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity scoped. The module builds the router from the BaseRouter binding.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class FoodSelectPromoPopUpModule_ProvideRouterFactory implements Factory<FoodSelectPromoPopUpRouter> {
  public final FoodSelectPromoPopUpModule module;

  /**
   * Unlike the other routers here, this one gets no Activity, Context or feature APIs. BaseRouter
   * is its only input.
   */
  public final Provider<BaseRouter> baseRouterProvider;

  /**
   * Stores both arguments unchecked. A null provider fails only once get() reads from it.
   */
  public FoodSelectPromoPopUpModule_ProvideRouterFactory(
      FoodSelectPromoPopUpModule module, Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public FoodSelectPromoPopUpRouter get() {
    // BaseRouter is fetched on each call and handed to the module's provideRouter.
    return provideRouter(module, baseRouterProvider.get());
  }

  /**
   * Takes the module and the BaseRouter provider. Nothing is resolved until get().
   */
  public static FoodSelectPromoPopUpModule_ProvideRouterFactory create(
      FoodSelectPromoPopUpModule module, Provider<BaseRouter> baseRouterProvider) {
    return new FoodSelectPromoPopUpModule_ProvideRouterFactory(module, baseRouterProvider);
  }

  public static FoodSelectPromoPopUpRouter provideRouter(
      FoodSelectPromoPopUpModule instance, BaseRouter baseRouter) {
    // A null router from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(baseRouter));
  }
}
