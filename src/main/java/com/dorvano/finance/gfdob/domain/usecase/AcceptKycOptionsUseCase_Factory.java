/*
 * Builds AcceptKycOptionsUseCase objects from an AddressPageRepository and a CoroutineDispatcher,
 * both held as Providers. Each get() call resolves the repository first, then the dispatcher, and
 * passes both to newInstance in the constructor's argument order.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.repository.AddressPageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names the IO qualifier, so the graph supplies the dependency bound under
 * that qualifier rather than an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class AcceptKycOptionsUseCase_Factory implements Factory<AcceptKycOptionsUseCase> {
  public final Provider<AddressPageRepository> addressPageRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public AcceptKycOptionsUseCase_Factory(
      Provider<AddressPageRepository> addressPageRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.addressPageRepositoryProvider = addressPageRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AcceptKycOptionsUseCase get() {
    return newInstance(addressPageRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AcceptKycOptionsUseCase_Factory create(
      Provider<AddressPageRepository> addressPageRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AcceptKycOptionsUseCase_Factory(addressPageRepositoryProvider, dispatcherProvider);
  }

  /**
   * Usable without the providers when the caller already holds a repository and a dispatcher; the
   * argument order here must match the use case constructor.
   */
  public static AcceptKycOptionsUseCase newInstance(
      AddressPageRepository addressPageRepository, CoroutineDispatcher dispatcher) {
    return new AcceptKycOptionsUseCase(addressPageRepository, dispatcher);
  }
}
