/*
 * Supplies AccountRepositoryImpl to Dagger from a single AccountDataSource provider. get() asks
 * the provider for a data source and passes it through newInstance to the constructor, so each
 * call produces a separate repository object.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.AccountDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  public final Provider<AccountDataSource> dataSourceProvider;

  public AccountRepositoryImpl_Factory(Provider<AccountDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Only wraps the provider; no data source is requested until get() is called.
   */
  public static AccountRepositoryImpl_Factory create(Provider<AccountDataSource> dataSourceProvider) {
    return new AccountRepositoryImpl_Factory(dataSourceProvider);
  }

  public static AccountRepositoryImpl newInstance(AccountDataSource dataSource) {
    return new AccountRepositoryImpl(dataSource);
  }
}
