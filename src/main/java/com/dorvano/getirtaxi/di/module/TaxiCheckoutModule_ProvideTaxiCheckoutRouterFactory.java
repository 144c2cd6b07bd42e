package com.dorvano.getirtaxi.di.module;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.getirtaxi.feature.checkout.TaxiCheckoutRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity-scoped binding with no qualifiers. Each get() wraps the current BaseRouter in a new
 * TaxiCheckoutRouter.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class TaxiCheckoutModule_ProvideTaxiCheckoutRouterFactory implements Factory<TaxiCheckoutRouter> {
  public final TaxiCheckoutModule module;

  public final Provider<BaseRouter> baseRouterProvider;

  public TaxiCheckoutModule_ProvideTaxiCheckoutRouterFactory(TaxiCheckoutModule module,
      Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public TaxiCheckoutRouter get() {
    return provideTaxiCheckoutRouter(module, baseRouterProvider.get());
  }

  public static TaxiCheckoutModule_ProvideTaxiCheckoutRouterFactory create(TaxiCheckoutModule module,
      Provider<BaseRouter> baseRouterProvider) {
    return new TaxiCheckoutModule_ProvideTaxiCheckoutRouterFactory(module, baseRouterProvider);
  }

  /**
   * Static form for callers that already have a BaseRouter. It delegates to the module instance
   * passed in.
   */
  public static TaxiCheckoutRouter provideTaxiCheckoutRouter(TaxiCheckoutModule module,
      BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(module.provideTaxiCheckoutRouter(baseRouter));
  }
}
