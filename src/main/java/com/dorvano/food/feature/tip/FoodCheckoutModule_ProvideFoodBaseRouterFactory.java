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
public final class FoodCheckoutModule_ProvideFoodBaseRouterFactory implements Factory<FoodBaseRouter> {
  public final FoodCheckoutModule module;

  public final Provider<FoodTipPaymentRouter> foodTipPaymentRouterProvider;

  public FoodCheckoutModule_ProvideFoodBaseRouterFactory(FoodCheckoutModule module,
      Provider<FoodTipPaymentRouter> foodTipPaymentRouterProvider) {
    this.module = module;
    this.foodTipPaymentRouterProvider = foodTipPaymentRouterProvider;
  }

  @Override
  public FoodBaseRouter get() {
    // The FoodBaseRouter is obtained from the FoodTipPaymentRouter binding, so both resolve within
    // the same activity component.
    return provideFoodBaseRouter(module, foodTipPaymentRouterProvider.get());
  }

  public static FoodCheckoutModule_ProvideFoodBaseRouterFactory create(FoodCheckoutModule module,
      Provider<FoodTipPaymentRouter> foodTipPaymentRouterProvider) {
    return new FoodCheckoutModule_ProvideFoodBaseRouterFactory(module, foodTipPaymentRouterProvider);
  }

  public static FoodBaseRouter provideFoodBaseRouter(FoodCheckoutModule instance,
      FoodTipPaymentRouter foodTipPaymentRouter) {
    // The module's result is returned through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodBaseRouter(foodTipPaymentRouter));
  }
}
