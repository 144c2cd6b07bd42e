/*
 * Assembles LoginCompleteUseCase from three providers: a CoroutineDispatcher, a LoginRepository
 * and a PNRegisterRepository. get resolves them in constructor order and passes them to
 * newInstance, which calls the constructor directly. create wraps the providers in a new factory
 * for the graph. The empty scope metadata leaves the binding unscoped, and the IO qualifier name
 * is recorded alongside it.
 */
package com.dorvano.finance.gflogin.domain.usecase.auth;

import com.dorvano.finance.gflogin.domain.repository.auth.LoginRepository;
import com.dorvano.finance.gfnotification.PNRegisterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LoginCompleteUseCase_Factory implements Factory<LoginCompleteUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<PNRegisterRepository> pnRegisterRepositoryProvider;

  public LoginCompleteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PNRegisterRepository> pnRegisterRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.pnRegisterRepositoryProvider = pnRegisterRepositoryProvider;
  }

  @Override
  public LoginCompleteUseCase get() {
    // All three providers are queried on every call and nothing is kept, so each get yields a new
    // use case instance.
    return newInstance(dispatcherProvider.get(), loginRepositoryProvider.get(), pnRegisterRepositoryProvider.get());
  }

  public static LoginCompleteUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PNRegisterRepository> pnRegisterRepositoryProvider) {
    // Argument order here matches the constructor: dispatcher, login repository, then notification
    // registration repository.
    return new LoginCompleteUseCase_Factory(dispatcherProvider, loginRepositoryProvider, pnRegisterRepositoryProvider);
  }

  public static LoginCompleteUseCase newInstance(CoroutineDispatcher dispatcher,
      LoginRepository loginRepository, PNRegisterRepository pnRegisterRepository) {
    // Direct construction path for callers that already have all three dependencies in hand.
    return new LoginCompleteUseCase(dispatcher, loginRepository, pnRegisterRepository);
  }
}
