/*
 * Builds DistrictsAndCityUseCase objects from a coroutine dispatcher and an AddressRepository.
 * get() first resolves the dispatcher provider and then the repository provider, and passes both
 * values to newInstance, which calls the constructor. The IO qualifier recorded in the metadata
 * marks the dispatcher binding. No scope is recorded, and each get() returns a new use case
 * because this class keeps no instance.
 */
package com.dorvano.finance.gfcommon.common.domain.usecase;

import com.dorvano.finance.gfcommon.common.domain.repository.AddressRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class DistrictsAndCityUseCase_Factory implements Factory<DistrictsAndCityUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Unresolved until get(), so repository creation is deferred to each call.
   */
  public final Provider<AddressRepository> addressRepositoryProvider;

  public DistrictsAndCityUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public DistrictsAndCityUseCase get() {
    // Arguments are evaluated left to right, so a failure in the dispatcher provider leaves the
    // repository provider untouched.
    return newInstance(dispatcherProvider.get(), addressRepositoryProvider.get());
  }

  public static DistrictsAndCityUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new DistrictsAndCityUseCase_Factory(dispatcherProvider, addressRepositoryProvider);
  }

  /**
   * Static constructor call for already-resolved values. No null check is made here.
   */
  public static DistrictsAndCityUseCase newInstance(CoroutineDispatcher dispatcher,
      AddressRepository addressRepository) {
    return new DistrictsAndCityUseCase(dispatcher, addressRepository);
  }
}
