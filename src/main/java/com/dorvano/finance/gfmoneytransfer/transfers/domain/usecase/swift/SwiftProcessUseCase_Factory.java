/*
 * Produces SwiftProcessUseCase instances from two providers, one for the coroutine dispatcher and
 * one for the SwiftRepository, resolved lazily inside get().
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SwiftRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SwiftProcessUseCase_Factory implements Factory<SwiftProcessUseCase> {
  /**
   * Stored unchanged and resolved only when get() runs.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SwiftRepository> repositoryProvider;

  public SwiftProcessUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwiftRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SwiftProcessUseCase get() {
    // If the dispatcher provider throws, the repository provider is never asked, since its get()
    // is evaluated second.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Same result as calling the constructor; the providers are not checked here.
   */
  public static SwiftProcessUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwiftRepository> repositoryProvider) {
    return new SwiftProcessUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Bypasses Dagger: pass a dispatcher and repository to build the use case directly.
   */
  public static SwiftProcessUseCase newInstance(CoroutineDispatcher dispatcher,
      SwiftRepository repository) {
    return new SwiftProcessUseCase(dispatcher, repository);
  }
}
