/*
 * Supplies FaceMatchRepositoryImpl instances to Dagger as a Factory, wiring a FaceMatchDataSource
 * and a SessionManager into the constructor. The providers are held from create() or the
 * constructor and are only resolved inside get(). get() reads the data source before the session
 * manager and hands both to newInstance. The scope annotation is metadata only: this class caches
 * nothing, so repeated get() calls yield separate objects.
 */
package com.dorvano.finance.gfkyc.login.data.repository;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfkyc.login.data.datasource.FaceMatchDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class FaceMatchRepositoryImpl_Factory implements Factory<FaceMatchRepositoryImpl> {
  public final Provider<FaceMatchDataSource> dataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public FaceMatchRepositoryImpl_Factory(Provider<FaceMatchDataSource> dataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FaceMatchRepositoryImpl get() {
    return newInstance(dataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static FaceMatchRepositoryImpl_Factory create(
      Provider<FaceMatchDataSource> dataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FaceMatchRepositoryImpl_Factory(dataSourceProvider, sessionManagerProvider);
  }

  /**
   * Static entry that skips the providers, for callers that already hold both dependencies.
   */
  public static FaceMatchRepositoryImpl newInstance(FaceMatchDataSource dataSource,
      SessionManager sessionManager) {
    return new FaceMatchRepositoryImpl(dataSource, sessionManager);
  }
}
