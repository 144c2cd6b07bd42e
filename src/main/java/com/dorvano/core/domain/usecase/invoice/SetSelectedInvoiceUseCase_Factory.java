/*
 * Supplies SetSelectedInvoiceUseCase objects from a dispatcher Provider and an InvoiceRepository
 * Provider. The factory holds only those two providers. Every get() reads both, dispatcher first
 * and repository second, and delegates to newInstance(), whose only job is to call the use case
 * constructor, so each call returns a distinct object.
 */
package com.dorvano.core.domain.usecase.invoice;

import com.dorvano.core.repository.InvoiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded here, so nothing at this level keeps the built use case. The qualifier
 * entry names the binding used for the dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetSelectedInvoiceUseCase_Factory implements Factory<SetSelectedInvoiceUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public SetSelectedInvoiceUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  @Override
  public SetSelectedInvoiceUseCase get() {
    return newInstance(dispatcherProvider.get(), invoiceRepositoryProvider.get());
  }

  public static SetSelectedInvoiceUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    return new SetSelectedInvoiceUseCase_Factory(dispatcherProvider, invoiceRepositoryProvider);
  }

  public static SetSelectedInvoiceUseCase newInstance(CoroutineDispatcher dispatcher,
      InvoiceRepository invoiceRepository) {
    return new SetSelectedInvoiceUseCase(dispatcher, invoiceRepository);
  }
}
