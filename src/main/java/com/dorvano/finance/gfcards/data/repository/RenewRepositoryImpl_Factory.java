/*
 * Creates RenewRepositoryImpl objects for Dagger using a RenewDataSource provider; get() resolves
 * the provider on each call and delegates to newInstance, which runs the constructor, so no
 * repository is reused across calls.
 */
package com.dorvano.finance.gfcards.data.repository;

import com.dorvano.finance.gfcards.data.datasource.RenewDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenewRepositoryImpl_Factory implements Factory<RenewRepositoryImpl> {
  public final Provider<RenewDataSource> dataSourceProvider;

  public RenewRepositoryImpl_Factory(Provider<RenewDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public RenewRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Wraps the provider without asking it for anything.
   */
  public static RenewRepositoryImpl_Factory create(Provider<RenewDataSource> dataSourceProvider) {
    return new RenewRepositoryImpl_Factory(dataSourceProvider);
  }

  public static RenewRepositoryImpl newInstance(RenewDataSource dataSource) {
    return new RenewRepositoryImpl(dataSource);
  }
}
