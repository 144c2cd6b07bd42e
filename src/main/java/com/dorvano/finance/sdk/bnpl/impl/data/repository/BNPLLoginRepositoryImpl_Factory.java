/*
 * Assembles BNPLLoginRepositoryImpl from four dependencies: the auth data source, the general
 * SessionManager, the crypto manager and the common bank container. Each get() fetches all four
 * from their providers and hands them to the constructor through newInstance. It is the only
 * factory in this package that draws on BNPLAuthDataSource and GFCryptoManager. It is also the
 * only BNPL repository factory here that takes SessionManager rather than BNPLSessionManager.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.repository;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager;
import com.dorvano.finance.sdk.bnpl.impl.data.datasource.BNPLAuthDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Hilt's ActivityRetainedScoped scope is recorded here, yet get() still returns a new object per
 * call. Any retention has to happen outside this class.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BNPLLoginRepositoryImpl_Factory implements Factory<BNPLLoginRepositoryImpl> {
  public final Provider<BNPLAuthDataSource> authDataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFCryptoManager> cryptoManagerProvider;

  // The bank container is the same type BNPLSessionManager_Factory requests, so both objects may
  // receive one container if their providers return the same instance.
  public final Provider<GFCommonBankContainer> bankContainerProvider;

  public BNPLLoginRepositoryImpl_Factory(Provider<BNPLAuthDataSource> authDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCryptoManager> cryptoManagerProvider,
      Provider<GFCommonBankContainer> bankContainerProvider) {
    this.authDataSourceProvider = authDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
    this.bankContainerProvider = bankContainerProvider;
  }

  @Override
  public BNPLLoginRepositoryImpl get() {
    // The four providers are queried in parameter order. An exception from any of them skips the
    // remaining lookups and the repository constructor.
    return newInstance(authDataSourceProvider.get(), sessionManagerProvider.get(), cryptoManagerProvider.get(), bankContainerProvider.get());
  }

  public static BNPLLoginRepositoryImpl_Factory create(
      Provider<BNPLAuthDataSource> authDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFCryptoManager> cryptoManagerProvider,
      Provider<GFCommonBankContainer> bankContainerProvider) {
    return new BNPLLoginRepositoryImpl_Factory(authDataSourceProvider, sessionManagerProvider, cryptoManagerProvider, bankContainerProvider);
  }

  // Parameter order must match the BNPLLoginRepositoryImpl constructor. get() depends on that
  // order when it forwards resolved values.
  public static BNPLLoginRepositoryImpl newInstance(BNPLAuthDataSource authDataSource,
      SessionManager sessionManager, GFCryptoManager cryptoManager,
      GFCommonBankContainer bankContainer) {
    return new BNPLLoginRepositoryImpl(authDataSource, sessionManager, cryptoManager, bankContainer);
  }
}
