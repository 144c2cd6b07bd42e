package com.dorvano.food.feature.sodexo;

import android.content.Context;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binding for SodexoWebViewRouter, built from the activity-qualified Context and the BaseRouter.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class SodexoWebViewModule_ProvideRouterFactory implements Factory<SodexoWebViewRouter> {
  /**
   * Kept because provideRouter is an instance method of the module.
   */
  public final SodexoWebViewModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public SodexoWebViewModule_ProvideRouterFactory(SodexoWebViewModule module,
      Provider<Context> contextProvider, Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  /**
   * Resolves both providers and calls the module on every invocation. No result is stored here.
   */
  @Override
  public SodexoWebViewRouter get() {
    return provideRouter(module, contextProvider.get(), baseRouterProvider.get());
  }

  public static SodexoWebViewModule_ProvideRouterFactory create(
      SodexoWebViewModule module, Provider<Context> contextProvider,
      Provider<BaseRouter> baseRouterProvider) {
    return new SodexoWebViewModule_ProvideRouterFactory(module, contextProvider, baseRouterProvider);
  }

  /**
   * Static path for building the router from values that are already resolved. The parameter order
   * matches what provideRouter expects.
   */
  public static SodexoWebViewRouter provideRouter(SodexoWebViewModule module, Context context,
      BaseRouter router) {
    return Preconditions.checkNotNullFromProvides(module.provideRouter(context, router));
  }
}
