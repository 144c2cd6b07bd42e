/*
 * Produces GetDistrictsUseCaseImpl objects built from an InvoiceRepository and a
 * CoroutineDispatcher. The factory keeps the two providers and touches neither until get() is
 * called. get() fetches one value from each and passes them to newInstance, which runs the
 * constructor. newInstance also serves callers that already have both values and need no
 * providers.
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
public final class GetDistrictsUseCaseImpl_Factory implements Factory<GetDistrictsUseCaseImpl> {
  public final Provider<InvoiceRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetDistrictsUseCaseImpl_Factory(Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetDistrictsUseCaseImpl get() {
    // The repository provider is asked first, then the dispatcher provider. A fresh use case comes
    // back each time this runs.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetDistrictsUseCaseImpl_Factory create(
      Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetDistrictsUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetDistrictsUseCaseImpl newInstance(InvoiceRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetDistrictsUseCaseImpl(repository, dispatcher);
  }
}
