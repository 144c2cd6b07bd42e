/*
 * Builds CreditCardSettingsUseCase objects from an IO-qualified CoroutineDispatcher and an
 * ApplicationSettingsRepository kept as Providers. Every get() call resolves the dispatcher and
 * then the repository and passes them to newInstance, which builds the use case; create() merely
 * wraps the providers in a new factory.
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
public final class CreditCardSettingsUseCase_Factory implements Factory<CreditCardSettingsUseCase> {
  /**
   * Set once and never replaced, so all use cases from this factory draw their dispatcher from the
   * same provider.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ApplicationSettingsRepository> applicationSettingsRepositoryProvider;

  public CreditCardSettingsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApplicationSettingsRepository> applicationSettingsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.applicationSettingsRepositoryProvider = applicationSettingsRepositoryProvider;
  }

  @Override
  public CreditCardSettingsUseCase get() {
    return newInstance(dispatcherProvider.get(), applicationSettingsRepositoryProvider.get());
  }

  public static CreditCardSettingsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApplicationSettingsRepository> applicationSettingsRepositoryProvider) {
    return new CreditCardSettingsUseCase_Factory(dispatcherProvider, applicationSettingsRepositoryProvider);
  }

  /**
   * Static, so a caller with already resolved values can build the use case without a factory.
   */
  public static CreditCardSettingsUseCase newInstance(CoroutineDispatcher dispatcher,
      ApplicationSettingsRepository applicationSettingsRepository) {
    return new CreditCardSettingsUseCase(dispatcher, applicationSettingsRepository);
  }
}
