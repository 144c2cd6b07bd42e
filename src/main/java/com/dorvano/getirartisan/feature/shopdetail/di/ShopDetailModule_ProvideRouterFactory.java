package com.dorvano.getirartisan.feature.shopdetail.di;

import android.content.Context;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.getirartisan.feature.shopdetail.ShopDetailRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Context is qualified ActivityContext, so the router gets the activity's context, not the
 * application's. It must therefore not be kept beyond the activity scope.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata(
    "dagger.hilt.android.qualifiers.ActivityContext"
)
@DaggerGenerated
public final class ShopDetailModule_ProvideRouterFactory implements Factory<ShopDetailRouter> {
  public final ShopDetailModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public ShopDetailModule_ProvideRouterFactory(ShopDetailModule module,
      Provider<Context> contextProvider, Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public ShopDetailRouter get() {
    // Both providers are resolved on every call. The module decides how the context and the
    // BaseRouter are combined into a ShopDetailRouter.
    return provideRouter(module, contextProvider.get(), baseRouterProvider.get());
  }

  public static ShopDetailModule_ProvideRouterFactory create(ShopDetailModule module,
      Provider<Context> contextProvider, Provider<BaseRouter> baseRouterProvider) {
    return new ShopDetailModule_ProvideRouterFactory(module, contextProvider, baseRouterProvider);
  }

  public static ShopDetailRouter provideRouter(ShopDetailModule instance,
      Context context, BaseRouter baseRouter) {
    // The module's provideRouter builds the router from the two resolved values.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(context, baseRouter));
  }
}
