/*
 * Supplies GetPopularAddressesUseCase objects by pairing a TaxiRepository with a
 * CoroutineDispatcher, each read from its own Provider. The providers are only stored when the
 * factory is built, directly or through create, and are first queried when get runs.
 */
package com.dorvano.getirtaxi.domain.usecase.address;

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
public final class GetPopularAddressesUseCase_Factory implements Factory<GetPopularAddressesUseCase> {
  public final Provider<TaxiRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPopularAddressesUseCase_Factory(Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPopularAddressesUseCase get() {
    // Queries the repository provider before the dispatcher provider, as Java evaluates arguments
    // left to right, and returns a new use case on every call rather than a shared one.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPopularAddressesUseCase_Factory create(
      Provider<TaxiRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPopularAddressesUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetPopularAddressesUseCase newInstance(TaxiRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetPopularAddressesUseCase(repository, dispatcher);
  }
}
