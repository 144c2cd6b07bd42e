/*
 * Builds GetAnnouncementDetailsUseCaseImpl for the Dagger graph from two providers, one for
 * CampaignRepository and one for CoroutineDispatcher. The component calls create once with the
 * providers, then calls get whenever it needs the use case. get resolves the providers and
 * delegates to newInstance, the only place in this file that calls the constructor. The empty
 * ScopeMetadata means this factory applies no scope.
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
public final class GetAnnouncementDetailsUseCaseImpl_Factory implements Factory<GetAnnouncementDetailsUseCaseImpl> {
  public final Provider<CampaignRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAnnouncementDetailsUseCaseImpl_Factory(Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAnnouncementDetailsUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAnnouncementDetailsUseCaseImpl_Factory create(
      Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAnnouncementDetailsUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Can also be called directly when both dependencies are already at hand, bypassing the
   * providers.
   */
  public static GetAnnouncementDetailsUseCaseImpl newInstance(CampaignRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetAnnouncementDetailsUseCaseImpl(repository, dispatcher);
  }
}
