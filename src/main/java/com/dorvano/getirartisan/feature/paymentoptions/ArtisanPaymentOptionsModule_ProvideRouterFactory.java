package com.dorvano.getirartisan.feature.paymentoptions;

import android.content.Context;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for ArtisanPaymentOptionsRouter, built from the activity context and the shared
 * BaseRouter through the module.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanPaymentOptionsModule_ProvideRouterFactory implements Factory<ArtisanPaymentOptionsRouter> {
  public final ArtisanPaymentOptionsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public ArtisanPaymentOptionsModule_ProvideRouterFactory(
      ArtisanPaymentOptionsModule module, Provider<Context> contextProvider,
      Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public ArtisanPaymentOptionsRouter get() {
    // Both providers are resolved on each call. Any single router per activity comes from the
    // component's scoping.
    return provideRouter(module, contextProvider.get(), baseRouterProvider.get());
  }

  public static ArtisanPaymentOptionsModule_ProvideRouterFactory create(
      ArtisanPaymentOptionsModule module, Provider<Context> contextProvider,
      Provider<BaseRouter> baseRouterProvider) {
    return new ArtisanPaymentOptionsModule_ProvideRouterFactory(module, contextProvider, baseRouterProvider);
  }

  // Static form for callers that already have the context and base router.
  public static ArtisanPaymentOptionsRouter provideRouter(ArtisanPaymentOptionsModule instance,
      Context context, BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(context, baseRouter));
  }
}
