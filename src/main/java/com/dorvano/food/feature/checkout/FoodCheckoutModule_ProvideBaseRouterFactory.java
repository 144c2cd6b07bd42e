/*
 * Supplies the checkout screen's base router by passing the checkout router through the module's
 * provideBaseRouter method. get() resolves the checkout router first, then delegates to the static
 * helper, which rejects a null result.
 */
package com.dorvano.food.feature.checkout;

import com.dorvano.food.feature.common.FoodBaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the binding as activity scoped, so the component keeps one base router per activity
 * instead of calling get() again.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class FoodCheckoutModule_ProvideBaseRouterFactory implements Factory<FoodBaseRouter> {
  public final FoodCheckoutModule module;

  public final Provider<FoodCheckoutRouter> checkoutRouterProvider;

  public FoodCheckoutModule_ProvideBaseRouterFactory(FoodCheckoutModule module,
      Provider<FoodCheckoutRouter> checkoutRouterProvider) {
    this.module = module;
    this.checkoutRouterProvider = checkoutRouterProvider;
  }

  @Override
  public FoodBaseRouter get() {
    return provideBaseRouter(module, checkoutRouterProvider.get());
  }

  public static FoodCheckoutModule_ProvideBaseRouterFactory create(FoodCheckoutModule module,
      Provider<FoodCheckoutRouter> checkoutRouterProvider) {
    return new FoodCheckoutModule_ProvideBaseRouterFactory(module, checkoutRouterProvider);
  }

  public static FoodBaseRouter provideBaseRouter(FoodCheckoutModule instance,
      FoodCheckoutRouter checkoutRouter) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseRouter(checkoutRouter));
  }
}
