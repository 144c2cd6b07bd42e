/*
 * Creates LoginPreferencesGetUseCase objects for Dagger from a dispatcher provider and a login
 * preferences repository provider. The static create method and the constructor only store the
 * providers. get() resolves them and hands the values to newInstance, which calls the use case
 * constructor.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.loginpref;

import com.dorvano.finance.gfdashboard.domain.repository.profile.LoginPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks the use case as unscoped, so the factory keeps no instance
 * between calls.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class LoginPreferencesGetUseCase_Factory implements Factory<LoginPreferencesGetUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LoginPreferencesRepository> repositoryProvider;

  public LoginPreferencesGetUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoginPreferencesRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginPreferencesGetUseCase get() {
    // Returns a new object each time. Two calls give two distinct use cases, which share
    // dependencies only if the providers return the same objects.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoginPreferencesGetUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoginPreferencesRepository> repositoryProvider) {
    return new LoginPreferencesGetUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LoginPreferencesGetUseCase newInstance(CoroutineDispatcher dispatcher,
      LoginPreferencesRepository repository) {
    return new LoginPreferencesGetUseCase(dispatcher, repository);
  }
}
