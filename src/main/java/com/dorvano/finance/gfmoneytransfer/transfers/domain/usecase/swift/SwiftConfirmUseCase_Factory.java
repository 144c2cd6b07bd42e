/*
 * Lets Dagger obtain SwiftConfirmUseCase: create() stores the two providers, and each get()
 * fetches their values and hands them to newInstance, which calls the use case constructor.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SwiftRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty scope means this factory keeps no single shared use case.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SwiftConfirmUseCase_Factory implements Factory<SwiftConfirmUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SwiftRepository> repositoryProvider;

  public SwiftConfirmUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwiftRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SwiftConfirmUseCase get() {
    // Argument order matches newInstance, with the dispatcher first and the repository second;
    // every call yields a separate object.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SwiftConfirmUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwiftRepository> repositoryProvider) {
    return new SwiftConfirmUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Usable without Dagger when both dependencies are already at hand.
   */
  public static SwiftConfirmUseCase newInstance(CoroutineDispatcher dispatcher,
      SwiftRepository repository) {
    return new SwiftConfirmUseCase(dispatcher, repository);
  }
}
