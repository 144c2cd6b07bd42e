/*
 * Supplies GenericAddressInfoRepositoryImpl objects to a Dagger graph by wiring a data source and
 * a session manager into the constructor. create stores the two providers, and get() resolves them
 * and delegates to newInstance, so nothing is built until a repository is requested.
 */
package com.dorvano.finance.gfcommon.address.data.repository;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcommon.address.data.datasource.GenericAddressInfoDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericAddressInfoRepositoryImpl_Factory implements Factory<GenericAddressInfoRepositoryImpl> {
  public final Provider<GenericAddressInfoDataSource> dataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public GenericAddressInfoRepositoryImpl_Factory(
      Provider<GenericAddressInfoDataSource> dataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GenericAddressInfoRepositoryImpl get() {
    // Java evaluates arguments left to right, so the data source provider is resolved before the
    // session manager. Each call runs the constructor again and returns a new repository object.
    return newInstance(dataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static GenericAddressInfoRepositoryImpl_Factory create(
      Provider<GenericAddressInfoDataSource> dataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GenericAddressInfoRepositoryImpl_Factory(dataSourceProvider, sessionManagerProvider);
  }

  public static GenericAddressInfoRepositoryImpl newInstance(
      GenericAddressInfoDataSource dataSource, SessionManager sessionManager) {
    // The arguments are passed in the same order the constructor declares them, with the data
    // source first and the session manager second.
    return new GenericAddressInfoRepositoryImpl(dataSource, sessionManager);
  }
}
