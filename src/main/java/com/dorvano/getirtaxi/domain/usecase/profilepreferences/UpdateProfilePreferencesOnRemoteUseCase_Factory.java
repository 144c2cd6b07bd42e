/*
 * Gives Dagger a way to build UpdateProfilePreferencesOnRemoteUseCase. A UserRepository provider
 * and a CoroutineDispatcher provider are stored once, and each get() resolves both and passes them
 * through newInstance to the constructor.
 */
package com.dorvano.getirtaxi.domain.usecase.profilepreferences;

import com.dorvano.getirtaxi.domain.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * With no scope recorded, every get() yields a new use case; the qualifier string marks which
 * dispatcher binding feeds the second provider.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class UpdateProfilePreferencesOnRemoteUseCase_Factory implements Factory<UpdateProfilePreferencesOnRemoteUseCase> {
  public final Provider<UserRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateProfilePreferencesOnRemoteUseCase_Factory(
      Provider<UserRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateProfilePreferencesOnRemoteUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until get() runs.
   */
  public static UpdateProfilePreferencesOnRemoteUseCase_Factory create(
      Provider<UserRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateProfilePreferencesOnRemoteUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Takes ready dependencies, so callers can build the use case without providers.
   */
  public static UpdateProfilePreferencesOnRemoteUseCase newInstance(UserRepository repository,
      CoroutineDispatcher dispatcher) {
    return new UpdateProfilePreferencesOnRemoteUseCase(repository, dispatcher);
  }
}
