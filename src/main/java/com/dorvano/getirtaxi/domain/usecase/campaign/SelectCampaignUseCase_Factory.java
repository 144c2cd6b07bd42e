/*
 * Yields SelectCampaignUseCase objects built from a CampaignRepository and a CoroutineDispatcher
 * that sit behind two Providers. The providers are stored at creation, and the use case is only
 * constructed when get or newInstance is called.
 */
package com.dorvano.getirtaxi.domain.usecase.campaign;

import com.dorvano.getirtaxi.domain.repository.CampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class SelectCampaignUseCase_Factory implements Factory<SelectCampaignUseCase> {
  public final Provider<CampaignRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SelectCampaignUseCase_Factory(Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SelectCampaignUseCase get() {
    // The repository provider is asked first and the dispatcher provider second; no result is
    // remembered, so each call returns a separate use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SelectCampaignUseCase_Factory create(
      Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SelectCampaignUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Keeps the argument order of the use case constructor, repository then dispatcher, so get and
   * direct callers share one construction path.
   */
  public static SelectCampaignUseCase newInstance(CampaignRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SelectCampaignUseCase(repository, dispatcher);
  }
}
