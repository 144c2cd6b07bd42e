/*
 * Builds AddInvoiceInfoUseCase from three Provider-backed dependencies: a CoroutineDispatcher, an
 * InvoiceRepository and an InvoiceInfoMapper. The constructor and create() only store the
 * providers. The work happens in get(), which resolves all three in that order and forwards them
 * to newInstance(), so each call yields a separate use case. newInstance() can also be called
 * directly with ready values, bypassing the providers.
 */
package com.dorvano.core.domain.usecase.invoice;

import com.dorvano.core.domain.mapper.InvoiceInfoMapper;
import com.dorvano.core.repository.InvoiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the dispatcher carries a qualifier; the repository and the mapper are looked up by type
 * alone.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddInvoiceInfoUseCase_Factory implements Factory<AddInvoiceInfoUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public final Provider<InvoiceInfoMapper> invoiceInfoMapperProvider;

  public AddInvoiceInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<InvoiceInfoMapper> invoiceInfoMapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.invoiceInfoMapperProvider = invoiceInfoMapperProvider;
  }

  @Override
  public AddInvoiceInfoUseCase get() {
    // If any provider's get() throws, the exception reaches the caller and no use case is
    // returned.
    return newInstance(dispatcherProvider.get(), invoiceRepositoryProvider.get(), invoiceInfoMapperProvider.get());
  }

  public static AddInvoiceInfoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<InvoiceInfoMapper> invoiceInfoMapperProvider) {
    return new AddInvoiceInfoUseCase_Factory(dispatcherProvider, invoiceRepositoryProvider, invoiceInfoMapperProvider);
  }

  public static AddInvoiceInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      InvoiceRepository invoiceRepository, InvoiceInfoMapper invoiceInfoMapper) {
    return new AddInvoiceInfoUseCase(dispatcher, invoiceRepository, invoiceInfoMapper);
  }
}
