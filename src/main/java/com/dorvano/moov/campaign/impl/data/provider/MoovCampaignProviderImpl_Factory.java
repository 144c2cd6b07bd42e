/*
 * Supplies MoovCampaignProviderImpl to Dagger, built from a GetCampaignsInfoUseCase that comes
 * through a provider. create only wraps the provider. Each get asks the provider for the use case
 * and hands it to newInstance, which calls the constructor.
 */
package com.dorvano.moov.campaign.impl.data.provider;

import com.dorvano.moov.campaign.impl.domain.usecase.GetCampaignsInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovCampaignProviderImpl_Factory implements Factory<MoovCampaignProviderImpl> {
  public final Provider<GetCampaignsInfoUseCase> useCaseProvider;

  public MoovCampaignProviderImpl_Factory(Provider<GetCampaignsInfoUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MoovCampaignProviderImpl get() {
    // Nothing is cached here, so every call returns a new provider implementation.
    return newInstance(useCaseProvider.get());
  }

  public static MoovCampaignProviderImpl_Factory create(
      Provider<GetCampaignsInfoUseCase> useCaseProvider) {
    return new MoovCampaignProviderImpl_Factory(useCaseProvider);
  }

  public static MoovCampaignProviderImpl newInstance(GetCampaignsInfoUseCase useCase) {
    return new MoovCampaignProviderImpl(useCase);
  }
}
