/*
 * Supplies UpdatePreTipTogglePreferenceUseCase objects to the injector from a user repository
 * provider and a coroutine dispatcher provider. No Gson instance is needed here. Each get call
 * resolves both providers and passes the values to newInstance, which is the only caller of the
 * use case constructor.
 */
package com.dorvano.getirtaxi.domain.usecase.dialog;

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
public final class UpdatePreTipTogglePreferenceUseCase_Factory implements Factory<UpdatePreTipTogglePreferenceUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdatePreTipTogglePreferenceUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdatePreTipTogglePreferenceUseCase get() {
    // No instance is cached, so every call returns a new use case; the repository is shared only
    // if its provider returns the same object.
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdatePreTipTogglePreferenceUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdatePreTipTogglePreferenceUseCase_Factory(userRepositoryProvider, dispatcherProvider);
  }

  /**
   * Arguments follow the constructor order: user repository first, dispatcher second.
   */
  public static UpdatePreTipTogglePreferenceUseCase newInstance(UserRepository userRepository,
      CoroutineDispatcher dispatcher) {
    return new UpdatePreTipTogglePreferenceUseCase(userRepository, dispatcher);
  }
}
