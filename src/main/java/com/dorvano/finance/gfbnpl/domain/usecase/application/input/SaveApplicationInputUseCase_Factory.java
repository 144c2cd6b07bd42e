/*
 * Dagger factory for SaveApplicationInputUseCase. Each request resolves a coroutine dispatcher and
 * a SaveApplicationInputRepository from providers and builds a new use case from them, with no
 * caching between requests.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.input;

import com.dorvano.finance.gfbnpl.domain.repository.application.input.SaveApplicationInputRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SaveApplicationInputUseCase_Factory implements Factory<SaveApplicationInputUseCase> {
  /**
   * Read again on every get, so the scope of the dispatcher binding decides whether separate calls
   * share one dispatcher.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SaveApplicationInputRepository> repositoryProvider;

  public SaveApplicationInputUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SaveApplicationInputRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveApplicationInputUseCase get() {
    // The dispatcher is fetched first, then the repository, matching the parameter order of
    // newInstance.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SaveApplicationInputUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SaveApplicationInputRepository> repositoryProvider) {
    return new SaveApplicationInputUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Lets callers build the use case from values they already hold, without involving any provider.
   */
  public static SaveApplicationInputUseCase newInstance(CoroutineDispatcher dispatcher,
      SaveApplicationInputRepository repository) {
    return new SaveApplicationInputUseCase(dispatcher, repository);
  }
}
