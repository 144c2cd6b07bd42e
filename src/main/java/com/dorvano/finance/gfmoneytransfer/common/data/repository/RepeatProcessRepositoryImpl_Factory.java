/*
 * Builds RepeatProcessRepositoryImpl for Dagger around one RepeatProcessDataSource. The stored
 * provider is resolved on each get, and the result goes through newInstance to the repository
 * constructor.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.repository;

import com.dorvano.finance.gfmoneytransfer.common.data.datasource.RepeatProcessDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepeatProcessRepositoryImpl_Factory implements Factory<RepeatProcessRepositoryImpl> {
  public final javax.inject.Provider<RepeatProcessDataSource> repeatProcessDataSourceProvider;

  public RepeatProcessRepositoryImpl_Factory(
      javax.inject.Provider<RepeatProcessDataSource> repeatProcessDataSourceProvider) {
    this.repeatProcessDataSourceProvider = repeatProcessDataSourceProvider;
  }

  // No instance is kept here. Each call returns a new repository, and whether the data source is
  // shared depends on the provider.
  @Override
  public RepeatProcessRepositoryImpl get() {
    return newInstance(repeatProcessDataSourceProvider.get());
  }

  public static RepeatProcessRepositoryImpl_Factory create(
      javax.inject.Provider<RepeatProcessDataSource> repeatProcessDataSourceProvider) {
    return new RepeatProcessRepositoryImpl_Factory(repeatProcessDataSourceProvider);
  }

  // Constructs the repository from a data source the caller already has, skipping the provider
  // lookup.
  public static RepeatProcessRepositoryImpl newInstance(
      RepeatProcessDataSource repeatProcessDataSource) {
    return new RepeatProcessRepositoryImpl(repeatProcessDataSource);
  }
}
