/*
 * Supplies CheckVknNumberUseCase instances by combining a CoroutineDispatcher and an
 * InvoiceRepository, each obtained from a Provider fixed at construction. get() resolves both in
 * that order and passes them to newInstance(), which is the only call to the use case constructor
 * in this class. Because nothing is cached, every get() returns a new object.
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
public final class CheckVknNumberUseCase_Factory implements Factory<CheckVknNumberUseCase> {
  // The field is public and final, so other code can read it, but it is set only in the
  // constructor and the provider cannot be swapped after creation.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public CheckVknNumberUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  @Override
  public CheckVknNumberUseCase get() {
    return newInstance(dispatcherProvider.get(), invoiceRepositoryProvider.get());
  }

  public static CheckVknNumberUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    return new CheckVknNumberUseCase_Factory(dispatcherProvider, invoiceRepositoryProvider);
  }

  public static CheckVknNumberUseCase newInstance(CoroutineDispatcher dispatcher,
      InvoiceRepository invoiceRepository) {
    return new CheckVknNumberUseCase(dispatcher, invoiceRepository);
  }
}
