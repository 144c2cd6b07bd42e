/*
 * Supplies OutRepositoryImpl instances. On each get it draws an OutDataSource and a SessionManager
 * from their providers and passes them to the constructor through newInstance. The empty
 * ScopeMetadata marks the binding as unscoped, so each get yields a new object.
 */
package com.dorvano.finance.gflogin.data.repository.auth;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gflogin.data.datasource.auth.OutDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OutRepositoryImpl_Factory implements Factory<OutRepositoryImpl> {
  public final Provider<OutDataSource> outDataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public OutRepositoryImpl_Factory(Provider<OutDataSource> outDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.outDataSourceProvider = outDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public OutRepositoryImpl get() {
    // The data source is fetched before the session manager. Both are looked up anew on every
    // call, so two repositories share a dependency only if its provider returns the same object.
    return newInstance(outDataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static OutRepositoryImpl_Factory create(Provider<OutDataSource> outDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new OutRepositoryImpl_Factory(outDataSourceProvider, sessionManagerProvider);
  }

  public static OutRepositoryImpl newInstance(OutDataSource outDataSource,
      SessionManager sessionManager) {
    return new OutRepositoryImpl(outDataSource, sessionManager);
  }
}
