/*
 * Produces GetAnnouncementsUseCaseImpl instances wired to a campaign repository and a coroutine
 * dispatcher. create keeps both providers in public final fields. get pulls one value from each
 * and hands them to newInstance, which constructs the use case. Neither metadata annotation
 * records a scope or qualifier, so each get yields a new object built with an unqualified
 * dispatcher.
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
public final class GetAnnouncementsUseCaseImpl_Factory implements Factory<GetAnnouncementsUseCaseImpl> {
  public final Provider<CampaignRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAnnouncementsUseCaseImpl_Factory(Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAnnouncementsUseCaseImpl get() {
    // The arguments follow the constructor's order: repository first, then dispatcher.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAnnouncementsUseCaseImpl_Factory create(
      Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAnnouncementsUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetAnnouncementsUseCaseImpl newInstance(CampaignRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetAnnouncementsUseCaseImpl(repository, dispatcher);
  }
}
