/*
 * Creates GetCampaignDetailUseCaseImpl for dependency injection, taking its repository and
 * dispatcher from the providers given to create. get is the Factory entry point the graph uses. It
 * resolves both providers each time and calls newInstance, which is a plain constructor call. The
 * factory keeps no state beyond the two providers, and they are never reassigned after
 * construction.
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
public final class GetCampaignDetailUseCaseImpl_Factory implements Factory<GetCampaignDetailUseCaseImpl> {
  public final Provider<CampaignRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCampaignDetailUseCaseImpl_Factory(Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCampaignDetailUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCampaignDetailUseCaseImpl_Factory create(
      Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCampaignDetailUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * This entry point is static and needs no factory instance, so generated code can build the use
   * case from dependencies it already holds.
   */
  public static GetCampaignDetailUseCaseImpl newInstance(CampaignRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetCampaignDetailUseCaseImpl(repository, dispatcher);
  }
}
