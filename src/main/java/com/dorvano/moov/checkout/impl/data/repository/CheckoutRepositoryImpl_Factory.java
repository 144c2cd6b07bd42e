/*
 * Supplies CheckoutRepositoryImpl objects for injection from a single CheckoutRemoteDataSource
 * provider. get asks that provider for a data source and forwards it to newInstance, which calls
 * the constructor directly. The static create and newInstance methods offer the same two steps
 * without an existing factory.
 */
package com.dorvano.moov.checkout.impl.data.repository;

import com.dorvano.moov.checkout.impl.data.remote.datasource.CheckoutRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutRepositoryImpl_Factory implements Factory<CheckoutRepositoryImpl> {
  public final Provider<CheckoutRemoteDataSource> dataSourceProvider;

  public CheckoutRepositoryImpl_Factory(Provider<CheckoutRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CheckoutRepositoryImpl get() {
    // Each call builds a distinct repository, and whether the data source is shared depends only
    // on what the provider returns.
    return newInstance(dataSourceProvider.get());
  }

  public static CheckoutRepositoryImpl_Factory create(
      Provider<CheckoutRemoteDataSource> dataSourceProvider) {
    return new CheckoutRepositoryImpl_Factory(dataSourceProvider);
  }

  public static CheckoutRepositoryImpl newInstance(CheckoutRemoteDataSource dataSource) {
    return new CheckoutRepositoryImpl(dataSource);
  }
}
