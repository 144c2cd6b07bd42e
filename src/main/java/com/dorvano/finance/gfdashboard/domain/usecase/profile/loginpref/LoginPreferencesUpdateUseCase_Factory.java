/*
 * Produces LoginPreferencesUpdateUseCase objects for Dagger from a login preferences repository
 * provider and a dispatcher provider. Unlike the other factories here, the repository comes first
 * in the fields, the factory methods and the use case constructor. get() keeps that order when it
 * resolves both providers and then calls newInstance.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.loginpref;

import com.dorvano.finance.gfdashboard.domain.repository.profile.LoginPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LoginPreferencesUpdateUseCase_Factory implements Factory<LoginPreferencesUpdateUseCase> {
  public final Provider<LoginPreferencesRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public LoginPreferencesUpdateUseCase_Factory(Provider<LoginPreferencesRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoginPreferencesUpdateUseCase get() {
    // Each call resolves both providers again and builds a new use case, because nothing is
    // cached.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static LoginPreferencesUpdateUseCase_Factory create(
      Provider<LoginPreferencesRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoginPreferencesUpdateUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Takes values that are already resolved, so it can build the use case without going through any
   * provider.
   */
  public static LoginPreferencesUpdateUseCase newInstance(LoginPreferencesRepository repository,
      CoroutineDispatcher dispatcher) {
    return new LoginPreferencesUpdateUseCase(repository, dispatcher);
  }
}
