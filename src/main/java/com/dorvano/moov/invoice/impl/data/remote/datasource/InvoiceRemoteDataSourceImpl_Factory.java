/*
 * Dagger factory that builds InvoiceRemoteDataSourceImpl by calling its constructor with an
 * InvoiceApiService. get() resolves the service provider and routes through newInstance, so the
 * provider path and direct construction share one constructor call.
 */
package com.dorvano.moov.invoice.impl.data.remote.datasource;

import com.dorvano.moov.invoice.impl.data.remote.api.InvoiceApiService;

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
public final class InvoiceRemoteDataSourceImpl_Factory implements Factory<InvoiceRemoteDataSourceImpl> {
  public final Provider<InvoiceApiService> serviceProvider;

  public InvoiceRemoteDataSourceImpl_Factory(Provider<InvoiceApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public InvoiceRemoteDataSourceImpl get() {
    // Nothing is cached: each get() resolves the service again and constructs a new data source.
    return newInstance(serviceProvider.get());
  }

  public static InvoiceRemoteDataSourceImpl_Factory create(
      Provider<InvoiceApiService> serviceProvider) {
    return new InvoiceRemoteDataSourceImpl_Factory(serviceProvider);
  }

  // Lets callers that already hold an InvoiceApiService build the data source without going
  // through a provider.
  public static InvoiceRemoteDataSourceImpl newInstance(InvoiceApiService service) {
    return new InvoiceRemoteDataSourceImpl(service);
  }
}
