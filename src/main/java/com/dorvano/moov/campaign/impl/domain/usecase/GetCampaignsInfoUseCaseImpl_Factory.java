/*
 * Supplies GetCampaignsInfoUseCaseImpl, built from providers for CampaignRepository and
 * CoroutineDispatcher. create wraps the providers. get resolves each one on every call and
 * forwards the results to newInstance, which runs the constructor. Because the scope metadata is
 * empty, nothing is cached, so repeated get calls return distinct instances.
 */
package com.dorvano.moov.campaign.impl.domain.usecase;

import com.dorvano.moov.campaign.impl.domain.repository.CampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCampaignsInfoUseCaseImpl_Factory implements Factory<GetCampaignsInfoUseCaseImpl> {
  public final Provider<CampaignRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCampaignsInfoUseCaseImpl_Factory(Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCampaignsInfoUseCaseImpl get() {
    // A failure in either provider reaches the caller unchanged, because get adds no handling of
    // its own.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCampaignsInfoUseCaseImpl_Factory create(
      Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCampaignsInfoUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetCampaignsInfoUseCaseImpl newInstance(CampaignRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetCampaignsInfoUseCaseImpl(repository, dispatcher);
  }
}
