package com.dorvano.food.feature.mobilexpress;

import android.content.Context;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity-scoped, and the Context it receives is the activity context.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class MobilExpressWebViewModule_ProvideRouterFactory implements Factory<MobilExpressWebViewRouter> {
  public final MobilExpressWebViewModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public MobilExpressWebViewModule_ProvideRouterFactory(
      MobilExpressWebViewModule module, Provider<Context> contextProvider,
      Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public MobilExpressWebViewRouter get() {
    // get() keeps no cache: each call pulls a fresh Context and BaseRouter and asks the module
    // again.
    return provideRouter(module, contextProvider.get(), baseRouterProvider.get());
  }

  public static MobilExpressWebViewModule_ProvideRouterFactory create(
      MobilExpressWebViewModule module, Provider<Context> contextProvider,
      Provider<BaseRouter> baseRouterProvider) {
    return new MobilExpressWebViewModule_ProvideRouterFactory(module, contextProvider, baseRouterProvider);
  }

  public static MobilExpressWebViewRouter provideRouter(
      MobilExpressWebViewModule instance, Context context, BaseRouter baseRouter) {
    // The context comes before the base router, matching the parameter order of provideRouter.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(context, baseRouter));
  }
}
