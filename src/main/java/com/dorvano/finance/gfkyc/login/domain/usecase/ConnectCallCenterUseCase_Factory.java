/*
 * Supplies ConnectCallCenterUseCase instances to the injection graph. It takes a coroutine
 * dispatcher and a VideoAgentRepository from two providers and hands them to the use case
 * constructor. create() wraps the providers, and get() routes through newInstance().
 */
package com.dorvano.finance.gfkyc.login.domain.usecase;

import com.dorvano.finance.gfkyc.login.domain.repository.VideoAgentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so nothing is cached here; the qualifier entry notes that an injected
 * dependency uses the IO qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectCallCenterUseCase_Factory implements Factory<ConnectCallCenterUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<VideoAgentRepository> repositoryProvider;

  public ConnectCallCenterUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Resolves the dispatcher before the repository, because Java evaluates arguments left to right,
  // then builds a fresh use case on every call.
  @Override
  public ConnectCallCenterUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ConnectCallCenterUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> repositoryProvider) {
    return new ConnectCallCenterUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static ConnectCallCenterUseCase newInstance(CoroutineDispatcher dispatcher,
      VideoAgentRepository repository) {
    return new ConnectCallCenterUseCase(dispatcher, repository);
  }
}
