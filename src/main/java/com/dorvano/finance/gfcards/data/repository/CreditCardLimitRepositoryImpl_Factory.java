/*
 * Produces CreditCardLimitRepositoryImpl for Dagger from a CreditCardLimitDataSource provider.
 * get() is the lazy path, resolving the provider only when a repository is asked for, while
 * newInstance takes a data source directly; both end in the same constructor call.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.CreditCardLimitDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardLimitRepositoryImpl_Factory implements Factory<CreditCardLimitRepositoryImpl> {
  /**
   * Stored once and read on each get() call.
   */
  public final Provider<CreditCardLimitDataSource> dataSourceProvider;

  public CreditCardLimitRepositoryImpl_Factory(
      Provider<CreditCardLimitDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CreditCardLimitRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CreditCardLimitRepositoryImpl_Factory create(
      Provider<CreditCardLimitDataSource> dataSourceProvider) {
    return new CreditCardLimitRepositoryImpl_Factory(dataSourceProvider);
  }

  public static CreditCardLimitRepositoryImpl newInstance(CreditCardLimitDataSource dataSource) {
    return new CreditCardLimitRepositoryImpl(dataSource);
  }
}
