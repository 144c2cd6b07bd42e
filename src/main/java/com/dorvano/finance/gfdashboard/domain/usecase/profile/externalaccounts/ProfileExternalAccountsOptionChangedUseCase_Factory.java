/*
 * Builds ProfileExternalAccountsOptionChangedUseCase objects for Dagger from two providers, one
 * for a coroutine dispatcher and one for the external accounts repository. create wraps the
 * providers once. Each later get() call asks both providers for a value and passes them through
 * newInstance, so every call yields a fresh use case.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.externalaccounts;

import com.dorvano.finance.gfdashboard.domain.repository.profile.ProfileExternalAccountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class ProfileExternalAccountsOptionChangedUseCase_Factory implements Factory<ProfileExternalAccountsOptionChangedUseCase> {
  /**
   * Stored without a null check, so a null provider only fails when get() first calls it.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ProfileExternalAccountsRepository> repositoryProvider;

  public ProfileExternalAccountsOptionChangedUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileExternalAccountsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileExternalAccountsOptionChangedUseCase get() {
    // The dispatcher is fetched before the repository, matching the order of the use case
    // constructor's parameters.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ProfileExternalAccountsOptionChangedUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileExternalAccountsRepository> repositoryProvider) {
    return new ProfileExternalAccountsOptionChangedUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static ProfileExternalAccountsOptionChangedUseCase newInstance(
      CoroutineDispatcher dispatcher, ProfileExternalAccountsRepository repository) {
    return new ProfileExternalAccountsOptionChangedUseCase(dispatcher, repository);
  }
}
