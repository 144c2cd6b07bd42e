/*
 * Supplies UserInitRepositoryImpl instances from a UserInitDataSource provider and a
 * SessionManager provider. get resolves the data source, then the session manager, and passes both
 * to newInstance, which calls the constructor. No scope is recorded, so the binding is unscoped
 * and each get returns its own repository.
 */
package com.dorvano.finance.gflogin.data.repository.legacy;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gflogin.data.datasource.legacy.UserInitDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserInitRepositoryImpl_Factory implements Factory<UserInitRepositoryImpl> {
  public final Provider<UserInitDataSource> userInitDataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public UserInitRepositoryImpl_Factory(Provider<UserInitDataSource> userInitDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.userInitDataSourceProvider = userInitDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public UserInitRepositoryImpl get() {
    // Both providers are queried anew on each call. Whether the session manager is shared across
    // repositories depends on that provider's binding.
    return newInstance(userInitDataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static UserInitRepositoryImpl_Factory create(
      Provider<UserInitDataSource> userInitDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new UserInitRepositoryImpl_Factory(userInitDataSourceProvider, sessionManagerProvider);
  }

  public static UserInitRepositoryImpl newInstance(UserInitDataSource userInitDataSource,
      SessionManager sessionManager) {
    return new UserInitRepositoryImpl(userInitDataSource, sessionManager);
  }
}
