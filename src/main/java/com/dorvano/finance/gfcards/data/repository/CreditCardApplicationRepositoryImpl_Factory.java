/*
 * Provides CreditCardApplicationRepositoryImpl instances to Dagger, wrapping a single provider of
 * CreditCardApplicationDataSource. A caller first obtains the factory through create or the
 * constructor, then calls get(), which resolves the data source and constructs the repository
 * through newInstance.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.CreditCardApplicationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardApplicationRepositoryImpl_Factory implements Factory<CreditCardApplicationRepositoryImpl> {
  public final Provider<CreditCardApplicationDataSource> dataSourceProvider;

  public CreditCardApplicationRepositoryImpl_Factory(
      Provider<CreditCardApplicationDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CreditCardApplicationRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CreditCardApplicationRepositoryImpl_Factory create(
      Provider<CreditCardApplicationDataSource> dataSourceProvider) {
    return new CreditCardApplicationRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Direct construction path with no provider involved, used by get() and usable by callers
   * already holding a data source.
   */
  public static CreditCardApplicationRepositoryImpl newInstance(
      CreditCardApplicationDataSource dataSource) {
    return new CreditCardApplicationRepositoryImpl(dataSource);
  }
}
