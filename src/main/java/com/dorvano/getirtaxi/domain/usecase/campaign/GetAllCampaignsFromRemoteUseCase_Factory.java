/*
 * Creates GetAllCampaignsFromRemoteUseCase objects for Dagger out of a CampaignRepository and a
 * CoroutineDispatcher. The two providers are fixed at construction, and every get call draws fresh
 * values from them before passing both, repository first, to newInstance.
 */
package com.dorvano.getirtaxi.domain.usecase.campaign;

import com.dorvano.getirtaxi.domain.repository.CampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class GetAllCampaignsFromRemoteUseCase_Factory implements Factory<GetAllCampaignsFromRemoteUseCase> {
  public final Provider<CampaignRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only keeps the providers without calling them, so making the factory builds no repository or
   * dispatcher yet; a null provider would fail later, inside get.
   */
  public GetAllCampaignsFromRemoteUseCase_Factory(
      Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAllCampaignsFromRemoteUseCase get() {
    // Each call resolves both providers again, so whether the repository is shared depends on how
    // its provider is bound, not on this factory.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAllCampaignsFromRemoteUseCase_Factory create(
      Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAllCampaignsFromRemoteUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetAllCampaignsFromRemoteUseCase newInstance(CampaignRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetAllCampaignsFromRemoteUseCase(repository, dispatcher);
  }
}
