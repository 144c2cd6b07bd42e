/*
 * Creates CampaignMemberUseCase objects for Dagger by combining a CoroutineDispatcher and a
 * CampaignRepository. get() pulls one of each from the stored providers and hands them to
 * newInstance(), which runs the constructor. create() only records the providers.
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
public final class CampaignMemberUseCase_Factory implements Factory<CampaignMemberUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CampaignRepository> repositoryProvider;

  public CampaignMemberUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CampaignMemberUseCase get() {
    // Because the providers are read here, a failure to build the dispatcher or repository
    // surfaces on this call, not when the factory is created, and each call returns a new object.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CampaignMemberUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    return new CampaignMemberUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CampaignMemberUseCase newInstance(CoroutineDispatcher dispatcher,
      CampaignRepository repository) {
    return new CampaignMemberUseCase(dispatcher, repository);
  }
}
