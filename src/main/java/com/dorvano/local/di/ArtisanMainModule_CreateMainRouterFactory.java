package com.dorvano.local.di;

import android.content.Context;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.local.ui.ArtisanMainRouter;
import com.dorvano.subscription.navigation.LandingNavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies ArtisanMainRouter from ArtisanMainModule. Under the ActivityContext qualifier,
 * contextProvider gives the activity's context, which the router receives together with the base
 * router and landing navigation.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ArtisanMainModule_CreateMainRouterFactory implements Factory<ArtisanMainRouter> {
  public final ArtisanMainModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseRouter> baseRouterProvider;

  public final Provider<LandingNavigation> landingNavigationProvider;

  public ArtisanMainModule_CreateMainRouterFactory(ArtisanMainModule module,
      Provider<Context> contextProvider, Provider<BaseRouter> baseRouterProvider,
      Provider<LandingNavigation> landingNavigationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseRouterProvider = baseRouterProvider;
    this.landingNavigationProvider = landingNavigationProvider;
  }

  /**
   * Resolves the three providers on each call and keeps no router instance here.
   */
  @Override
  public ArtisanMainRouter get() {
    return createMainRouter(module, contextProvider.get(), baseRouterProvider.get(), landingNavigationProvider.get());
  }

  public static ArtisanMainModule_CreateMainRouterFactory create(ArtisanMainModule module,
      Provider<Context> contextProvider, Provider<BaseRouter> baseRouterProvider,
      Provider<LandingNavigation> landingNavigationProvider) {
    return new ArtisanMainModule_CreateMainRouterFactory(module, contextProvider, baseRouterProvider, landingNavigationProvider);
  }

  /**
   * A null module throws NullPointerException here, because createMainRouter is called on it
   * directly.
   */
  public static ArtisanMainRouter createMainRouter(ArtisanMainModule instance,
      Context context, BaseRouter baseRouter, LandingNavigation landingNavigation) {
    return Preconditions.checkNotNullFromProvides(instance.createMainRouter(context, baseRouter, landingNavigation));
  }
}
