/*
 * Produces GetCitiesUseCaseImpl objects that depend on an InvoiceRepository and a
 * CoroutineDispatcher. The constructor and create() store the providers only. get() then obtains a
 * value from each and hands them to newInstance, which calls the constructor. Callers that already
 * hold the repository and dispatcher can bypass the providers through newInstance.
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
public final class GetCitiesUseCaseImpl_Factory implements Factory<GetCitiesUseCaseImpl> {
  public final Provider<InvoiceRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCitiesUseCaseImpl_Factory(Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCitiesUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCitiesUseCaseImpl_Factory create(
      Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCitiesUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * This static path builds the object straight from ready values. get() reaches the constructor
   * only by way of this method.
   */
  public static GetCitiesUseCaseImpl newInstance(InvoiceRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetCitiesUseCaseImpl(repository, dispatcher);
  }
}
