package com.dorvano.water.temp.di;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.water.temp.features.promoselection.WaterSelectPromoPopUpRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The router takes only a BaseRouter. Scope is recorded, not enforced here, and no instance is
 * kept.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class WaterSelectPromoPopUpModule_CreateRouterFactory implements Factory<WaterSelectPromoPopUpRouter> {
  /**
   * A null module throws a NullPointerException at the first get(), not at construction.
   */
  public final WaterSelectPromoPopUpModule module;

  public final Provider<BaseRouter> baseRouterProvider;

  public WaterSelectPromoPopUpModule_CreateRouterFactory(
      WaterSelectPromoPopUpModule module, Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.baseRouterProvider = baseRouterProvider;
  }

  /**
   * Each call resolves the BaseRouter and runs the module method again, so it may return a new
   * router.
   */
  @Override
  public WaterSelectPromoPopUpRouter get() {
    return createRouter(module, baseRouterProvider.get());
  }

  public static WaterSelectPromoPopUpModule_CreateRouterFactory create(
      WaterSelectPromoPopUpModule module, Provider<BaseRouter> baseRouterProvider) {
    return new WaterSelectPromoPopUpModule_CreateRouterFactory(module, baseRouterProvider);
  }

  public static WaterSelectPromoPopUpRouter createRouter(
      WaterSelectPromoPopUpModule instance, BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(instance.createRouter(baseRouter));
  }
}
