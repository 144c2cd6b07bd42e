/*
 * Builds BNPLCheckTransactionRepositoryImpl objects around a single BNPLDataSource, which is
 * fetched from the stored provider whenever get() runs.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.repository;

import com.dorvano.finance.sdk.bnpl.impl.data.datasource.BNPLDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BNPLCheckTransactionRepositoryImpl_Factory implements Factory<BNPLCheckTransactionRepositoryImpl> {
  // Same dependency as the check-amount repository factory. Whether the two repositories end up
  // sharing one data source depends only on what this provider returns.
  public final Provider<BNPLDataSource> dataSourceProvider;

  public BNPLCheckTransactionRepositoryImpl_Factory(Provider<BNPLDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BNPLCheckTransactionRepositoryImpl get() {
    // No caching takes place, so every call yields a distinct repository.
    return newInstance(dataSourceProvider.get());
  }

  public static BNPLCheckTransactionRepositoryImpl_Factory create(
      Provider<BNPLDataSource> dataSourceProvider) {
    return new BNPLCheckTransactionRepositoryImpl_Factory(dataSourceProvider);
  }

  // The data source is passed to the constructor as-is, without validation.
  public static BNPLCheckTransactionRepositoryImpl newInstance(BNPLDataSource dataSource) {
    return new BNPLCheckTransactionRepositoryImpl(dataSource);
  }
}
