/*
 * Supplies GetirUserAccountRepositoryImpl objects, each built from a GetirUserAccountDataSource
 * and a SessionManager. The constructor and create() store the two providers untouched; get() asks
 * each for a value and passes both to newInstance, the only route to the repository constructor in
 * this class.
 */
package com.dorvano.finance.gfdob.data.repository;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfdob.data.datasource.GetirUserAccountDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This factory keeps no reference to what it builds, so the activity-retained lifetime listed here
 * has to be enforced by a wrapper.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class GetirUserAccountRepositoryImpl_Factory implements Factory<GetirUserAccountRepositoryImpl> {
  public final Provider<GetirUserAccountDataSource> getirUserAccountDataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public GetirUserAccountRepositoryImpl_Factory(
      Provider<GetirUserAccountDataSource> getirUserAccountDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.getirUserAccountDataSourceProvider = getirUserAccountDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GetirUserAccountRepositoryImpl get() {
    return newInstance(getirUserAccountDataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static GetirUserAccountRepositoryImpl_Factory create(
      Provider<GetirUserAccountDataSource> getirUserAccountDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GetirUserAccountRepositoryImpl_Factory(getirUserAccountDataSourceProvider, sessionManagerProvider);
  }

  /**
   * The parameter order matches get(): data source first, session manager second.
   */
  public static GetirUserAccountRepositoryImpl newInstance(
      GetirUserAccountDataSource getirUserAccountDataSource, SessionManager sessionManager) {
    return new GetirUserAccountRepositoryImpl(getirUserAccountDataSource, sessionManager);
  }
}
