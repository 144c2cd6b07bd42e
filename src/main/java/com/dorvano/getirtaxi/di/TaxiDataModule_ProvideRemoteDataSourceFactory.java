/*
 * Wraps the TaxiApiService in a RemoteDataSource, which the Campaign, Route and Taxi repository
 * factories in this package consume. get() resolves the service from its provider, and the static
 * provideRemoteDataSource passes it to the TaxiDataModule singleton, rejecting a null result.
 */
package com.dorvano.getirtaxi.di;

import com.dorvano.getirtaxi.data.remote.api.TaxiApiService;
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TaxiDataModule_ProvideRemoteDataSourceFactory implements Factory<RemoteDataSource> {
  public final Provider<TaxiApiService> taxiApiServiceProvider;

  public TaxiDataModule_ProvideRemoteDataSourceFactory(
      Provider<TaxiApiService> taxiApiServiceProvider) {
    this.taxiApiServiceProvider = taxiApiServiceProvider;
  }

  @Override
  public RemoteDataSource get() {
    // No caching happens here: each call looks up the service again and produces a new
    // RemoteDataSource, so repeated calls never share one.
    return provideRemoteDataSource(taxiApiServiceProvider.get());
  }

  public static TaxiDataModule_ProvideRemoteDataSourceFactory create(
      Provider<TaxiApiService> taxiApiServiceProvider) {
    return new TaxiDataModule_ProvideRemoteDataSourceFactory(taxiApiServiceProvider);
  }

  public static RemoteDataSource provideRemoteDataSource(TaxiApiService taxiApiService) {
    return Preconditions.checkNotNullFromProvides(TaxiDataModule.INSTANCE.provideRemoteDataSource(taxiApiService));
  }
}
