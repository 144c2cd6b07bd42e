/*
 * Lets Dagger obtain GetRedesignFeatureToggleUseCase by pairing a TaxiRepository with a
 * CoroutineDispatcher, each supplied through a provider. The factory keeps the providers from
 * create(). On each get() it resolves both and hands them to newInstance, which calls the
 * constructor.
 */
package com.dorvano.getirtaxi.domain.usecase.redesignfeaturetoggle;

import com.dorvano.getirtaxi.domain.repository.TaxiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so results are not cached; the dispatcher is the one bound under the
 * listed qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class GetRedesignFeatureToggleUseCase_Factory implements Factory<GetRedesignFeatureToggleUseCase> {
  public final Provider<TaxiRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetRedesignFeatureToggleUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRedesignFeatureToggleUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetRedesignFeatureToggleUseCase_Factory create(
      Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Only stores the providers; no dependency is resolved at this point.
    return new GetRedesignFeatureToggleUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetRedesignFeatureToggleUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetRedesignFeatureToggleUseCase(repository, dispatcher);
  }
}
