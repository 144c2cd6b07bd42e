/*
 * Supplies StartFlowUseCase instances by resolving a coroutine dispatcher and a
 * BiometricRepository from two providers. It passes them, in that order, to the use case
 * constructor. create() and the constructor only record the providers; all resolution happens in
 * get().
 */
package com.dorvano.finance.gfkyc.login.domain.usecase;

import com.dorvano.finance.gfkyc.login.domain.repository.BiometricRepository;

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
public final class StartFlowUseCase_Factory implements Factory<StartFlowUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BiometricRepository> repositoryProvider;

  public StartFlowUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BiometricRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Returns a new StartFlowUseCase on every call, since the factory carries no scope and keeps no
  // instance.
  @Override
  public StartFlowUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static StartFlowUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BiometricRepository> repositoryProvider) {
    return new StartFlowUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Takes already-resolved dependencies, letting callers build the use case without any provider.
  public static StartFlowUseCase newInstance(CoroutineDispatcher dispatcher,
      BiometricRepository repository) {
    return new StartFlowUseCase(dispatcher, repository);
  }
}
