/*
 * Builds CampaignSaveUseCase for Dagger. get() asks the stored providers for a CoroutineDispatcher
 * and a CampaignRepository, in that order, and passes them to newInstance(), which runs the
 * constructor. create() wraps the providers without resolving them.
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
public final class CampaignSaveUseCase_Factory implements Factory<CampaignSaveUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CampaignRepository> repositoryProvider;

  public CampaignSaveUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CampaignSaveUseCase get() {
    // Each call resolves both dependencies again and returns a distinct use case, because this
    // class holds no built instance.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CampaignSaveUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    return new CampaignSaveUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CampaignSaveUseCase newInstance(CoroutineDispatcher dispatcher,
      CampaignRepository repository) {
    return new CampaignSaveUseCase(dispatcher, repository);
  }
}
