/*
 * Supplies GetProfilePreferencesFromRemoteUseCase objects to Dagger by taking a UserRepository and
 * a CoroutineDispatcher from two providers and passing them to the use case constructor. The
 * providers are fixed when the factory is built, get() reads both of them on every call, and
 * newInstance is where the constructor is invoked.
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
 * Empty scope metadata leaves the binding unscoped, so nothing is cached here; the dispatcher
 * argument is chosen by the recorded qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class GetProfilePreferencesFromRemoteUseCase_Factory implements Factory<GetProfilePreferencesFromRemoteUseCase> {
  public final Provider<UserRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetProfilePreferencesFromRemoteUseCase_Factory(
      Provider<UserRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetProfilePreferencesFromRemoteUseCase get() {
    // Each call asks both providers afresh, so any sharing of the repository or dispatcher depends
    // on their own bindings.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetProfilePreferencesFromRemoteUseCase_Factory create(
      Provider<UserRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetProfilePreferencesFromRemoteUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetProfilePreferencesFromRemoteUseCase newInstance(UserRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetProfilePreferencesFromRemoteUseCase(repository, dispatcher);
  }
}
