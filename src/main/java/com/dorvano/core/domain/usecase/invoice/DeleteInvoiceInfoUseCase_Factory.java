/*
 * Produces DeleteInvoiceInfoUseCase objects from a dispatcher Provider and an InvoiceRepository
 * Provider stored when the factory is created. Each get() resolves both and routes them through
 * newInstance() to the use case constructor, giving a fresh instance per call. create() is a
 * static equivalent of the constructor.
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
public final class DeleteInvoiceInfoUseCase_Factory implements Factory<DeleteInvoiceInfoUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public DeleteInvoiceInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  @Override
  public DeleteInvoiceInfoUseCase get() {
    // Neither provider is null-checked when stored, so a missing one only surfaces here, as a
    // NullPointerException. The dispatcher is resolved before the repository.
    return newInstance(dispatcherProvider.get(), invoiceRepositoryProvider.get());
  }

  public static DeleteInvoiceInfoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    return new DeleteInvoiceInfoUseCase_Factory(dispatcherProvider, invoiceRepositoryProvider);
  }

  // Usable without Dagger when both dependencies are already in hand.
  public static DeleteInvoiceInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      InvoiceRepository invoiceRepository) {
    return new DeleteInvoiceInfoUseCase(dispatcher, invoiceRepository);
  }
}
