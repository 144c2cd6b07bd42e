/*
 * Builds GetAllCampaignsAndAnnouncementsUseCase objects from a CampaignRepository and a
 * CoroutineDispatcher held behind two Providers. Construction only saves the providers; each call
 * to get resolves both and hands the results to newInstance, which runs the use case constructor.
 */
package com.dorvano.getirtaxi.domain.usecase.campaign;

import com.dorvano.getirtaxi.domain.repository.CampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier named here belongs to the dispatcher dependency, so the dispatcher supplied is the
 * binding qualified by IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class GetAllCampaignsAndAnnouncementsUseCase_Factory implements Factory<GetAllCampaignsAndAnnouncementsUseCase> {
  public final Provider<CampaignRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAllCampaignsAndAnnouncementsUseCase_Factory(
      Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAllCampaignsAndAnnouncementsUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAllCampaignsAndAnnouncementsUseCase_Factory create(
      Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAllCampaignsAndAnnouncementsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold a repository and dispatcher skip the providers; nothing is
   * cached, so two calls give two distinct instances.
   */
  public static GetAllCampaignsAndAnnouncementsUseCase newInstance(CampaignRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetAllCampaignsAndAnnouncementsUseCase(repository, dispatcher);
  }
}
