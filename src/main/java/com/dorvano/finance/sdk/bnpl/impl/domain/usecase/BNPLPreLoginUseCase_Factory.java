/*
 * Builds a BNPLPreLoginUseCase from the same three dependencies the login-complete use case takes:
 * a coroutine dispatcher, a BNPLLoginRepository and a BNPLSessionManager. Each get call pulls one
 * value from every provider and passes them to newInstance, so a fresh use case is made per
 * request. Whether the pre-login and login-complete use cases share session state rests on the
 * scope of the BNPLSessionManager provider, not on this factory.
 */
package com.dorvano.finance.sdk.bnpl.impl.domain.usecase;

import com.dorvano.finance.sdk.bnpl.impl.core.BNPLSessionManager;
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLLoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BNPLPreLoginUseCase_Factory implements Factory<BNPLPreLoginUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLLoginRepository> loginRepositoryProvider;

  public final Provider<BNPLSessionManager> sessionManagerProvider;

  public BNPLPreLoginUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLLoginRepository> loginRepositoryProvider,
      Provider<BNPLSessionManager> sessionManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BNPLPreLoginUseCase get() {
    // Every call builds a new use case, so any reuse of instances comes from the scope of the
    // component holding this factory.
    return newInstance(dispatcherProvider.get(), loginRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static BNPLPreLoginUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLLoginRepository> loginRepositoryProvider,
      Provider<BNPLSessionManager> sessionManagerProvider) {
    return new BNPLPreLoginUseCase_Factory(dispatcherProvider, loginRepositoryProvider, sessionManagerProvider);
  }

  public static BNPLPreLoginUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLLoginRepository loginRepository, BNPLSessionManager sessionManager) {
    return new BNPLPreLoginUseCase(dispatcher, loginRepository, sessionManager);
  }
}
