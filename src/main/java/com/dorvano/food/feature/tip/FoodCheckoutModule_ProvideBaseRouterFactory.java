package com.dorvano.food.feature.tip;

import com.dorvano.food.feature.common.FoodBaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is activity scoped, but this factory does not cache: every get() calls the module
 * again.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class FoodCheckoutModule_ProvideBaseRouterFactory implements Factory<FoodBaseRouter> {
  public final FoodCheckoutModule module;

  public final Provider<FoodTipPaymentRouter> foodTipPaymentRouterProvider;

  public FoodCheckoutModule_ProvideBaseRouterFactory(FoodCheckoutModule module,
      Provider<FoodTipPaymentRouter> foodTipPaymentRouterProvider) {
    this.module = module;
    this.foodTipPaymentRouterProvider = foodTipPaymentRouterProvider;
  }

  @Override
  public FoodBaseRouter get() {
    // The FoodBaseRouter is obtained from the FoodTipPaymentRouter binding, so both resolve within
    // the same activity component.
    return provideBaseRouter(module, foodTipPaymentRouterProvider.get());
  }

  public static FoodCheckoutModule_ProvideBaseRouterFactory create(FoodCheckoutModule module,
      Provider<FoodTipPaymentRouter> foodTipPaymentRouterProvider) {
    return new FoodCheckoutModule_ProvideBaseRouterFactory(module, foodTipPaymentRouterProvider);
  }

  public static FoodBaseRouter provideBaseRouter(FoodCheckoutModule instance,
      FoodTipPaymentRouter foodTipPaymentRouter) {
    // The module's result is returned through Preconditions.f.
    return Preconditions.f(instance.provideFoodBaseRouter(foodTipPaymentRouter));
  }
}
