/*
 * Creates BNPLLimitUpdateRepositoryImpl objects from a provider of BNPLLimitUpdateDataSource. A
 * graph calls create once to hold the provider and then calls get whenever it needs a repository.
 * get resolves the data source and delegates to newInstance, so both paths end in the same
 * constructor call.
 */
package com.dorvano.finance.gfbnpl.data.repository.limitupdate;

import com.dorvano.finance.gfbnpl.data.datasource.limitupdate.BNPLLimitUpdateDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLLimitUpdateRepositoryImpl_Factory implements Factory<BNPLLimitUpdateRepositoryImpl> {
  public final Provider<BNPLLimitUpdateDataSource> dataSourceProvider;

  public BNPLLimitUpdateRepositoryImpl_Factory(
      Provider<BNPLLimitUpdateDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BNPLLimitUpdateRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static BNPLLimitUpdateRepositoryImpl_Factory create(
      Provider<BNPLLimitUpdateDataSource> dataSourceProvider) {
    return new BNPLLimitUpdateRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Takes a data source that is already in hand and skips the provider, which lets other wiring
   * construct the repository without a Provider.
   */
  public static BNPLLimitUpdateRepositoryImpl newInstance(BNPLLimitUpdateDataSource dataSource) {
    return new BNPLLimitUpdateRepositoryImpl(dataSource);
  }
}
