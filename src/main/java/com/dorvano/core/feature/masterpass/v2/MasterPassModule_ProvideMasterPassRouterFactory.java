/*
 * Builds the MasterPassRouter binding by resolving the current BaseRouter and passing it to
 * MasterPassModule.provideMasterPassRouter.
 */
package com.dorvano.core.feature.masterpass.v2;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class MasterPassModule_ProvideMasterPassRouterFactory implements Factory<MasterPassRouter> {
  public final MasterPassModule module;

  public final Provider<BaseRouter> routerProvider;

  public MasterPassModule_ProvideMasterPassRouterFactory(MasterPassModule module,
      Provider<BaseRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public MasterPassRouter get() {
    // Resolves BaseRouter from its provider on every call, then hands off to the static helper.
    return provideMasterPassRouter(module, routerProvider.get());
  }

  public static MasterPassModule_ProvideMasterPassRouterFactory create(MasterPassModule module,
      Provider<BaseRouter> routerProvider) {
    return new MasterPassModule_ProvideMasterPassRouterFactory(module, routerProvider);
  }

  public static MasterPassRouter provideMasterPassRouter(MasterPassModule instance,
      BaseRouter router) {
    // Throws NullPointerException if the module method returns null, so a null router never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMasterPassRouter(router));
  }
}
