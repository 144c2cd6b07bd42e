/*
 * Gives Dagger StartKycProcessUseCase objects built from a provider of AddressPageRepository and a
 * provider of the IO-qualified coroutine dispatcher. Here the repository comes first and the
 * dispatcher second, in fields, parameters and constructor call alike. The static create method
 * wraps the providers, and get resolves both for each call and passes them to newInstance.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.repository.AddressPageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class StartKycProcessUseCase_Factory implements Factory<StartKycProcessUseCase> {
  /**
   * The repository field comes before the dispatcher, following the argument order of the
   * StartKycProcessUseCase constructor.
   */
  public final Provider<AddressPageRepository> addressPageRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public StartKycProcessUseCase_Factory(
      Provider<AddressPageRepository> addressPageRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.addressPageRepositoryProvider = addressPageRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StartKycProcessUseCase get() {
    // Each call asks both providers for a value and builds a new use case from them.
    return newInstance(addressPageRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static StartKycProcessUseCase_Factory create(
      Provider<AddressPageRepository> addressPageRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StartKycProcessUseCase_Factory(addressPageRepositoryProvider, dispatcherProvider);
  }

  public static StartKycProcessUseCase newInstance(AddressPageRepository addressPageRepository,
      CoroutineDispatcher dispatcher) {
    return new StartKycProcessUseCase(addressPageRepository, dispatcher);
  }
}
