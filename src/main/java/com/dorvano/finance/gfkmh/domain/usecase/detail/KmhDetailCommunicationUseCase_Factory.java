/*
 * Hands out KmhDetailCommunicationUseCase instances, resolving a coroutine dispatcher and a detail
 * repository from its providers and passing them to the use case constructor in that order.
 */
package com.dorvano.finance.gfkmh.domain.usecase.detail;

import com.dorvano.finance.gfkmh.domain.repository.detail.KmhDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata leaves the binding unscoped, and the named IO qualifier applies to the
 * injected dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class KmhDetailCommunicationUseCase_Factory implements Factory<KmhDetailCommunicationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KmhDetailRepository> repositoryProvider;

  public KmhDetailCommunicationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhDetailRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Both providers are queried anew on every call, so each result is a separate use case, and any
   * reuse of the dispatcher or repository depends on the providers' own bindings.
   */
  @Override
  public KmhDetailCommunicationUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Stores the providers as given, and resolution waits until get.
   */
  public static KmhDetailCommunicationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhDetailRepository> repositoryProvider) {
    return new KmhDetailCommunicationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static KmhDetailCommunicationUseCase newInstance(CoroutineDispatcher dispatcher,
      KmhDetailRepository repository) {
    return new KmhDetailCommunicationUseCase(dispatcher, repository);
  }
}
