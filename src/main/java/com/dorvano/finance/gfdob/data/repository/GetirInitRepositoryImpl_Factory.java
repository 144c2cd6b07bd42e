/*
 * Creates GetirInitRepositoryImpl objects from a GetirInitDataSource and a SessionManager, both
 * reached through providers kept in final fields. get() resolves the two providers and forwards
 * the results to newInstance, which calls the constructor with the arguments in the same order.
 */
package com.dorvano.finance.gfdob.data.repository;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfdob.data.datasource.GetirInitDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded for the graph only; each get() here returns a new repository.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class GetirInitRepositoryImpl_Factory implements Factory<GetirInitRepositoryImpl> {
  public final Provider<GetirInitDataSource> getirInitDataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public GetirInitRepositoryImpl_Factory(
      Provider<GetirInitDataSource> getirInitDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.getirInitDataSourceProvider = getirInitDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GetirInitRepositoryImpl get() {
    // The data source is resolved before the session manager, and a null provider fails here with
    // a NullPointerException.
    return newInstance(getirInitDataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static GetirInitRepositoryImpl_Factory create(
      Provider<GetirInitDataSource> getirInitDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GetirInitRepositoryImpl_Factory(getirInitDataSourceProvider, sessionManagerProvider);
  }

  public static GetirInitRepositoryImpl newInstance(GetirInitDataSource getirInitDataSource,
      SessionManager sessionManager) {
    return new GetirInitRepositoryImpl(getirInitDataSource, sessionManager);
  }
}
