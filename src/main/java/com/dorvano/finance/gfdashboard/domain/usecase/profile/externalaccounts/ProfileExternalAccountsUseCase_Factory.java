/*
 * Supplies ProfileExternalAccountsUseCase objects to Dagger by pairing a dispatcher provider with
 * an external accounts repository provider. The providers are fixed at construction. No instance
 * is cached, so each get() resolves both dependencies again and constructs a new use case via
 * newInstance.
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
public final class ProfileExternalAccountsUseCase_Factory implements Factory<ProfileExternalAccountsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ProfileExternalAccountsRepository> repositoryProvider;

  public ProfileExternalAccountsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileExternalAccountsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileExternalAccountsUseCase get() {
    // Both providers are queried on every call, so the new use case receives whatever each one
    // returns at that moment.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ProfileExternalAccountsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ProfileExternalAccountsRepository> repositoryProvider) {
    return new ProfileExternalAccountsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * A direct construction path for callers that already hold resolved dependencies; it does not
   * touch the providers.
   */
  public static ProfileExternalAccountsUseCase newInstance(CoroutineDispatcher dispatcher,
      ProfileExternalAccountsRepository repository) {
    return new ProfileExternalAccountsUseCase(dispatcher, repository);
  }
}
