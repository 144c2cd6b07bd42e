/*
 * Supplies BNPLDocumentUseCase objects to the Dagger graph. create wraps two providers. Each get
 * call then pulls a coroutine dispatcher and a document repository from them and hands both to
 * newInstance, which runs the use case constructor.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.document;

import com.dorvano.finance.gfbnpl.domain.repository.document.BNPLDocumentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata leaves the binding unscoped, so nothing is cached and every get builds a
 * fresh use case.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLDocumentUseCase_Factory implements Factory<BNPLDocumentUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLDocumentRepository> repositoryProvider;

  public BNPLDocumentUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLDocumentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BNPLDocumentUseCase get() {
    // Java evaluates arguments left to right, so the dispatcher provider is asked before the
    // repository provider.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BNPLDocumentUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLDocumentRepository> repositoryProvider) {
    return new BNPLDocumentUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static BNPLDocumentUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLDocumentRepository repository) {
    return new BNPLDocumentUseCase(dispatcher, repository);
  }
}
