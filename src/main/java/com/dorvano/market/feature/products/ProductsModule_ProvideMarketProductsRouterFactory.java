package com.dorvano.market.feature.products;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductsModule_ProvideMarketProductsRouterFactory implements Factory<MarketProductsRouter> {
  public final ProductsModule module;

  public final Provider<BaseRouter> routerProvider;

  public ProductsModule_ProvideMarketProductsRouterFactory(ProductsModule module,
      Provider<BaseRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public MarketProductsRouter get() {
    // Nothing is cached here, so every get() asks for a fresh BaseRouter and builds a new router
    // from it.
    return provideMarketProductsRouter(module, routerProvider.get());
  }

  public static ProductsModule_ProvideMarketProductsRouterFactory create(ProductsModule module,
      Provider<BaseRouter> routerProvider) {
    return new ProductsModule_ProvideMarketProductsRouterFactory(module, routerProvider);
  }

  // Takes an already resolved BaseRouter, so it can be called without any provider.
  public static MarketProductsRouter provideMarketProductsRouter(ProductsModule instance,
      BaseRouter router) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketProductsRouter(router));
  }
}
