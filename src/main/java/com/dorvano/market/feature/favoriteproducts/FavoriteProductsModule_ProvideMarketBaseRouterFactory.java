/*
 * Adapts a FavoriteProductsRouter into the MarketBaseRouter binding by handing it to
 * FavoriteProductsModule.provideMarketBaseRouter. get() fetches the router from its provider on
 * each call and goes through the static method, which checks the module's result for null before
 * returning it, and nothing is kept between calls.
 */
package com.dorvano.market.feature.favoriteproducts;

import com.dorvano.market.common.MarketBaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity scope is recorded here for the component, but this class holds no instance, so any
 * sharing depends on how the component wraps the factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class FavoriteProductsModule_ProvideMarketBaseRouterFactory implements Factory<MarketBaseRouter> {
  public final FavoriteProductsModule module;

  public final Provider<FavoriteProductsRouter> favoriteProductsRouterProvider;

  public FavoriteProductsModule_ProvideMarketBaseRouterFactory(FavoriteProductsModule module,
      Provider<FavoriteProductsRouter> favoriteProductsRouterProvider) {
    this.module = module;
    this.favoriteProductsRouterProvider = favoriteProductsRouterProvider;
  }

  @Override
  public MarketBaseRouter get() {
    // The favorite products router is fetched first, so its own construction runs before the
    // module method.
    return provideMarketBaseRouter(module, favoriteProductsRouterProvider.get());
  }

  public static FavoriteProductsModule_ProvideMarketBaseRouterFactory create(
      FavoriteProductsModule module,
      Provider<FavoriteProductsRouter> favoriteProductsRouterProvider) {
    return new FavoriteProductsModule_ProvideMarketBaseRouterFactory(module, favoriteProductsRouterProvider);
  }

  /**
   * Static so a module and a router can be passed in directly, without providers.
   */
  public static MarketBaseRouter provideMarketBaseRouter(FavoriteProductsModule instance,
      FavoriteProductsRouter favoriteProductsRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketBaseRouter(favoriteProductsRouter));
  }
}
