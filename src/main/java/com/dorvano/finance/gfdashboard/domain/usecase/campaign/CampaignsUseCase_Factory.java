/*
 * Supplies CampaignsUseCase objects to Dagger. It holds a CoroutineDispatcher provider and a
 * CampaignRepository provider, and reads them only when get() is called. The two values go through
 * newInstance() to the constructor, and create() is the static way to build the factory around the
 * providers.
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
public final class CampaignsUseCase_Factory implements Factory<CampaignsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CampaignRepository> repositoryProvider;

  public CampaignsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CampaignsUseCase get() {
    // The dispatcher is fetched before the repository, matching argument order, and every call
    // builds a new use case.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CampaignsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    return new CampaignsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CampaignsUseCase newInstance(CoroutineDispatcher dispatcher,
      CampaignRepository repository) {
    return new CampaignsUseCase(dispatcher, repository);
  }
}
