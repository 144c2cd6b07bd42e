/*
 * Supplies GetPreTipTogglePreferenceUseCase objects to the injector from two providers, a user
 * repository and a coroutine dispatcher. Unlike the message factories it takes no Gson instance.
 * Each get call resolves both providers and passes the values to newInstance, which calls the use
 * case constructor.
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
public final class GetPreTipTogglePreferenceUseCase_Factory implements Factory<GetPreTipTogglePreferenceUseCase> {
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPreTipTogglePreferenceUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPreTipTogglePreferenceUseCase get() {
    // Two calls give two distinct use cases, since nothing is cached; the user repository is
    // shared only if its provider returns the same object.
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPreTipTogglePreferenceUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPreTipTogglePreferenceUseCase_Factory(userRepositoryProvider, dispatcherProvider);
  }

  /**
   * Order is repository then dispatcher, matching the use case constructor.
   */
  public static GetPreTipTogglePreferenceUseCase newInstance(UserRepository userRepository,
      CoroutineDispatcher dispatcher) {
    return new GetPreTipTogglePreferenceUseCase(userRepository, dispatcher);
  }
}
