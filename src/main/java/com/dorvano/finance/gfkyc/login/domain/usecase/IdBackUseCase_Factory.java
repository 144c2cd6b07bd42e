/*
 * Builds IdBackUseCase objects from a coroutine dispatcher and an OcrRepository, each supplied
 * through a javax.inject Provider. The factory keeps both providers. Every get() resolves them and
 * constructs the use case via newInstance().
 */
package com.dorvano.finance.gfkyc.login.domain.usecase;

import com.dorvano.finance.gfkyc.login.domain.repository.OcrRepository;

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
public final class IdBackUseCase_Factory implements Factory<IdBackUseCase> {
  // Both provider fields are final and public, so they are fixed after construction and readable
  // from outside the factory.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<OcrRepository> repositoryProvider;

  public IdBackUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OcrRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Resolves the dispatcher first, then the repository, and returns a fresh IdBackUseCase each
  // time.
  @Override
  public IdBackUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static IdBackUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OcrRepository> repositoryProvider) {
    return new IdBackUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static IdBackUseCase newInstance(CoroutineDispatcher dispatcher,
      OcrRepository repository) {
    return new IdBackUseCase(dispatcher, repository);
  }
}
