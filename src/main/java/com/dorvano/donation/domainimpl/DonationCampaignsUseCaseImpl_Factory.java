/*
 * Builds DonationCampaignsUseCaseImpl objects from a coroutine context, the campaigns API and its
 * mapper, each reached through a provider. The injector calls create once with the providers, then
 * calls get for each instance it needs, and newInstance performs the constructor call.
 */
package com.dorvano.donation.domainimpl;

import com.dorvano.donation.api.DonationCampaignsApi;
import com.dorvano.donation.domainimpl.mapper.DonationCampaignsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.dorvano.donation.common.di.IODispatcher")
@DaggerGenerated
public final class DonationCampaignsUseCaseImpl_Factory implements Factory<DonationCampaignsUseCaseImpl> {
  /**
   * The context bound under the IODispatcher qualifier listed in the class metadata.
   */
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<DonationCampaignsApi> apiProvider;

  public final Provider<DonationCampaignsMapper> mapperProvider;

  public DonationCampaignsUseCaseImpl_Factory(Provider<CoroutineContext> contextProvider,
      Provider<DonationCampaignsApi> apiProvider,
      Provider<DonationCampaignsMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DonationCampaignsUseCaseImpl get() {
    // Providers are read in context, API, mapper order, and each call returns a fresh object with
    // no caching.
    return newInstance(contextProvider.get(), apiProvider.get(), mapperProvider.get());
  }

  public static DonationCampaignsUseCaseImpl_Factory create(
      Provider<CoroutineContext> contextProvider, Provider<DonationCampaignsApi> apiProvider,
      Provider<DonationCampaignsMapper> mapperProvider) {
    return new DonationCampaignsUseCaseImpl_Factory(contextProvider, apiProvider, mapperProvider);
  }

  /**
   * Accepts already resolved dependencies, bypassing the providers entirely.
   */
  public static DonationCampaignsUseCaseImpl newInstance(CoroutineContext context,
      DonationCampaignsApi api, DonationCampaignsMapper mapper) {
    return new DonationCampaignsUseCaseImpl(context, api, mapper);
  }
}
