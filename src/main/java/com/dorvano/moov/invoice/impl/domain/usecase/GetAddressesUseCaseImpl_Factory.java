/*
 * Produces GetAddressesUseCaseImpl objects, each holding an InvoiceRepository and a
 * CoroutineDispatcher. The two providers are kept unchanged from construction. Each get() pulls
 * one value from each provider and forwards them to newInstance, which runs the constructor. The
 * MoovInvoiceProviderImpl factory draws its use case from a Provider of this interface type.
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
public final class GetAddressesUseCaseImpl_Factory implements Factory<GetAddressesUseCaseImpl> {
  public final Provider<InvoiceRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAddressesUseCaseImpl_Factory(Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAddressesUseCaseImpl get() {
    // The repository is requested before the dispatcher. Each call returns a distinct object, even
    // when the providers return the same values.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAddressesUseCaseImpl_Factory create(
      Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAddressesUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetAddressesUseCaseImpl newInstance(InvoiceRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetAddressesUseCaseImpl(repository, dispatcher);
  }
}
