/*
 * Supplies MainDashboardCampaignsUseCase instances to the dependency graph, taking a coroutine
 * dispatcher and a CampaignRepository from providers and passing both to the use case constructor.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard;

import com.dorvano.finance.gfdashboard.domain.repository.campaign.CampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so no built use case is reused by this class.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainDashboardCampaignsUseCase_Factory implements Factory<MainDashboardCampaignsUseCase> {
  // Dispatcher source, queried once per get() and ahead of the repository.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Holds a CampaignRepository provider, unlike the dashboard factories beside it that take
  // DashboardRepository.
  public final Provider<CampaignRepository> repositoryProvider;

  public MainDashboardCampaignsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Returns a new use case on each call by resolving both providers and delegating to newInstance.
  @Override
  public MainDashboardCampaignsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MainDashboardCampaignsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    return new MainDashboardCampaignsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Constructs the use case from dependencies already in hand, with no providers involved.
  public static MainDashboardCampaignsUseCase newInstance(CoroutineDispatcher dispatcher,
      CampaignRepository repository) {
    return new MainDashboardCampaignsUseCase(dispatcher, repository);
  }
}
