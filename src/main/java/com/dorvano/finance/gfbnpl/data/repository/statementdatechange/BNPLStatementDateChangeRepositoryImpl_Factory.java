/*
 * Builds BNPLStatementDateChangeRepositoryImpl objects from a provider of
 * BNPLStatementDateChangeDataSource. create wraps the provider, get resolves it on each call, and
 * newInstance performs the constructor call that both paths share. The factory holds only this one
 * provider, so its output depends entirely on what that provider supplies.
 */
package com.dorvano.finance.gfbnpl.data.repository.statementdatechange;

import com.dorvano.finance.gfbnpl.data.datasource.statementdatechange.BNPLStatementDateChangeDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLStatementDateChangeRepositoryImpl_Factory implements Factory<BNPLStatementDateChangeRepositoryImpl> {
  /**
   * This is the only state in the factory, and it is fixed once the factory is built.
   */
  public final Provider<BNPLStatementDateChangeDataSource> dataSourceProvider;

  public BNPLStatementDateChangeRepositoryImpl_Factory(
      Provider<BNPLStatementDateChangeDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BNPLStatementDateChangeRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static BNPLStatementDateChangeRepositoryImpl_Factory create(
      Provider<BNPLStatementDateChangeDataSource> dataSourceProvider) {
    // Does the same job as the public constructor, giving callers a static entry point that
    // mirrors newInstance.
    return new BNPLStatementDateChangeRepositoryImpl_Factory(dataSourceProvider);
  }

  public static BNPLStatementDateChangeRepositoryImpl newInstance(
      BNPLStatementDateChangeDataSource dataSource) {
    return new BNPLStatementDateChangeRepositoryImpl(dataSource);
  }
}
