/*
 * Supplies SecurityInfoRepositoryImpl objects from a SessionManager provider and a
 * SecurityInfoDataSource provider, in that order. create stores both, and get resolves them and
 * hands them to newInstance, which calls the constructor in the same order. The activity-retained
 * scope appears only in ScopeMetadata. The factory does not cache, so each get yields a new
 * repository.
 */
package com.dorvano.finance.gflogin.data.repository.legacy;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gflogin.data.datasource.legacy.SecurityInfoDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class SecurityInfoRepositoryImpl_Factory implements Factory<SecurityInfoRepositoryImpl> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<SecurityInfoDataSource> securityInfoDataSourceProvider;

  public SecurityInfoRepositoryImpl_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<SecurityInfoDataSource> securityInfoDataSourceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.securityInfoDataSourceProvider = securityInfoDataSourceProvider;
  }

  @Override
  public SecurityInfoRepositoryImpl get() {
    // The session manager is resolved first, and both lookups repeat on each call.
    return newInstance(sessionManagerProvider.get(), securityInfoDataSourceProvider.get());
  }

  /**
   * Nothing is resolved at creation, so a failing provider only shows up at the first get.
   */
  public static SecurityInfoRepositoryImpl_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<SecurityInfoDataSource> securityInfoDataSourceProvider) {
    return new SecurityInfoRepositoryImpl_Factory(sessionManagerProvider, securityInfoDataSourceProvider);
  }

  public static SecurityInfoRepositoryImpl newInstance(SessionManager sessionManager,
      SecurityInfoDataSource securityInfoDataSource) {
    return new SecurityInfoRepositoryImpl(sessionManager, securityInfoDataSource);
  }
}
