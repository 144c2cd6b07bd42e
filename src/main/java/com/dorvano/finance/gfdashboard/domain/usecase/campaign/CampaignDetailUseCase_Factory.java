/*
 * Supplies CampaignDetailUseCase objects to Dagger from two providers, a CoroutineDispatcher and a
 * CampaignRepository. get() reads both providers and passes them to newInstance(), which calls the
 * constructor. create() only stores the providers, so neither dependency is resolved until get()
 * runs.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.campaign;

import com.dorvano.finance.gfdashboard.domain.repository.campaign.CampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@ScopeMetadata
public final class CampaignDetailUseCase_Factory implements Factory<CampaignDetailUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CampaignRepository> repositoryProvider;

  public CampaignDetailUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CampaignDetailUseCase get() {
    // Java evaluates arguments left to right, so the dispatcher is fetched before the repository,
    // and every call builds a fresh use case.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CampaignDetailUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    return new CampaignDetailUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CampaignDetailUseCase newInstance(CoroutineDispatcher dispatcher,
      CampaignRepository repository) {
    return new CampaignDetailUseCase(dispatcher, repository);
  }
}
