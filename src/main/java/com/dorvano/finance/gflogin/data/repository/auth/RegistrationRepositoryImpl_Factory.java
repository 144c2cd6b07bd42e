/*
 * Creates RegistrationRepositoryImpl objects from four providers: a registration data source, a
 * session manager, a crypto manager and a bank container. create stores the providers. get
 * resolves each one in constructor order and forwards the results to newInstance, which calls the
 * constructor. The activity-retained scope is only recorded in ScopeMetadata. get itself never
 * caches and returns a new repository every time, so any sharing within that scope depends on how
 * the factory is held.
 */
package com.dorvano.finance.gflogin.data.repository.auth;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager;
import com.dorvano.finance.gflogin.data.datasource.auth.RegistrationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class RegistrationRepositoryImpl_Factory implements Factory<RegistrationRepositoryImpl> {
  public final Provider<RegistrationDataSource> registrationDataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFCryptoManager> cryptoManagerProvider;

  public final Provider<GFCommonBankContainer> bankContainerProvider;

  public RegistrationRepositoryImpl_Factory(
      Provider<RegistrationDataSource> registrationDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCryptoManager> cryptoManagerProvider,
      Provider<GFCommonBankContainer> bankContainerProvider) {
    this.registrationDataSourceProvider = registrationDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.bankContainerProvider = bankContainerProvider;
  }

  @Override
  public RegistrationRepositoryImpl get() {
    // Each call asks all four providers again. If one throws, the providers after it are not
    // queried and the exception reaches the caller.
    return newInstance(registrationDataSourceProvider.get(), sessionManagerProvider.get(), cryptoManagerProvider.get(), bankContainerProvider.get());
  }

  public static RegistrationRepositoryImpl_Factory create(
      Provider<RegistrationDataSource> registrationDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCryptoManager> cryptoManagerProvider,
      Provider<GFCommonBankContainer> bankContainerProvider) {
    return new RegistrationRepositoryImpl_Factory(registrationDataSourceProvider, sessionManagerProvider, cryptoManagerProvider, bankContainerProvider);
  }

  /**
   * Builds the repository from objects that are already resolved, bypassing the providers
   * entirely. The parameter order matches the constructor's.
   */
  public static RegistrationRepositoryImpl newInstance(
      RegistrationDataSource registrationDataSource, SessionManager sessionManager,
      GFCryptoManager cryptoManager, GFCommonBankContainer bankContainer) {
    return new RegistrationRepositoryImpl(registrationDataSource, sessionManager, cryptoManager, bankContainer);
  }
}
