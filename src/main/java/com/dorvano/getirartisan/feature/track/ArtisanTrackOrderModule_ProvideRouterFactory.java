package com.dorvano.getirartisan.feature.track;

import android.content.Context;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Context comes with the ActivityContext qualifier, so the router is built against the
 * activity rather than the application.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ActivityContext"})
@DaggerGenerated
public final class ArtisanTrackOrderModule_ProvideRouterFactory implements Factory<ArtisanTrackOrderRouter> {
  public final ArtisanTrackOrderModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public ArtisanTrackOrderModule_ProvideRouterFactory(ArtisanTrackOrderModule module,
      Provider<Context> contextProvider, Provider<BaseRouter> baseRouterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseRouterProvider = baseRouterProvider;
  }

  // get() keeps no instance, so every call asks the module for a new router with fresh provider
  // values.
  @Override
  public ArtisanTrackOrderRouter get() {
    return provideRouter(module, contextProvider.get(), baseRouterProvider.get());
  }

  public static ArtisanTrackOrderModule_ProvideRouterFactory create(
      ArtisanTrackOrderModule module, Provider<Context> contextProvider,
      Provider<BaseRouter> baseRouterProvider) {
    return new ArtisanTrackOrderModule_ProvideRouterFactory(module, contextProvider, baseRouterProvider);
  }

  // Despite the factory's name, this calls the module's provideRouter with the context and base
  // router in that order.
  public static ArtisanTrackOrderRouter provideRouter(ArtisanTrackOrderModule instance,
      Context context, BaseRouter baseRouter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(context, baseRouter));
  }
}
