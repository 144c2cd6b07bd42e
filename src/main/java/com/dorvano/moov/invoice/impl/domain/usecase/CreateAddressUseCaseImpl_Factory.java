/*
 * Produces CreateAddressUseCaseImpl objects wired with an InvoiceRepository and a
 * CoroutineDispatcher. The constructor and create() only keep the two providers. get() asks each
 * provider for a value and passes both to newInstance, which calls the constructor directly.
 * Callers that already hold both values can therefore skip the providers.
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
public final class CreateAddressUseCaseImpl_Factory implements Factory<CreateAddressUseCaseImpl> {
  public final Provider<InvoiceRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreateAddressUseCaseImpl_Factory(Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreateAddressUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // dispatcher provider. A new use case is built on every call.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CreateAddressUseCaseImpl_Factory create(
      Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreateAddressUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static CreateAddressUseCaseImpl newInstance(InvoiceRepository repository,
      CoroutineDispatcher dispatcher) {
    return new CreateAddressUseCaseImpl(repository, dispatcher);
  }
}
