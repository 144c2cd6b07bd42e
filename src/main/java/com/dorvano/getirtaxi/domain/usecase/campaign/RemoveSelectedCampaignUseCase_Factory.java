/*
 * Produces RemoveSelectedCampaignUseCase objects by combining a CampaignRepository with a
 * CoroutineDispatcher, both taken from Providers saved when the factory is created. The get method
 * is the path Dagger uses: it pulls one value from each provider and forwards them to newInstance,
 * which calls the use case constructor.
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
public final class RemoveSelectedCampaignUseCase_Factory implements Factory<RemoveSelectedCampaignUseCase> {
  public final Provider<CampaignRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RemoveSelectedCampaignUseCase_Factory(Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemoveSelectedCampaignUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are passed through unchanged and not invoked
   * here.
   */
  public static RemoveSelectedCampaignUseCase_Factory create(
      Provider<CampaignRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RemoveSelectedCampaignUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Works without any provider, for example in tests that supply their own repository and
   * dispatcher; a new use case is made each time.
   */
  public static RemoveSelectedCampaignUseCase newInstance(CampaignRepository repository,
      CoroutineDispatcher dispatcher) {
    return new RemoveSelectedCampaignUseCase(repository, dispatcher);
  }
}
