/*
 * Provides ValidatePasswordUseCase to dependency injection, building it from a coroutine
 * dispatcher and a SimCardBlockRepository taken from two providers. The factory is obtained
 * through create() and keeps the providers unchanged. Each get() resolves both and passes them
 * through newInstance().
 */
package com.dorvano.finance.gfkyc.login.domain.usecase;

import com.dorvano.finance.gfkyc.login.domain.repository.SimCardBlockRepository;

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
public final class ValidatePasswordUseCase_Factory implements Factory<ValidatePasswordUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SimCardBlockRepository> repositoryProvider;

  public ValidatePasswordUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SimCardBlockRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Reads the dispatcher provider, then the repository provider, and returns a new use case each
  // time.
  @Override
  public ValidatePasswordUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ValidatePasswordUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SimCardBlockRepository> repositoryProvider) {
    return new ValidatePasswordUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Builds the use case directly, skipping the providers, when both dependencies are already
  // resolved.
  public static ValidatePasswordUseCase newInstance(CoroutineDispatcher dispatcher,
      SimCardBlockRepository repository) {
    return new ValidatePasswordUseCase(dispatcher, repository);
  }
}
