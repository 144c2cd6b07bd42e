/*
 * Builds CampaignKvkkUseCase for Dagger from a CoroutineDispatcher provider and a
 * CampaignRepository provider. create() keeps the two providers, get() resolves them and
 * newInstance() passes the resolved pair to the constructor. Because newInstance() is static, a
 * dispatcher and repository can be supplied without any providers.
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
public final class CampaignKvkkUseCase_Factory implements Factory<CampaignKvkkUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CampaignRepository> repositoryProvider;

  public CampaignKvkkUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CampaignKvkkUseCase get() {
    // The dispatcher is obtained first and the repository second, following argument order, and no
    // instance is reused between calls.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CampaignKvkkUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    return new CampaignKvkkUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CampaignKvkkUseCase newInstance(CoroutineDispatcher dispatcher,
      CampaignRepository repository) {
    return new CampaignKvkkUseCase(dispatcher, repository);
  }
}
