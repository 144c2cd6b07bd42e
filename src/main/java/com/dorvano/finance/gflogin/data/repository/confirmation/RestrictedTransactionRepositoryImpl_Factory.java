/*
 * Builds RestrictedTransactionRepositoryImpl objects from a single RestrictedTransactionDataSource
 * provider. The empty ScopeMetadata means the binding is unscoped. Each get call therefore
 * receives its own repository, built by newInstance from the data source the provider returns at
 * that time.
 */
package com.dorvano.finance.gflogin.data.repository.confirmation;

import com.dorvano.finance.gflogin.data.datasource.confirmation.RestrictedTransactionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestrictedTransactionRepositoryImpl_Factory implements Factory<RestrictedTransactionRepositoryImpl> {
  public final Provider<RestrictedTransactionDataSource> restrictedTransactionDataSourceProvider;

  public RestrictedTransactionRepositoryImpl_Factory(
      Provider<RestrictedTransactionDataSource> restrictedTransactionDataSourceProvider) {
    this.restrictedTransactionDataSourceProvider = restrictedTransactionDataSourceProvider;
  }

  @Override
  public RestrictedTransactionRepositoryImpl get() {
    // Nothing is cached, so two calls give two distinct repositories even if the provider returns
    // the same data source.
    return newInstance(restrictedTransactionDataSourceProvider.get());
  }

  public static RestrictedTransactionRepositoryImpl_Factory create(
      Provider<RestrictedTransactionDataSource> restrictedTransactionDataSourceProvider) {
    return new RestrictedTransactionRepositoryImpl_Factory(restrictedTransactionDataSourceProvider);
  }

  /**
   * Accepts a data source that is already built, so callers can construct the repository without
   * any provider.
   */
  public static RestrictedTransactionRepositoryImpl newInstance(
      RestrictedTransactionDataSource restrictedTransactionDataSource) {
    return new RestrictedTransactionRepositoryImpl(restrictedTransactionDataSource);
  }
}
