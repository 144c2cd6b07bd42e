/*
 * Builds LoginRepositoryImpl objects from four injected providers: a login data source, a session
 * manager, a crypto manager and a bank container. create stores the four providers. get pulls one
 * value from each provider in constructor order and hands them to newInstance. The ScopeMetadata
 * entry only records the activity-retained scope. Any caching for that scope happens outside this
 * class, and get itself builds a new object on every call.
 */
package com.dorvano.finance.gflogin.data.repository.auth;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager;
import com.dorvano.finance.gflogin.data.datasource.auth.LoginDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  public final Provider<LoginDataSource> loginDataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFCryptoManager> cryptoManagerProvider;

  public final Provider<GFCommonBankContainer> bankContainerProvider;

  public LoginRepositoryImpl_Factory(Provider<LoginDataSource> loginDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCryptoManager> cryptoManagerProvider,
      Provider<GFCommonBankContainer> bankContainerProvider) {
    this.loginDataSourceProvider = loginDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.bankContainerProvider = bankContainerProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order data
    // source, session, crypto, bank. An exception from any provider propagates, and no repository
    // is built.
    return newInstance(loginDataSourceProvider.get(), sessionManagerProvider.get(), cryptoManagerProvider.get(), bankContainerProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing yet, so a dependency that cannot be built fails
   * at the first get, not here.
   */
  public static LoginRepositoryImpl_Factory create(
      Provider<LoginDataSource> loginDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCryptoManager> cryptoManagerProvider,
      Provider<GFCommonBankContainer> bankContainerProvider) {
    return new LoginRepositoryImpl_Factory(loginDataSourceProvider, sessionManagerProvider, cryptoManagerProvider, bankContainerProvider);
  }

  /**
   * Builds the repository from objects that are already resolved, without any provider. The
   * arguments pass straight to the constructor in the same order.
   */
  public static LoginRepositoryImpl newInstance(LoginDataSource loginDataSource,
      SessionManager sessionManager, GFCryptoManager cryptoManager,
      GFCommonBankContainer bankContainer) {
    return new LoginRepositoryImpl(loginDataSource, sessionManager, cryptoManager, bankContainer);
  }
}
