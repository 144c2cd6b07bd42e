/*
 * Builds ReferAFriendRepositoryImpl objects for Dagger from a data source held behind a provider.
 * On each get() call the factory asks the provider for a data source and passes it through
 * newInstance. Component wiring and direct callers therefore share one construction path.
 */
package com.dorvano.moov.referafriend.impl.data.remote.repository;

import com.dorvano.moov.referafriend.impl.data.remote.datasource.ReferAFriendDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferAFriendRepositoryImpl_Factory implements Factory<ReferAFriendRepositoryImpl> {
  public final Provider<ReferAFriendDataSource> dataSourceProvider;

  public ReferAFriendRepositoryImpl_Factory(
      Provider<ReferAFriendDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ReferAFriendRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ReferAFriendRepositoryImpl_Factory create(
      Provider<ReferAFriendDataSource> dataSourceProvider) {
    return new ReferAFriendRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * This static path takes the data source directly, with no provider involved. Each call returns
   * a new repository.
   */
  public static ReferAFriendRepositoryImpl newInstance(ReferAFriendDataSource dataSource) {
    return new ReferAFriendRepositoryImpl(dataSource);
  }
}
