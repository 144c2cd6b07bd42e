/*
 * get() resolves the Context and passes it with the stored module to the static provideRouter, so
 * the instance path and the static path share one body. The constructor and create are the only
 * ways to build the factory, and both just store their two arguments.
 */
package com.dorvano.getirartisan.feature.promodetail;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies ArtisanCampaignRouter from ArtisanCampaignModule.provideRouter, built only from the
 * activity-qualified Context.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ArtisanCampaignModule_ProvideRouterFactory implements Factory<ArtisanCampaignRouter> {
  public final ArtisanCampaignModule module;

  /**
   * Resolved in get(), not in the constructor, so the Context is looked up only when a router is
   * requested.
   */
  public final Provider<Context> contextProvider;

  public ArtisanCampaignModule_ProvideRouterFactory(ArtisanCampaignModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The context provider is resolved on every call, and no router is kept here.
   */
  @Override
  public ArtisanCampaignRouter get() {
    return provideRouter(module, contextProvider.get());
  }

  public static ArtisanCampaignModule_ProvideRouterFactory create(
      ArtisanCampaignModule module, Provider<Context> contextProvider) {
    return new ArtisanCampaignModule_ProvideRouterFactory(module, contextProvider);
  }

  public static ArtisanCampaignRouter provideRouter(ArtisanCampaignModule instance,
      Context context) {
    // A null from the module's provideRouter makes checkNotNullFromProvides throw a
    // NullPointerException, so callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(context));
  }
}
