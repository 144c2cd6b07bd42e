/*
 * Gives Dagger ValidateReferralUseCase objects built from a provider of the IO-qualified coroutine
 * dispatcher and a provider of DobCommonRepository. The static create method wraps the providers.
 * Each get call resolves both and passes them to newInstance, so every call returns a fresh use
 * case.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.repository.DobCommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class ValidateReferralUseCase_Factory implements Factory<ValidateReferralUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<DobCommonRepository> dobCommonRepositoryProvider;

  public ValidateReferralUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DobCommonRepository> dobCommonRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dobCommonRepositoryProvider = dobCommonRepositoryProvider;
  }

  @Override
  public ValidateReferralUseCase get() {
    // DobCommonRepository is also requested by the acquisition details factory; whether both use
    // cases get the same repository object depends on that type's binding.
    return newInstance(dispatcherProvider.get(), dobCommonRepositoryProvider.get());
  }

  public static ValidateReferralUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DobCommonRepository> dobCommonRepositoryProvider) {
    return new ValidateReferralUseCase_Factory(dispatcherProvider, dobCommonRepositoryProvider);
  }

  /**
   * Builds the use case from values that are already resolved, with the dispatcher first and the
   * repository second.
   */
  public static ValidateReferralUseCase newInstance(CoroutineDispatcher dispatcher,
      DobCommonRepository dobCommonRepository) {
    return new ValidateReferralUseCase(dispatcher, dobCommonRepository);
  }
}
