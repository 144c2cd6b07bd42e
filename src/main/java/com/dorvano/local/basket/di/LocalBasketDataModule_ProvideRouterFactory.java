package com.dorvano.local.basket.di;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.local.basket.ui.ArtisanBasketPopUpRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Turns the shared BaseRouter into an ArtisanBasketPopUpRouter. A new router is built on each
 * get(), and the scope is metadata only.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class LocalBasketDataModule_ProvideRouterFactory implements Factory<ArtisanBasketPopUpRouter> {
  public final Provider<BaseRouter> routerProvider;

  public LocalBasketDataModule_ProvideRouterFactory(
      Provider<BaseRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ArtisanBasketPopUpRouter get() {
    return provideRouter(routerProvider.get());
  }

  public static LocalBasketDataModule_ProvideRouterFactory create(
      Provider<BaseRouter> routerProvider) {
    return new LocalBasketDataModule_ProvideRouterFactory(routerProvider);
  }

  /**
   * Note that the module method is named provideArtisanBasketPopUpRouter, not provideRouter.
   */
  public static ArtisanBasketPopUpRouter provideRouter(BaseRouter router) {
    return Preconditions.checkNotNullFromProvides(LocalBasketDataModule.INSTANCE.provideRouter(router));
  }
}
