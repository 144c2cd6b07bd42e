/*
 * Produces GetTownshipsUseCaseImpl objects that take an InvoiceRepository and a
 * CoroutineDispatcher. create() and the constructor just record the providers. get() resolves both
 * and passes them to newInstance, the only spot that invokes the constructor. Direct newInstance
 * calls build the use case from values the caller already holds.
 */
package com.dorvano.moov.invoice.impl.domain.usecase;

import com.dorvano.moov.invoice.impl.domain.repository.InvoiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTownshipsUseCaseImpl_Factory implements Factory<GetTownshipsUseCaseImpl> {
  public final Provider<InvoiceRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * No provider is called while the factory is being built. A null provider therefore surfaces
   * only when get() runs.
   */
  public GetTownshipsUseCaseImpl_Factory(Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTownshipsUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetTownshipsUseCaseImpl_Factory create(
      Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTownshipsUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetTownshipsUseCaseImpl newInstance(InvoiceRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetTownshipsUseCaseImpl(repository, dispatcher);
  }
}
