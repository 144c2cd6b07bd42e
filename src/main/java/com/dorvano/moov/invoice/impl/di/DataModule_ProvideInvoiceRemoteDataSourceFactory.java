package com.dorvano.moov.invoice.impl.di;

import com.dorvano.moov.invoice.impl.data.remote.api.InvoiceApiService;
import com.dorvano.moov.invoice.impl.data.remote.datasource.InvoiceRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Declared singleton scope, but get() asks the module for a new data source on every call. A
 * single shared instance depends on the caller keeping the first result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideInvoiceRemoteDataSourceFactory implements Factory<InvoiceRemoteDataSource> {
  public final Provider<InvoiceApiService> apiServiceProvider;

  public DataModule_ProvideInvoiceRemoteDataSourceFactory(Provider<InvoiceApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InvoiceRemoteDataSource get() {
    // The API service is fetched only when get() runs, not when the factory is built.
    return provideInvoiceRemoteDataSource(apiServiceProvider.get());
  }

  public static DataModule_ProvideInvoiceRemoteDataSourceFactory create(
      Provider<InvoiceApiService> apiServiceProvider) {
    return new DataModule_ProvideInvoiceRemoteDataSourceFactory(apiServiceProvider);
  }

  /**
   * Static path for callers that already hold an API service.
   */
  public static InvoiceRemoteDataSource provideInvoiceRemoteDataSource(InvoiceApiService apiService) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideInvoiceRemoteDataSource(apiService));
  }
}
