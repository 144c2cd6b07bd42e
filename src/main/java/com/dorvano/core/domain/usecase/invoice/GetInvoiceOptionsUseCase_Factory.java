/*
 * Builds GetInvoiceOptionsUseCase from a CoroutineDispatcher and an InvoiceRepository supplied by
 * two Providers kept in final fields. get() resolves both and calls newInstance(), which
 * constructs the use case, and no instance is retained between calls. The static create() and the
 * constructor produce equivalent factories.
 */
package com.dorvano.core.domain.usecase.invoice;

import com.dorvano.core.repository.InvoiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetInvoiceOptionsUseCase_Factory implements Factory<GetInvoiceOptionsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public GetInvoiceOptionsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  @Override
  public GetInvoiceOptionsUseCase get() {
    // Provider values are taken when get() runs, not when the factory is built. A provider that
    // later returns a different object therefore changes what the next use case receives.
    return newInstance(dispatcherProvider.get(), invoiceRepositoryProvider.get());
  }

  public static GetInvoiceOptionsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    return new GetInvoiceOptionsUseCase_Factory(dispatcherProvider, invoiceRepositoryProvider);
  }

  public static GetInvoiceOptionsUseCase newInstance(CoroutineDispatcher dispatcher,
      InvoiceRepository invoiceRepository) {
    return new GetInvoiceOptionsUseCase(dispatcher, invoiceRepository);
  }
}
