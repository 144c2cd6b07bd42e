package com.dorvano.getirtaxi.di.module;

import android.content.Context;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Hilt caches this binding once per activity. The Context comes under the ActivityContext
 * qualifier, so it is the activity itself.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class TaxiPaymentOptionsModule_ProvideTaxiPaymentOptionsRouterFactory implements Factory<TaxiPaymentOptionsRouter> {
  public final TaxiPaymentOptionsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public TaxiPaymentOptionsModule_ProvideTaxiPaymentOptionsRouterFactory(
      TaxiPaymentOptionsModule module, Provider<Context> contextProvider,
      Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  /**
   * Context and BaseRouter are fetched on every call, in that order, and then handed to the
   * module.
   */
  @Override
  public TaxiPaymentOptionsRouter get() {
    return provideTaxiPaymentOptionsRouter(module, contextProvider.get(), baseRouterProvider.get());
  }

  public static TaxiPaymentOptionsModule_ProvideTaxiPaymentOptionsRouterFactory create(
      TaxiPaymentOptionsModule module, Provider<Context> contextProvider,
      Provider<BaseRouter> baseRouterProvider) {
    return new TaxiPaymentOptionsModule_ProvideTaxiPaymentOptionsRouterFactory(module, contextProvider, baseRouterProvider);
  }

  /**
   * This needs no factory instance. The router the module returns goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static TaxiPaymentOptionsRouter provideTaxiPaymentOptionsRouter(
      TaxiPaymentOptionsModule instance, Context context, BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaxiPaymentOptionsRouter(context, baseRouter));
  }
}
