/*
 * Builds InvoiceRepositoryImpl for Dagger from an InvoiceRemoteDataSource. get() resolves the data
 * source provider and calls newInstance, which invokes the repository constructor, while create
 * only stores the provider.
 */
package com.dorvano.moov.invoice.impl.data.remote.repository;

import com.dorvano.moov.invoice.impl.data.remote.datasource.InvoiceRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvoiceRepositoryImpl_Factory implements Factory<InvoiceRepositoryImpl> {
  // Supplies the data source. QualifierMetadata is empty, so this provider draws on an unqualified
  // binding.
  public final Provider<InvoiceRemoteDataSource> sourceProvider;

  public InvoiceRepositoryImpl_Factory(Provider<InvoiceRemoteDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public InvoiceRepositoryImpl get() {
    // Each call constructs a new repository, because this factory keeps no instance between calls.
    return newInstance(sourceProvider.get());
  }

  public static InvoiceRepositoryImpl_Factory create(
      Provider<InvoiceRemoteDataSource> sourceProvider) {
    return new InvoiceRepositoryImpl_Factory(sourceProvider);
  }

  public static InvoiceRepositoryImpl newInstance(InvoiceRemoteDataSource source) {
    return new InvoiceRepositoryImpl(source);
  }
}
