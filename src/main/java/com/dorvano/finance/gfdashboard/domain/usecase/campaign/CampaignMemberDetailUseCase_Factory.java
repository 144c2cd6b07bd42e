/*
 * Produces CampaignMemberDetailUseCase instances for Dagger. The factory holds a dispatcher
 * provider and a repository provider. get() resolves both and routes them through newInstance()
 * into the constructor, in the same dispatcher-then-repository order. create() builds the factory
 * without calling either provider, so resolution waits until an instance is actually requested.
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
public final class CampaignMemberDetailUseCase_Factory implements Factory<CampaignMemberDetailUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CampaignRepository> repositoryProvider;

  public CampaignMemberDetailUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CampaignMemberDetailUseCase get() {
    // A new use case is built on each call, and both providers are queried again each time instead
    // of being read once.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CampaignMemberDetailUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    return new CampaignMemberDetailUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CampaignMemberDetailUseCase newInstance(CoroutineDispatcher dispatcher,
      CampaignRepository repository) {
    return new CampaignMemberDetailUseCase(dispatcher, repository);
  }
}
