/*
 * Supplies SimCardBlockRepositoryImpl objects, built from a SessionManager and a
 * SimCardBlockDataSource. Unlike the other repository factories here, the session manager comes
 * first. get() resolves sessionManagerProvider, then dataSourceProvider, and newInstance passes
 * them in that order to the constructor. Each get() builds a new repository; create() only stores
 * the providers.
 */
package com.dorvano.finance.gfkyc.login.data.repository;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfkyc.login.data.datasource.SimCardBlockDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class SimCardBlockRepositoryImpl_Factory implements Factory<SimCardBlockRepositoryImpl> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<SimCardBlockDataSource> dataSourceProvider;

  public SimCardBlockRepositoryImpl_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<SimCardBlockDataSource> dataSourceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SimCardBlockRepositoryImpl get() {
    return newInstance(sessionManagerProvider.get(), dataSourceProvider.get());
  }

  public static SimCardBlockRepositoryImpl_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<SimCardBlockDataSource> dataSourceProvider) {
    return new SimCardBlockRepositoryImpl_Factory(sessionManagerProvider, dataSourceProvider);
  }

  /**
   * Parameter order mirrors the constructor's; since the two types differ, reordering them here
   * without changing the constructor would fail to compile.
   */
  public static SimCardBlockRepositoryImpl newInstance(SessionManager sessionManager,
      SimCardBlockDataSource dataSource) {
    return new SimCardBlockRepositoryImpl(sessionManager, dataSource);
  }
}
