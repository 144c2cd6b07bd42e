/*
 * Creates UpdatePhoneRepositoryImpl objects from an UpdatePhoneDataSource and a SessionManager.
 * Both providers are captured by create() or the constructor and are only asked for values inside
 * get(), data source before session manager, after which newInstance calls the constructor.
 * Because nothing is stored, every get() returns a distinct repository.
 */
package com.dorvano.finance.gfkyc.login.data.repository;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfkyc.login.data.datasource.UpdatePhoneDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class UpdatePhoneRepositoryImpl_Factory implements Factory<UpdatePhoneRepositoryImpl> {
  public final Provider<UpdatePhoneDataSource> dataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public UpdatePhoneRepositoryImpl_Factory(Provider<UpdatePhoneDataSource> dataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UpdatePhoneRepositoryImpl get() {
    // Both dependencies are resolved per call, so a provider that itself builds new objects yields
    // new ones here too.
    return newInstance(dataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static UpdatePhoneRepositoryImpl_Factory create(
      Provider<UpdatePhoneDataSource> dataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UpdatePhoneRepositoryImpl_Factory(dataSourceProvider, sessionManagerProvider);
  }

  public static UpdatePhoneRepositoryImpl newInstance(UpdatePhoneDataSource dataSource,
      SessionManager sessionManager) {
    return new UpdatePhoneRepositoryImpl(dataSource, sessionManager);
  }
}
