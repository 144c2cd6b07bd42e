/*
 * Supplies an ArtisanTipPaymentRouter by pairing an ArtisanTipModule with a Context provider and a
 * BaseRouter provider. create only stores the three inputs. Each get() resolves both providers and
 * passes their values, with the module, to the static provideArtisanTipRouter, which calls the
 * module's own method and returns its non-null result.
 */
package com.dorvano.getirartisan.feature.tip;

import android.content.Context;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the router from the activity context and the shared BaseRouter. Nothing is cached here,
 * so each get() calls the module again.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ArtisanTipModule_ProvideArtisanTipRouterFactory implements Factory<ArtisanTipPaymentRouter> {
  public final ArtisanTipModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public ArtisanTipModule_ProvideArtisanTipRouterFactory(ArtisanTipModule module,
      Provider<Context> contextProvider, Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public ArtisanTipPaymentRouter get() {
    // Java evaluates arguments left to right, so the Context is fetched before the BaseRouter. If
    // either provider throws, the module is never called.
    return provideArtisanTipRouter(module, contextProvider.get(), baseRouterProvider.get());
  }

  public static ArtisanTipModule_ProvideArtisanTipRouterFactory create(ArtisanTipModule module,
      Provider<Context> contextProvider, Provider<BaseRouter> baseRouterProvider) {
    return new ArtisanTipModule_ProvideArtisanTipRouterFactory(module, contextProvider, baseRouterProvider);
  }

  /**
   * The BaseRouter arrives under the parameter name commonRouter. The module's result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static ArtisanTipPaymentRouter provideArtisanTipRouter(ArtisanTipModule instance,
      Context context, BaseRouter commonRouter) {
    // If the module's method returns null, checkNotNullFromProvides throws, so a null router never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideArtisanTipRouter(context, commonRouter));
  }
}
