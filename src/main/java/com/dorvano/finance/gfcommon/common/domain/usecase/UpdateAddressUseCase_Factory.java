/*
 * Builds UpdateAddressUseCase objects from a coroutine dispatcher and an AddressRepository. get()
 * resolves the dispatcher provider, then the repository provider, and hands both to newInstance,
 * which calls the constructor directly. The qualifier metadata names IO for the dispatcher
 * binding. The empty scope metadata records no scope, and this class caches nothing, so every
 * get() yields a new use case.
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
public final class UpdateAddressUseCase_Factory implements Factory<UpdateAddressUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stored unresolved, so the repository is obtained from the provider on each get() call.
   */
  public final Provider<AddressRepository> addressRepositoryProvider;

  public UpdateAddressUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public UpdateAddressUseCase get() {
    // Left-to-right argument evaluation fixes the order: dispatcher first, repository second. An
    // exception from either provider means no use case is built.
    return newInstance(dispatcherProvider.get(), addressRepositoryProvider.get());
  }

  public static UpdateAddressUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new UpdateAddressUseCase_Factory(dispatcherProvider, addressRepositoryProvider);
  }

  /**
   * Takes already-resolved values and performs no provider lookup or null check before calling the
   * constructor.
   */
  public static UpdateAddressUseCase newInstance(CoroutineDispatcher dispatcher,
      AddressRepository addressRepository) {
    return new UpdateAddressUseCase(dispatcher, addressRepository);
  }
}
