/*
 * Supplies a WaterCheckoutRouter to the dependency graph by fetching a BaseRouter from its
 * provider and passing it to the module's provideCheckoutRouter. The factory keeps no cached
 * router, so any activity-wide reuse must come from the caller.
 */
package com.dorvano.water.temp.di;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.water.temp.features.checkout.WaterCheckoutRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class WaterCheckoutModule_ProvideCheckoutRouterFactory implements Factory<WaterCheckoutRouter> {
  public final WaterCheckoutModule module;

  public final Provider<BaseRouter> routerProvider;

  public WaterCheckoutModule_ProvideCheckoutRouterFactory(WaterCheckoutModule module,
      Provider<BaseRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public WaterCheckoutRouter get() {
    // The BaseRouter is taken from its provider at each call rather than at construction, so it is
    // fetched only when a checkout router is requested.
    return provideCheckoutRouter(module, routerProvider.get());
  }

  public static WaterCheckoutModule_ProvideCheckoutRouterFactory create(
      WaterCheckoutModule module, Provider<BaseRouter> routerProvider) {
    return new WaterCheckoutModule_ProvideCheckoutRouterFactory(module, routerProvider);
  }

  public static WaterCheckoutRouter provideCheckoutRouter(WaterCheckoutModule instance,
      BaseRouter router) {
    // The call throws if the module method returns null, so a null router never reaches injection.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutRouter(router));
  }
}
