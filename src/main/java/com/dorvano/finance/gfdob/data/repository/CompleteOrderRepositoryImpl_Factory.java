/*
 * Assembles CompleteOrderRepositoryImpl objects from two dependencies, a CompleteOrderDataSource
 * and a SessionManager, each held as a provider. get() resolves both providers and hands the pair
 * to newInstance, which calls the two-argument constructor. The factory stores no repository, so
 * each call yields a new one.
 */
package com.dorvano.finance.gfdob.data.repository;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfdob.data.datasource.CompleteOrderDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CompleteOrderRepositoryImpl_Factory implements Factory<CompleteOrderRepositoryImpl> {
  public final Provider<CompleteOrderDataSource> completeOrderDataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public CompleteOrderRepositoryImpl_Factory(
      Provider<CompleteOrderDataSource> completeOrderDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.completeOrderDataSourceProvider = completeOrderDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CompleteOrderRepositoryImpl get() {
    // Java evaluates arguments left to right, so the data source provider is asked before the
    // session manager provider; if the first throws, the second is never asked.
    return newInstance(completeOrderDataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static CompleteOrderRepositoryImpl_Factory create(
      Provider<CompleteOrderDataSource> completeOrderDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CompleteOrderRepositoryImpl_Factory(completeOrderDataSourceProvider, sessionManagerProvider);
  }

  public static CompleteOrderRepositoryImpl newInstance(
      CompleteOrderDataSource completeOrderDataSource, SessionManager sessionManager) {
    return new CompleteOrderRepositoryImpl(completeOrderDataSource, sessionManager);
  }
}
