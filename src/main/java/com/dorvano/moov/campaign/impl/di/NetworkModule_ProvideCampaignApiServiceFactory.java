package com.dorvano.moov.campaign.impl.di;

import com.dorvano.moov.campaign.impl.data.remote.api.CampaignApiService;
import com.dorvano.moov.campaign.shared.MoovCampaignMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is applied by the component that wraps this factory. Calling get() directly
 * calls the module every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCampaignApiServiceFactory implements Factory<CampaignApiService> {
  public final Provider<MoovCampaignMainHelper> helperProvider;

  public NetworkModule_ProvideCampaignApiServiceFactory(Provider<MoovCampaignMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public CampaignApiService get() {
    return provideCampaignApiService(helperProvider.get());
  }

  public static NetworkModule_ProvideCampaignApiServiceFactory create(
      Provider<MoovCampaignMainHelper> helperProvider) {
    return new NetworkModule_ProvideCampaignApiServiceFactory(helperProvider);
  }

  public static CampaignApiService provideCampaignApiService(MoovCampaignMainHelper helper) {
    // The helper is passed straight to the module object, and no other state is read here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCampaignApiService(helper));
  }
}
