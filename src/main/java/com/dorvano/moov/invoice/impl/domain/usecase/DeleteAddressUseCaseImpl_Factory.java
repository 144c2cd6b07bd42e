/*
 * Produces DeleteAddressUseCaseImpl objects from an InvoiceRepository and a CoroutineDispatcher
 * supplied through providers. Creating the factory calls neither provider. Values are fetched only
 * when get() runs, and get() routes them through newInstance, which is the single place the
 * constructor is invoked. Code that already has both values can call newInstance itself.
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
public final class DeleteAddressUseCaseImpl_Factory implements Factory<DeleteAddressUseCaseImpl> {
  public final Provider<InvoiceRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Storing the providers without calling them keeps dependency lookup lazy. A null provider is
   * accepted here and only throws once get() dereferences it.
   */
  public DeleteAddressUseCaseImpl_Factory(Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeleteAddressUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static DeleteAddressUseCaseImpl_Factory create(
      Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteAddressUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static DeleteAddressUseCaseImpl newInstance(InvoiceRepository repository,
      CoroutineDispatcher dispatcher) {
    return new DeleteAddressUseCaseImpl(repository, dispatcher);
  }
}
