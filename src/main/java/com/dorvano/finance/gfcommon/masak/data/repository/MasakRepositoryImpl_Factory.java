/*
 * Builds a MasakRepositoryImpl from a MasakDataSource for dependency injection. create wraps the
 * data source provider, and get resolves it per call and passes it through newInstance to the
 * constructor.
 */
package com.dorvano.finance.gfcommon.masak.data.repository;

import com.dorvano.finance.gfcommon.masak.data.datasource.MasakDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasakRepositoryImpl_Factory implements Factory<MasakRepositoryImpl> {
  public final Provider<MasakDataSource> dataSourceProvider;

  public MasakRepositoryImpl_Factory(Provider<MasakDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MasakRepositoryImpl get() {
    // A fresh repository is built for every call, wrapping whatever data source the provider
    // returns at that moment.
    return newInstance(dataSourceProvider.get());
  }

  public static MasakRepositoryImpl_Factory create(
      Provider<MasakDataSource> dataSourceProvider) {
    return new MasakRepositoryImpl_Factory(dataSourceProvider);
  }

  public static MasakRepositoryImpl newInstance(MasakDataSource dataSource) {
    return new MasakRepositoryImpl(dataSource);
  }
}
