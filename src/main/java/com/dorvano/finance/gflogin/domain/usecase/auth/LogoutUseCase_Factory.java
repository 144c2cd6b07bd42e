/*
 * Supplies LogoutUseCase from two providers, a CoroutineDispatcher and an OutRepository, the same
 * pair of types ForgetMeUseCase_Factory takes. get resolves both and calls newInstance, which
 * invokes the constructor. The binding is unscoped, as its empty @ScopeMetadata shows, and the IO
 * qualifier name is recorded for the graph.
 */
package com.dorvano.finance.gflogin.domain.usecase.auth;

import com.dorvano.finance.gflogin.domain.repository.auth.OutRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<OutRepository> outRepositoryProvider;

  public LogoutUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OutRepository> outRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.outRepositoryProvider = outRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Every get builds a fresh LogoutUseCase; the dispatcher is resolved before the repository, in
    // constructor order.
    return newInstance(dispatcherProvider.get(), outRepositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OutRepository> outRepositoryProvider) {
    return new LogoutUseCase_Factory(dispatcherProvider, outRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, bypassing the providers.
   */
  public static LogoutUseCase newInstance(CoroutineDispatcher dispatcher,
      OutRepository outRepository) {
    return new LogoutUseCase(dispatcher, outRepository);
  }
}
