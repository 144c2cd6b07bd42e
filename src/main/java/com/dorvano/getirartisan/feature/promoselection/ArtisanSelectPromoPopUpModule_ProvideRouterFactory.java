/*
 * Dagger factory for the promo pop-up router. It holds the module and a BaseRouter provider, and
 * get() resolves the BaseRouter and hands it to the module's provideRouter, whose result is
 * checked to be non-null.
 */
package com.dorvano.getirartisan.feature.promoselection;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only recorded as activity scoped; this factory itself creates a new router per get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ArtisanSelectPromoPopUpModule_ProvideRouterFactory implements Factory<ArtisanSelectPromoPopUpRouter> {
  public final ArtisanSelectPromoPopUpModule module;

  /**
   * Read only inside get(), so the BaseRouter is not requested when the factory is built.
   */
  public final Provider<BaseRouter> baseRouterProvider;

  public ArtisanSelectPromoPopUpModule_ProvideRouterFactory(
      ArtisanSelectPromoPopUpModule module, Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public ArtisanSelectPromoPopUpRouter get() {
    // The router wraps the BaseRouter resolved at the moment of each call.
    return provideRouter(module, baseRouterProvider.get());
  }

  public static ArtisanSelectPromoPopUpModule_ProvideRouterFactory create(
      ArtisanSelectPromoPopUpModule module, Provider<BaseRouter> baseRouterProvider) {
    return new ArtisanSelectPromoPopUpModule_ProvideRouterFactory(module, baseRouterProvider);
  }

  /**
   * Static path for callers that already hold a BaseRouter. A null from the module's provideRouter
   * makes checkNotNullFromProvides throw, so it never reaches callers.
   */
  public static ArtisanSelectPromoPopUpRouter provideRouter(
      ArtisanSelectPromoPopUpModule instance, BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(baseRouter));
  }
}
