/*
 * Supplies KmhDocumentUseCase instances to the injection graph: create stores a dispatcher
 * provider and a repository provider, and each get() call resolves both and hands the values to
 * newInstance, which calls the use-case constructor.
 */
package com.dorvano.finance.gfkmh.domain.usecase.document;

import com.dorvano.finance.gfkmh.domain.repository.document.KmhDocumentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata leaves this binding unscoped, so no instance is cached; the qualifier
 * entry records that an injected dependency carries the IO qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class KmhDocumentUseCase_Factory implements Factory<KmhDocumentUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KmhDocumentRepository> repositoryProvider;

  public KmhDocumentUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhDocumentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The providers are queried only here, not when the factory is built, with the dispatcher first
   * and then the repository; each call returns a new use case.
   */
  @Override
  public KmhDocumentUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static KmhDocumentUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhDocumentRepository> repositoryProvider) {
    return new KmhDocumentUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static KmhDocumentUseCase newInstance(CoroutineDispatcher dispatcher,
      KmhDocumentRepository repository) {
    return new KmhDocumentUseCase(dispatcher, repository);
  }
}
