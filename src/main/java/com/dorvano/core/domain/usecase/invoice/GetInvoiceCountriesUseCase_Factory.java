/*
 * Creates GetInvoiceCountriesUseCase instances for Dagger by pairing a CoroutineDispatcher with an
 * InvoiceRepository, both reached through Providers that the constructor stores. get() draws one
 * value from each provider, dispatcher first, and hands them to newInstance(), which calls the use
 * case constructor. As a result, repeated get() calls never share an instance.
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
 * With no scope recorded, reuse of the built use case is left to whatever code holds it. The
 * qualifier entry names the dispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetInvoiceCountriesUseCase_Factory implements Factory<GetInvoiceCountriesUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<InvoiceRepository> invoiceRepositoryProvider;

  public GetInvoiceCountriesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
  }

  @Override
  public GetInvoiceCountriesUseCase get() {
    return newInstance(dispatcherProvider.get(), invoiceRepositoryProvider.get());
  }

  public static GetInvoiceCountriesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider) {
    return new GetInvoiceCountriesUseCase_Factory(dispatcherProvider, invoiceRepositoryProvider);
  }

  public static GetInvoiceCountriesUseCase newInstance(CoroutineDispatcher dispatcher,
      InvoiceRepository invoiceRepository) {
    return new GetInvoiceCountriesUseCase(dispatcher, invoiceRepository);
  }
}
