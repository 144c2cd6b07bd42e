package com.dorvano.local.orderdetail.di;

import android.content.Context;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.local.orderdetail.ArtisanOrderDetailRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the router through the module's provideRouter. The Context is qualified as the activity
 * context, so the router receives the activity's Context, not the application's. Reuse within one
 * activity comes from the component's scope, not from this class.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanOrderDetailModule_ProvideRouterFactory implements Factory<ArtisanOrderDetailRouter> {
  public final ArtisanOrderDetailModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public ArtisanOrderDetailModule_ProvideRouterFactory(
      ArtisanOrderDetailModule module, Provider<Context> contextProvider,
      Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  // Resolves both providers on every call and caches nothing.
  @Override
  public ArtisanOrderDetailRouter get() {
    return provideRouter(module, contextProvider.get(), baseRouterProvider.get());
  }

  public static ArtisanOrderDetailModule_ProvideRouterFactory create(
      ArtisanOrderDetailModule module, Provider<Context> contextProvider,
      Provider<BaseRouter> baseRouterProvider) {
    return new ArtisanOrderDetailModule_ProvideRouterFactory(module, contextProvider, baseRouterProvider);
  }

  // Static path for callers that already hold a Context and BaseRouter.
  public static ArtisanOrderDetailRouter provideRouter(
      ArtisanOrderDetailModule instance, Context context, BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(context, baseRouter));
  }
}
