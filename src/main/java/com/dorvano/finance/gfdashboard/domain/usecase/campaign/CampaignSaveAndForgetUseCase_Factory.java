/*
 * Provides CampaignSaveAndForgetUseCase to Dagger from a dispatcher provider and a repository
 * provider. The providers are stored by the constructor and create(), and are read only inside
 * get(). get() sends the two values to newInstance(), which calls the use case constructor.
 * newInstance() can also be used directly when both dependencies are already at hand.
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
public final class CampaignSaveAndForgetUseCase_Factory implements Factory<CampaignSaveAndForgetUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CampaignRepository> repositoryProvider;

  public CampaignSaveAndForgetUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CampaignSaveAndForgetUseCase get() {
    // The dispatcher is resolved before the repository because Java evaluates arguments left to
    // right. The factory caches nothing, so each call yields a separate use case.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CampaignSaveAndForgetUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    return new CampaignSaveAndForgetUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CampaignSaveAndForgetUseCase newInstance(CoroutineDispatcher dispatcher,
      CampaignRepository repository) {
    return new CampaignSaveAndForgetUseCase(dispatcher, repository);
  }
}
