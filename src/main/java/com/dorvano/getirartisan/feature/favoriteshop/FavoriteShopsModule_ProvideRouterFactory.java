/*
 * Supplies FavoriteShopsRouter objects to the dependency graph. The constructor or create stores
 * the module and a BaseRouter provider, and get() resolves the BaseRouter and passes it with the
 * module to the static provideRouter. That method returns the module's router only after checking
 * it for null.
 */
package com.dorvano.getirartisan.feature.favoriteshop;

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
public final class FavoriteShopsModule_ProvideRouterFactory implements Factory<FavoriteShopsRouter> {
  public final FavoriteShopsModule module;

  public final Provider<BaseRouter> baseRouterProvider;

  public FavoriteShopsModule_ProvideRouterFactory(FavoriteShopsModule module,
                                                               Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public FavoriteShopsRouter get() {
    // The BaseRouter is fetched again on each call and no router is kept here. The ActivityScoped
    // metadata is only recorded, so reuse within an activity depends on the component.
    return provideRouter(module, baseRouterProvider.get());
  }

  public static FavoriteShopsModule_ProvideRouterFactory create(
      FavoriteShopsModule module, Provider<BaseRouter> baseRouterProvider) {
    return new FavoriteShopsModule_ProvideRouterFactory(module, baseRouterProvider);
  }

  /**
   * Static form, called with the module instance and the BaseRouter that get() resolves.
   */
  public static FavoriteShopsRouter provideRouter(FavoriteShopsModule instance,
      BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(baseRouter));
  }
}
