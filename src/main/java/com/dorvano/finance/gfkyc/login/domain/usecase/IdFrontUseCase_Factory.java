/*
 * Supplies IdFrontUseCase to dependency injection, pairing a coroutine dispatcher with an
 * OcrRepository taken from two providers. create() builds the factory around the providers, and
 * get() resolves them on each call. newInstance() performs the actual construction.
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
public final class IdFrontUseCase_Factory implements Factory<IdFrontUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<OcrRepository> repositoryProvider;

  // Keeps the providers as given and fetches no value until get(), so a failing binding only fails
  // when a use case is requested.
  public IdFrontUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OcrRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IdFrontUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static IdFrontUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OcrRepository> repositoryProvider) {
    return new IdFrontUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Static constructor shortcut used by get() and open to callers that already hold both
  // dependencies.
  public static IdFrontUseCase newInstance(CoroutineDispatcher dispatcher,
      OcrRepository repository) {
    return new IdFrontUseCase(dispatcher, repository);
  }
}
