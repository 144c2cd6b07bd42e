/*
 * Creates UpdateProfilePreferencesUseCase for Dagger from a UserRepository and a
 * CoroutineDispatcher, each obtained through its own provider. Construction only stores the
 * providers; get() resolves them at call time and delegates to newInstance.
 */
package com.dorvano.getirtaxi.domain.usecase.profilepreferences;

import com.dorvano.getirtaxi.domain.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class UpdateProfilePreferencesUseCase_Factory implements Factory<UpdateProfilePreferencesUseCase> {
  /**
   * Resolved anew on every get(), so the repository's lifetime is governed by its own binding.
   */
  public final Provider<UserRepository> repositoryProvider;

  /**
   * Bound under the qualifier recorded on the class, not any unqualified dispatcher.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateProfilePreferencesUseCase_Factory(Provider<UserRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateProfilePreferencesUseCase get() {
    // No instance is retained, so two get() calls give two distinct use cases.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateProfilePreferencesUseCase_Factory create(
      Provider<UserRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateProfilePreferencesUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static UpdateProfilePreferencesUseCase newInstance(UserRepository repository,
      CoroutineDispatcher dispatcher) {
    return new UpdateProfilePreferencesUseCase(repository, dispatcher);
  }
}
