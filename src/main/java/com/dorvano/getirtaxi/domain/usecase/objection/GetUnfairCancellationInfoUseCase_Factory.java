/*
 * Creates GetUnfairCancellationInfoUseCase instances on demand from a TaxiRepository and an IO
 * CoroutineDispatcher, each obtained from a provider at the moment get() is called. Because the
 * scope metadata is empty, the binding is unscoped, and repeated get() calls yield distinct use
 * case objects.
 */
package com.dorvano.getirtaxi.domain.usecase.objection;

import com.dorvano.getirtaxi.domain.repository.TaxiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class GetUnfairCancellationInfoUseCase_Factory implements Factory<GetUnfairCancellationInfoUseCase> {
  public final Provider<TaxiRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetUnfairCancellationInfoUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUnfairCancellationInfoUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Wraps the providers without calling them, so building the factory is cheap. Any failure in
   * resolving a dependency surfaces only on the first get().
   */
  public static GetUnfairCancellationInfoUseCase_Factory create(
      Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUnfairCancellationInfoUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetUnfairCancellationInfoUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetUnfairCancellationInfoUseCase(repository, dispatcher);
  }
}
