/*
 * Builds the main-screen router from the activity context, the WaterApi and a BaseRouter. get
 * resolves those three in order, passes them to the module's provideMainRouter, and rejects a null
 * result.
 */
package com.dorvano.water.temp.di;

import android.content.Context;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.water.api.WaterApi;
import com.dorvano.water.temp.features.main.WaterMainRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity scoped with the ActivityContext qualifier recorded, so the Context is the activity's
 * own. The component reuses one router per activity, while each get here builds a new one.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class WaterMainModule_ProvideMainRouterFactory implements Factory<WaterMainRouter> {
  public final WaterMainModule module;

  public final Provider<Context> contextProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  /**
   * Stores the providers only; none of them is called before get.
   */
  public WaterMainModule_ProvideMainRouterFactory(WaterMainModule module, Provider<Context> contextProvider,
      Provider<WaterApi> waterApiProvider, Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.waterApiProvider = waterApiProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public WaterMainRouter get() {
    return provideMainRouter(module, contextProvider.get(), waterApiProvider.get(), baseRouterProvider.get());
  }

  public static WaterMainModule_ProvideMainRouterFactory create(WaterMainModule module,
      Provider<Context> contextProvider, Provider<WaterApi> waterApiProvider, Provider<BaseRouter> baseRouterProvider) {
    return new WaterMainModule_ProvideMainRouterFactory(module, contextProvider, waterApiProvider, baseRouterProvider);
  }

  /**
   * Works from resolved values; checkNotNullFromProvides throws NullPointerException if the module
   * returns null.
   */
  public static WaterMainRouter provideMainRouter(WaterMainModule module, Context context, WaterApi waterApi,
      BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(module.provideMainRouter(context, waterApi, baseRouter));
  }
}
