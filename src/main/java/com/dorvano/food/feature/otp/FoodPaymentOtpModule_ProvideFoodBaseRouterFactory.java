package com.dorvano.food.feature.otp;

import com.dorvano.food.feature.common.FoodBaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity-scoped binding that exposes the OTP router as the FoodBaseRouter the shared food
 * screens depend on.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodPaymentOtpModule_ProvideFoodBaseRouterFactory implements Factory<FoodBaseRouter> {
  public final FoodPaymentOtpModule module;

  public final Provider<FoodPaymentOtpRouter> routerProvider;

  public FoodPaymentOtpModule_ProvideFoodBaseRouterFactory(FoodPaymentOtpModule module,
      Provider<FoodPaymentOtpRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public FoodBaseRouter get() {
    // The router is requested from routerProvider on every get. Any sharing comes only from how
    // that provider is scoped.
    return provideFoodBaseRouter(module, routerProvider.get());
  }

  public static FoodPaymentOtpModule_ProvideFoodBaseRouterFactory create(FoodPaymentOtpModule module,
      Provider<FoodPaymentOtpRouter> routerProvider) {
    return new FoodPaymentOtpModule_ProvideFoodBaseRouterFactory(module, routerProvider);
  }

  // Static form for callers that already hold a router. It goes straight to the module method.
  public static FoodBaseRouter provideFoodBaseRouter(FoodPaymentOtpModule instance,
      FoodPaymentOtpRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideFoodBaseRouter(router));
  }
}
