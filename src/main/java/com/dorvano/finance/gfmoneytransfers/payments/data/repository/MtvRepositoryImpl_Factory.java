/*
 * Gives Dagger MtvRepositoryImpl objects by pulling an MtvDataSource from the stored provider and
 * passing it to the repository constructor on each get() call.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository;

import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.MtvDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MtvRepositoryImpl_Factory implements Factory<MtvRepositoryImpl> {
  public final Provider<MtvDataSource> mtvDataSourceProvider;

  public MtvRepositoryImpl_Factory(Provider<MtvDataSource> mtvDataSourceProvider) {
    this.mtvDataSourceProvider = mtvDataSourceProvider;
  }

  @Override
  public MtvRepositoryImpl get() {
    // No reuse here: every call yields a separate repository.
    return newInstance(mtvDataSourceProvider.get());
  }

  public static MtvRepositoryImpl_Factory create(
      Provider<MtvDataSource> mtvDataSourceProvider) {
    return new MtvRepositoryImpl_Factory(mtvDataSourceProvider);
  }

  /**
   * Static route that generated code uses when it already holds the data source.
   */
  public static MtvRepositoryImpl newInstance(MtvDataSource mtvDataSource) {
    return new MtvRepositoryImpl(mtvDataSource);
  }
}
