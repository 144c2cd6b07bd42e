/*
 * Supplies RemoteDataSourceImpl objects for dependency injection, wrapping a TaxiApiService taken
 * from a stored source.
 */
package com.dorvano.getirtaxi.data.remote.datasource;

import com.dorvano.getirtaxi.data.remote.api.TaxiApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteDataSourceImpl_Factory implements Factory<RemoteDataSourceImpl> {
  public final Provider<TaxiApiService> taxiApiServiceProvider;

  public RemoteDataSourceImpl_Factory(Provider<TaxiApiService> taxiApiServiceProvider) {
    this.taxiApiServiceProvider = taxiApiServiceProvider;
  }

  /**
   * Each call resolves the API service source and constructs a new RemoteDataSourceImpl around it,
   * and this factory holds no instance between calls.
   */
  @Override
  public RemoteDataSourceImpl get() {
    return newInstance(taxiApiServiceProvider.get());
  }

  public static RemoteDataSourceImpl_Factory create(
      Provider<TaxiApiService> taxiApiServiceProvider) {
    return new RemoteDataSourceImpl_Factory(taxiApiServiceProvider);
  }

  /**
   * Builds directly from an already resolved service, for callers that skip the source lookup.
   */
  public static RemoteDataSourceImpl newInstance(TaxiApiService taxiApiService) {
    return new RemoteDataSourceImpl(taxiApiService);
  }
}
