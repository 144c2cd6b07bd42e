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
public final class FoodPaymentOtpModule_ProvideBaseRouterFactory implements Factory<FoodBaseRouter> {
  public final FoodPaymentOtpModule module;

  public final Provider<FoodPaymentOtpRouter> routerProvider;

  public FoodPaymentOtpModule_ProvideBaseRouterFactory(FoodPaymentOtpModule module,
      Provider<FoodPaymentOtpRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public FoodBaseRouter get() {
    // The router is requested from routerProvider on every get. Any sharing comes only from how
    // that provider is scoped.
    return provideBaseRouter(module, routerProvider.get());
  }

  public static FoodPaymentOtpModule_ProvideBaseRouterFactory create(FoodPaymentOtpModule module,
      Provider<FoodPaymentOtpRouter> routerProvider) {
    return new FoodPaymentOtpModule_ProvideBaseRouterFactory(module, routerProvider);
  }

  // Static form for callers that already hold a router. It goes straight to the module method.
  public static FoodBaseRouter provideBaseRouter(FoodPaymentOtpModule instance,
      FoodPaymentOtpRouter router) {
    return Preconditions.f(instance.provideFoodBaseRouter(router));
  }
}
