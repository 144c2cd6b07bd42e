/*
 * Creates PreLoginUseCase from a CoroutineDispatcher provider and a LoginRepository provider. get
 * resolves both and hands them to newInstance, which calls the constructor, while create turns the
 * providers into a factory for the graph. The empty scope metadata means no scope is applied, and
 * the IO qualifier name is listed.
 */
package com.dorvano.finance.gflogin.domain.usecase.auth;

import com.dorvano.finance.gflogin.domain.repository.auth.LoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class PreLoginUseCase_Factory implements Factory<PreLoginUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public PreLoginUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public PreLoginUseCase get() {
    // This class keeps no instance, so each request yields a separate PreLoginUseCase that shares
    // whatever the two providers return.
    return newInstance(dispatcherProvider.get(), loginRepositoryProvider.get());
  }

  public static PreLoginUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new PreLoginUseCase_Factory(dispatcherProvider, loginRepositoryProvider);
  }

  public static PreLoginUseCase newInstance(CoroutineDispatcher dispatcher,
      LoginRepository loginRepository) {
    // Constructor arguments run dispatcher first, then the login repository.
    return new PreLoginUseCase(dispatcher, loginRepository);
  }
}
