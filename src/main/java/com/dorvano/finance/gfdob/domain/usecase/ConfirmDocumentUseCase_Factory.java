/*
 * Builds ConfirmDocumentUseCase objects from a single IO-qualified CoroutineDispatcher held in a
 * Provider, resolving it on each get() call and passing it to newInstance for a new use case.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * With the dispatcher as the only dependency, the IO qualifier recorded here applies to it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class ConfirmDocumentUseCase_Factory implements Factory<ConfirmDocumentUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ConfirmDocumentUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ConfirmDocumentUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static ConfirmDocumentUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ConfirmDocumentUseCase_Factory(dispatcherProvider);
  }

  public static ConfirmDocumentUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new ConfirmDocumentUseCase(dispatcher);
  }
}
