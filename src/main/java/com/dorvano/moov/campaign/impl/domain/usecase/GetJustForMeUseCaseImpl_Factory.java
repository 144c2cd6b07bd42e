/*
 * Builds GetJustForMeUseCaseImpl objects for Dagger from a campaign repository and a coroutine
 * dispatcher. The two providers are passed to create and held in final fields. get resolves them
 * in declaration order and passes the values to newInstance, which calls the constructor. No scope
 * or qualifier is recorded, so the dispatcher binding is unqualified and each get makes a new use
 * case.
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
public final class GetJustForMeUseCaseImpl_Factory implements Factory<GetJustForMeUseCaseImpl> {
  public final Provider<CampaignRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetJustForMeUseCaseImpl_Factory(Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetJustForMeUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetJustForMeUseCaseImpl_Factory create(
      Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetJustForMeUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Both dependencies go straight to the constructor with no checks, so a null argument is passed
   * through as is.
   */
  public static GetJustForMeUseCaseImpl newInstance(CampaignRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetJustForMeUseCaseImpl(repository, dispatcher);
  }
}
