package com.dorvano.moov.invoice.impl.di;

import com.dorvano.moov.invoice.impl.data.remote.datasource.InvoiceRemoteDataSource;
import com.dorvano.moov.invoice.impl.domain.repository.InvoiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope here is only metadata. get() caches nothing, so each call yields a new repository over
 * whatever data source the provider returns at that moment.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideInvoiceRepositoryFactory implements Factory<InvoiceRepository> {
  public final Provider<InvoiceRemoteDataSource> remoteDataSourceProvider;

  public DataModule_ProvideInvoiceRepositoryFactory(
      Provider<InvoiceRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public InvoiceRepository get() {
    // The data source is resolved per call, so any sharing of it comes from its own provider, not
    // from this class.
    return provideInvoiceRepository(remoteDataSourceProvider.get());
  }

  public static DataModule_ProvideInvoiceRepositoryFactory create(
      Provider<InvoiceRemoteDataSource> remoteDataSourceProvider) {
    return new DataModule_ProvideInvoiceRepositoryFactory(remoteDataSourceProvider);
  }

  public static InvoiceRepository provideInvoiceRepository(InvoiceRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideInvoiceRepository(remoteDataSource));
  }
}
