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
public final class ArtisanCampaignModule_ProvideCampaignRouterFactory implements Factory<ArtisanCampaignRouter> {
  public final ArtisanCampaignModule module;

  public final Provider<Context> contextProvider;

  public ArtisanCampaignModule_ProvideCampaignRouterFactory(ArtisanCampaignModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The context provider is resolved on every call, and no router is kept here.
   */
  @Override
  public ArtisanCampaignRouter get() {
    return provideCampaignRouter(module, contextProvider.get());
  }

  public static ArtisanCampaignModule_ProvideCampaignRouterFactory create(
      ArtisanCampaignModule module, Provider<Context> contextProvider) {
    return new ArtisanCampaignModule_ProvideCampaignRouterFactory(module, contextProvider);
  }

  public static ArtisanCampaignRouter provideCampaignRouter(ArtisanCampaignModule instance,
      Context context) {
    return Preconditions.f(instance.provideRouter(context));
  }
}
