/*
 * Builds ReceiptUseCase instances. get resolves a CoroutineDispatcher and a ReceiptRepository from
 * the two held providers and passes them, in that order, to newInstance, which calls the use case
 * constructor directly.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.usecase;

import com.dorvano.finance.gfmoneytransfer.common.domain.repository.ReceiptRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO qualifier applies to the dispatcher dependency, so the dispatcher must be the one bound
 * under that qualifier.
 */
@QualifierMetadata({"com.dorvano.finance.gfcore.qualifiers.IO"})
@ScopeMetadata
@DaggerGenerated
public final class ReceiptUseCase_Factory implements Factory<ReceiptUseCase> {
  // This provider supplies the first constructor argument.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ReceiptRepository> repositoryProvider;

  public ReceiptUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ReceiptRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReceiptUseCase get() {
    // Both providers are queried on every call, and because newInstance uses new, each get returns
    // a fresh ReceiptUseCase.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ReceiptUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ReceiptRepository> repositoryProvider) {
    return new ReceiptUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static ReceiptUseCase newInstance(CoroutineDispatcher dispatcher,
      ReceiptRepository repository) {
    // The argument order must match the use case constructor: dispatcher first, then repository.
    return new ReceiptUseCase(dispatcher, repository);
  }
}
