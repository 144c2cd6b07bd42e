/*
 * Assembles UpdateInvoiceInfoUseCase from a CoroutineDispatcher, an InvoiceRepository and an
 * InvoiceInfoMapper, each looked up through its own Provider. It has the same shape as the
 * add-invoice factory in this document. The providers are stored once, get() resolves all three in
 * that order, and newInstance() passes them to the use case constructor, producing a new instance
 * per call.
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
 * Only the dispatcher is qualified; the repository and mapper bindings are matched by type.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateInvoiceInfoUseCase_Factory implements Factory<UpdateInvoiceInfoUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public final Provider<InvoiceInfoMapper> invoiceInfoMapperProvider;

  public UpdateInvoiceInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<InvoiceInfoMapper> invoiceInfoMapperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.invoiceInfoMapperProvider = invoiceInfoMapperProvider;
  }

  @Override
  public UpdateInvoiceInfoUseCase get() {
    return newInstance(dispatcherProvider.get(), invoiceRepositoryProvider.get(), invoiceInfoMapperProvider.get());
  }

  public static UpdateInvoiceInfoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<InvoiceInfoMapper> invoiceInfoMapperProvider) {
    return new UpdateInvoiceInfoUseCase_Factory(dispatcherProvider, invoiceRepositoryProvider, invoiceInfoMapperProvider);
  }

  // Accepts ready dependencies, so the use case can be built without providers. The three
  // parameter types differ, so arguments in the wrong order fail to compile.
  public static UpdateInvoiceInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      InvoiceRepository invoiceRepository, InvoiceInfoMapper invoiceInfoMapper) {
    return new UpdateInvoiceInfoUseCase(dispatcher, invoiceRepository, invoiceInfoMapper);
  }
}
