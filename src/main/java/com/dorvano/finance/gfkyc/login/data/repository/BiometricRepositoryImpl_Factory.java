/*
 * Builds BiometricRepositoryImpl objects for Dagger's Factory contract from a BiometricDataSource
 * and a SessionManager. create() stores the two providers without calling them. Each get() asks
 * both providers for a value, data source first, and passes them to newInstance, which runs the
 * constructor. No instance is kept here, so every get() returns a new repository.
 */
package com.dorvano.finance.gfkyc.login.data.repository;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfkyc.login.data.datasource.BiometricDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class BiometricRepositoryImpl_Factory implements Factory<BiometricRepositoryImpl> {
  /**
   * Queried on each get(); the data source it returns becomes the constructor's first argument.
   */
  public final Provider<BiometricDataSource> dataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public BiometricRepositoryImpl_Factory(Provider<BiometricDataSource> dataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BiometricRepositoryImpl get() {
    return newInstance(dataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static BiometricRepositoryImpl_Factory create(Provider<BiometricDataSource> dataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BiometricRepositoryImpl_Factory(dataSourceProvider, sessionManagerProvider);
  }

  public static BiometricRepositoryImpl newInstance(BiometricDataSource dataSource,
      SessionManager sessionManager) {
    return new BiometricRepositoryImpl(dataSource, sessionManager);
  }
}
