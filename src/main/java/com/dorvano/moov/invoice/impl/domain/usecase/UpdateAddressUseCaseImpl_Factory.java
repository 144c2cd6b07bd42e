/*
 * Produces UpdateAddressUseCaseImpl objects wired with an InvoiceRepository and a
 * CoroutineDispatcher. The two providers are held as given. Each get() draws a value from each
 * provider, repository first, and passes both to newInstance, which calls the constructor. Code
 * that holds both values can use newInstance to skip provider lookup.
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
public final class UpdateAddressUseCaseImpl_Factory implements Factory<UpdateAddressUseCaseImpl> {
  public final Provider<InvoiceRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateAddressUseCaseImpl_Factory(Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateAddressUseCaseImpl get() {
    // A new object is created on every call. Sharing of the repository or dispatcher between
    // objects is decided entirely by what the providers return.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateAddressUseCaseImpl_Factory create(
      Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateAddressUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static UpdateAddressUseCaseImpl newInstance(InvoiceRepository repository,
      CoroutineDispatcher dispatcher) {
    return new UpdateAddressUseCaseImpl(repository, dispatcher);
  }
}
