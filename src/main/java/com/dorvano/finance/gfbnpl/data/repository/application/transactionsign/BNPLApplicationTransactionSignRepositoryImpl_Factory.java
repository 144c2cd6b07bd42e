/*
 * Produces BNPLApplicationTransactionSignRepositoryImpl objects through Dagger's Factory
 * interface, supplying each with a BNPLApplicationTransactionSignDataSource taken from an injected
 * Provider. The provider is the only state held, and the data source is fetched lazily inside
 * get() and handed to the static newInstance, which also serves callers that bypass the provider
 * entirely.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.transactionsign;

import com.dorvano.finance.gfbnpl.data.datasource.application.transactionsign.BNPLApplicationTransactionSignDataSource;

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
public final class BNPLApplicationTransactionSignRepositoryImpl_Factory implements Factory<BNPLApplicationTransactionSignRepositoryImpl> {
  public final Provider<BNPLApplicationTransactionSignDataSource> dataSourceProvider;

  public BNPLApplicationTransactionSignRepositoryImpl_Factory(
      Provider<BNPLApplicationTransactionSignDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  // Each call resolves the provider again and constructs a separate repository.
  @Override
  public BNPLApplicationTransactionSignRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  // Equivalent to the public constructor, returning a new factory on every call.
  public static BNPLApplicationTransactionSignRepositoryImpl_Factory create(
      Provider<BNPLApplicationTransactionSignDataSource> dataSourceProvider) {
    return new BNPLApplicationTransactionSignRepositoryImpl_Factory(dataSourceProvider);
  }

  public static BNPLApplicationTransactionSignRepositoryImpl newInstance(
      BNPLApplicationTransactionSignDataSource dataSource) {
    return new BNPLApplicationTransactionSignRepositoryImpl(dataSource);
  }
}
