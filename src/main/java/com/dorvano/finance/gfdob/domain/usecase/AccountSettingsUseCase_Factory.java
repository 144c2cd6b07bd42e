/*
 * Builds AccountSettingsUseCase objects from an IO-qualified CoroutineDispatcher and an
 * ApplicationSettingsRepository. The factory holds only Providers, so create() and the constructor
 * resolve nothing; every get() call resolves the dispatcher and then the repository and returns a
 * new use case from newInstance.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.repository.ApplicationSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class AccountSettingsUseCase_Factory implements Factory<AccountSettingsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ApplicationSettingsRepository> applicationSettingsRepositoryProvider;

  public AccountSettingsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApplicationSettingsRepository> applicationSettingsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.applicationSettingsRepositoryProvider = applicationSettingsRepositoryProvider;
  }

  @Override
  public AccountSettingsUseCase get() {
    // A null provider passed to create() is stored without a check, so it only fails here, with a
    // NullPointerException, when get() dereferences it.
    return newInstance(dispatcherProvider.get(), applicationSettingsRepositoryProvider.get());
  }

  public static AccountSettingsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApplicationSettingsRepository> applicationSettingsRepositoryProvider) {
    return new AccountSettingsUseCase_Factory(dispatcherProvider, applicationSettingsRepositoryProvider);
  }

  /**
   * Takes already resolved values and builds the use case at once, without going through any
   * Provider.
   */
  public static AccountSettingsUseCase newInstance(CoroutineDispatcher dispatcher,
      ApplicationSettingsRepository applicationSettingsRepository) {
    return new AccountSettingsUseCase(dispatcher, applicationSettingsRepository);
  }
}
