/*
 * Creates PasswordTokenRepositoryImpl objects from a PasswordTokenDataSource provider and a
 * SessionManager provider. create stores both, and get resolves the data source, then the session
 * manager. newInstance passes both to the constructor. With no scope recorded, repeated gets never
 * return the same repository.
 */
package com.dorvano.finance.gflogin.data.repository.legacy;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gflogin.data.datasource.legacy.PasswordTokenDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordTokenRepositoryImpl_Factory implements Factory<PasswordTokenRepositoryImpl> {
  public final Provider<PasswordTokenDataSource> passwordTokenDataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public PasswordTokenRepositoryImpl_Factory(
      Provider<PasswordTokenDataSource> passwordTokenDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.passwordTokenDataSourceProvider = passwordTokenDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PasswordTokenRepositoryImpl get() {
    // Both providers are read fresh each time. Whether the session manager is shared across
    // repositories is decided by its own provider, not here.
    return newInstance(passwordTokenDataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static PasswordTokenRepositoryImpl_Factory create(
      Provider<PasswordTokenDataSource> passwordTokenDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PasswordTokenRepositoryImpl_Factory(passwordTokenDataSourceProvider, sessionManagerProvider);
  }

  public static PasswordTokenRepositoryImpl newInstance(
      PasswordTokenDataSource passwordTokenDataSource, SessionManager sessionManager) {
    return new PasswordTokenRepositoryImpl(passwordTokenDataSource, sessionManager);
  }
}
