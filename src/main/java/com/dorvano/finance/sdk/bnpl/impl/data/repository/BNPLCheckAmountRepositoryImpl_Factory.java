/*
 * Builds BNPLCheckAmountRepositoryImpl objects. Their only dependency is a BNPLDataSource, pulled
 * from the stored provider each time get() runs.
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
public final class BNPLCheckAmountRepositoryImpl_Factory implements Factory<BNPLCheckAmountRepositoryImpl> {
  // If this provider returns null, the null goes straight into the repository constructor, since
  // neither get() nor newInstance checks it.
  public final Provider<BNPLDataSource> dataSourceProvider;

  public BNPLCheckAmountRepositoryImpl_Factory(Provider<BNPLDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BNPLCheckAmountRepositoryImpl get() {
    // Because the repository is unscoped, each call produces a new repository around whatever data
    // source the provider returns.
    return newInstance(dataSourceProvider.get());
  }

  public static BNPLCheckAmountRepositoryImpl_Factory create(
      Provider<BNPLDataSource> dataSourceProvider) {
    return new BNPLCheckAmountRepositoryImpl_Factory(dataSourceProvider);
  }

  // Lets a caller that already holds a data source build the repository without a provider.
  public static BNPLCheckAmountRepositoryImpl newInstance(BNPLDataSource dataSource) {
    return new BNPLCheckAmountRepositoryImpl(dataSource);
  }
}
