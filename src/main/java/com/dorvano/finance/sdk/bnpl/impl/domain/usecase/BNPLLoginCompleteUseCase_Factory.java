/*
 * Builds a BNPLLoginCompleteUseCase from three dependencies: a coroutine dispatcher, a
 * BNPLLoginRepository and a BNPLSessionManager. The factory keeps one provider per dependency, and
 * get queries each once and hands the values to newInstance. The constructor and create are two
 * ways to wire the same providers. No result is cached here, so whether the session manager is
 * shared between use cases depends on how its provider is scoped.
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
public final class BNPLLoginCompleteUseCase_Factory implements Factory<BNPLLoginCompleteUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLLoginRepository> loginRepositoryProvider;

  public final Provider<BNPLSessionManager> sessionManagerProvider;

  public BNPLLoginCompleteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLLoginRepository> loginRepositoryProvider,
      Provider<BNPLSessionManager> sessionManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BNPLLoginCompleteUseCase get() {
    // Providers are read in the order dispatcher, repository, then session manager, matching the
    // use case constructor's parameter order.
    return newInstance(dispatcherProvider.get(), loginRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static BNPLLoginCompleteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLLoginRepository> loginRepositoryProvider,
      Provider<BNPLSessionManager> sessionManagerProvider) {
    return new BNPLLoginCompleteUseCase_Factory(dispatcherProvider, loginRepositoryProvider, sessionManagerProvider);
  }

  public static BNPLLoginCompleteUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLLoginRepository loginRepository, BNPLSessionManager sessionManager) {
    return new BNPLLoginCompleteUseCase(dispatcher, loginRepository, sessionManager);
  }
}
