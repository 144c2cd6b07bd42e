/*
 * Creates CheckVoucherCodeUseCaseImpl objects for Dagger from a campaign repository and a
 * coroutine dispatcher, each reached through its own provider. create stores the two providers.
 * get reads both, repository first, and passes them to newInstance, which calls the constructor.
 * The QualifierMetadata annotation names no qualifier, so the dispatcher comes from an unqualified
 * binding.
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
public final class CheckVoucherCodeUseCaseImpl_Factory implements Factory<CheckVoucherCodeUseCaseImpl> {
  public final Provider<CampaignRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CheckVoucherCodeUseCaseImpl_Factory(Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CheckVoucherCodeUseCaseImpl get() {
    // Each call resolves both providers again and returns a new use case, because the factory
    // holds no instance of its own.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CheckVoucherCodeUseCaseImpl_Factory create(
      Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CheckVoucherCodeUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static CheckVoucherCodeUseCaseImpl newInstance(CampaignRepository repository,
      CoroutineDispatcher dispatcher) {
    return new CheckVoucherCodeUseCaseImpl(repository, dispatcher);
  }
}
